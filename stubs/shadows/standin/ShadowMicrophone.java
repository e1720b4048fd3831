package standin;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * Stand-in for the microphone (a device), as a Robolectric shadow of MediaRecorder: Robolectric
 * has no audio input, so getMaxAmplitude() hears the levels a run sets with setAmplitudes, one
 * per call from the start of each recording, then silence (0). Starting a recording creates its
 * output file, as the device would.
 */
@Implements(MediaRecorder.class)
public class ShadowMicrophone extends ShadowMediaRecorder {

    private static final List<Integer> LEVELS = new ArrayList<>();

    private int next;

    public static void setAmplitudes(int... levels) {
        LEVELS.clear();
        for (int level : levels) {
            LEVELS.add(level);
        }
    }

    @Implementation
    protected int getMaxAmplitude() {
        return next < LEVELS.size() ? LEVELS.get(next++) : 0;
    }

    @Override
    @Implementation
    protected void start() {
        super.start();
        next = 0;
        if (getOutputPath() != null) {
            try {
                new File(getOutputPath()).createNewFile();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Resetter
    public static void clearAmplitudes() {
        LEVELS.clear();
    }
}
