/*
 * Process-wide wrapper around one MP3Recorder that writes to the MediaRecordFunc MP3 path. The
 * recorder is created lazily on the first start and kept afterwards, so its file path is fixed at
 * that moment. startRecordAndFile reports its outcome as an ErrorCode int, which
 * BaseRecordAndAudio turns into toasts or a success hook.
 */
package com.garlaren.east.eastapplication.media;

import com.czt.mp3recorder.MP3Recorder;

import java.io.File;
import java.io.IOException;

public class MediaRecordUtils {
    private static MediaRecordUtils mInstance;
    private MP3Recorder mRecorder;


    private MediaRecordUtils(){

    }

    /**
     * Synchronized as a whole, so concurrent first calls cannot create two instances.
     */
    public static synchronized MediaRecordUtils getInstance() {
        if (mInstance == null) {
            mInstance = new MediaRecordUtils();
        }
        return mInstance;
    }

    /**
     * 开启录音
     */
    public int startRecordAndFile(){
        if(mRecorder==null){
            createMediaRecord();
        }
        // Overwritten in both branches, so only SUCCESS, E_UNKOWN or E_NOSDCARD are returned.
        int code=0;
        // Checked on every start; without storage the recorder is still created but not started.
        if(MediaRecordFunc.isSdcardExit()){
            try {
                mRecorder.start();

                code=ErrorCode.SUCCESS;

            } catch (IOException e) {
                e.printStackTrace();
                code=ErrorCode.E_UNKOWN;
            }
        }else{
           code=ErrorCode.E_NOSDCARD;
        }

        return code;
    }

    /**
     * 关闭录音
     */
    public void  stopRecordAndFile(){
        close();
    }



    /**
     * 获取录音文件大小
     *
     * @return
     */
    public long getRecordFileSize() {
        return MediaRecordFunc.getFileSize(MediaRecordFunc.getMp3FilePath());
    }

    private void createMediaRecord(){
        mRecorder= new MP3Recorder(new File(MediaRecordFunc.getMp3FilePath()));
    }

    /**
     * 关闭
     */
    private void close(){
        if (mRecorder!=null){
            mRecorder.stop();
        }
    }



    /**
     * 是否正在录制
     * @return
     */
    public boolean isRecord(){
        // Returns false before the first recording, because no recorder exists yet.
        return mRecorder==null?false:mRecorder.isRecording();
    }



    public class ErrorCode {
        public final static int E_STATE_RECODING = 0;
        public final static int SUCCESS = 1;
        public final static int E_UNKOWN = 2;
        public final static int E_NOSDCARD = 3;
    }


}
