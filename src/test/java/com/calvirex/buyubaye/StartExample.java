package com.calvirex.buyubaye;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start (mvn -q test -Dtest=StartExample): starts the app under Robolectric, its host, then
 * makes a few of the Lua scripts' calls and prints what came back; the log lines show what reached Lua.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void run() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        System.out.println("started: " + UnityPlayerActivity.currentInstance.getComponentName().flattenToShortString());
        ShadowLog.stream = System.out;

        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80).putExtra("scale", 100));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("getBatteryPer() -> " + Platform.getBatteryPer());

        Platform.phoneCopy("room 8848");
        System.out.println("getfromPasteboard() -> " + Platform.getfromPasteboard());

        Platform.setChannel_uuid_info("channel-1");
        System.out.println("getChannel_uuid_info() -> " + Platform.getChannel_uuid_info());

        Platform.setClientWechatId("wx_example");
        System.out.println("WXlogin(1, 2) with no WeChat installed:");
        Platform.WXlogin(1, 2);
    }
}
