/*
 * Habit punch-in screen. initView takes the DAO from PunchDbHelper, sets up the PunchAdapter list,
 * and registers two broadcast receivers, which onDestroyView unregisters. Each received broadcast
 * reloads all targets from the database through getTargetData, which also refreshes the date
 * header. A row tap punches in once: it lowers the bean's remaining count and saves it, and when
 * the count reaches zero it records the day and shows PunchDialog. The child icons open the delete
 * dialog or start HabitPunchActivity for editing.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.db.PunchDao;
import app.db.PunchDbHelper;

import flc.ast.activity.HabitPunchActivity;
import flc.ast.adapter.PunchAdapter;
import flc.ast.bean.PunchBean;
import flc.ast.databinding.FragmentPunchBinding;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.PunchDialog;

import util.DateUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

import yzmy.mjuk.xgqt.R;

//打卡
public class PunchFragment extends BaseNoModelFragment<FragmentPunchBinding> {

    private PunchDao mPunchDao;
    private PunchAdapter mPunchAdapter;

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_punch;
    }

    @Override
    public void initData() {
        getTargetData();
    }

    /**
     * The header fills three texts from the clock: the day of the month, the short weekday name in
     * the Chinese locale, and the year and month.
     */
    private void getCurrentDate() {
        //获取当前日期
        mDataBinding.dateText.setText(DateUtil.formatMillis(System.currentTimeMillis(), "dd"));
        long currentTimeMillis = System.currentTimeMillis();
        // The current time is formatted and then parsed back with the same pattern, which gives a
        // Date at whole-second precision.
        String nowString = DateUtil.getDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(currentTimeMillis));
        DateFormat format = DateUtil.getDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date = format.parse(nowString);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        mDataBinding.descText.setText(new SimpleDateFormat("E", Locale.CHINA).format(date));
        mDataBinding.countText.setText(DateUtil.formatMillis(System.currentTimeMillis(), "yyyy年MM月"));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.topLayout);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.bottomLayout);
        // The DAO and the adapter are created here, and getTargetData relies on both, so it must
        // run after initView.
        mPunchDao = PunchDbHelper.getInstance().database.getPunchDao();
        mDataBinding.addImage.setOnClickListener(this);
        mDataBinding.slideList.setLayoutManager(new LinearLayoutManager(mContext));
        mPunchAdapter = new PunchAdapter();
        mPunchAdapter.addChildClickViewIds(R.id.ivTargetEdit, R.id.ivTargetDelete);
        mPunchAdapter.setOnItemChildClickListener(this);
        mDataBinding.slideList.setAdapter(mPunchAdapter);
        mPunchAdapter.setOnItemClickListener(this);
        // Both receivers are registered on mContext, and onDestroyView must unregister the same
        // instances.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("sample.broadcast.punchChange");
        mContext.registerReceiver(broadcastReceiver, intentFilter);

        IntentFilter punchInFilter = new IntentFilter();
        punchInFilter.addAction("sample.broadcast.punchInSuccess");
        mContext.registerReceiver(punchInReceiver, punchInFilter);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivAdd:
                // The static addTargetBean is set to null for the add icon and to the tapped bean
                // for the edit icon, so HabitPunchActivity receives no bean when started from
                // here.
                HabitPunchActivity.addTargetBean = null;
                startActivity(HabitPunchActivity.class);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Only the header is refreshed when the fragment is shown again; the list itself
            // updates through the broadcasts.
            getCurrentDate();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mContext.unregisterReceiver(broadcastReceiver);
        mContext.unregisterReceiver(punchInReceiver);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Taps on the edit and delete child icons and plain row taps all arrive here, and the view
        // id tells them apart.
        PunchBean punchBean = mPunchAdapter.getItem(position);
        BaseSmartDialog smartDialog = null;
        switch (view.getId()) {
            case R.id.ivTargetDelete:
                DeleteDialog deleteDialog = new DeleteDialog(mContext);
                deleteDialog.setListener(new DeleteDialog.DeleteListener() {
                    @Override
                    public void onConfirm() {
                        // The row is removed from the database and then from the adapter at the
                        // same position. An empty list shows the title text instead, and the
                        // deleteTarget broadcast notifies other receivers.
                        mPunchDao.delete(punchBean);
                        mPunchAdapter.removeAt(position);
                        if (mPunchAdapter.getData().size() == 0) {
                            mDataBinding.titleText.setVisibility(View.VISIBLE);
                            mDataBinding.slideList.setVisibility(View.GONE);
                        }
                        Intent intent = new Intent("sample.broadcast.deleteTarget");
                        mContext.sendBroadcast(intent);
                    }
                });
                smartDialog = deleteDialog;
                break;
            case R.id.ivTargetEdit:
                HabitPunchActivity.addTargetBean = punchBean;
                startActivity(HabitPunchActivity.class);
                break;
            default:
                // When the remaining count is already zero, the tap only shows a toast and changes
                // nothing.
                if (punchBean.getPunchRecordCount() == 0) {
                    ToastUtils.showShort(R.string.today_result_punch_in);
                    return;
                }
                // Each tap lowers the count by one and saves it. For example, a target at 2 goes
                // to 1 on the first tap and to 0 on the second, which completes the day.
                punchBean.setPunchRecordCount(punchBean.getPunchRecordCount() - 1);
                mPunchDao.update(punchBean);
                mPunchAdapter.notifyItemChanged(position);
                ToastUtils.showShort(R.string.punch_in_success);

                if (punchBean.getPunchRecordCount() == 0) {
                    // Completing the day adds one to punchTotalDays and appends today's yyyy-MM-dd
                    // to punchTime. An empty punchTime becomes just today's date, and a non-empty
                    // one gains ';' followed by today's date.
                    punchBean.setPunchTotalDays(punchBean.getPunchTotalDays() + 1);
                    punchBean.setPunchTime(TextUtils.isEmpty(punchBean.getPunchTime()) ? DateUtil.formatDate(new Date(), "yyyy-MM-dd") : punchBean.getPunchTime() + ";" + DateUtil.formatDate(new Date(), "yyyy-MM-dd"));
                    punchBean.setDate(DateUtil.formatDate(new Date(), "yyyy-MM-dd"));
                    mPunchDao.update(punchBean);
                    // This fragment's punchInReceiver also receives this broadcast and reloads
                    // all targets.
                    Intent intent = new Intent("sample.broadcast.punchInSuccess");
                    mContext.sendBroadcast(intent);

                    PunchDialog punchDialog = new PunchDialog(mContext);
                    punchDialog.setPunchBean(punchBean);
                    // The completion dialog, holding the updated bean, is shown by the shared show
                    // call after the switch.
                    smartDialog = punchDialog;
                }
                break;
        }
        if (null != smartDialog) {
            smartDialog.show();
        }
    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra key_punch_change selects the toast: 1 means added and 3 means deleted. Any
            // other value, or a missing extra (default 0), shows no toast, and the list reloads in
            // every case.
            int type = intent.getIntExtra("key_punch_change", 0);
            if (type == 1) {
                ToastUtils.showShort(R.string.add_target_success);
            } else if (type == 3) {
                ToastUtils.showShort(R.string.delete_success);
            }
            getTargetData();
        }
    };

    public BroadcastReceiver punchInReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getTargetData();
        }
    };

    private void getTargetData() {
        getCurrentDate();
        // A null or empty result shows the title text in place of the list; otherwise the
        // adapter's contents are replaced with all rows.
        List<PunchBean> punchBeans = mPunchDao.getAll();
        if (null == punchBeans || punchBeans.size() == 0) {
            mDataBinding.titleText.setVisibility(View.VISIBLE);
            mDataBinding.slideList.setVisibility(View.GONE);
        } else {
            mDataBinding.titleText.setVisibility(View.GONE);
            mDataBinding.slideList.setVisibility(View.VISIBLE);
            mPunchAdapter.setList(punchBeans);
        }
    }
}
