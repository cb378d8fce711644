/*
 * Holds the data for one share request in instance fields: type, title, text, bitmap, URL, target
 * scene and context. Alongside these sit static fields that act as process-wide state shared by
 * every instance. Most accessors read and write only their own instance, but setToken_id,
 * setBatteryPercent and setChannelUUIDInfo are instance methods that write static fields, so a
 * value set through one object shows through all others.
 */
package com.calvirex.buyubaye;

import android.content.Context;
import android.graphics.Bitmap;

public class ShareParams {

	public int share_type;
	public String title;
	public String shareText;

	public String image;
	public Bitmap icon_data;
	public String shareUrl;
	public int mTargetScene;
	public Context context;

	/**
	 * The static fields start at 0 or an empty string, except code, which starts null.
	 */
	public static String APP_ID = "";
	public static String Alipay_APP_ID = "";
	public static String wx_AppSecret = "";
	public static int channel_callback =0;
	public static int channel_pay_callback = 0;
	public static int channel_out_callback = 0;
	public static int aplipay_share_friend_callback =0;
	public static int app_pay_callback =0;
	public static String code;
	public static String token_id = "";

	public static int XG_register_callback =0;
	public static int XG_register_callback_code =0;
	public static String mInstallParams = "";
	public static int share_friend_callback =0;
	public static String pushParameter = "";
	public static String urlParameter = "";

	/**
	 * Unlike its static neighbours, callback is per instance.
	 */
	public int callback =0;
	public static int callback_event =0;
	public static int callback_code =0;
	public static String batteryPer = "";

	public static String channel_uuid_info = "";

    /**
     * Leaves context null, so code that needs a context should use the other constructor.
     */
    public ShareParams() {
    }

    public ShareParams(Context context) {
        super();
        this.context = context;
    }

	public void setShareType(int type) {
		this.share_type = type;
	}

	public int getShareType() {
		return share_type;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setImageData(Bitmap imageData) {
		icon_data =imageData;
	}
	public Bitmap getImageData() {
		return icon_data;
	}

	public void setImageArray(){
	}

    public void setText(String text) {
    	shareText = text;
    }

    public String getText() {
        return shareText;
    }

	public void setUrl(String url) {
		this.shareUrl = url;
	}

	public String getUrl() {
		return shareUrl;
	}

	public void setPlatform(int platform) {
		mTargetScene = platform;
	}

	public int getPlatform() {
		return mTargetScene;
	}

	/**
	 * Overwrites the shared static token, not a per-instance value.
	 */
	public void setToken_id(String token_id) {
		ShareParams.token_id = token_id;
	}

	public String getToken_id() {
		return token_id;
	}

	public void setBatteryPercent(String battery) {
		ShareParams.batteryPer = battery;
	}

	public String getBatteryPercent() {
		return batteryPer;
	}

	public void setChannelUUIDInfo(String uuid_info){
		channel_uuid_info = uuid_info;
	}
	public String getChannelUUIDInfo(){
		return channel_uuid_info;
	}

	public static String getInstallParams(){
		return mInstallParams;
	}

	/**
	 * A null argument is ignored, so the previous value stays in place; this is empty until first
	 * set.
	 */
	public static void setInstallParams(String installParams){
		if(installParams!= null) {
			mInstallParams = installParams;
		}
	}
}
