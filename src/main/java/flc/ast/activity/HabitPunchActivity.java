/*
 * Creates a new habit punch target or edits an existing one, depending on whether the static
 * addTargetBean is null when the screen opens. initView fetches the punch DAO and wires the back
 * and save buttons. initData then builds a three-page icon banner and, when editing, fills the
 * form from addTargetBean. Saving checks the name and icon, then inserts a fresh PunchBean or
 * updates the edited one through the DAO, sends the punch-change broadcast and closes the screen.
 * Because addTargetBean is static, its value outlives the activity and decides the mode each time
 * the screen opens.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zhpan.bannerview.BannerViewPager;

import flc.ast.BaseAc;
import flc.ast.adapter.IconBannerAdapter;
import flc.ast.bean.IconBean;
import flc.ast.bean.PunchBean;
import flc.ast.databinding.ActivityHabitPunchBinding;

import app.db.PunchDao;
import app.db.PunchDbHelper;

import util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;

import yzmy.mjuk.xgqt.R;

public class HabitPunchActivity extends BaseAc<ActivityHabitPunchBinding> {

    /**
     * Target being edited; null selects create mode. getIconData reads it to prefill the form and
     * title, and the save handler reads it to choose between insert and update.
     */
    public static PunchBean addTargetBean;

    private IconBannerAdapter mIconBannerAdapter;
    private PunchDao mPunchDao;

    /**
     * Target count written to the bean on save. It starts at 1 for a new target and at the stored
     * punch count when editing.
     */
    private int mSelectTargetCount;

    @Override
    public int onCreate() {
        return R.layout.activity_habit_punch;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        // The DAO is fetched here so that it exists before the save handler can use it.
        mPunchDao = PunchDbHelper.getInstance().database.getPunchDao();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getIconData();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Taps inside the fast-click window are dropped before any routing, so a double tap is
        // ignored.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            // Every other view, including the save button, is handed to the base class.
            super.onClick(v);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSave) {
            //保存
            String targetName = mDataBinding.etTitle.getText().toString();
            // An empty title stops the save with a hint toast, and nothing is written.
            if (TextUtils.isEmpty(targetName)) {
                ToastUtils.showShort(R.string.et_target_name_tips);
                return;
            }
            // A selected index of 0 counts as no icon chosen, so a saved target always carries a
            // non-zero icon value.
            if (mIconBannerAdapter.selectedIndex == 0) {
                ToastUtils.showShort(R.string.et_icon_tips);
                return;
            }

            // A new target starts with its punch count and record count both equal to the selected
            // count. It also gets an empty punch time string, zero total days, and today's year,
            // month and date strings.
            if (addTargetBean == null) {
                PunchBean punchBean = new PunchBean();
                punchBean.setPunchIcon(mIconBannerAdapter.selectedIndex);
                punchBean.setPunchName(targetName);
                punchBean.setPunchCount(mSelectTargetCount);
                punchBean.setPunchRecordCount(mSelectTargetCount);
                punchBean.setMotivateOneselfContent(mDataBinding.etMemo.getText().toString());
                punchBean.setPunchTotalDays(0);
                punchBean.setPunchTime("");
                punchBean.setYear(DateUtil.formatDate(new Date(), "yyyy"));
                punchBean.setMonth(DateUtil.formatDate(new Date(), "MM"));
                punchBean.setDate(DateUtil.formatDate(new Date(), "yyyy-MM-dd"));
                mPunchDao.insert(punchBean);
            } else {
                addTargetBean.setPunchIcon(mIconBannerAdapter.selectedIndex);
                addTargetBean.setPunchName(targetName);
                // The count-related fields are recomputed only when the selected count differs
                // from the stored punch count.
                if (addTargetBean.getPunchCount() != mSelectTargetCount) {
                    int punchRecordCount = addTargetBean.getPunchRecordCount();
                    // Raising the count above the record count keeps the gap between count and
                    // record. With count 5 and record 2, a new count of 8 gives 8 - (5 - 2) = 5;
                    // with record 0 it gives 8 - 5 = 3.
                    if (mSelectTargetCount > punchRecordCount) {
                        if (punchRecordCount != 0) {
                            addTargetBean.setPunchRecordCount(mSelectTargetCount - (addTargetBean.getPunchCount() - punchRecordCount));
                        } else addTargetBean.setPunchRecordCount(mSelectTargetCount - addTargetBean.getPunchCount());
                    } else {
                        // When the new count does not exceed the record count, a non-zero record
                        // is reset to the new count: count 5, record 4 and new count 3 give record
                        // 3. A record of 0 stays 0.
                        if (punchRecordCount != 0)
                            addTargetBean.setPunchRecordCount(mSelectTargetCount);
                    }
                    addTargetBean.setPunchCount(mSelectTargetCount);
                    // A changed count also takes today's date out of the semicolon-joined punch
                    // time string, when it is there, and lowers total days by one.
                    String format = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
                    if (!TextUtils.isEmpty(addTargetBean.getPunchTime()) && addTargetBean.getPunchTime().contains(format)) {
                        // With a separator present the ';' + date form is removed, otherwise the
                        // bare date, so no stray separator is left behind.
                        if (addTargetBean.getPunchTime().contains(";")) {
                            addTargetBean.setPunchTime(addTargetBean.getPunchTime().replace(";" + format, ""));
                        } else addTargetBean.setPunchTime(addTargetBean.getPunchTime().replace(format, ""));
                        addTargetBean.setPunchTotalDays(addTargetBean.getPunchTotalDays() - 1);
                    }
                }
                // The memo is copied in the edit branch as well, because update writes the whole
                // bean back.
                addTargetBean.setMotivateOneselfContent(mDataBinding.etMemo.getText().toString());
                mPunchDao.update(addTargetBean);
            }

            // The broadcast carries key_punch_change = 1 so that receivers of this action can
            // refresh. It is sent after the insert or update call, just before the screen closes.
            Intent intent = new Intent("sample.broadcast.punchChange");
            intent.putExtra("key_punch_change", 1);
            sendBroadcast(intent);
            finish();
        }

    }

    /**
     * Builds three banner pages, indexed 0 to 2, holding 15, 15 and 10 icon drawables, then sets
     * up the banner and picks create or edit mode for the form.
     */
    private void getIconData() {
        List<Integer> firstPageIcons = new ArrayList<>();
        List<Integer> secondPageIcons = new ArrayList<>();
        List<Integer> thirdPageIcons = new ArrayList<>();
        firstPageIcons.add(R.drawable.a001);
        firstPageIcons.add(R.drawable.a002);
        firstPageIcons.add(R.drawable.a003);
        firstPageIcons.add(R.drawable.a004);
        firstPageIcons.add(R.drawable.a005);
        firstPageIcons.add(R.drawable.a006);
        firstPageIcons.add(R.drawable.a007);
        firstPageIcons.add(R.drawable.a008);
        firstPageIcons.add(R.drawable.a009);
        firstPageIcons.add(R.drawable.a010);
        firstPageIcons.add(R.drawable.a011);
        firstPageIcons.add(R.drawable.a012);
        firstPageIcons.add(R.drawable.a013);
        firstPageIcons.add(R.drawable.a014);
        firstPageIcons.add(R.drawable.a015);

        secondPageIcons.add(R.drawable.a016);
        secondPageIcons.add(R.drawable.a017);
        secondPageIcons.add(R.drawable.a018);
        secondPageIcons.add(R.drawable.a019);
        secondPageIcons.add(R.drawable.a020);
        secondPageIcons.add(R.drawable.a021);
        secondPageIcons.add(R.drawable.a022);
        secondPageIcons.add(R.drawable.a023);
        secondPageIcons.add(R.drawable.a024);
        secondPageIcons.add(R.drawable.a025);
        secondPageIcons.add(R.drawable.a026);
        secondPageIcons.add(R.drawable.a027);
        secondPageIcons.add(R.drawable.a028);
        secondPageIcons.add(R.drawable.a029);
        secondPageIcons.add(R.drawable.a030);

        thirdPageIcons.add(R.drawable.a031);
        thirdPageIcons.add(R.drawable.a032);
        thirdPageIcons.add(R.drawable.a033);
        thirdPageIcons.add(R.drawable.a034);
        thirdPageIcons.add(R.drawable.a035);
        thirdPageIcons.add(R.drawable.a036);
        thirdPageIcons.add(R.drawable.a037);
        thirdPageIcons.add(R.drawable.a038);
        thirdPageIcons.add(R.drawable.a039);
        thirdPageIcons.add(R.drawable.a040);

        IconBean iconBean1 = new IconBean();
        iconBean1.setIndex(0);
        iconBean1.setIconList(firstPageIcons);

        IconBean iconBean2 = new IconBean();
        iconBean2.setIndex(1);
        iconBean2.setIconList(secondPageIcons);

        IconBean iconBean3 = new IconBean();
        iconBean3.setIndex(2);
        iconBean3.setIconList(thirdPageIcons);


        List<IconBean> iconBeans = new ArrayList<>();
        iconBeans.add(iconBean1);
        iconBeans.add(iconBean2);
        iconBeans.add(iconBean3);

        // The adapter is created and assigned to the pager, and the pager's options are set,
        // before the page list is passed in.
        mIconBannerAdapter = new IconBannerAdapter();
        BannerViewPager bannerViewPager = mDataBinding.bannerView;
        bannerViewPager.i = mIconBannerAdapter;
        bannerViewPager.g.a().c = false;
        if (bannerViewPager.c()) {
            bannerViewPager.g.a().b = true;
        }
        bannerViewPager.g.a().h = 0;
        bannerViewPager.g.a().i = 0.85F;
        bannerViewPager.b(iconBeans);
        // Create mode sets the count to 1 and shows the add title. Edit mode restores the icon
        // selection, count, name and memo from addTargetBean and shows the edit title.
        if (addTargetBean == null) {
            mSelectTargetCount = 1;
            mDataBinding.tvTitle.setText(R.string.add_habit_title);
        } else {
            // The stored icon becomes the adapter's selection, and the save check and the updated
            // bean both read it from there.
            mIconBannerAdapter.selectedIndex = addTargetBean.getPunchIcon();
            mSelectTargetCount = addTargetBean.getPunchCount();
            mDataBinding.etTitle.setText(addTargetBean.getPunchName());
            mDataBinding.etMemo.setText(addTargetBean.getMotivateOneselfContent());
            mDataBinding.tvTitle.setText(R.string.edit_habit_title);
        }
    }
}
