/*
 * Robolectric tests of the home screen's camera tab, fed by the ShadowMicrophone and
 * ShadowCameraView doubles and driven through AppTestSupport helpers. Each test sets amplitudes
 * and a picture before starting, opens the camera tab, then checks the live watermark,
 * RecordCache, files on disk and the record list. VALUES and ROW keep the same figure order, so
 * texts() of the watermark can be compared directly with texts() of a list row.
 */
package flc.ast.fragment.home;

import static flc.ast.AppTestSupport.grant;
import static flc.ast.AppTestSupport.micHeld;
import static flc.ast.AppTestSupport.startHome;
import static flc.ast.AppTestSupport.tap;
import static flc.ast.AppTestSupport.tick;
import static flc.ast.AppTestSupport.toasted;
import static flc.ast.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsTransActivity4MainProcess;
import com.otaliastudios.cameraview.CameraView;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.ShotRecordActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import cache.RecordCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.ShadowCameraView;
import standin.ShadowMicrophone;

import yzmy.mjuk.xgqt.R;

/**
 * Native graphics give bitmaps real pixels, so the pixel comparisons below work.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraFragmentTest {

    private static final int[] VALUES = {R.id.tvShotValue, R.id.tvShotHighest, R.id.tvShotAverage, R.id.tvShotTime};
    private static final int[] ROW = {R.id.tvValue, R.id.tvHeight, R.id.tvAverage, R.id.tvTime};

    /**
     * Joins each text with a trailing '|', e.g. "60|80|66|<time>|".
     */
    private static String texts(View root, int[] ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            texts.append(((TextView) root.findViewById(id)).getText()).append('|');
        }
        return texts.toString();
    }

    /**
     * Expects count - 1 shots already cached and returns the newest path, assuming shots are
     * appended at the end.
     */
    private static String shoot(Activity home, int count) {
        tap(home.findViewById(R.id.ivShotPic));
        waitFor(() -> RecordCache.getShotList().size() == count);
        assertTrue(toasted(R.string.shot_success));
        return RecordCache.getShotList().get(count - 1).getPath();
    }

    /**
     * One flat colour makes any pixel the app draws over the picture differ from the source.
     */
    private static ByteArrayOutputStream supplyPicture() {
        Bitmap picture = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(30, 160, 60));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        ShadowCameraView.setPicture(jpeg.toByteArray(), 300, 400);
        return jpeg;
    }

    @Test
    public void shootThenList() throws Exception {
        grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ByteArrayOutputStream jpeg = supplyPicture();
        // The expected figures pair amplitude 1000 with 60 and 10000 with 80, i.e. 20 ×
        // log10(amplitude).
        ShadowMicrophone.setAmplitudes(1000, 10000, 1000);
        Activity home = startHome();
        tap(home.findViewById(R.id.tvTabCamera));
        // With the sample taken on opening the tab, the two ticks give readings 60, 80, 60: latest
        // 60, highest 80, average 200 / 3 = 66 after truncation.
        tick();
        tick();
        View watermark = home.findViewById(R.id.llShotWatermark);
        String shown = texts(watermark, VALUES);
        assertTrue(shown, shown.matches("60\\|80\\|66\\|\\d{4}-\\d\\d-\\d\\d / \\S+ \\d\\d:\\d\\d\\|"));

        String first = shoot(home, 1);
        assertTrue(first, first.contains("/appShotPic/") && first.endsWith(".png"));
        byte[] png = Files.readAllBytes(new File(first).toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        Bitmap taken = BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size());
        // Scales the watermark's left edge to the 300-pixel picture and steps 4 in: a left of 540
        // in a 1080-wide parent gives 154.
        int x = 300 * watermark.getLeft() / ((View) watermark.getParent()).getWidth() + 4;
        // A row 20 pixels plus half the watermark's height above the bottom; the stamp must change
        // that pixel but leave the corner (299, 0) as shot.
        int y = 400 - 20 - watermark.getHeight() / 2;
        assertNotEquals(taken.getPixel(x, y), saved.getPixel(x, y));
        assertEquals(taken.getPixel(299, 0), saved.getPixel(299, 0));

        shoot(home, 2);
        tap(home.findViewById(R.id.ivShotRecord));
        Intent started = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(ShotRecordActivity.class.getName(), started.getComponent().getClassName());
        ShotRecordActivity records = Robolectric.buildActivity(ShotRecordActivity.class, started).setup().get();
        RecyclerView list = records.findViewById(R.id.rvShotRecord);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 holds the first shot and position 0 the second, so the list is expected
        // newest first.
        assertEquals(shown, texts(list.findViewHolderForAdapterPosition(1).itemView, ROW));
        assertTrue(texts(list.findViewHolderForAdapterPosition(0).itemView, ROW).startsWith("80|80|70|"));
    }

    @Test
    public void firstRunShutterSavesOneShotAndPressWhileTakingIsIgnored() throws Exception {
        supplyPicture();
        ShadowMicrophone.setAmplitudes(10000);
        Activity home = startHome();
        tap(home.findViewById(R.id.tvTabCamera));
        tap(home.findViewById(R.id.ivShotPic));
        // The shutter asks for both permissions on utilcode's permission screen; granting them there
        // opens the camera.
        Intent request = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Granting before the result is delivered keeps the shadow package manager in line with
        // the grant results passed below.
        grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Activity screen = Robolectric.buildActivity(UtilsTransActivity4MainProcess.class, request).setup().get();
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        assertTrue(((CameraView) home.findViewById(R.id.cameraView)).isOpened());

        String path = shoot(home, 1);
        // After a further second, everything must still count one; the single toast also shows the
        // press made before the grant produced none.
        settle();
        assertEquals(1, RecordCache.getShotList().size());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(1, new File(path).getParentFile().listFiles().length);
        ShotRecordActivity records = Robolectric.buildActivity(ShotRecordActivity.class).setup().get();
        assertEquals(1, ((RecyclerView) records.findViewById(R.id.rvShotRecord)).getAdapter().getItemCount());

        View shutter = home.findViewById(R.id.ivShotPic);
        // Two presses in a row must add only one shot: the second lands while the first picture is
        // still being taken.
        tick();
        shutter.performClick();
        shutter.performClick();
        waitFor(() -> RecordCache.getShotList().size() == 2);
        settle();
        assertEquals(2, RecordCache.getShotList().size());
        assertEquals(2, new File(path).getParentFile().listFiles().length);
    }

    @Test
    public void pauseReleasesTheMicrophoneAndResumeSamplesAgain() {
        grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        tap(home.get().findViewById(R.id.tvTabCamera));
        // The camera fragment is expected at index 1 once its tab is open; the meter sits at 0.
        Object camera = home.get().getSupportFragmentManager().getFragments().get(1);
        assertTrue(micHeld(camera));
        home.pause();
        assertFalse(micHeld(camera));
        // Setting 1000 before resuming lets the next tick prove sampling restarted, reading 60.
        ShadowMicrophone.setAmplitudes(1000);
        home.resume();
        tick();
        assertTrue(micHeld(camera));
        assertEquals("60", ((TextView) home.get().findViewById(R.id.tvShotValue)).getText().toString());
    }

    /** Gives any further picture in flight time to be saved. */
    private static void settle() {
        // The deadline is fixed once, so waitFor polls for a full second of wall-clock time,
        // giving any unwanted extra save a chance to appear.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() >= end);
    }
}
