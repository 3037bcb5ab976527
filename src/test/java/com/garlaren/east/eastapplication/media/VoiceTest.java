/*
 * Drives VoiceAskActivity through three failures. Starting a recording with no storage reports the
 * storage message. Finishing with nothing recorded reports voice_less_voice. Starting again with
 * storage mounted still fails with voice_unknow_error, because no recorder can run here, and
 * leaves the recorder not recording.
 */
package com.garlaren.east.eastapplication.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;

import com.garlaren.east.eastapplication.R;
import com.garlaren.east.eastapplication.global.GlobalSettings;
import com.garlaren.east.eastapplication.ui.activity.ask.VoiceAskActivity;
import com.garlaren.east.eastapplication.ui.login.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** Voice inquiry over the recorder stand-in (no microphone here). */
@RunWith(RobolectricTestRunner.class)
public class VoiceTest extends ServerTest {

    @Test
    public void recordingNeedsTheSdCardAndAMicrophone() {
        // Sets a user id before the activity is built.
        GlobalSettings.setUserId("3");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity voice = Robolectric.buildActivity(VoiceAskActivity.class).setup().get();
        // Storage is removed before the first tap, so the start must fail on storage alone.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        click(voice, R.id.iv_start_voice);
        assertEquals(voice.getString(R.string.voice_sdcard_not_found), toast());
        // Lets pending work and the toast finish before the next tap, so toast() reads the newest
        // message.
        settle();
        click(voice, R.id.tv_finish_voice);
        assertEquals(voice.getString(R.string.voice_less_voice), toast());
        // With storage back, the only remaining failure is the recorder itself.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        settle();
        click(voice, R.id.iv_start_voice);
        assertEquals(voice.getString(R.string.voice_unknow_error), toast());
        assertFalse(MediaRecordUtils.getInstance().isRecord());
    }
}
