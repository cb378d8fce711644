// Stand-in for TalkingData's game analytics SDK (the analytics service is not here): init logs its arguments.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TalkingDataGA {
    static final String TAG = "TalkingDataGA";

    public static void init(Context context, String appId, String channelId) {
        Log.e(TAG, "init " + appId + " " + channelId);
    }
}
