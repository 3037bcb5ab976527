/*
 * Shows a bottom-anchored, full-width sheet of share buttons; every button, cancel included,
 * closes the sheet. A platform tap builds a ShareHelper from the data and source held at that
 * moment and calls its matching PlatformSelectListener method, so setData must come before the
 * user taps.
 */
package com.garlaren.east.eastapplication.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.bean.ShareDataBean;

/**
 * The bottom sheet with the share platforms; a tap hands the choice to ShareHelper.
 */
public class ShareDialog extends Dialog implements View.OnClickListener {
    private ShareDataBean shareData;
    /**
     * Stays 0 unless setData is called; the three-argument constructor sets only the data.
     */
    private int shareSource;

    public ShareDialog(Context context, int theme) {
        this(context, theme, null);
    }

    public ShareDialog(Context context, int theme, ShareDataBean shareData) {
        super(context, theme);
        this.shareData = shareData;
    }

    public void setData(ShareDataBean shareData, int shareSource) {
        this.shareData = shareData;
        this.shareSource = shareSource;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        // Runs after setContentView; gravity and layout pin the sheet to the bottom edge at full
        // width and content height.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Every id here must exist in dialog_share, since findViewById returns null for a missing
        // one and the listener call would then throw.
        for (int id : new int[]{R.id.tv_share_wechat, R.id.tv_share_moments, R.id.tv_share_qq, R.id.tv_share_qzone,
                R.id.tv_share_sina, R.id.tv_share_tencent, R.id.tv_share_cancel}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Dismissed before dispatch, so the sheet is already closing when a platform's share
        // starts.
        dismiss();
        if (v.getId() == R.id.tv_share_cancel) {
            return;
        }
        // A new helper per tap, so a setData call between taps reaches the next share.
        PlatformSelectListener listener = new ShareHelper(getContext(), shareData, shareSource);
        switch (v.getId()) {
            case R.id.tv_share_wechat:
                listener.shareWechat();
                break;
            case R.id.tv_share_moments:
                listener.shareWechatMoments();
                break;
            case R.id.tv_share_qq:
                listener.shareQQ();
                break;
            case R.id.tv_share_qzone:
                listener.shareQZone();
                break;
            case R.id.tv_share_sina:
                listener.shareSinaWeibo();
                break;
            case R.id.tv_share_tencent:
                listener.shareTencentWeibo();
                break;
        }
    }

    /**
     * Implemented by ShareHelper; one method per platform button.
     */
    public interface PlatformSelectListener {
        void shareWechat();

        void shareWechatMoments();

        void shareQQ();

        void shareQZone();

        void shareSinaWeibo();

        void shareTencentWeibo();
    }

    public interface ShareDialogOnclickListener {
        void WechatOnclick();

        void momentsOnclick();

        void QQOnclick();

        void QZoneOnclick();

        void SinaOnclick();

        void TencentOnclick();
    }
}
