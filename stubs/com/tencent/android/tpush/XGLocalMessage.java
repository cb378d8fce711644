// Stand-in for the XG push SDK's local message (the push service is not here): only the title and the
// content are shown; the type, date, time and icon are taken and dropped.
package com.tencent.android.tpush;

public class XGLocalMessage {
    String title;
    String content;

    public void setType(int type) {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
    }

    public void setHour(String hour) {
    }

    public void setMin(String min) {
    }

    public void setIcon_res(String iconRes) {
    }
}
