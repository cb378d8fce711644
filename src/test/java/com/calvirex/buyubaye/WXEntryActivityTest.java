/*
 * Feeds hand-made WeChat responses to WXEntryActivity and WXPayEntryActivity, and reads the bridge
 * stub's log to see which Lua id got which value. Each test first calls Platform so that
 * ShareParams holds its callback ids. It then builds the entry activity, which finishes during
 * creation, and passes the response to onResp directly.
 */
package com.calvirex.buyubaye;

import static com.calvirex.buyubaye.PlatformTest.installWechat;
import static com.calvirex.buyubaye.PlatformTest.lastLog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sygame.xcyx.wxapi.WXEntryActivity;
import com.sygame.xcyx.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** WeChat's answers, handed to the app's wxapi activities as WeChat starts them, reach Lua. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Before
    public void start() throws Exception {
        // Starting the game activity first gives Platform its context before any WeChat call is
        // made.
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        installWechat(activity);
    }

    private static void answer(Class<? extends WXEntryActivity> entry, BaseResp resp) {
        WXEntryActivity activity = Robolectric.buildActivity(entry).setup().get();
        // The entry activity must already be finishing after creation, whatever intent it
        // received.
        assertTrue(activity.isFinishing());
        activity.onResp(resp);
    }

    @Test
    public void loginCodeGoesToTheCodeCallback() {
        Platform.WXlogin(31, 32);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "081abcCODE";
        answer(WXEntryActivity.class, resp);
        // A successful login sends the code to the second id, 32, and also stores the code in
        // ShareParams.
        assertEquals("32:081abcCODE", lastLog("Cocos2dxLuaJavaBridge"));
        assertEquals("081abcCODE", ShareParams.code);
    }

    @Test
    public void cancelledLoginGoesToTheEventCallback() {
        Platform.WXlogin(33, 34);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        answer(WXEntryActivity.class, resp);
        // A cancel sends ERR_USER_CANCEL, -2, to the first id, 33.
        assertEquals("33:-2", lastLog("Cocos2dxLuaJavaBridge"));
    }

    @Test
    public void shareResultGoesToTheShareCallback() {
        Platform.WeixinShare("weixin_friends", "t", "", "d", "https://example.invalid", "", 1, 41);
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        answer(WXEntryActivity.class, resp);
        assertEquals("41:0", lastLog("Cocos2dxLuaJavaBridge"));
    }

    @Test
    public void payResultGoesToThePayCallback() {
        // Even an empty order sets the pay callback id, as the result below shows.
        Platform.WeixinPay("{}", 51);
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_COMM;
        // The pay subclass handles responses as its parent does, so ERR_COMM, -1, reaches pay
        // callback 51.
        answer(WXPayEntryActivity.class, resp);
        assertEquals("51:-1", lastLog("Cocos2dxLuaJavaBridge"));
    }
}
