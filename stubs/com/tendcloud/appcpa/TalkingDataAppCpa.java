// Stand-in for TalkingData's ad tracking SDK (the tracking service is not here): each call logs its
// event and arguments.
package com.tendcloud.appcpa;

import android.content.Context;
import android.util.Log;

/**
 * Every call is logged at error level under one tag and nothing is sent or kept, unlike
 * TalkingData's SDK, which reports these events to its tracking service.
 */
public class TalkingDataAppCpa {
    private static final String TAG = "TalkingDataAppCpa";

    public static void init(Context context, String appId, String channelId) {
        Log.e(TAG, "init " + appId + " " + channelId);
    }

    public static void onLogin(String userId) {
        Log.e(TAG, "onLogin " + userId);
    }

    public static void onRegister(String userId) {
        Log.e(TAG, "onRegister " + userId);
    }

    public static void onCreateRole(String roleName) {
        Log.e(TAG, "onCreateRole " + roleName);
    }

    public static void onPay(String orderId, String type, int amount, String currencyType, String paymentType) {
        Log.e(TAG, "onPay " + orderId + " " + type + " " + amount + " " + currencyType + " " + paymentType);
    }

    public static void onCustEvent1() {
        Log.e(TAG, "onCustEvent1");
    }

    public static void onCustEvent2() {
        Log.e(TAG, "onCustEvent2");
    }

    public static void onCustEvent3() {
        Log.e(TAG, "onCustEvent3");
    }

    public static void onCustEvent4() {
        Log.e(TAG, "onCustEvent4");
    }

    public static void onCustEvent5() {
        Log.e(TAG, "onCustEvent5");
    }

    public static void onCustEvent6() {
        Log.e(TAG, "onCustEvent6");
    }

    public static void onCustEvent7() {
        Log.e(TAG, "onCustEvent7");
    }

    public static void onCustEvent8() {
        Log.e(TAG, "onCustEvent8");
    }

    public static void onCustEvent9() {
        Log.e(TAG, "onCustEvent9");
    }

    public static void onCustEvent10() {
        Log.e(TAG, "onCustEvent10");
    }
}
