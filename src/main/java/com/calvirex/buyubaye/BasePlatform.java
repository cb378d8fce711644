/*
 * Static bridge methods give the game's script side access to device and service features: WeChat
 * login, sharing and payment, push registration, analytics events, the clipboard, battery and
 * push-token lookups, and a small account file in app storage. init must run first, because most
 * methods use s_context as their Context. The WeChat paths share one IWXAPI in api, which regToWx
 * rebuilds from ShareParams.APP_ID before each share, pay or login request. Values that arrive
 * later, such as the push token, are kept in the shared ShareParams object sp and read back
 * through getters that turn null into "". Work that touches the UI is posted to the activity's UI
 * thread, and payment results from a background thread come back through mHandler.
 */
package com.calvirex.buyubaye;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.sygame.xcyx.R;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGLocalMessage;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class BasePlatform
{
	protected static final String TAG = "Platform";
	/**
	 * Values for Message.what that mHandler switches on; Platform.AliPay posts SDK_PAY_FLAG with
	 * the Alipay result map.
	 */
	protected static final int SDK_PAY_FLAG = 1;
	protected static final int SDK_AUTH_FLAG = 2;
	/**
	 * Activity stored by init and used as the Context for system services, intents, file storage
	 * and SDK calls.
	 */
	public static UnityPlayerActivity s_context;
	/**
	 * Shared holder for share settings, push token, channel info and battery text; the share code
	 * and the push callback write it, and the getters below read it.
	 */
	public static ShareParams sp = new ShareParams();
	public static final String RSA_PRIVATE = "";
	public static final String RSA2_PRIVATE = "";
	protected static String device_id;
	/**
	 * 分享图片路径
	 */
	protected static String photoPath;

	/**
	 * Edge length in pixels of the square thumbnail that WeixinShare scales from the app icon.
	 */
	protected static final int THUMB_SIZE = 110;

	/**
	 * 用于发送数据
	 */
	protected static FileInputStream inStream;
	/**
	 * 缓存路径
	 */
	public static String storagePath;
	/**
	 * 缓存文件
	 */
	protected static String saveFilename = "";
	/**
	 * 模拟ios的uuid
	 */
	protected static final String uuid = "texaspoker";

	/**
	 * Declared with a void return type, so Java treats this as an ordinary instance method, not a
	 * constructor; it does nothing, and the activity is stored by init instead.
	 */
	public void BasePlatform(UnityPlayerActivity activity)
	{
	}

	/**
	 * Returns the telephony device ID; a null ID, or any exception such as a missing phone-state
	 * permission, gives "". The local device_id shadows the static field, which is left unchanged.
	 */
	public static final String getIMEI()
	{
		try
		{
			TelephonyManager telephonyManager = (TelephonyManager) s_context.getSystemService(Context.TELEPHONY_SERVICE);
			String device_id = telephonyManager.getDeviceId();
			if (device_id == null)
				device_id = "";
			return device_id;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Returns the channel info held in sp, or "" when none is stored.
	 */
	public static String getChannel_uuid_info()
	{
		// 获取当前渠道和友盟的uuid
		if (sp.getChannelUUIDInfo() != null && sp.getChannelUUIDInfo() != "")
		{
			return sp.getChannelUUIDInfo();
		}
		return "";
	}

	public static void setChannel_uuid_info(String channel)
	{
		sp.setChannelUUIDInfo(channel);
	}

	public static void init(UnityPlayerActivity activity)
	{
		s_context = activity;
	}

	public static void setClientWechatId(String app_id)
	{
		// regToWx passes this ID to WXAPIFactory, so it must be set before any login, share or pay
		// call.
		ShareParams.APP_ID = app_id;
		Log.e(TAG, "ShareParams.APP_ID" + ShareParams.APP_ID);
	}

	/**
	 * 通过appId将应用注册到微信
	 */
	protected static void regToWx()
	{
		// A new IWXAPI is created on every call and replaces the shared api, so each send uses the
		// APP_ID current at that moment.
		api = WXAPIFactory.createWXAPI(s_context, ShareParams.APP_ID, true);
		api.registerApp(ShareParams.APP_ID);
	}

	private static String buildTransaction(final String type)
	{
		// The transaction tag is the type followed by the current millis, e.g. type "webpage" at
		// time 1234 gives "webpage1234"; a null type gives just "1234".
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}

	/**
	 * 微信API
	 */
	protected static IWXAPI api;

	protected static void getToken()
	{
		// Asks WeChat for an auth code with the user-info scope; sendReq only dispatches the
		// request, and no result comes back to this method.
		final SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = "texaspoker";
		api.sendReq(req);
	}

	public static void scanPhotoFile(String path)
	{
		s_context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
	}

	/**
	 * 调用微信分享的时候
	 * @param platform 分享的平台  目前可以支持朋友圈 和 朋友
	 * @param title 分享消息的标题
	 * @param image 图片文件的目录
	 * @param shareText 分享文本
	 * @param shareUrl 分享网页Url
	 * @param copyText 复制时复制文本
	 * @param share_type 分享的类型
	 * @param share_friend_callback 触发的事件
	 */
	public static void WeixinShare(final String platform, final String title, final String image, final String shareText, final String shareUrl, String copyText, final int share_type, final int share_friend_callback)
	{
		// Stored in shared static state, so a second share started before the first finishes
		// overwrites this callback id.
		ShareParams.share_friend_callback = share_friend_callback;
		copyToBoard(copyText);
		Log.e(TAG, "platform->" + platform);
		// The message is built and sent on the UI thread; this method returns before it is sent.
		UnityPlayerActivity.currentInstance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Any platform other than these two leaves the scene from the previous share in
				// sp.
				if (platform.equals("weixin_friends"))
				{
					sp.setPlatform(SendMessageToWX.Req.WXSceneSession);
				}
				else if (platform.equals("weixin_moments"))
				{
					sp.setPlatform(SendMessageToWX.Req.WXSceneTimeline);
				}
				sp.setShareType(share_type);
				// Null or empty text, title and URL leave the values from an earlier share in sp,
				// so they carry over.
				if (shareText != null && shareText.length() > 0) {
					sp.setText(shareText);
				}
				if (title != null && title.length() > 0) {
					sp.setTitle(title);
				}
				if (shareUrl != null && shareUrl.length() > 0) {
					sp.setUrl(shareUrl);
				}
				// Both branches scale the app icon to a THUMB_SIZE square for the thumbnail; the
				// image path itself is not read.
				if (image != null && image.length() > 0)
				{
					Bitmap thumb = BitmapFactory.decodeResource(s_context.getResources(), R.drawable.app_icon);
					Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
					sp.setImageData(thumbBmp);
				}
				else
				{
					Bitmap thumb = BitmapFactory.decodeResource(s_context.getResources(), R.drawable.app_icon);
					Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
					sp.setImageData(thumbBmp);
				}

				regToWx();
				WXWebpageObject webpage = new WXWebpageObject();
				webpage.webpageUrl = sp.getUrl();
				WXMediaMessage msg = new WXMediaMessage(webpage);
				msg.title = sp.getTitle();
				msg.description = sp.getText();
				msg.thumbData = Util.bmpToByteArray(sp.getImageData(), true);

				SendMessageToWX.Req req = new SendMessageToWX.Req();
				req.transaction = buildTransaction("webpage");
				req.message = msg;
				req.scene = sp.getPlatform();
				api.sendReq(req);
			}
		});

	}

	/**
	 * 微信分享
	 * @param path 微信分享文件路径
	 */
	public static void WeixinSharePhoto(String path, final int width, final int height)
	{
		regToWx();
		Log.e(TAG, "path" + path);
		// The path goes through the static photoPath, and the Runnable reads it when it runs, not
		// when it is posted, so a later call made before then changes which file is sent.
		photoPath = path;
		UnityPlayerActivity.currentInstance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					File file = new File(photoPath);
					inStream = new FileInputStream(file);
					Bitmap bmp = BitmapFactory.decodeStream(inStream);
					inStream.close();
					WXImageObject imgObj = new WXImageObject(bmp);

					WXMediaMessage msg = new WXMediaMessage();
					msg.mediaObject = imgObj;

					// createScaledBitmap must read bmp before recycle frees its pixels; the
					// thumbnail is width by height pixels as given by the caller.
					Bitmap thumb = Bitmap.createScaledBitmap(bmp, width, height, true);
					bmp.recycle();
					msg.thumbData = Util.bmpToByteArray(thumb, true);

					SendMessageToWX.Req req = new SendMessageToWX.Req();
					req.transaction = buildTransaction("img");
					req.message = msg;
					req.scene = SendMessageToWX.Req.WXSceneSession;
					api.sendReq(req);

				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		});
	}

	// 朋友圈分享
	public static void WeixinSharePhotoToMoment(String path, final int width, final int height)
	{
		// Same flow as WeixinSharePhoto, except that the request goes to the timeline scene.
		regToWx();
		Log.e(TAG, "path" + path);
		photoPath = path;
		UnityPlayerActivity.currentInstance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					File file = new File(photoPath);
					inStream = new FileInputStream(file);
					Bitmap bmp = BitmapFactory.decodeStream(inStream);
					inStream.close();
					WXImageObject imgObj = new WXImageObject(bmp);

					WXMediaMessage msg = new WXMediaMessage();
					msg.mediaObject = imgObj;

					Bitmap thumb = Bitmap.createScaledBitmap(bmp, width, height, true);
					bmp.recycle();
					msg.thumbData = Util.bmpToByteArray(thumb, true);

					SendMessageToWX.Req req = new SendMessageToWX.Req();
					req.transaction = buildTransaction("img");
					req.message = msg;
					req.scene = SendMessageToWX.Req.WXSceneTimeline;
					api.sendReq(req);

				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		});
	}

	// 朋友圈分享
	public static void WeixinSharePhotoToMomentAddText(String text, String piclocal)
	{
		File file = new File(piclocal); // 把你要分享的图片转成文件后，存放在这个路径下。
		if (!file.exists()) {
			Toast.makeText(s_context, "文件不存在 path = " + piclocal, Toast.LENGTH_LONG).show(); // 判断图片是否存在
			return;
		}
		Intent intent = new Intent();
		// Opens WeChat's timeline share screen directly by component name, without the SDK api,
		// passing the image as a file Uri and the text in the Kdescription extra.
		ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
		intent.setComponent(comp);
		intent.setAction(Intent.ACTION_SEND);
		intent.setType("image/*");
		intent.putExtra("Kdescription", text); // 这里表示你正在分享什么
		Uri u = Uri.fromFile(file);
		intent.putExtra(Intent.EXTRA_STREAM, u);
		// If that activity does not exist, startActivity throws ActivityNotFoundException, and
		// nothing here catches it.
		s_context.startActivity(intent);
	}

	public static void WeixinPay(final String content, int app_pay_callback)
	{
		// Saved in ShareParams so the id is still available after this call returns; nothing in
		// this method invokes it.
		ShareParams.app_pay_callback = app_pay_callback;
		Log.e(TAG, "callback:" + app_pay_callback);
		Log.e(TAG, "content:" + content);
		s_context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				regToWx();
				PayReq req = new PayReq();

				try {
					// content must be a JSON object with appid, partnerid, prepayid, noncestr,
					// timestamp, package and sign; getString coerces numbers to strings, and a
					// missing key throws JSONException, which is printed, and then no request is
					// sent.
					JSONObject dataJson = new JSONObject(content);
					if (dataJson != null) {
						req.appId = dataJson.getString("appid");
						req.partnerId = dataJson.getString("partnerid");
						req.prepayId = dataJson.getString("prepayid");
						req.nonceStr = dataJson.getString("noncestr");
						req.timeStamp = dataJson.getString("timestamp");
						req.packageValue = dataJson.getString("package");
						req.sign = dataJson.getString("sign");
						Log.e(TAG, "id--" + dataJson.getString("appid"));
						api.sendReq(req);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 判断是否包含微信
	 */
	public static boolean isWeixinAvilible(Context context)
	{
		// api must already exist, so regToWx has to run first; when the SDK reports no install,
		// the code falls back to scanning installed packages for com.tencent.mm.
		if (api.isWXAppInstalled())
			return true;

		boolean hasWeixin = false;
		try
		{
			List<PackageInfo> pInfoList = context.getPackageManager().getInstalledPackages(0);
			if (pInfoList == null)
			{
				return hasWeixin;
			}

			for (int i = 0; i < pInfoList.size(); i++)
			{
				PackageInfo info = pInfoList.get(i);
				if (info.packageName.equals("com.tencent.mm"))
				{
					hasWeixin = true;
				}
			}
		}
		catch (Exception e)
		{
			// An exception while listing packages leaves hasWeixin as it was, so the method
			// returns false unless a match was already found.
			e.printStackTrace();
		}
		return hasWeixin;
	}

	// 微信登录
	public static void WXlogin(int callback_event, int callback_code)
	{
		Log.e(TAG, "---------调用微信登陆入口-----------------");
		// Runs before the availability check because isWeixinAvilible dereferences api.
		regToWx();
		if (false == isWeixinAvilible(s_context))
		{
			// Without WeChat the Lua callback receives "invalid" and no auth request is sent;
			// neither callback id is stored on this path.
			Cocos2dxLuaJavaBridge.callLuaFunctionWithString(callback_event, "invalid");
			return;
		}
		ShareParams.callback_event = callback_event;
		ShareParams.callback_code = callback_code;
		getToken();
	}

	// 支付宝支付
	public static void AliPay(String orderInfo, int callback)
	{
	}

	// 通知
	public static void setXGLocalNotification(String text) {
		Log.d(TAG, "text: " + text);
		// Schedules a local notification whose title, content, date and time are fixed here; the
		// text argument is only logged.
		XGLocalMessage msg = new XGLocalMessage();
		msg.setType(1);
		msg.setTitle("qq");
		msg.setContent("ww");
		msg.setDate("20181016");
		msg.setHour("20");
		msg.setMin("25");
		msg.setIcon_res("right");
		XGPushManager.addLocalNotification(s_context, msg);
	}

	// 信鸽推送
	public static void XGRegsiterPush(String mi_id, String mi_key) {
		// Turns on debug logging and vendor push channels and sets the Mi push credentials before
		// registering; the token arrives later in onSuccess.
		XGPushConfig.enableDebug(s_context, true);
		XGPushConfig.getToken(s_context);
		XGPushConfig.setHuaweiDebug(true);
		XGPushConfig.setMiPushAppId(s_context, mi_id);
		XGPushConfig.setMiPushAppKey(s_context, mi_key);
		XGPushConfig.enableOtherPush(s_context, true);
		XGPushManager.registerPush(s_context, new XGIOperateCallback() {
			@Override
			public void onSuccess(Object data, int flag) {
				Log.w("TPush", "+++ register push sucess. token:" + data + "flag" + flag);
				if (data != null && data != "") {
					// Only a non-null token is stored; getPushTokenId returns "" until this has
					// run.
					sp.setToken_id(String.valueOf(data));
				}
			}
			@Override
			public void onFail(Object data, int errCode, String msg) {
				// A failure is only logged, and any token stored earlier stays in sp.
				Log.w("TPush", "+++ register push fail. token:" + data + ", errCode:" + errCode + ",msg:" + msg);
			}
		});
	}

	/**
	 * 获取信鸽推送的token
	 */
	public static String getPushTokenId() {
		if (sp.getToken_id() != null && sp.getToken_id() != "") {
			return sp.getToken_id();
		}
		return "";
	}

	/**
	 * 获取当前电量
	 */
	public static String getBatteryPer() {
		// Returns the battery text held in this class's sp, or "" when none is stored.
		if (sp.getBatteryPercent() != null && sp.getBatteryPercent() != "") {
			return sp.getBatteryPercent();
		}
		return "";
	}

	/**
	 * 复制文字到剪贴板
	 */
	public static void phoneCopy(String text)
	{
		copyToBoard(text);
	}

	@SuppressLint("HandlerLeak")
	protected static Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case SDK_PAY_FLAG:
				{
					// msg.obj must be a Map<String, String>, as Platform.AliPay sends; any other
					// type throws ClassCastException.
					PayResult payResult = new PayResult((Map<String, String>) msg.obj);
					/**
					 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
					 */
					String resultInfo = payResult.getResult();// 同步返回需要验证的信息
					String resultStatus = payResult.getResultStatus();
					// 判断resultStatus 为9000则代表支付成功
					if (TextUtils.equals(resultStatus, "9000")) {
						// 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
					} else {
						// 该笔订单真实的支付结果，需要依赖服务端的异步通知。
					}
					break;
				}
				case SDK_AUTH_FLAG:
				{
					@SuppressWarnings("unchecked")
					AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
					String resultStatus = authResult.getResultStatus();

					// 判断resultStatus 为“9000”且result_code
					// 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
					if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
						// 授权成功，暂不处理
					} else {
						// 其他状况暂不处理
					}
					break;
				}
				default:
					break;
			}
		};
	};
	/**
	 * Scratch field for the last clipboard read, reset to null at the start of each
	 * getfromPasteboard call.
	 */
	protected static String Pasteboard_temp;

	protected static String temp;

	/**获取平台的SDK版本号*/
	protected static int getSDKVersionNumber() {
		int sdkVersion;
		try {
			sdkVersion = Build.VERSION.SDK_INT;
		} catch (NumberFormatException e) {
			sdkVersion = 0;
		}
		return sdkVersion;
	}

	/**添加文字到剪贴板*/
	@SuppressLint("NewApi")
	protected static void copyToBoard(String msg) {

		try {
			// API 11 and lower use the text-only ClipboardManager; newer versions store a
			// plain-text ClipData with no label.
			if (getSDKVersionNumber() <= Build.VERSION_CODES.HONEYCOMB) {

				ClipboardManager cmb = (ClipboardManager) s_context.getSystemService(Context.CLIPBOARD_SERVICE);
				cmb.setText(msg);


			} else {
				@SuppressWarnings("deprecation")
				android.content.ClipboardManager cmb = (android.content.ClipboardManager) s_context.getSystemService(Context.CLIPBOARD_SERVICE);
				android.content.ClipData clip = android.content.ClipData.newPlainText(null, msg);
				cmb.setPrimaryClip(clip);
			}
			// Logged after either path succeeds; any exception, such as init not having run, is
			// printed and swallowed.
			Log.e("TAG", "已复制到粘贴板:");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**从剪贴板取出文字*/
	@SuppressLint("NewApi")
	public static String getfromPasteboard() {
		// Returns "" when the clipboard is empty or reading throws; a first item with no text
		// makes getText() return null, toString throws, and the catch also yields "".
		String stringInClip = "";
		Pasteboard_temp = null;
		try {
			if (getSDKVersionNumber() <= Build.VERSION_CODES.HONEYCOMB) {

				ClipboardManager clip = (ClipboardManager) s_context.getSystemService(Context.CLIPBOARD_SERVICE);
				Pasteboard_temp = clip.getText().toString(); // 剪贴板的文字
			} else {
				android.content.ClipboardManager clip = (android.content.ClipboardManager) s_context.getSystemService(Context.CLIPBOARD_SERVICE);

				if (clip.hasPrimaryClip()) { // 如果剪贴板中有则返回，否则返回""
					// Only the first item of the primary clip is read.
					android.content.ClipData.Item item = clip.getPrimaryClip().getItemAt(0);
					Pasteboard_temp = item.getText().toString();

				}
			}
			if (Pasteboard_temp != null) {
				stringInClip = Pasteboard_temp;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return stringInClip;
	}

	/**
	 * 跳转微信界面
	 */
	public static void openWechat() {
		Intent intent = new Intent();
		// Starts WeChat's launcher screen by explicit component; FLAG_ACTIVITY_NEW_TASK puts it in
		// its own task.
		ComponentName componentName = new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
		intent.setAction(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setComponent(componentName);
		s_context.startActivity(intent);
	}

	public static void ChannelEntryGame(String uuid, String nickname, String serverId, String roleId) {

	}

	public static void init_AdTrackingSDK(String InitialEvent, String uuid) {
		// TalkingData ad-tracking setup; the TDUser and TDCustEvent methods below report through
		// the same TalkingDataAppCpa class.
		TalkingDataAppCpa.init(s_context, InitialEvent, uuid);
	}
	/**
	 * 在登录成功的时候调用
	 * @param userId
	 */

	public static void TDUserLoginSuccess(String userId) {
		TalkingDataAppCpa.onLogin(userId);
	}
	/**
	 * 在注册成功的时候调用
	 * @param userId
	 */

	public static void TDUserRegisterSuccess(String userId) {
		TalkingDataAppCpa.onRegister(userId);
	}
	/**
	 * 在创建角色成功的时候调用
	 * @param roleName
	 */
	public static void TDCreateAccountSuccess(String roleName) {
		TalkingDataAppCpa.onCreateRole(roleName);
	}
	/**
	 * 传入的信息是支付信息
	 * @param order_id
	 * @param type
	 * @param currencyAmount
	 * @param currencyType
	 * @param paymentType
	 */
	public static void TDUserPayOrder(String order_id, String type, String currencyType, String paymentType,int currencyAmount) {
		// A null or empty currency defaults to "CNY"; this method's parameter order differs from
		// onPay, which takes currencyAmount third.
		if(currencyType == null || currencyType.isEmpty()){
			currencyType = "CNY";
		}
		TalkingDataAppCpa.onPay(order_id, type, currencyAmount, currencyType, paymentType);
	}
	/**
	 * 自定义事件
	 */
	public static void TDCustEvent1() {
		TalkingDataAppCpa.onCustEvent1();
	}
	public static void TDCustEvent2() {
		TalkingDataAppCpa.onCustEvent2();
	}
	public static void TDCustEvent3() {
		TalkingDataAppCpa.onCustEvent3();
	}
	public static void TDCustEvent4() {
		TalkingDataAppCpa.onCustEvent4();
	}
	public static void TDCustEvent5() {
		TalkingDataAppCpa.onCustEvent5();
	}
	public static void TDCustEvent6() {
		TalkingDataAppCpa.onCustEvent6();
	}
	public static void TDCustEvent7() {
		TalkingDataAppCpa.onCustEvent7();
	}
	public static void TDCustEvent8() {
		TalkingDataAppCpa.onCustEvent8();
	}
	public static void TDCustEvent9() {
		TalkingDataAppCpa.onCustEvent9();
	}
	public static void TDCustEvent10() {
		TalkingDataAppCpa.onCustEvent10();
	}

	// sdk初始化接口
	public static void TD_init(String InitialEvent, String uuid) {
		// Game-analytics setup for TalkingDataGA; the account and charge methods below use it.
		TalkingDataGA.init(s_context, InitialEvent, uuid);
	}
	// 开发者可以上报帐号验证的缺省类型，包括“匿名”、“注册”、“QQ”、“微信”、“新浪微博”、“游客”、“账号能力”等。
	public static void TD_onLoginSuccess(String userid) {
		Log.e("TAG", "userid-->>:" + userid);
		// The user id serves as both the account id and the account name, and the type is always
		// anonymous.
		TDGAAccount account = TDGAAccount.setAccount(userid);
		account.setAccountName(userid);
		account.setAccountType(TDGAAccount.AccountType.ANONYMOUS);
	}
	public static void TD_onChargeRequest(String orderId, String iapId, String amount, String paymentType) {
		// amount must be a whole-number string, since it is parsed both as an int (third argument)
		// and as a double (fifth); "6" gives 6 and 6.0, while "6.5" throws NumberFormatException
		// out of this method.
		int currencyAmountValue = Integer.parseInt(amount);
		String currencyType = "CNY";

		TDGAVirtualCurrency.onChargeRequest(orderId, iapId, currencyAmountValue, currencyType,
				Double.parseDouble(amount), paymentType);
	}
	public static void TD_onChargeSuccess(String orderId) {
		TDGAVirtualCurrency.onChargeSuccess(orderId);
	}

	public static String getInstallParams() {
		return ShareParams.getInstallParams();
	}

	public static void saveAccountInfo(String filename,String password){
		try
		{

			// Writes the bytes of password in the default charset to filename in app-private
			// storage, replacing any earlier content; failures are printed and ignored.
			File file=new File(s_context.getFilesDir(),filename);
			FileOutputStream outStream =new FileOutputStream(file);
			outStream.write(password.getBytes());
			outStream.close();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setAccountFilename(String filename)
	{
		Log.e("TAG", "filename-->>:" + filename);
		try
		{
			// Only sets the name that readAccountInfo opens; no file is created or checked here.
			saveFilename = filename;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	public static String readAccountInfo()
	{
		Log.e("TAG", "saveFilename-->>:" + saveFilename);
		// Until setAccountFilename runs, saveFilename is still its initial "" and the method
		// returns without touching storage.
		if(saveFilename == ""){
			return "";
		}
		try
		{

			File file = new File(s_context.getFilesDir(), saveFilename);
			FileInputStream inStream =new FileInputStream(file);
			ByteArrayOutputStream outStream =new ByteArrayOutputStream();
			// Reads in 1 KB chunks into a growing buffer until read returns -1, then decodes with
			// the default charset; a missing file or read error gives "".
			byte[] buffer=new byte[1024];
			int len =-1;
			while((len=inStream.read(buffer))!=-1){
				outStream.write(buffer, 0, len);
			}
			inStream.close();
			byte[] data=outStream.toByteArray();

			return new String(data);

		}
		catch (Exception e)
		{
			e.printStackTrace();
			return "";
		}
	}
}
