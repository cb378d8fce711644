// Stand-in for the XG push SDK's settings (the push service is not here): the settings are taken and
// dropped; getToken gives the token that XGPushManager.registerPush made, or null before it.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    static String token;

    public static void enableDebug(Context context, boolean debug) {
    }

    public static String getToken(Context context) {
        return token;
    }

    public static void setHuaweiDebug(boolean debug) {
    }

    public static void setMiPushAppId(Context context, String appId) {
    }

    public static void setMiPushAppKey(Context context, String appKey) {
    }

    public static void enableOtherPush(Context context, boolean enable) {
    }
}
