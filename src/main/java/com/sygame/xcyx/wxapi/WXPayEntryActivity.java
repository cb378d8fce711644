package com.sygame.xcyx.wxapi;

/**
 * 微信支付回调：与 WXEntryActivity 同样处理，支付结果交给 app_pay_callback
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
