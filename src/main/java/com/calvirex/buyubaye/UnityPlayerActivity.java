/*
 * On creation, records itself as the current instance and hands itself to Platform. It then
 * registers a BatteryReceiver for the sticky battery-change broadcast.
 */
package com.calvirex.buyubaye;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

/**
 * 游戏主界面：启动时把自己交给 Platform，并注册电量广播
 */
public class UnityPlayerActivity extends Activity {
    public static UnityPlayerActivity currentInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentInstance = this;
        Platform.init(this);
        registerReceiver(new BatteryReceiver(), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }
}
