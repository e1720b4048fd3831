/*
 * Checks the home screen's bottom tabs under Robolectric. After start-up, the decibel screen must
 * be the only visible fragment and the camera must be closed. Then each tab in turn must show its
 * own fragment, hide all the others, mark itself selected, and leave the camera open only while
 * the camera tab is showing.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.activity.HomeActivity;
import flc.ast.fragment.DataFragment;
import flc.ast.fragment.PunchFragment;
import flc.ast.fragment.home.CameraFragment;
import flc.ast.fragment.home.DecibelTestFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yzmy.mjuk.xgqt.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void eachTabShowsItsOwnFragment() {
        // The permission is granted before the activity starts, so the camera tab can open the
        // camera.
        AppTestSupport.grant(Manifest.permission.CAMERA);
        HomeActivity activity = AppTestSupport.startHome();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        assertShown(fragments, DecibelTestFragment.class);
        assertFalse(((CameraView) activity.findViewById(R.id.cameraView)).isOpened());
        int[] tabs = {R.id.tvTabCamera, R.id.tvTabData, R.id.tvTabPunch, R.id.tvTabDecibel};
        Class<?>[] shown = {CameraFragment.class, DataFragment.class, PunchFragment.class, DecibelTestFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            // tap waits one second before clicking, so consecutive tab taps are not swallowed by
            // the fast-click guard.
            AppTestSupport.tap(activity.findViewById(tabs[i]));
            assertShown(fragments, shown[i]);
            assertTrue(activity.findViewById(tabs[i]).isSelected());
            // only a shown camera tab has its camera open
            assertEquals(i == 0, ((CameraView) activity.findViewById(R.id.cameraView)).isOpened());
        }
    }

    private static void assertShown(List<Fragment> fragments, Class<?> shown) {
        for (Fragment fragment : fragments) {
            boolean mine = fragment.getClass() == shown;
            // This is an implication written as a disjunction: if this fragment is the expected
            // one, it must be unhidden with a visible view, and getView() is only reached in that
            // case.
            assertTrue(!mine || !fragment.isHidden() && fragment.getView().getVisibility() == View.VISIBLE);
            // Any other fragment must be hidden.
            assertFalse(!mine && !fragment.isHidden());
        }
    }
}
