/*
 * Shares a web page to WeChat through its open SDK: regToWX creates the IWXAPI held in the static
 * api field and registers the app id, and shareWebpage builds a webpage message with title,
 * description and an optional thumbnail, then sends it to a chat or to Moments. shareWebpage
 * registers with the application context when api is still null, so callers need not call regToWX
 * first.
 */
package com.syravan.fts.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.syravan.fts.adapter.CommonUtils;
import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.model.PageObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 微信分享
 */
public class WXSDK {
    private static final String APP_ID = "YOUR_WX_APP_ID";
    /** 缩略图边长（微信要求缩略图不超过 32KB） */
    private static final int THUMB_SIZE = 150;

    /**
     * Shared by every share call; null until the first regToWX.
     */
    private static IWXAPI api;

    /**
     * 注册到微信
     */
    public static void regToWX(Context context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    /**
     * 分享网页到会话或朋友圈。缩略图由调用方先下载到 cacheDir/md5(thumbUrl)。
     *
     * @param page     分享页
     * @param timeline true = 朋友圈，false = 会话
     */
    public static void shareWebpage(PageObject page, boolean timeline) {
        if (api == null) {
            regToWX(CustomApplication.getContext());
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = page.webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = page.title;
        msg.description = page.description;
        if (page.thumbUrl != null) {
            // The file name is the md5 of the thumbnail URL, the key the caller downloads under;
            // with no such file the share goes out without a thumbnail.
            File thumb = new File(CustomApplication.getContext().getCacheDir(), CommonUtils.md5(page.thumbUrl));
            // null when the file is missing or not an image
            Bitmap bitmap = BitmapFactory.decodeFile(thumb.getAbsolutePath());
            if (bitmap != null) {
                // Scaled to 150 x 150 whatever the source aspect ratio, then JPEG at quality 80 to
                // keep the bytes small.
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);
                msg.thumbData = out.toByteArray();
            }
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp keeps each request's transaction tag distinct.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
