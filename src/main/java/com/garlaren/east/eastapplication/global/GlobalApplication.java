package com.garlaren.east.eastapplication.global;

import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.garlaren.east.eastapplication.utils.ImageLoader;

import java.io.File;

/**
 * The application: holds the app-wide context, the screen size, where the bundled database and
 * audio are copied to, and plays the prompt audio.
 */
public class GlobalApplication extends Application {

    public static Context context;
    public static Context appContext;
    public static int mScreenWidth;
    public static int mScreenHeight;
    /** Where SplashActivity copies the bundled region database (sqllite.db). */
    public static String DB_PATH;
    /** Where SplashActivity copies the bundled audio files. */
    public static String externalFilePath;
    /** Seconds MainActivity waits before it starts the background track. */
    public static long backgroundAudioDelaySeconds;
    /** 0 while background audio is switched on in the settings, 1 when it is off. */
    public static int backgroundAudioOff;
    public static boolean playBackGround;

    private static int audioPlay;
    private static Handler handler;
    private static MediaPlayer mediaPlayer;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        appContext = getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        mScreenWidth = metrics.widthPixels;
        mScreenHeight = metrics.heightPixels;
        DB_PATH = getFilesDir().getAbsolutePath() + "/sqllite.db";
        File external = getExternalFilesDir(null);
        externalFilePath = external != null ? external.getAbsolutePath() : getFilesDir().getAbsolutePath();
    }

    public static void runOnUIThread(Runnable runnable) {
        handler.post(runnable);
    }

    public static void runOnUIThread(Runnable runnable, int delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    /** 0 plays the prompt audio, 1 keeps it muted. */
    public static void setAudioPlay(int play) {
        audioPlay = play;
    }

    public static int getAudioPlay() {
        return audioPlay;
    }

    public static void playAudio(String fileName) {
        playAudio(fileName, false);
    }

    /** Plays one of the audio files that SplashActivity copied, unless audio is muted. */
    public static void playAudio(String fileName, boolean looping) {
        stopAudio();
        if (audioPlay != 0) {
            return;
        }
        File file = new File(externalFilePath, fileName);
        if (!file.exists()) {
            return;
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(file.getAbsolutePath());
            mediaPlayer.setLooping(looping);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            stopAudio();
        }
    }

    public static void stopAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public static void loadImage(String url, ImageView imageView) {
        ImageLoader.getInstance().loadStringPlain(context, url, imageView);
    }

    public static void loadImage(File file, ImageView imageView) {
        ImageLoader.getInstance().loadFile(context, file, imageView);
    }

    public static void loadAvatar(String url, ImageView imageView) {
        loadImage(url, imageView);
    }
}
