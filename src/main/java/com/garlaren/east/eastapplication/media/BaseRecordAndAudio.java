/*
 * Base for a layout that records a voice clip and plays it back by driving the MediaRecordUtils
 * and MediaPlayerUtils singletons. Each constructor calls the abstract init, so a subclass builds
 * its views there. startVoice first stops any recording and playback, then starts recording and
 * either shows a toast for the error code or calls onStartRecordSuccess. RecordView overrides
 * stopVoice, playerAudio and stopAudio to update its views around these calls.
 */
package com.garlaren.east.eastapplication.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.garlaren.east.eastapplication.global.GlobalApplication;
import com.garlaren.east.eastapplication.utils.ToastCommom;

public abstract class BaseRecordAndAudio extends LinearLayout {
    public BaseRecordAndAudio(Context context) {
        super(context);
        // init runs from this superclass constructor, before any subclass field initializers.
        // Subclass fields set in init must therefore have no initializer of their own, and fields
        // that have one are still default inside init.
        init();
    }

    public BaseRecordAndAudio(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseRecordAndAudio(Context context, AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 子类初始化布局
     */
    public abstract void init();

    public void  startVoice(){
        // These calls use virtual dispatch, so subclass overrides of stopVoice and stopAudio also
        // run here before recording starts.
        stopVoice();
        stopAudio();
        int code=MediaRecordUtils.getInstance().startRecordAndFile();
        // startRecordAndFile returns only SUCCESS, E_UNKOWN or E_NOSDCARD; any other value matches
        // no case and shows nothing.
        switch (code) {
            case MediaRecordUtils.ErrorCode.E_NOSDCARD:
                ToastCommom.createToastConfig().ToastShow(GlobalApplication.context,"SD卡不存在");
                break;
            case MediaRecordUtils.ErrorCode.E_STATE_RECODING:
                ToastCommom.createToastConfig().ToastShow(GlobalApplication.context,"音频录制中...");
                break;
            case MediaRecordUtils.ErrorCode.E_UNKOWN:
                ToastCommom.createToastConfig().ToastShow(GlobalApplication.context,"未知错误");
                break;
            case MediaRecordUtils.ErrorCode.SUCCESS:
                onStartRecordSuccess();
                break;
        }
    }

    public void stopVoice(){
        if(MediaRecordUtils.getInstance().isRecord()){
            MediaRecordUtils.getInstance().stopRecordAndFile();
        }
    }


    public void playerAudio(){
        // A running clip is stopped first, and playerMedia then prepares and seeks to 0, so
        // playback always starts from the beginning.
        if(MediaPlayerUtils.getInstance().isPlaying()){
            MediaPlayerUtils.getInstance().stopMedia();
        }

        MediaPlayerUtils.getInstance().playerMedia();
    }


    public void stopAudio(){
        if(MediaPlayerUtils.getInstance().isPlaying()){
            MediaPlayerUtils.getInstance().stopMedia();
        }
    }

    /**
     * 显示录制的ui
     */
    public abstract void openVoiceView();

    public abstract void openPlayerView();

    public abstract void  onStartRecordSuccess();

    public void releaseResouce(){
        // Only the shared player is freed; the recorder is left as is.
        MediaPlayerUtils.getInstance().releaseData();
    }
}
