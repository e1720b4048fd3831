/*
 * Robolectric tests of the decibel meter on the home activity's first tab, with only RECORD_AUDIO
 * granted and ShadowMicrophone supplying amplitudes. They cover a full start, stop, save and reset
 * cycle, the toasts that refuse reset and save in the wrong state, and releasing the microphone
 * when the activity is torn down mid-measurement.
 */
package flc.ast.fragment.home;

import static flc.ast.AppTestSupport.grant;
import static flc.ast.AppTestSupport.micHeld;
import static flc.ast.AppTestSupport.tap;
import static flc.ast.AppTestSupport.tick;
import static flc.ast.AppTestSupport.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.widget.TextView;

import flc.ast.activity.HomeActivity;
import flc.ast.bean.RecordBean;

import java.io.File;
import java.util.List;

import cache.RecordCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.ShadowMicrophone;

import yzmy.mjuk.xgqt.R;

@RunWith(RobolectricTestRunner.class)
public class DecibelTestFragmentTest {

    private ActivityController<HomeActivity> home;
    private HomeActivity activity;

    @Before
    public void setUp() {
        grant(Manifest.permission.RECORD_AUDIO);
        // setup() takes the activity through create, start and resume, so the meter is live before
        // each test.
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = home.get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void measureStopSaveAndReset() {
        ShadowMicrophone.setAmplitudes(1000, 10000, 100);
        tap(activity.findViewById(R.id.ivNoiseCheckStart));
        // Starting takes the first sample at once, so the two ticks give 60, 80, 40: latest 40,
        // highest 80, lowest 40, average 180 / 3 = 60.
        tick();
        tick();
        assertEquals("40", text(R.id.tvHomeValue));
        assertEquals("80", text(R.id.tvHomeHighest));
        assertEquals("40", text(R.id.tvHomeLowest));
        assertEquals("60", text(R.id.tvHomeAverage));

        // The second tap on the same button stops measuring; save must then be enabled.
        tap(activity.findViewById(R.id.ivNoiseCheckStart));
        assertTrue(activity.findViewById(R.id.ivHomeSave).isEnabled());
        tap(activity.findViewById(R.id.ivHomeSave));
        assertTrue(toasted(R.string.save_success));
        List<RecordBean> records = RecordCache.getRecordList();
        assertEquals(1, records.size());
        RecordBean record = records.get(0);
        // The saved record keeps max, average (in getSvg) and min as the strings shown on screen.
        assertEquals("80", record.getMax());
        assertEquals("60", record.getSvg());
        assertEquals("40", record.getMin());
        assertTrue(new File(record.getPath()).exists());
        assertTrue(record.getPath().contains("/appRecord/"));

        tap(activity.findViewById(R.id.ivHomeReset));
        assertEquals("0", text(R.id.tvHomeValue));
        assertEquals("--", text(R.id.tvHomeHighest));
        assertFalse(activity.findViewById(R.id.ivHomeSave).isEnabled());
    }

    @Test
    public void resetAndSaveAreRefusedWhileMeasuringOrAtZero() {
        tap(activity.findViewById(R.id.ivNoiseCheckStart));
        tap(activity.findViewById(R.id.ivHomeReset));
        assertTrue(toasted(R.string.reset_tips));
        // Stopped before any amplitude was supplied, save is expected to answer with the
        // save_loading toast.
        tap(activity.findViewById(R.id.ivNoiseCheckStart));
        tap(activity.findViewById(R.id.ivHomeSave));
        assertTrue(toasted(R.string.save_loading));

        ShadowMicrophone.setAmplitudes(1000);
        // Measuring again at 60, save while measuring is expected to answer with reset_tips, and
        // nothing reaches the cache.
        tap(activity.findViewById(R.id.ivNoiseCheckStart));
        assertEquals("60", text(R.id.tvHomeValue));
        tap(activity.findViewById(R.id.ivHomeSave));
        assertTrue(toasted(R.string.reset_tips));
        assertTrue(RecordCache.getRecordList().isEmpty());
    }

    @Test
    public void leavingMidMeasurementReleasesTheMicrophone() {
        tap(activity.findViewById(R.id.ivNoiseCheckStart));
        // The meter fragment is expected at index 0 of the fragment list.
        Object meter = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(micHeld(meter));
        home.pause().stop().destroy();
        assertFalse(micHeld(meter));
    }
}
