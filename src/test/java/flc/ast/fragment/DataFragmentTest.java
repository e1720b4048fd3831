/*
 * Exercises the data screen end to end on a Robolectric home activity. save makes real recordings
 * through the decibel screen with scripted microphone amplitudes and registers their durations
 * with the media shadows. The tests then open the data tab and check row text, the single
 * highlighted level cell, playback with its seek bar, deletion in edit mode through the dialog,
 * and the empty state. Rows are listed newest first.
 */
package flc.ast.fragment;

import static flc.ast.AppTestSupport.grant;
import static flc.ast.AppTestSupport.startHome;
import static flc.ast.AppTestSupport.tap;
import static flc.ast.AppTestSupport.tick;
import static flc.ast.AppTestSupport.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.HomeActivity;
import flc.ast.adapter.DataAdapter;
import flc.ast.bean.RecordBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import cache.RecordCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.ShadowMicrophone;

import yzmy.mjuk.xgqt.R;

@RunWith(RobolectricTestRunner.class)
public class DataFragmentTest {

    /**
     * Holds the background of each level cell when highlighted, indexed by level; highlighted()
     * checks every cell against this order.
     */
    private static final int[] BANDS = {R.drawable.shape_8dp_green_bg1, R.drawable.shape_8dp_green_bg,
            R.drawable.shape_8dp_green_bg2, R.drawable.shape_8dp_green_bg3, R.drawable.shape_8dp_green_bg4,
            R.drawable.shape_8dp_green_bg5};

    private HomeActivity activity;

    @Before
    public void setUp() {
        // Recording needs the microphone permission before the home screen starts.
        grant(Manifest.permission.RECORD_AUDIO);
        activity = startHome();
    }

    private void save(int durationMs, int... amplitudes) {
        // The amplitudes are queued before the first tap; one tick then passes before the second
        // tap on the same button, and the result is saved.
        ShadowMicrophone.setAmplitudes(amplitudes);
        tap(view(R.id.ivNoiseCheckStart));
        tick();
        tap(view(R.id.ivNoiseCheckStart));
        tap(view(R.id.ivHomeSave));
        List<RecordBean> all = RecordCache.getRecordList();
        // The new record is the last one in the cache. Its file gets a duration for both
        // MediaPlayer and MediaMetadataRetriever, because these Robolectric shadows only report
        // durations registered this way.
        String path = all.get(all.size() - 1).getPath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "" + durationMs);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private RecyclerView list() {
        return (RecyclerView) view(R.id.rvList);
    }

    private View row(int i, int id) {
        // Scrolls and drains the looper first, so the row is laid out and its holder can be found.
        list().scrollToPosition(i);
        ShadowLooper.idleMainLooper();
        return list().findViewHolderForAdapterPosition(i).itemView.findViewById(id);
    }

    private String text(int i, int id) {
        return ((TextView) row(i, id)).getText().toString();
    }

    /** The one level cell of row i in white on its band's background. */
    private int highlighted(int i) {
        RecyclerView levels = (RecyclerView) row(i, R.id.rvLevel);
        // The result stays -1 when no cell is white.
        int found = -1;
        for (int k = 0; k < BANDS.length; k++) {
            View cell = levels.findViewHolderForAdapterPosition(k).itemView;
            boolean white = ((TextView) cell.findViewById(R.id.tvLevelOne)).getCurrentTextColor() == Color.WHITE;
            assertEquals(white ? BANDS[k] : R.drawable.shape_8dp_bg_color_un_sel,
                    shadowOf(cell.findViewById(R.id.llLevel).getBackground()).getCreatedFromResId());
            if (white) {
                // A second white cell in the row fails here, so the returned index is unique.
                assertEquals(-1, found);
                found = k;
            }
        }
        return found;
    }

    private void assertRow(int i, RecordBean r, String values, String time, int level) {
        SimpleDateFormat at = new SimpleDateFormat("yyyy-MM-dd / HH:mm:ss");
        // Joins the expected and the shown texts, so one assertion covers min, average, max, date,
        // start, end and duration.
        assertEquals(values + new SimpleDateFormat("yyyy-MM-dd  EEEE").format(r.getDate())
                        + at.format(r.getStart()) + at.format(r.getEnd()) + time,
                text(i, R.id.tvMin) + text(i, R.id.tvSvg) + text(i, R.id.tvMax) + text(i, R.id.tvDate)
                        + text(i, R.id.tvStart) + text(i, R.id.tvEnd) + text(i, R.id.tvDuration));
        assertEquals(level, highlighted(i));
    }

    private void delete(int button) {
        tap(row(0, R.id.ivDelete));
        tap(ShadowDialog.getLatestDialog().findViewById(button));
    }

    private DataAdapter adapter() {
        return (DataAdapter) list().getAdapter();
    }

    private boolean playing(int i) {
        return adapter().audioPlayer.isPlaying() && row(i, R.id.ivPlay).isSelected();
    }

    private SeekBar bar(int i) {
        return (SeekBar) row(i, R.id.sbProgress);
    }

    @Test
    public void listsPlaysAndDeletesRecordsNewestFirst() {
        // Row 0 is the second save (5000 ms, shown as 00:05, level 4) and row 1 is the first
        // (65000 ms, shown as 01:05, level 2). The first save's average is the 50 checked after
        // the delete.
        save(65000, 1000, 100);
        save(5000, 10000, 100000);
        List<RecordBean> saved = RecordCache.getRecordList();
        tap(view(R.id.tvTabData));
        assertEquals(2, adapter().getItemCount());
        assertRow(0, saved.get(1), "8090100", "00:05", 4);
        assertRow(1, saved.get(0), "405060", "01:05", 2);

        tap(row(1, R.id.ivPlay));
        tick();
        // The seek bar's max is the duration registered in save.
        assertTrue(playing(1) && bar(1).getProgress() > 0 && bar(1).getMax() == 65000);
        tap(row(1, R.id.ivPlay));
        int at = bar(1).getProgress();
        tick();
        // A second tap pauses playback: the button is deselected and the progress stays put
        // through another tick.
        assertFalse(playing(1) || row(1, R.id.ivPlay).isSelected() || bar(1).getProgress() != at);
        tap(row(0, R.id.ivPlay));
        tick();
        assertTrue(playing(0) && bar(0).getProgress() > 0 && bar(0).getMax() == 5000);
        // Starting row 0 deselects row 1 and resets its progress to 0.
        assertFalse(row(1, R.id.ivPlay).isSelected() || bar(1).getProgress() > 0);

        tap(view(R.id.ivEdit));
        assertEquals(View.VISIBLE, row(0, R.id.playLayout).getVisibility());
        delete(R.id.ivCancel); // keeps both: the confirm below deletes the newest
        // Deletes row 0, the newest record, so the remaining row is the first save.
        delete(R.id.ivConfirm);
        assertTrue(toasted(R.string.delete_success));
        assertFalse(new File(saved.get(1).getPath()).exists());
        assertEquals(1, adapter().getItemCount());
        assertEquals("50", text(0, R.id.tvSvg));
        assertEquals(View.INVISIBLE, row(0, R.id.playLayout).getVisibility());
        List<RecordBean> left = RecordCache.getRecordList();
        // Size and path are checked together: exactly one record is left, and it is the first
        // save's.
        assertEquals(1 + saved.get(0).getPath(), left.size() + left.get(0).getPath());
        tap(view(R.id.ivEdit));
        tap(view(R.id.tvCancel));
        assertEquals(View.INVISIBLE, row(0, R.id.playLayout).getVisibility());

        // Leaving the screen (its view is destroyed) stops playback.
        tap(row(0, R.id.ivPlay));
        assertTrue(playing(0));
        // The adapter is kept before detaching, so its player can still be checked once the view
        // is destroyed.
        DataAdapter shown = adapter();
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment screen = fm.getFragments().get(2);
        fm.beginTransaction().detach(screen).commitNow();
        assertFalse(shown.audioPlayer.isPlaying());
        fm.beginTransaction().attach(screen).commitNow();
        tap(view(R.id.ivEdit));
        // Deletes the last record after reattaching, which switches the screen to its empty state.
        delete(R.id.ivConfirm);
        assertEquals(View.VISIBLE, view(R.id.tvNoData).getVisibility());
        assertEquals(View.GONE, list().getVisibility());
        assertTrue(RecordCache.getRecordList().isEmpty());
    }

    @Test
    public void levelBandEdgesAndOrderAfterDelete() {
        // Five records with the same value in all three value fields bracket the level band edges;
        // their paths name no real file.
        List<RecordBean> records = new ArrayList<>();
        for (String s : new String[]{"0", "101", "100", "21", "20"}) {
            records.add(new RecordBean(new Date(), new Date(), new Date(), "/none/" + s, s, s, s, false));
        }
        RecordCache.saveRecordList(records);
        tap(view(R.id.tvTabData));
        String levels = "";
        for (int i = 0; i < records.size(); i++) {
            levels += text(i, R.id.tvSvg) + ":" + highlighted(i) + " ";
        }
        // Shown newest first: 20 is band 0, 21 is band 1, 100 is band 4, 101 is band 5 and 0 is
        // band 0.
        assertEquals("20:0 21:1 100:4 101:5 0:0 ", levels);
        tap(view(R.id.ivEdit));
        delete(R.id.ivConfirm);
        // Leaving and reopening the tab reloads the list: 20 is gone, 21 is now row 0 and 0 is now
        // row 3.
        tap(view(R.id.tvTabDecibel));
        tap(view(R.id.tvTabData));
        assertEquals("21" + "0", text(0, R.id.tvSvg) + text(3, R.id.tvSvg));
    }

    @Test
    public void editIsRefusedWithoutRecords() {
        tap(view(R.id.tvTabData));
        assertEquals(View.VISIBLE, view(R.id.tvNoData).getVisibility());
        tap(view(R.id.ivEdit));
        assertTrue(toasted(R.string.no_data_modify_text));
    }
}
