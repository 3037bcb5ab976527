/*
 * A RecordView variant that adds a restart hook, hides the image in player mode and can show the
 * total duration. In init, tapping tv_restart first stops playback via stopAudio and then calls
 * the registered OnRestartRecordCallback, if one has been set.
 */
package com.garlaren.east.eastapplication.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SimpleRecordView extends RecordView {
    private OnRestartRecordCallback callback;

    public SimpleRecordView(Context context) {
        super(context);
    }

    public SimpleRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public void init() {
        super.init();
        tv_restart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Playback is stopped before the callback runs, so the listener never starts over
                // while audio is still playing.
                stopAudio();
                if(callback !=null){
                    callback.onRestart();
                }
            }
        });

    }
    @Override
    public void openPlayerView() {
        super.openPlayerView();
        // After the parent sets up the player view, iv_img is hidden.
        iv_img.setVisibility(GONE);
    }
    public void setOnRestartRecordCallback(OnRestartRecordCallback callback){
        this.callback = callback;


    }
    public void setTotalTime(){
        // Shows whatever getTotalDuration returns in tv_audio_time.
        tv_audio_time.setText(getTotalDuration());
    }
    public interface OnRestartRecordCallback{
        void onRestart();
    }
}
