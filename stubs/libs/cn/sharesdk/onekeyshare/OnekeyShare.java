/*
 * show opens no share panel, unlike ShareSDK's; it shares straight to the set platform, or to one
 * named OnekeyShare if none is set, so a set callback only gets onError; silent, theme, SSO and
 * logo settings have no effect.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * Stand-in for ShareSDK's one-click share panel (not served by any registry): it keeps what is to
 * be shared, and show() answers the callback that the chosen platform is not available.
 */
public class OnekeyShare {
    private boolean silent;
    private String platform;
    private OnekeyShareTheme theme;
    private boolean ssoDisabled;
    private final Platform.ShareParams params = new Platform.ShareParams();
    private PlatformActionListener callback;

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTheme(OnekeyShareTheme theme) {
        this.theme = theme;
    }

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setTitle(String title) {
        params.setTitle(title);
    }

    public void setTitleUrl(String titleUrl) {
        params.setTitleUrl(titleUrl);
    }

    public void setText(String text) {
        params.setText(text);
    }

    public void setImagePath(String imagePath) {
        params.setImagePath(imagePath);
    }

    public void setUrl(String url) {
        params.url = url;
    }

    public void setSite(String site) {
        params.setSite(site);
    }

    public void setSiteUrl(String siteUrl) {
        params.setSiteUrl(siteUrl);
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void setCustomerLogo(Bitmap logo, String label, View.OnClickListener listener) {
    }

    public void show(Context context) {
        Platform target = ShareSDK.getPlatform(platform == null ? "OnekeyShare" : platform);
        target.setPlatformActionListener(callback);
        target.share(params);
    }
}
