package com.czt.mp3recorder;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the MP3Recorder library (not served by any registry): there is no microphone here,
 * so start() fails and nothing is ever recorded.
 */
public class MP3Recorder {
    private final File recordFile;

    public MP3Recorder(File recordFile) {
        this.recordFile = recordFile;
    }

    public void start() throws IOException {
        throw new IOException("no microphone to record " + recordFile + " from");
    }

    public void stop() {
    }

    public boolean isRecording() {
        return false;
    }
}
