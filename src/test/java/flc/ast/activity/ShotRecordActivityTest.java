/*
 * Drives the shot-record list against real files and the record cache. Each test saves some shots
 * and opens the activity, then taps rows, the select button, the delete button and the confirm
 * dialog. It checks files on disk, row counts, the cached path order and toasts. The list shows
 * the newest shot first while the cache keeps the oldest first, so row 0 is the last saved path.
 */
package flc.ast.activity;

import static flc.ast.AppTestSupport.tap;
import static flc.ast.AppTestSupport.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.king.image.imageviewer.ImageViewerActivity;
import com.king.image.imageviewer.a;

import flc.ast.bean.ShotBean;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cache.RecordCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import yzmy.mjuk.xgqt.R;

@RunWith(RobolectricTestRunner.class)
public class ShotRecordActivityTest {

    /**
     * Holds the paths of every file written by open, in save order, across all open calls of one
     * test.
     */
    private final List<String> paths = new ArrayList<>();
    private ShotRecordActivity activity;

    /** Saves count shots (oldest first, as the camera appends them) with real files, then opens the list. */
    private void open(int count) throws Exception {
        List<ShotBean> shots = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), i + ".png");
            // A one-byte file is enough, because the deletion checks only look at exists().
            Files.write(file.toPath(), new byte[]{1});
            paths.add(file.getPath());
            shots.add(new ShotBean(file.getPath(), "6" + i, "70", "65", "2026-01-01 / Thursday 10:0" + i));
        }
        RecordCache.saveShotList(shots);
        // Each call builds a new activity that reads the cache just saved and assigns it to
        // activity, so later helpers act on the newest one.
        activity = Robolectric.buildActivity(ShotRecordActivity.class).setup().get();
    }

    private void tapRow(int position, int id) {
        RecyclerView list = activity.findViewById(R.id.rvShotRecord);
        tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    private void tapView(int id) {
        tap(activity.findViewById(id));
    }

    private int rows() {
        return ((RecyclerView) activity.findViewById(R.id.rvShotRecord)).getAdapter().getItemCount();
    }

    private static List<String> cachedPaths() {
        List<String> cached = new ArrayList<>();
        for (ShotBean shot : RecordCache.getShotList()) {
            cached.add(shot.getPath());
        }
        return cached;
    }

    @Test
    public void selectModeRefusalsAndCancel() throws Exception {
        open(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivNoData).getVisibility());
        tapView(R.id.ivShotRecordSelect);
        assertTrue(toasted(R.string.no_data_modify_text));
        assertEquals(View.GONE, activity.findViewById(R.id.llEdit).getVisibility());

        open(2);
        tapView(R.id.ivShotRecordSelect);
        tapView(R.id.ivShotRecordDelete);
        assertTrue(toasted(R.string.no_choose_delete_record_text));
        // Selecting a row and then cancelling must drop the selection, so the second delete
        // attempt below is refused the same way.
        tapRow(0, R.id.llBg);
        tapView(R.id.tvShotRecordCancel);
        // Clears the earlier refusal toast, so the next check can only pass on a new one.
        ShadowToast.reset();
        tapView(R.id.ivShotRecordSelect);
        tapView(R.id.ivShotRecordDelete);
        assertTrue(toasted(R.string.no_choose_delete_record_text));
        // Neither refusal may open the confirm dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void previewThenDeleteOne() throws Exception {
        open(3);
        tapRow(0, R.id.llBg);
        Intent viewer = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // Row 0 is the newest shot, so the expected list is exactly paths.get(2).
        assertEquals(Collections.singletonList(paths.get(2)), a.INSTANCE.a);

        // Row 1 is the middle shot in both orders, so paths.get(1) is the file removed, and the
        // cache keeps the other two oldest first.
        tapRow(1, R.id.vDelete);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ivConfirm));
        assertFalse(new File(paths.get(1)).exists());
        assertEquals(2, rows());
        assertEquals(Arrays.asList(paths.get(0), paths.get(2)), cachedPaths());
    }

    @Test
    public void bulkDeleteSelected() throws Exception {
        open(3);
        tapView(R.id.ivShotRecordSelect);
        // In select mode, rows 0 and 2 are the newest and oldest shots, paths.get(2) and
        // paths.get(0), and tapping them selects them instead of opening the viewer.
        tapRow(0, R.id.llBg);
        tapRow(2, R.id.llBg);
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        tapView(R.id.ivShotRecordDelete);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ivConfirm));
        assertFalse(new File(paths.get(0)).exists());
        assertFalse(new File(paths.get(2)).exists());
        assertTrue(new File(paths.get(1)).exists());
        assertEquals(1, rows());
        assertEquals(Collections.singletonList(paths.get(1)), cachedPaths());
        // A finished bulk delete leaves select mode and hides llEdit.
        assertEquals(View.GONE, activity.findViewById(R.id.llEdit).getVisibility());
    }
}
