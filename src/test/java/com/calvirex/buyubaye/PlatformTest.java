/*
 * Robolectric tests that start UnityPlayerActivity and then call Platform's static entry points
 * the way Lua does. Each test checks what reached Android, WeChat or the stubbed SDKs. WeChat is
 * faked by installing a package signed with the signature the SDK expects. Its requests are then
 * read back from the extras of the next started activity. Calls into Lua and into the analytics
 * stubs are observed through their log lines. Several checked values live in static fields of
 * Platform and ShareParams.
 */
package com.calvirex.buyubaye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
    private UnityPlayerActivity activity;

    @Before
    public void start() {
        // setup runs the activity through create and resume, so onCreate has already given
        // Platform its context before each test.
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    /** What the last call to Lua (or the last log line of a tag) carried. */
    static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // Gives null when nothing was logged under the tag, otherwise the newest message, such as
        // "11:invalid" in the bridge stub's id:value form.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    /** WeChat stands here as a package signed with the signature that the real SDK checks for. */
    static void installWechat(Context context) throws Exception {
        // Reads the SDK's own signature constant by reflection, so the fake package matches
        // whatever that value is.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[] {new Signature((String) signature.get(null))};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.tencent.mm";
        info.applicationInfo.metaData = new Bundle();
        // Adds the pay entry metadata next to the signature; the pay test sends its request with
        // this package installed.
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.wallet.pay.PayEntryUI");
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private Bundle nextWechatRequest() {
        // Each call removes one started intent. If nothing was started, getNextStartedActivity
        // gives null and the next line throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", intent.getComponent().getPackageName());
        return intent.getExtras();
    }

    private File photo() throws Exception {
        File file = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a real 200×100 PNG to disk so the photo shares have a file to read.
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void startHandsTheActivityToPlatformAndRegistersTheBatteryReceiver() {
        assertEquals(activity, UnityPlayerActivity.currentInstance);
        assertEquals(activity, Platform.s_context);
        Application app = activity.getApplication();
        // The registration is looked up on the application's shadow, which records receivers
        // registered through the activity.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver instanceof BatteryReceiver
                && w.intentFilter.hasAction(Intent.ACTION_BATTERY_CHANGED)));
    }

    @Test
    public void batteryBroadcastGivesThePercent() {
        // Level 30 of scale 200 is 15 percent, so the expected "15" shows the scale is used; a
        // result of "30" would mean it was ignored.
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 30).putExtra("scale", 200));
        // The broadcast is delivered only when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("15", Platform.getBatteryPer());
    }

    @Test
    public void deviceIdIsEmptyWhenNoneOrRefused() {
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
        // With no device id set, the result is an empty string, not null. After the permission is
        // withdrawn, the id that was set must stop coming back.
        assertEquals("", Platform.getIMEI());
        telephony.setDeviceId("860000000000001");
        assertEquals("860000000000001", Platform.getIMEI());
        telephony.setReadPhoneStatePermission(false);
        assertEquals("", Platform.getIMEI());
    }

    @Test
    public void clipboardKeepsWhatWasCopied() {
        Platform.phoneCopy("房间号 8848");
        assertEquals("房间号 8848", Platform.getfromPasteboard());
    }

    @Test
    public void channelUuidInfoGivesBackWhatWasSet() {
        Platform.setChannel_uuid_info("channel-42");
        assertEquals("channel-42", Platform.getChannel_uuid_info());
    }

    @Test
    public void installParamsKeepTheEarlierValueOnNull() {
        ShareParams.setInstallParams("room=7");
        // A null must leave the earlier value in place.
        ShareParams.setInstallParams(null);
        assertEquals("room=7", Platform.getInstallParams());
    }

    @Test
    public void wechatIdIsTheOneRegisteredWithWechat() throws Exception {
        installWechat(activity);
        Platform.setClientWechatId("wx_id_for_test");
        // The app id is registered with WeChat as part of WXlogin; the registration appears as a
        // broadcast whose content carries the id.
        Platform.WXlogin(1, 2);
        Intent register = shadowOf(activity.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER".equals(i.getAction()))
                .findFirst().get();
        assertTrue(register.getStringExtra("_mmessage_content").contains("wx_id_for_test"));
    }

    @Test
    public void webPageShareSendsThePageWithAThumbAndCopiesTheText() throws Exception {
        installWechat(activity);
        // "weixin_moments" selects the timeline scene. A thumbnail is still expected although the
        // third argument is empty. The last argument, 5, becomes the share callback id, and the
        // final text lands on the clipboard.
        Platform.WeixinShare("weixin_moments", "捕鱼", "", "一起来玩", "https://example.invalid/s", "邀请码 99", 1, 5);
        SendMessageToWX.Req req = new SendMessageToWX.Req(nextWechatRequest());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("捕鱼", req.message.title);
        assertEquals("一起来玩", req.message.description);
        assertEquals("https://example.invalid/s", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertTrue(req.message.thumbData.length > 0);
        assertEquals("邀请码 99", Platform.getfromPasteboard());
        assertEquals(5, ShareParams.share_friend_callback);
    }

    @Test
    public void photoShareGoesToFriendsOrMoments() throws Exception {
        installWechat(activity);
        String path = photo().getPath();
        Platform.WeixinSharePhoto(path, 40, 20);
        // WeixinSharePhoto targets the chat session; the ToMoment variant below targets the
        // timeline. Both carry image and thumbnail bytes.
        SendMessageToWX.Req friends = new SendMessageToWX.Req(nextWechatRequest());
        assertEquals(SendMessageToWX.Req.WXSceneSession, friends.scene);
        assertTrue(((WXImageObject) friends.message.mediaObject).imageData.length > 0);
        assertTrue(friends.message.thumbData.length > 0);
        Platform.WeixinSharePhotoToMoment(path, 40, 20);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, new SendMessageToWX.Req(nextWechatRequest()).scene);
    }

    @Test
    public void momentShareWithTextOpensTheTimelineScreenOrToastsAMissingFile() throws Exception {
        File file = photo();
        // No WeChat package is installed here. The call still starts WeChat's timeline screen
        // directly, carrying the text and a file Uri.
        Platform.WeixinSharePhotoToMomentAddText("今晚一起", file.getPath());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", intent.getComponent().getClassName());
        assertEquals("今晚一起", intent.getStringExtra("Kdescription"));
        assertEquals(Uri.fromFile(file), intent.getParcelableExtra(Intent.EXTRA_STREAM));

        // A missing file starts nothing and shows a toast that names the path.
        Platform.WeixinSharePhotoToMomentAddText("今晚一起", "/no/such.png");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("/no/such.png"));
    }

    @Test
    public void wechatPayBuildsThePayRequestAndSkipsBadJson() throws Exception {
        installWechat(activity);
        // A JSON order with all seven fields becomes a PayReq, and 8 becomes the pay callback id.
        Platform.WeixinPay("{\"appid\":\"wxa\",\"partnerid\":\"p1\",\"prepayid\":\"pre9\",\"noncestr\":\"n\","
                + "\"timestamp\":\"1700000000\",\"package\":\"Sign=WXPay\",\"sign\":\"s\"}", 8);
        PayReq req = new PayReq();
        req.fromBundle(nextWechatRequest());
        assertEquals("pre9", req.prepayId);
        assertEquals("p1", req.partnerId);
        assertEquals("Sign=WXPay", req.packageValue);
        assertEquals(8, ShareParams.app_pay_callback);

        // An order that has only appid starts nothing.
        Platform.WeixinPay("{\"appid\":\"wxa\"}", 8);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void loginTellsLuaInvalidWithoutWechatAndAsksForTheUserInfoWithIt() throws Exception {
        // Without WeChat installed, the first id, 11, gets "invalid" straight away.
        Platform.WXlogin(11, 12);
        assertEquals("11:invalid", lastLog("Cocos2dxLuaJavaBridge"));

        installWechat(activity);
        // With WeChat installed, the auth request asks for the snsapi_userinfo scope, and the
        // second id is kept as the code callback.
        Platform.WXlogin(21, 22);
        assertEquals("snsapi_userinfo", new SendAuth.Req(nextWechatRequest()).scope);
        assertEquals(22, ShareParams.callback_code);
    }

    @Test
    public void openWechatStartsItsLauncher() {
        // Robolectric records the started launcher intent even though no package is installed.
        Platform.openWechat();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", intent.getComponent().getPackageName());
        assertTrue(intent.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void scanPhotoFileTellsTheMediaScanner() {
        Platform.scanPhotoFile("/sdcard/shot.png");
        Intent intent = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, intent.getAction());
        // The plain path is sent as a file: Uri.
        assertEquals("file:///sdcard/shot.png", intent.getDataString());
    }

    @Test
    public void aliPayHandsTheResultToTheHandler() throws Exception {
        // AliPay posts its result message later, so the loop polls up to 500 × 10 ms = 5 s for it
        // to be queued.
        Platform.AliPay("app_id=1&biz_content={}", 3);
        for (int i = 0; i < 500 && !Platform.mHandler.hasMessages(BasePlatform.SDK_PAY_FLAG); i++) {
            Thread.sleep(10);
        }
        assertTrue(Platform.mHandler.hasMessages(BasePlatform.SDK_PAY_FLAG));
        // mHandler runs on the main looper, so idling it consumes the message; the stub PayTask
        // answers 6001.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Platform.mHandler.hasMessages(BasePlatform.SDK_PAY_FLAG));
    }

    @Test
    public void authResultTakesTheResultCodeOutOfTheResult() {
        // The quoted "200" is stripped only when removeBrackets is true; a map with no result
        // gives a null code.
        Map<String, String> auth = Map.of("resultStatus", "9000", "result", "success=\"true\"&result_code=\"200\"&auth_code=\"a\"");
        assertEquals("200", new AuthResult(auth, true).getResultCode());
        assertEquals("\"200\"", new AuthResult(auth, false).getResultCode());
        assertNull(new AuthResult(Map.of("resultStatus", "6001"), true).getResultCode());
    }

    @Test
    public void pushTokenComesFromRegistration() {
        Platform.XGRegsiterPush("mi_id", "mi_key");
        // The stub makes its token on the first registration, and Platform must hand back that
        // same token.
        assertFalse(Platform.getPushTokenId().isEmpty());
        assertEquals(com.tencent.android.tpush.XGPushConfig.getToken(activity), Platform.getPushTokenId());
    }

    @Test
    public void localNotificationIsShown() {
        Platform.setXGLocalNotification("开赛提醒");
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The stub shows the local message at once, so exactly one notification is expected.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void adTrackingPayDefaultsToCny() {
        Platform.init_AdTrackingSDK("init", "u1");
        // A null currency is sent as "CNY"; a currency that is given passes through unchanged.
        Platform.TDUserPayOrder("o1", "diamond", null, "wx", 6);
        assertEquals("onPay o1 diamond 6 CNY wx", lastLog("TalkingDataAppCpa"));
        Platform.TDUserPayOrder("o2", "diamond", "USD", "wx", 6);
        assertEquals("onPay o2 diamond 6 USD wx", lastLog("TalkingDataAppCpa"));
        Platform.TDCustEvent10();
        assertEquals("onCustEvent10", lastLog("TalkingDataAppCpa"));
    }

    @Test
    public void gameAnalyticsChargeRequestReadsTheAmount() {
        Platform.TD_init("init", "u1");
        Platform.TD_onLoginSuccess("u1");
        // The amount string "6" is parsed to 6.0 and used for both the money amount and the
        // virtual amount.
        Platform.TD_onChargeRequest("o1", "iap", "6", "wx");
        assertEquals("onChargeRequest o1 iap 6.0 CNY 6.0 wx", lastLog("TalkingDataGA"));
        Platform.TD_onChargeSuccess("o1");
        assertEquals("onChargeSuccess o1", lastLog("TalkingDataGA"));
    }

    @Test
    public void accountFileIsWrittenAndReadBackOrEmpty() {
        // The file goes to the app's own storage rather than external storage, as the check below
        // shows. A missing file reads back as an empty string.
        Platform.saveAccountInfo("account.txt", "uid=7;pw=secret");
        // readAccountInfo takes its file name from setAccountFilename, not from the save call.
        Platform.setAccountFilename("account.txt");
        assertEquals("uid=7;pw=secret", Platform.readAccountInfo());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "account.txt").exists());
        Platform.setAccountFilename("missing.txt");
        assertEquals("", Platform.readAccountInfo());
    }
}
