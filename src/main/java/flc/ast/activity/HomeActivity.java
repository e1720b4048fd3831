package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.DataFragment;
import flc.ast.fragment.PunchFragment;
import flc.ast.fragment.home.CameraFragment;
import flc.ast.fragment.home.DecibelTestFragment;

import yzmy.mjuk.xgqt.R;

/**
 * The launcher: four tabs, each showing one fragment in flHomeContainer.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private Fragment[] mFragments;
    private TextView[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mFragments = new Fragment[]{new DecibelTestFragment(), new CameraFragment(),
                new DataFragment(), new PunchFragment()};
        mTabs = new TextView[]{mDataBinding.tvTabDecibel, mDataBinding.tvTabCamera,
                mDataBinding.tvTabData, mDataBinding.tvTabPunch};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : mFragments) {
            transaction.add(R.id.flHomeContainer, fragment);
        }
        showTab(transaction, 0);
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        for (int i = 0; i < mTabs.length; i++) {
            if (view == mTabs[i]) {
                showTab(getSupportFragmentManager().beginTransaction(), i);
                return;
            }
        }
    }

    /**
     * Shows the fragment at index and hides the others in transaction, then commits it and selects
     * the tab; shown fragments reload on unhide. Only the shown one is resumed, so a hidden camera
     * tab keeps its camera closed.
     */
    private void showTab(FragmentTransaction transaction, int index) {
        for (int i = 0; i < mFragments.length; i++) {
            if (i == index) {
                transaction.show(mFragments[i]).setMaxLifecycle(mFragments[i], Lifecycle.State.RESUMED);
            } else {
                transaction.hide(mFragments[i]).setMaxLifecycle(mFragments[i], Lifecycle.State.STARTED);
            }
        }
        transaction.commit();
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
        }
    }
}
