/*
 * Shares a fixed promotional message, or the texts in a ShareDataBean, to a social platform
 * through ShareSDK's OnekeyShare, and records completed shares on the server. The constructor
 * chooses the texts and copies the bundled logo into the app's files directory for use as the
 * share image. Each PlatformSelectListener method sets a platform code in shareType and calls
 * showShare. The class is also the share callback, and onComplete uploads a record carrying that
 * code and the share source.
 */
package com.garlaren.east.eastapplication.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.tencent.weibo.TencentWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.BaseResult;
import com.garlaren.east.eastapplication.bean.ShareDataBean;
import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.http.ProgressSubscriber;
import com.garlaren.east.eastapplication.http.RequestExecutor;
import com.garlaren.east.eastapplication.http.RetrofitClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * 说明：分享助手
 */
class ShareHelper implements PlatformActionListener, ShareDialog.PlatformSelectListener {
    private ShareDataBean shareData;
    /**
     * Static, so all instances share it; it is set to the copied logo's path once the asset opens.
     */
    private static String imagePath;

    private Context context;

    private String shareTitle = "网盟·示例商城";
    private String shareTitleUrl = "http://res.shop.example/apps/download.html";
    private String shareText = "全球建材B2B批量采购平台，点我下载吧！";
    public String imageUrl = "http://www.someserver.com/测试图片网络地址.jpg";
    private String siteUrl;
    private final String siteName = "示例商城";
    /**
     * Platform code sent with the share record: 1 WeChat Moments, 2 Sina Weibo, 3 QQ, 4 WeChat
     * friends, 5 QZone. It is set before each share and read when the share completes.
     */
    private int shareType = 0;
    private int shareSource = 0;

    ShareHelper(Context context, ShareDataBean shareData, int shareSource) {
        this.siteUrl = "http://res.shop.example/apps/download.html";
        this.context = context;
        this.shareData = shareData;
        this.shareSource = shareSource;

        // The defaults are replaced only when the bean has a non-empty site URL, and then all four
        // texts come from the bean together.
        if (shareData != null && !TextUtils.isEmpty(shareData.getShareSiteUrl())) {
            this.shareTitle = shareData.getShareTitle();
            this.shareText = shareData.getShareText();
            this.shareTitleUrl = shareData.getShareTitleUrl();
            this.siteUrl = shareData.getShareSiteUrl();
        }

        // 将assets中的logo复制到应用目录，供分享时作为本地图片使用
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = null;
        FileOutputStream outputStream = null;

        try {
            inputStream = assetManager.open("logo.png");
            // The path is recorded before the existence check, so later instances point at a file
            // already written.
            File file = new File(GlobalApplication.appContext.getFilesDir().getAbsolutePath() + "/logo.png");
            imagePath = file.getAbsolutePath();

            // The asset is copied only when the file is missing, in 1024-byte chunks until read
            // returns -1; an existing file is kept as it is.
            if (!file.exists()) {
                outputStream = new FileOutputStream(file);
                byte[] b = new byte[1024];
                int len = -1;
                while ((len = inputStream.read(b)) != -1) {
                    outputStream.write(b, 0, len);
                }

                outputStream.flush();
            }

        } catch (IOException e) {
            // IO failures are only printed, so construction still completes; if the asset cannot
            // be opened, imagePath keeps whatever value it held before.
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try, so a failure closing one does not skip closing
            // the other.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void showShare(Context context, String platform, boolean silent) {
        final OnekeyShare oks = new OnekeyShare();

        // OnekeyShare receives the negation of silent; every caller here passes false, so it gets
        // true.
        oks.setSilent(!silent);
        if (platform != null) {
            oks.setPlatform(platform);
        }

        oks.setTheme(OnekeyShareTheme.CLASSIC);

        // 在自动授权时可以禁用SSO方式
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle(shareTitle);

        // titleUrl标题跳转链接
        oks.setTitleUrl(shareTitleUrl);
        // text是分享文本
        oks.setText(shareText);

        // imagePath是图片的本地路径
        oks.setImagePath(imagePath);

        oks.setUrl(siteUrl);
        oks.setSite(siteName);
        oks.setSiteUrl(siteUrl);

        // Share results come back to onCancel, onComplete and onError below.
        oks.setCallback(this);

        oks.setCustomerLogo(BitmapFactory.decodeResource(context.getResources(), R.mipmap.cha), "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        oks.show(context);
    }

    private void uploadShareRecord() {
        // No record is sent without a bean or when its id is 0.
        if (shareData == null || shareData.getId() == 0) return;

        // Sends the bean id, the platform code from the last share method, the bean's site URL and
        // the source given to the constructor; the empty onError drops failures.
        new RequestExecutor<BaseResult>().execute(RetrofitClient.getApiService().saveShareHistory(shareData.getId(), shareType, shareData.getShareSiteUrl(),shareSource),
                new ProgressSubscriber(context) {
                    public void onSuccess(BaseResult value) {
                        AppLog.logError("分享成功记录：", value.code);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object value) {
                        // Results arrive through onNext and are cast to BaseResult so their code
                        // can be logged.
                        onSuccess((BaseResult) value);
                    }
                });
    }

    /**
     * 微信朋友圈
     */
    @Override
    public void shareWechatMoments() {
        this.shareType = 1;
        Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
        showShare(context, platform.getName(), false);
    }

    /**
     * QQ好友
     */
    @Override
    public void shareQQ() {
        this.shareType = 3;
        Platform platform = ShareSDK.getPlatform(QQ.NAME);
        showShare(context, platform.getName(), false);
    }

    /**
     * 新浪微博
     */
    @Override
    public void shareSinaWeibo() {
        this.shareType = 2;
        Platform platform = ShareSDK.getPlatform(SinaWeibo.NAME);
        showShare(context, platform.getName(), false);
    }

    /**
     * 微信好友
     */
    @Override
    public void shareWechat() {
        this.shareType = 4;
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        showShare(context, platform.getName(), false);
    }

    /**
     * 腾讯微博
     */
    @Override
    public void shareTencentWeibo() {
        // Unlike the other platforms this leaves shareType unchanged, so a completed share reports
        // the previous code, which is 0 on a new instance.
        Platform platform = ShareSDK.getPlatform(TencentWeibo.NAME);
        showShare(context, platform.getName(), false);
    }

    /**
     * QZone空间
     */
    @Override
    public void shareQZone() {
        this.shareType = 5;
        Platform platform = ShareSDK.getPlatform(QZone.NAME);
        showShare(context, platform.getName(), false);
    }


    @Override
    public void onCancel(Platform platform, int i) {
        AppLog.logInfo(getClass(), "返回");
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        AppLog.logInfo(getClass(), "完成");
        // Only a completed share uploads a record; cancel and error only log.
        uploadShareRecord();
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        AppLog.logInfo(getClass(), "错误");
    }
}
