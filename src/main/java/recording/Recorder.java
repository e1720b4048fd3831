package recording;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone into {@link #file} and reports its level.
 */
public class Recorder {

    public File file;

    private MediaRecorder mediaRecorder;

    /**
     * Stops any running recording, then starts a new one into file. Returns false when preparing
     * fails; a failing start throws.
     */
    public boolean start() {
        stop();
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            recorder.release();
            return false;
        }
        try {
            recorder.start();
        } catch (RuntimeException e) {
            recorder.release();
            throw e;
        }
        mediaRecorder = recorder;
        return true;
    }

    /** Stops and releases the recording, if any. */
    public void stop() {
        if (mediaRecorder == null) {
            return;
        }
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was captured yet; the file is then unusable.
            e.printStackTrace();
        }
        mediaRecorder.release();
        mediaRecorder = null;
    }

    /** The max amplitude since the last call, 0 when not recording. */
    public float getVolume() {
        if (mediaRecorder == null) {
            return 0;
        }
        return mediaRecorder.getMaxAmplitude();
    }
}
