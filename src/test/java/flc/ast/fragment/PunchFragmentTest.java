/*
 * Tests the habit check-in screen against its database. Each test clears the cached database
 * helper and starts the home activity on the punch tab. It then adds, checks in, edits and deletes
 * habits through the editor activity, the list rows, and the check-in and delete dialogs. Results
 * are checked both on screen and directly through the DAO.
 */
package flc.ast.fragment;

import static flc.ast.AppTestSupport.startHome;
import static flc.ast.AppTestSupport.tap;
import static flc.ast.AppTestSupport.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.db.PunchDao;
import app.db.PunchDbHelper;

import flc.ast.activity.HabitPunchActivity;
import flc.ast.bean.PunchBean;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.PunchDialog;

import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import util.DateUtil;

import yzmy.mjuk.xgqt.R;

@RunWith(RobolectricTestRunner.class)
public class PunchFragmentTest {

    private Activity home;

    @Before
    public void setUp() {
        // The database singleton outlives Robolectric's per-test app; a stale one keeps old rows.
        PunchDbHelper.instance = null;
        home = startHome();
        tap(home.findViewById(R.id.tvTabPunch));
    }

    private static PunchDao dao() {
        // Goes through the singleton, so it reads the same database the screen uses.
        return PunchDbHelper.getInstance().database.getPunchDao();
    }

    private RecyclerView list() {
        return home.findViewById(R.id.rvHabit);
    }

    private View row(int i) {
        return list().findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private HabitPunchActivity openEditor(View button) {
        tap(button);
        // The editor is built from the intent the home screen tried to start, so it receives
        // whatever extras the tapped button passed.
        return Robolectric.buildActivity(HabitPunchActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** The icon rows of the banner's first page. */
    private static RecyclerView icons(Activity editor) {
        // The banner's first child is a ViewPager2 whose first child is the RecyclerView of pages.
        // Three pages are expected, and the icon list of the first page is returned.
        ViewPager2 pager = (ViewPager2) ((ViewGroup) editor.findViewById(R.id.banner_view)).getChildAt(0);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        assertEquals(3, pages.getAdapter().getItemCount());
        return pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvList);
    }

    private static void save(Activity editor) {
        tap(editor.findViewById(R.id.ivSave));
    }

    private void add(String name, int icon) {
        HabitPunchActivity editor = openEditor(home.findViewById(R.id.ivAdd));
        assertEquals(editor.getString(R.string.add_habit_title), text(editor, R.id.tvTitle));
        ((TextView) editor.findViewById(R.id.etTitle)).setText(name);
        ((TextView) editor.findViewById(R.id.etMemo)).setText("Go");
        RecyclerView icons = icons(editor);
        // There are fifteen icons per page; picking position 0 or 1 gives the a001 or a002 icon
        // checked in the rows below.
        assertEquals(15, icons.getAdapter().getItemCount());
        tap(icons.findViewHolderForAdapterPosition(icon).itemView);
        save(editor);
        assertTrue(editor.isFinishing());
        assertTrue(toasted(R.string.add_target_success));
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private void assertRow(int i, String name, int icon, String days, int state) {
        View row = row(i);
        assertEquals(name, text(row, R.id.tvName));
        assertEquals(icon, shadowOf(((ImageView) row.findViewById(R.id.ivIcon)).getDrawable()).getCreatedFromResId());
        assertEquals(days, text(row, R.id.tvTotalDays));
        assertEquals(home.getString(state), text(row, R.id.tvPunch));
        // A checked-in row uses the second background, and any other state uses the first.
        int bg = state == R.string.punch_one_text ? R.drawable.shape_16dp_corner_bg2 : R.drawable.shape_16dp_corner_bg1;
        assertEquals(bg, shadowOf(row.findViewById(R.id.llPunch).getBackground()).getCreatedFromResId());
    }

    private void delete(int i) {
        tap(row(i).findViewById(R.id.ivTargetDelete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DeleteDialog);
        tap(dialog.findViewById(R.id.ivConfirm));
    }

    @Test
    public void addCheckInEditDelete() {
        String today = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
        // The header shows the day of the month, the year and month in Chinese form, and the
        // weekday in the Chinese locale.
        assertEquals(today.substring(8), text(home, R.id.tvDate));
        assertEquals(today.substring(0, 4) + "年" + today.substring(5, 7) + "月", text(home, R.id.tvCount));
        assertEquals(new java.text.SimpleDateFormat("E", Locale.CHINA).format(new Date()), text(home, R.id.tvDesc));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvTitle).getVisibility());

        add("Run", 0);
        add("Read", 1);
        // The empty-list title hides once habits exist.
        assertEquals(View.GONE, home.findViewById(R.id.tvTitle).getVisibility());
        assertEquals(2, list().getAdapter().getItemCount());
        // Rows keep the order in which the habits were added.
        assertRow(0, "Run", R.drawable.a001, "0", R.string.today_no_punch_text);
        assertRow(1, "Read", R.drawable.a002, "0", R.string.today_no_punch_text);
        PunchBean saved = dao().getAll().get(0);
        // A new habit is stored with both counts at 1 and with today's year, month and date.
        assertEquals(1, saved.getPunchCount());
        assertEquals(1, saved.getPunchRecordCount());
        assertEquals(today.substring(0, 7), saved.getYear() + "-" + saved.getMonth());
        assertEquals(today, saved.getDate());

        // Tapping a row checks in: a toast appears, a PunchDialog reports one day with today's
        // date and the memo, and the row switches to checked-in with one day.
        tap(row(0));
        assertTrue(toasted(R.string.punch_in_success));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PunchDialog);
        assertEquals(home.getString(R.string.persist_in_punch_in_days_name, 1), text(dialog.getWindow().getDecorView(), R.id.tvDesc));
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.tvPunch).endsWith(today));
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.tvMemo).endsWith("Go"));
        assertRow(0, "Run", R.drawable.a001, "1", R.string.punch_one_text);
        assertEquals(today, dao().getAll().get(0).getPunchTime());

        setUp(); // a new HomeActivity over punchIn.db opened afresh
        // The checked-in state survives reopening, so it is read back from the database rather
        // than held in memory.
        assertRow(0, "Run", R.drawable.a001, "1", R.string.punch_one_text);

        HabitPunchActivity editor = openEditor(row(1).findViewById(R.id.ivTargetEdit));
        assertEquals(editor.getString(R.string.edit_habit_title), text(editor, R.id.tvTitle));
        assertEquals("Read", text(editor, R.id.etTitle));
        // The editor preselects the stored icon at position 1.
        assertTrue(icons(editor).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivSelector).isSelected());
        ((TextView) editor.findViewById(R.id.etTitle)).setText("Write");
        save(editor);
        assertTrue(editor.isFinishing());
        // Editing renames in place: there are still two rows, and the database row at index 1 gets
        // the new name.
        assertEquals(2, list().getAdapter().getItemCount());
        assertRow(1, "Write", R.drawable.a002, "0", R.string.today_no_punch_text);
        assertEquals("Write", dao().getAll().get(1).getPunchName());

        // Confirming in the dialog removes row 0, the checked-in habit, and leaves the renamed one
        // unpunched.
        delete(0);
        assertEquals(1, list().getAdapter().getItemCount());
        assertRow(0, "Write", R.drawable.a002, "0", R.string.today_no_punch_text);
        delete(0);
        // Removing the last habit empties the table, brings back the empty title and hides the
        // list.
        assertTrue(dao().getAll().isEmpty());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvTitle).getVisibility());
        assertEquals(View.GONE, list().getVisibility());
    }

    @Test
    public void saveAndCheckInRefusals() {
        HabitPunchActivity editor = openEditor(home.findViewById(R.id.ivAdd));
        // Saving with no name is refused first; with a name but no icon, the icon tip follows, and
        // the editor stays open with nothing stored.
        save(editor);
        assertTrue(toasted(R.string.et_target_name_tips));
        ((TextView) editor.findViewById(R.id.etTitle)).setText("Run");
        save(editor);
        assertTrue(toasted(R.string.et_icon_tips));
        assertFalse(editor.isFinishing());
        assertTrue(dao().getAll().isEmpty());

        add("Run", 2);
        tap(row(0));
        // A second check-in on the same day is refused, and the total stays at 1.
        tap(row(0));
        assertTrue(toasted(R.string.today_result_punch_in));
        assertEquals(1, dao().getAll().get(0).getPunchTotalDays());
    }
}
