/*
 * Runs a start/stop noise measurement. Pressing start asks for RECORD_AUDIO, starts mRecorder on a
 * new .mp3 under /appRecord and begins a one-second tick that converts its volume to decibels and
 * updates the gauge cbvHome and the current, highest, lowest and average texts. Pressing it again
 * stops the tick and the recorder and enables saving, which appends a RecordBean with the start
 * time, file path and shown statistics to the list in RecordCache. hasRecord blocks reset and save
 * while a measurement runs, and a broadcast with action example.broadcast.deleteSuccess reloads
 * the in-memory list.
 */
package flc.ast.fragment.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.bean.RecordBean;
import flc.ast.databinding.FragmentDecibelTestBinding;

import com.blankj.utilcode.util.CollectionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import cache.RecordCache;
import recording.Recorder;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.StkPermissionHelper;

import yzmy.mjuk.xgqt.R;

public class DecibelTestFragment extends BaseNoModelFragment<FragmentDecibelTestBinding> {

    /**
     * Last raw volume read by the tick; decibels are derived only when it lies strictly between 0
     * and 1000000.
     */
    public float volume = 10000;

    private Handler mHandler;
    private Recorder mRecorder;
    /**
     * True between startListenAudio and the stop press; while it is true, save and reset are
     * refused, and once it is false the tick returns without rescheduling.
     */
    private boolean hasRecord;
    private List<Integer> dbList;
    /**
     * Mirror of the cached record list, loaded in initData and rebuilt before each save and on the
     * delete broadcast.
     */
    private List<RecordBean> mRecordBeanList;
    /**
     * Set by startTime when a measurement begins and stored as the record's start time on save.
     */
    private Date mStartDate;

    @Override
    public int onCreate() {
        return R.layout.fragment_decibel_test;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopTime();
        // Leaving mid-measurement releases the microphone and the output file.
        mRecorder.stop();
        // Pairs with the registration made in initView.
        mContext.unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rlEv1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rlEv5Container);
        mRecorder = new Recorder();
        dbList = new ArrayList<>();
        mHandler = new Handler();
        hasRecord = false;
        mRecordBeanList = new ArrayList<>();

        // The upper limit of cbvHome is 160; the tick only produces values below 120.
        mDataBinding.cbvHome.setMaxNum(160.0f);
        mDataBinding.ivHomeSave.setOnClickListener(this);
        mDataBinding.ivNoiseCheckStart.setOnClickListener(this);
        mDataBinding.ivHomeReset.setOnClickListener(this);

        // ivHomeSave stays disabled until a measurement has been stopped, and reset disables it again.
        mDataBinding.ivHomeSave.setEnabled(false);

        // The receiver stays registered until onDestroyView.
        IntentFilter filter = new IntentFilter();
        filter.addAction("example.broadcast.deleteSuccess");
        mContext.registerReceiver(broadcastReceiver, filter);
    }

    @Override
    public void initData() {
        List<RecordBean> list = RecordCache.getRecordList();
        if (list != null && list.size() != 0) {
            mRecordBeanList.addAll(list);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivHomeReset) {
            if (hasRecord) {
                ToastUtils.showShort(R.string.reset_tips);
                return;
            }
            mDataBinding.tvHomeValue.setText("0");
            mDataBinding.tvHomeAverage.setText("--");
            mDataBinding.tvHomeHighest.setText("--");
            mDataBinding.tvHomeLowest.setText("--");
            mDataBinding.cbvHome.setProgressNum(0.0f);
            mDataBinding.ivHomeSave.setImageResource(R.drawable.aweiluyin1);
            mDataBinding.ivHomeSave.setEnabled(false);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivHomeSave:
                if (hasRecord) {
                    ToastUtils.showShort(R.string.reset_tips);
                    return;
                }
                // Reset writes "0" into tvHomeValue, so saving right after a reset is refused.
                if (Integer.parseInt(mDataBinding.tvHomeValue.getText().toString()) == 0) {
                    ToastUtils.showShort(R.string.save_loading);
                    return;
                }
                mRecordBeanList.clear();
                if (!CollectionUtils.isEmpty(RecordCache.getRecordList())) {
                    mRecordBeanList.addAll(RecordCache.getRecordList());
                }
                // Two fresh Date values and mStartDate go into the record, with the last file
                // given to mRecorder, the three shown statistics and false.
                mRecordBeanList.add(new RecordBean(new Date(), mStartDate, new Date(),
                        mRecorder.file.toString(),
                        mDataBinding.tvHomeHighest.getText().toString(), mDataBinding.tvHomeAverage.getText().toString(),
                        mDataBinding.tvHomeLowest.getText().toString(), false));
                RecordCache.saveRecordList(mRecordBeanList);
                ToastUtils.showShort(R.string.save_success);
                break;
            case R.id.ivNoiseCheckStart:
                if (hasRecord) {
                    // Clearing hasRecord and removing the queued tick both stop sampling; the save
                    // icon then changes and becomes clickable.
                    hasRecord = false;
                    stopTime();
                    mRecorder.stop();
                    mDataBinding.ivHomeSave.setImageResource(R.drawable.abaocun);
                    mDataBinding.ivHomeSave.setEnabled(true);
                    mDataBinding.ivNoiseCheckStart.setImageResource(R.drawable.akaishi);
                } else {
                    getPermission();
                }
                break;
            default:
                break;
        }
    }

    private void getPermission() {
        StkPermissionHelper.permission("android.permission.RECORD_AUDIO")
                .reqPermissionDesc(getString(R.string.get_permission_tips1))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // Each granted start records to a new path, so every saved record points
                        // at its own file.
                        String sdCardPath = FileUtil.generateFilePath("/appRecord", ".mp3");
                        File recordFile = new File(sdCardPath);
                        startRecord(recordFile);
                    }
                })
                .request();
    }

    public void startRecord(File recordFile) {
        try {
            mRecorder.file = recordFile;
            // If start() returns false or throws, a failure toast is shown and hasRecord stays
            // false, so no tick starts.
            if (mRecorder.start()) {
                startListenAudio();
            } else {
                ToastUtils.showLong(R.string.record_fail);
            }
        } catch (Exception e) {
            ToastUtils.showLong(R.string.record_fail2);
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N) //设置最大分贝
    private void setView() {
        // The tick adds a reading before calling this, so dbList is not empty; lowest, highest and
        // the truncated average cover the readings since startListenAudio cleared it.
        int max = Collections.max(dbList);
        int min = Collections.min(dbList);
        int average = (int) dbList.stream()
                .mapToInt(Integer::intValue)
                .average()
                .getAsDouble();
        mDataBinding.tvHomeHighest.setText(max + "");
        mDataBinding.tvHomeLowest.setText(min + "");
        mDataBinding.tvHomeAverage.setText(average + "");
    }

    //开始录音
    private void startListenAudio() {
        dbList.clear();
        hasRecord = true;
        mDataBinding.ivNoiseCheckStart.setImageResource(R.drawable.ajieshu);
        startTime();
    }

    //开始计时
    private void startTime() {
        mStartDate = new Date();
        // The first tick runs once the handler gets to this post, then every 1000 ms while
        // hasRecord is true.
        mHandler.post(mTaskUpdateTime);
    }

    //结束计时
    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private final Runnable mTaskUpdateTime = new Runnable() {
        @RequiresApi(api = Build.VERSION_CODES.N)
        public void run() {
            if (!hasRecord) {
                return;
            }
            volume = mRecorder.getVolume();
            if (volume > 0 && volume < 1000000) {
                // 20·log10(volume) truncated to int, so 1000 gives 60 and 5000 gives 73; the same
                // value drives both the text and the gauge.
                int db = (int) ((float) Math.log10(volume) * 20.0f);
                dbList.add(db);
                mDataBinding.tvHomeValue.setText("" + db);
                mDataBinding.cbvHome.setProgressNum(db);
                setView();
            }
            mHandler.postDelayed(this, 1000);
        }
    };

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any matching broadcast reloads the list from RecordCache, whatever extras the intent
            // carries.
            mRecordBeanList.clear();
            List<RecordBean> list = RecordCache.getRecordList();
            if (list != null && list.size() != 0) {
                mRecordBeanList.addAll(list);
            }
        }
    };
}
