/*
 * Receives WeChat's answers when WeChat starts this activity, passes each response to a Lua
 * callback id held in ShareParams, and then closes. The response type picks the callback. A
 * successful login stores its auth code and sends it to the code callback. A failed login sends
 * its error code to the event callback. Share and pay results send their error codes to their own
 * callbacks. Any other response is dropped.
 */
package com.sygame.xcyx.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.calvirex.buyubaye.ShareParams;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

/**
 * 微信回调：登录、分享、支付的结果交给 Lua
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, ShareParams.APP_ID, true).handleIntent(getIntent(), this);
        // Finishes right after handing over the intent, without showing any content of its own.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            ShareParams.code = ((SendAuth.Resp) resp).code;
            Cocos2dxLuaJavaBridge.callLuaFunctionWithString(ShareParams.callback_code, ShareParams.code);
        } else if (resp instanceof SendAuth.Resp) {
            // Covers every non-OK login answer, for example a cancel, which sends "-2".
            Cocos2dxLuaJavaBridge.callLuaFunctionWithString(ShareParams.callback_event, String.valueOf(resp.errCode));
        } else if (resp instanceof SendMessageToWX.Resp) {
            Cocos2dxLuaJavaBridge.callLuaFunctionWithString(ShareParams.share_friend_callback, String.valueOf(resp.errCode));
        } else if (resp instanceof PayResp) {
            Cocos2dxLuaJavaBridge.callLuaFunctionWithString(ShareParams.app_pay_callback, String.valueOf(resp.errCode));
        }
    }
}
