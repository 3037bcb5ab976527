/*
 * Process-wide player for the single recorded MP3 whose path comes from MediaRecordFunc. One
 * MediaPlayer is reused: getMediaPlayer creates or resets it and sets the source, playerMedia
 * prepares and starts it, and stopMedia or releaseData end it. The total length is read once and
 * cached in totalDuration until resetTotalDuration sets it back to -1. Callers check the isPlaying
 * flag rather than the MediaPlayer itself, and only one completion callback is held at a time.
 */
package com.garlaren.east.eastapplication.media;

import android.media.MediaPlayer;

import com.garlaren.east.eastapplication.utils.LogUtils;

import java.io.File;
import java.io.IOException;

public class MediaPlayerUtils {
    private static MediaPlayerUtils mediaPlayerUtils;
    private MediaPlayer mp;
    private boolean isPlaying=false;
    public long totalDuration=-1;
    private static Object lock=new Object();


    /**
     * 懒汉式单例
     * @return
     */
    public static MediaPlayerUtils getInstance(){
        // Double-checked: the outer test skips the lock once the instance exists, and the inner
        // test stops two threads that both saw null from each creating an instance.
        if(mediaPlayerUtils==null){
            synchronized (lock){
                if(mediaPlayerUtils==null){
                    mediaPlayerUtils=new MediaPlayerUtils();
                }
            }
        }
        return mediaPlayerUtils;
    }


    public void  playerMedia(){
        // Guarded by the flag, so a call made while playing does nothing.
        if(!isPlaying){
            try {
                getMediaPlayer();
                mp.prepare();
                mp.seekTo(0);
                // The flag is set only when prepare did not throw; on failure it stays false, and
                // the listener below is still attached.
                isPlaying=true;
                mp.start();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The flag is cleared and the player stopped before the callback runs, so the
                    // callback sees isPlaying() as false.
                    stopMedia();
                    if(callback!=null)callback.onComplete();
                }
            });
        }
    }

    public void getMediaPlayer(){
        try {
            if(mp==null){
                mp=new MediaPlayer();
            }else{
                mp.reset();
            }
            File file = new File(MediaRecordFunc.getMp3FilePath());
            if (file.exists()) {
                mp.setDataSource(file.getAbsolutePath());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public  synchronized long getMediaDuration(){
        // -1 marks an unknown length. After the first read, every call returns the cached value
        // without touching the player.
        if(totalDuration==-1){
            try {
                getMediaPlayer();
                mp.prepare();
            }catch (Exception e){
                e.printStackTrace();
            }
            totalDuration=mp.getDuration();
        }
        return totalDuration  ;
    }


    public long getCurrentDuration(){
        long dur;
        if(mp!=null&&mp.isPlaying()){
            LogUtils.e(getClass(),"curPos:"+mp.getCurrentPosition());
            // Remaining milliseconds while playing: a total of 12000 and a position of 4500 give
            // 7500. When not playing, the full length is returned.
            dur=getMediaDuration()-mp.getCurrentPosition();
        }else{
            dur=getMediaDuration();
        }
        return dur;
    }

    public void stopMedia(){
        isPlaying=false;
        if(mp!=null)mp.stop();
    }

    public void releaseData(){
        if(mp!=null){
            isPlaying=false;
            mp.release();
            // Set to null so the next getMediaPlayer builds a new player instead of resetting a
            // released one.
            mp=null;
        }
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    onCompleteCallback callback;
    /**
     * Replaces any earlier callback; only the last one registered is called.
     */
    public void setCompleteCallback(onCompleteCallback callback){
        this.callback=callback;
    }

    public void resetTotalDuration() {
        totalDuration=-1;
    }

    public interface  onCompleteCallback{
        void onComplete();
    }




}
