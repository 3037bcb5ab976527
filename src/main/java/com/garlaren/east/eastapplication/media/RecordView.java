/*
 * Voice recording panel built from layout_record. One area shows a running recording timer, and
 * the other lets the user play the clip back with a countdown of the time left. Clicks go to the
 * inherited startVoice, stopVoice, playerAudio and stopAudio, which this class overrides to switch
 * between the two areas and to start or cancel a Handler loop. The Handler posts message 0 every
 * second to advance the recording timer and message 1 to refresh the remaining playback time, and
 * any stop clears both. The time field is shared by the recording counter and the duration
 * readouts, so each one overwrites it.
 */
package com.garlaren.east.eastapplication.media;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlaren.east.eastapplication.R;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class RecordView extends BaseRecordAndAudio {
    protected LinearLayout ll_voiced;//已录音试听
    protected LinearLayout ll_start_voice;//播放/停止录音
    protected LinearLayout ll_voiceing;//录音中
    protected ImageView iv_stop;//停止录音
    protected ImageView iv_img;//点击是否开启录音
    protected TextView tv_time;//录音时间
    protected TextView tv_commit;//提交
    protected TextView tv_restart;//重新录音
    protected TextView tv_audio_time;//录音已录制时间
    /**
     * Because it has an initializer, it is set to 0 after init runs; the view fields above have
     * none and keep what init assigned.
     */
    protected long time=0;



    public RecordView(Context context) {
        super(context);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {

        // Inflated without attaching, then added through addView at the end of init.
        View view= LayoutInflater.from(getContext()).inflate(R.layout.layout_record,this,false);

        ll_voiced= (LinearLayout) view.findViewById(R.id.ll_voiced);

        ll_start_voice= (LinearLayout) view.findViewById(R.id.ll_start_voice);

        ll_voiceing= (LinearLayout) view.findViewById(R.id.ll_voiceing);

        tv_time= (TextView) view.findViewById(R.id.tv_time);

        tv_restart= (TextView) view.findViewById(R.id.tv_restart);

        tv_audio_time= (TextView) view.findViewById(R.id.tv_audio_time);

        iv_stop= (ImageView) view.findViewById(R.id.iv_stop);

        iv_img= (ImageView) view.findViewById(R.id.iv_img);

        tv_commit= (TextView) view.findViewById(R.id.tv_commit);

        iv_stop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                stopVoice();
            }
        });


        tv_restart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startVoice();
            }
        });

        iv_img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles on the recorder's actual state, not on the icon shown.
                if(MediaRecordUtils.getInstance().isRecord()){
                    stopVoice();
                }else{
                    startVoice();
                }

            }
        });

        ll_start_voice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the player's flag, which completion clears, so a tap after the clip ends
                // starts it again.
                if(!MediaPlayerUtils.getInstance().isPlaying()){
                    playerAudio();
                }else{
                    stopAudio();
                }
            }
        });


        // The player singleton holds a single callback, so only the most recently built RecordView
        // receives completion events.
        MediaPlayerUtils.getInstance().setCompleteCallback(new MediaPlayerUtils.onCompleteCallback() {
            @Override
            public void onComplete() {
                // Stops the countdown loop and shows the full length again.
                handler.removeMessages(1);
                tv_audio_time.setText(getTotalDuration());
            }
        });

        addView(view);
    }

    @Override
    public void openPlayerView() {
        ll_voiced.setVisibility(VISIBLE);
        ll_voiceing.setVisibility(GONE);
    }

    @Override
    public void openVoiceView() {
        ll_voiced.setVisibility(GONE);
        ll_voiceing.setVisibility(VISIBLE);
    }

    @Override
    public void  onStartRecordSuccess(){
        openVoiceView();
        time=0;
        tv_time.setText("00:00:00");
        // Starts the once-a-second recording tick; the startVoice call that led here has already
        // cleared pending messages through the stopVoice override.
        handler.sendEmptyMessageDelayed(0,1000);
        iv_img.setImageResource(R.drawable.voice12);
    }

    // what==0: 录音计时；其它: 播放剩余时间
    private Handler handler=new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if(msg.what==0){
                time+=1000;
                // Formatting in GMT makes the millisecond count read as elapsed time: 65000 gives
                // 00:01:05.
                SimpleDateFormat sdf=new SimpleDateFormat("HH:mm:ss");
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                String timeStr=sdf.format(time);
                tv_time.setText(timeStr);
                handler.sendEmptyMessageDelayed(0,1000);
            }else{
                // Remaining playback milliseconds from the player; 7500 shows as 00:00:07, because
                // the fraction of a second is dropped.
                time=MediaPlayerUtils.getInstance().getCurrentDuration();
                tv_audio_time.setText(parseTime(time));
                handler.sendEmptyMessageDelayed(1,1000);
            }
            return false;
        }
    });

    @Override
    public void stopVoice(){
       super.stopVoice();
        openPlayerView();
        // A new recording changes the file, so the cached length is cleared before
        // getTotalDuration reads it again.
        MediaPlayerUtils.getInstance().resetTotalDuration();
        tv_audio_time.setText(getTotalDuration());
        // A null token removes every pending message, which ends both the recording tick and the
        // countdown.
        handler.removeCallbacksAndMessages(null);
        iv_img.setImageResource(R.drawable.voice11);
    }


    @Override
    public void playerAudio() {
        handler.removeCallbacksAndMessages(null);
        super.playerAudio();
        // The first countdown tick comes after one second, and each tick reschedules itself until
        // stopAudio, stopVoice or completion removes it.
        handler.sendEmptyMessageDelayed(1,1000);
    }

    @Override
    public void stopAudio() {
        handler.removeCallbacksAndMessages(null);
        super.stopAudio();
        // Shows the cached full length after playback stops.
        tv_audio_time.setText(parseTime(MediaPlayerUtils.getInstance().getMediaDuration()));
    }

    @Override
    public void releaseResouce() {
        // Pending ticks are cancelled before the shared player is released.
        handler.removeCallbacksAndMessages(null);
        super.releaseResouce();
    }

    public String getTotalDuration(){

        time=MediaPlayerUtils.getInstance().getMediaDuration();

        return parseTime(time);
    }

    public String getTotalDurationSecond(){

        time=MediaPlayerUtils.getInstance().getMediaDuration();

        // Integer division drops the remainder: 12999 ms gives "12".
        return time/1000+"";
    }

    public String parseTime(long curTime){
        SimpleDateFormat sdf=new SimpleDateFormat("HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        String timeStr=sdf.format(curTime);
        return timeStr;
    }

    public void setCommitListener(OnClickListener clickListener){
        // tv_commit is assigned in init, so this can be called any time after construction.
        tv_commit.setOnClickListener(clickListener);
    }
}
