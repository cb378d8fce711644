/*
 * Supplies the Alipay payment path: this static AliPay hides BasePlatform's empty one, runs the
 * blocking payV2 call on a new thread, and posts the result map to the shared mHandler as
 * SDK_PAY_FLAG.
 */
package com.calvirex.buyubaye;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class Platform extends BasePlatform {

    //支付宝支付
    public static void AliPay(final String orderInfo, int callback){
        Log.e(orderInfo, "---------支付参数-----------------");
        // The callback id goes into share_friend_callback, the same field that WeixinShare sets.
        ShareParams.share_friend_callback = callback;

        // 在后台线程中发起支付
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(s_context);
                // payV2 blocks until the payment flow ends, which is why it runs on its own
                // thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // mHandler handles the message on its own Looper's thread, not on this worker
                // thread.
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
