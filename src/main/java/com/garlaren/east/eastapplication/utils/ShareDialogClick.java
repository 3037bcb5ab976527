/*
 * Handles the share dialog's platform buttons by posting a fixed promotional message through
 * ShareSDK, and receives the SDK's result callbacks. The constructor first copies the bundled
 * logo.png asset into the app's private files directory and records that path in the static
 * LOGO_IMG_PATH. Every share method attaches that path as the image, so an instance must be built
 * before any share is started. Each click method fills that platform's ShareParams from the
 * instance's share fields, registers this object as the platform's action listener and calls
 * share. Completion, cancel and error then arrive in the three callbacks, which only log.
 */
package com.garlaren.east.eastapplication.utils;

import android.content.res.AssetManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.tencent.weibo.TencentWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.garlaren.east.eastapplication.global.GlobalApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class ShareDialogClick implements ShareDialog.ShareDialogOnclickListener, PlatformActionListener {

    /**
     * Static, and assigned again in every constructor call, so it is null until the first instance
     * exists and is shared by all instances after that.
     */
    public static String LOGO_IMG_PATH;


    /**
     * Public and mutable, so a caller may overwrite these on an instance before a click; each
     * share method reads them at the moment it runs.
     */
    public String shareTitle = "星河商城";
    public String shareTitleUrl = "http://res.buildmart.example/apps/download.html";
    public String shareText = "全球建材B2B批量采购平台，点我下载吧！";
    public String shareImageUrl = "http://www.someserver.com/测试图片网络地址.jpg";
    public String shareSite = "星河商城";
    public String shareSiteUrl = "http://res.buildmart.example/apps/download.html";

    public ShareDialogClick() {
        LOGO_IMG_PATH = GlobalApplication.context.getFilesDir().getAbsolutePath() + "/logo.png";
        AssetManager am = GlobalApplication.context.getAssets();
        InputStream logo = null;
        FileOutputStream fos = null;
        try {
            logo = am.open("logo.png");
            File logoFile = new File(LOGO_IMG_PATH);
            // The copy runs only when no file exists at the path yet, so later instances reuse the
            // file written the first time.
            if (!logoFile.exists()) {
                fos = new FileOutputStream(logoFile);
                byte[] buffer = new byte[1024];
                int len = -1;
                // Copies the asset in chunks of up to 1024 bytes; read returns -1 at end of
                // stream, and only len bytes are written so a short final chunk is not padded.
                while ((len = logo.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
                fos.flush();
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try so a failure closing one does not skip the
            // other; fos stays null when the file already existed.
            if (logo != null) {
                try {
                    logo.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }

            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void momentsOnclick() {
        WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
        sp.title = shareText;
        sp.setTitle(shareText);
        sp.setTitleUrl(shareTitleUrl);
        sp.setText(shareText);
        sp.imagePath = LOGO_IMG_PATH;
        sp.url = shareSiteUrl;
        sp.setText(shareText);
        // Shares as a web page link, so url carries the target and shareText doubles as the title,
        // unlike the QQ-style platforms, which use shareTitle.
        sp.shareType = Platform.SHARE_WEBPAGE;
        sp.setSiteUrl(shareSiteUrl);
        sp.setSite(shareSite);
        // The group id is the SHARE_WEBPAGE constant turned into its decimal string.
        sp.setGroupId(Platform.SHARE_WEBPAGE + "");

        Platform momentsPlatform = ShareSDK.getPlatform(WechatMoments.NAME);
        // The listener is set before share so that the result callbacks for this share reach this
        // instance.
        momentsPlatform.setPlatformActionListener(this);
        momentsPlatform.share(sp);
    }

    @Override
    public void QQOnclick() {

        QQ.ShareParams sp = new QQ.ShareParams();
        sp.setTitle(shareTitle);
        sp.setTitleUrl(shareTitleUrl);
        sp.setText(shareText);
        sp.setImagePath(LOGO_IMG_PATH);
        sp.setSite(shareSite);
        sp.setSiteUrl(shareSiteUrl);

        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.setPlatformActionListener(this);
        qq.share(sp);
    }

    @Override
    public void SinaOnclick() {

        SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
        sp.setTitle(shareTitle);
        sp.setTitleUrl(shareTitleUrl);
        sp.setText(shareText);
        sp.setImagePath(LOGO_IMG_PATH);
        sp.setSite(shareSite);
        sp.setSiteUrl(shareSiteUrl);

        Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
        weibo.setPlatformActionListener(this);
        weibo.share(sp);
    }

    @Override
    public void WechatOnclick() {
        Wechat.ShareParams sp = new Wechat.ShareParams();
        // Same web page form as moments but with fewer fields: the title comes from shareText and
        // the link from shareSiteUrl.
        sp.title = shareText;
        sp.imagePath = LOGO_IMG_PATH;
        sp.url = shareSiteUrl;
        sp.setText(shareText);
        sp.shareType = Platform.SHARE_WEBPAGE;

        Platform wechatPlatform = ShareSDK.getPlatform(Wechat.NAME);
        wechatPlatform.setPlatformActionListener(this);
        wechatPlatform.share(sp);

    }

    @Override
    public void TencentOnclick() {
        TencentWeibo.ShareParams sp = new TencentWeibo.ShareParams();
        sp.setTitle(shareTitle);
        sp.setTitleUrl(shareTitleUrl);
        sp.setText(shareText);
        sp.setImagePath(LOGO_IMG_PATH);
        sp.setSite(shareSite);
        sp.setSiteUrl(shareSiteUrl);

        Platform tentWeibo = ShareSDK.getPlatform(TencentWeibo.NAME);
        tentWeibo.setPlatformActionListener(this);
        tentWeibo.share(sp);
    }

    @Override
    public void QZoneOnclick() {
        QZone.ShareParams sp = new QZone.ShareParams();
        sp.setTitle(shareTitle);
        sp.setTitleUrl(shareTitleUrl);
        sp.setText(shareText);
        sp.setImagePath(LOGO_IMG_PATH);
        sp.setSite(shareSite);
        sp.setSiteUrl(shareSiteUrl);

        Platform qzone = ShareSDK.getPlatform(QZone.NAME);
        qzone.setPlatformActionListener(this);
        qzone.share(sp);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        LogUtils.e(getClass(), "返回");
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        LogUtils.e(getClass(), "完成");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        LogUtils.e(getClass(), "错误");
    }

}
