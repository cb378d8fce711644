/*
 * Turns battery-change broadcasts into a whole-number percent string and stores it in ShareParams.
 */
package com.calvirex.buyubaye;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BatteryReceiver extends BroadcastReceiver {
    public static ShareParams sp = new ShareParams();

    @Override
    public void onReceive(Context context, Intent intent) {
        int level = intent.getExtras().getInt("level");
        int scale = intent.getExtras().getInt("scale");
        // Integer math truncates: level 37 of scale 50 gives 100*37/50 = 74, and level 1 of scale
        // 3 gives 33.
        String battery = String.valueOf(100 * level / scale);
        sp.setBatteryPercent(battery);
    }
}
