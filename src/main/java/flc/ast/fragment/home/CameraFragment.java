/*
 * Shows a camera preview while sampling the microphone level once per second, and on the shutter
 * saves a photo stamped with the current readings as a PNG, plus a ShotBean entry in RecordCache.
 * Each visible period starts mRecorder on a new .mp3 path under /appShot. The handler tick turns
 * its volume into decibels, appends them to dbList and refreshes the value, highest, average and
 * time texts. Taking a picture stops the sampling, empties /appShot, renders the bitmap, draws
 * llShotWatermark onto it, writes it and restarts recording. startTime, stopTime and the tick
 * share hasRecord, dbList and mRecorder, and the tick stops posting itself once hasRecord is
 * false.
 */
package flc.ast.fragment.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ToastUtils;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;

import flc.ast.activity.ShotRecordActivity;
import flc.ast.bean.ShotBean;
import flc.ast.databinding.FragmentCameraBinding;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SizeUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import com.otaliastudios.cameraview.CameraOptions;

import cache.RecordCache;
import recording.Recorder;

import com.otaliastudios.cameraview.controls.Flash;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import yzmy.mjuk.xgqt.R;

public class CameraFragment extends BaseNoModelFragment<FragmentCameraBinding> {

    /**
     * Last value read from mRecorder.getVolume() by the tick; only values strictly between 0 and
     * 1000000 are turned into decibels.
     */
    public float volume = 10000;

    private Handler mHandler;
    private Recorder mRecorder;
    /**
     * True from startTime until stopTime; the tick checks it first, so once it is false the next
     * run returns without rescheduling.
     */
    private boolean hasRecord;
    /**
     * Decibel readings since the last startTime, which clears the list; the highest and the
     * average are recomputed over all of it on each tick.
     */
    private List<Integer> dbList;

    /**
     * Working copy of the shot list, refilled from RecordCache before each append, so it holds
     * only the cached entries plus the new one.
     */
    private List<ShotBean> mShotBeanList;

    @Override
    public int onCreate() {
        return R.layout.fragment_camera;
    }

    @Override
    public void onDestroyView() {
        // Stops the tick and the recorder so neither keeps running after the view is gone.
        super.onDestroyView();
        stopTime();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Hiding releases cameraView and ends the level sampling; showing again reopens it and starts a
            // new recording.
            mDataBinding.cameraView.close();
            stopTime();
        } else {
            mDataBinding.cameraView.open();
            startRecord();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Frees the microphone while paused; onResume starts a new recording.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.cameraView.open();
        startRecord();
    }

    @Override
    public void initView() {
        initCameraView();
        // startRecord, startTime and the tick use these fields without null checks; only stopTime
        // checks mHandler and mRecorder for null.
        mRecorder = new Recorder();
        dbList = new ArrayList<>();
        mHandler = new Handler();
        hasRecord = false;
        mShotBeanList = new ArrayList<>();

        mDataBinding.ivShotRecord.setOnClickListener(this);
        mDataBinding.ivShotPic.setOnClickListener(this);
        mDataBinding.ivShotSwitch.setOnClickListener(this);
    }

    private void initCameraView() {
        // Ties opening and closing of the camera to this fragment's lifecycle; the view itself
        // asks for no permissions, since the shutter press in onClickCallback does that.
        mDataBinding.cameraView.setLifecycleOwner(this);
        mDataBinding.cameraView.setRequestPermissions(false);

        //图片尺寸不超过屏幕面积，且宽度与屏幕宽度一致
        int width = DensityUtil.getWith(mContext);
        // Both selectors must hold: on a 1080x2340 screen the area limit is 2,527,200 and the
        // width must be 1080, so 1080x1920 passes and 1440x1920 fails on width.
        SizeSelector areaSelector = SizeSelectors.maxArea(width * DensityUtil.getHeight(mContext));
        SizeSelector widthSelector = SizeSelectors.withFilter(size -> size.getWidth() == width);
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(areaSelector, widthSelector));

        // Called again after the shutter's permission grant: drop the listener added before, so
        // each picture reaches onPictureTaken once.
        mDataBinding.cameraView.clearCameraListeners();
        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(@NonNull CameraOptions cameraOptions) {
                updateOnCameraOpened(cameraOptions);
            }

            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // The dialog stays up until the bitmap is saved or found null, and stopTime
                // freezes the readings on screen while the picture is processed.
                showDialog(getString(R.string.shot_loading));
                stopTime();

                // Empties the directory made of the external-first files path plus /appShot before
                // recording restarts there.
                FileUtils.deleteAllInDir(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/appShot"));

                //水印参数
                float ratio = mDataBinding.llShotWatermark.getLeft() * 1f / mDataBinding.flContainer.getWidth();
                float top = mDataBinding.llShotWatermark.getTop();
                int previewLayoutHeight = mDataBinding.flContainer.getHeight();

                //水印参数2
                int outMaxWidth = DensityUtil.getWith(mContext);
                int outMaxHeight = DensityUtil.getHeight(mContext);
                int realOutWidth = result.getSize().getWidth();
                int realOutHeight = result.getSize().getHeight();
                // The output is capped by area: a picture with more pixels than the screen is
                // rendered at the screen's width and height, e.g. 3000x4000 (12,000,000) against
                // 1080x2340 (2,527,200) becomes 1080x2340, while a smaller picture keeps its size.
                if (realOutWidth * realOutHeight > outMaxWidth * outMaxHeight) {
                    realOutWidth = outMaxWidth;
                    realOutHeight = outMaxHeight;
                }

                //photo
                result.toBitmap(realOutWidth, realOutHeight, new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        // A null bitmap ends the flow here: recording resumes and the dialog
                        // closes with nothing saved.
                        if (bitmap == null) {
                            startRecord();
                            dismissDialog();
                            return;
                        }
                        RxUtil.create(new RxUtil.Callback<Bitmap>() {

                            @Override
                            public void doBackground(ObservableEmitter<Bitmap> emitter) {

                                // Drawing happens on a mutable ARGB_8888 copy because a Canvas
                                // needs a mutable bitmap; the result is passed to accept through
                                // emitter.onNext.
                                Bitmap tempBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                                Canvas canvas = new Canvas(tempBitmap);
                                // Drawn above the bottom edge by llShotWatermark's own height plus SizeUtils.dp2px(20), so
                                // it sits just inside the picture.
                                canvas.drawBitmap(ImageUtils.view2Bitmap(mDataBinding.llShotWatermark), tempBitmap.getWidth() * ratio, tempBitmap.getHeight() - (mDataBinding.llShotWatermark.getHeight() + SizeUtils.dp2px(20.0F)), null);

                                emitter.onNext(tempBitmap);
                            }

                            @Override
                            public void accept(Bitmap bitmap) {
                                // Each shot gets a new path under /appShotPic from
                                // generateFilePath, and that path is what the ShotBean stores.
                                String path = FileUtil.generateFilePath("/appShotPic", ".png");

                                //保存为PNG图片
                                File file = FileUtils.getFileByPath(path);
                                boolean saved = false;
                                if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                                    Log.e("ImageUtils", "bitmap is empty.");
                                } else if (bitmap.isRecycled()) {
                                    Log.e("ImageUtils", "bitmap is recycled.");
                                } else {
                                    boolean created;
                                    // An existing file is deleted first and its parent directories
                                    // created; if either step fails, or createNewFile throws or
                                    // returns false, created is false and nothing is written.
                                    if (file != null && (!file.exists() || file.delete())
                                            && FileUtils.createOrExistsDir(file.getParentFile())) {
                                        try {
                                            created = file.createNewFile();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            created = false;
                                        }
                                    } else {
                                        created = false;
                                    }
                                    if (created) {
                                        OutputStream os = null;
                                        try {
                                            os = new BufferedOutputStream(new FileOutputStream(file));
                                            // PNG is lossless, so the quality argument 100 has no
                                            // effect; saved takes the compress result and falls
                                            // back to false if closing the stream fails.
                                            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        } finally {
                                            if (os != null) {
                                                try {
                                                    os.close();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                    saved = false;
                                                }
                                            }
                                        }
                                    } else {
                                        Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
                                    }
                                }

                                if (saved) {
                                    ToastUtils.showShort(R.string.shot_success);
                                }
                                // Recording restarts with a new file path, and the dialog closes
                                // whatever the outcome of the write; a failed write saves no record.
                                startRecord();
                                dismissDialog();
                                if (!saved) {
                                    return;
                                }

                                // RecordCache holds the real list: the copy is rebuilt from it,
                                // one entry is appended and the whole list is written back.
                                mShotBeanList.clear();
                                List<ShotBean> list = RecordCache.getShotList();
                                if (list != null && list.size() != 0) {
                                    mShotBeanList.addAll(list);
                                }
                                // Stores the value, highest, average and time texts as last set by the tick (current, max and
                                // average level, and the timestamp) next to the image path.
                                mShotBeanList.add(new ShotBean(path,
                                        mDataBinding.tvShotValue.getText().toString(),
                                        mDataBinding.tvShotHighest.getText().toString(),
                                        mDataBinding.tvShotAverage.getText().toString(),
                                        mDataBinding.tvShotTime.getText().toString()));

                                RecordCache.saveShotList(mShotBeanList);
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
    }

    public void startRecord() {
        // Each call points mRecorder at a new .mp3 path under /appShot and starts it, and the
        // level tick begins only when start() returns true; an exception is printed and leaves
        // sampling off.
        try {
            String sdCardPath = FileUtil.generateFilePath("/appShot", ".mp3");
            File recordFile = new File(sdCardPath);
            mRecorder.file = recordFile;
            if (mRecorder.start()) {
                startTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clickSwitchCamera() {
        // Toggles the lens; any facing other than BACK switches to BACK.
        if (mDataBinding.cameraView.getFacing() == Facing.BACK) {
            mDataBinding.cameraView.setFacing(Facing.FRONT);
        } else {
            mDataBinding.cameraView.setFacing(Facing.BACK);
        }
    }

    private void clickTakePic() {
        // While isTakingPicture() is true the press is ignored.
        if (mDataBinding.cameraView.isTakingPicture()) {
            return;
        }
        mDataBinding.cameraView.takePicture();
    }

    @Override
    public void onClick(View v) {
        // The switch icon is handled here directly; all other clicks go to the base class's
        // onClick.
        if (v.getId() == R.id.ivShotSwitch) {
            clickSwitchCamera();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivShotPic:
                // Without isOpened() the shutter asks for both RECORD_AUDIO and CAMERA; once they are
                // granted the view is set up again and recording starts, but no picture is taken
                // on that press.
                if (mDataBinding.cameraView.isOpened()) {
                    clickTakePic();
                } else {
                    StkPermissionHelper.permission("android.permission.RECORD_AUDIO", "android.permission.CAMERA")
                            .reqPermissionDesc(getString(R.string.get_permission_tips3))
                            .callback(new StkPermissionHelper.ACallback() {
                                @Override
                                public void onGranted() {
                                    initCameraView();
                                    startRecord();
                                }
                            })
                            .request();
                }
                break;
            case R.id.ivShotRecord:
                // Opens the shot list screen with request code 100.
                startActivityForResult(new Intent(mContext, ShotRecordActivity.class), 100);
                break;
            default:
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N) //设置最大分贝
    private void setView() {
        // Only reached after the tick has added a reading, so dbList is never empty for
        // Collections.max and getAsDouble; the average is truncated, so readings 60 and 61 give
        // 60.5, shown as 60.
        int max = Collections.max(dbList);
        int average = (int) dbList.stream()
                .mapToInt(Integer::intValue)
                .average()
                .getAsDouble();
        mDataBinding.tvShotHighest.setText(max + "");
        mDataBinding.tvShotAverage.setText(average + "");
    }

    //开始计时
    private void startTime() {
        // Clearing dbList makes the highest and the average cover only the current recording.
        dbList.clear();
        hasRecord = true;

        // Removing before posting keeps a single tick loop even if startTime runs twice without
        // stopTime between.
        mHandler.removeCallbacks(mTaskUpdateTime);
        mHandler.post(mTaskUpdateTime);
    }

    //结束录音
    private void stopTime() {
        hasRecord = false;
        // The null checks cover calls made before initView has created the handler and the
        // recorder.
        if (mHandler != null) {
            mHandler.removeCallbacks(mTaskUpdateTime);
        }
        if (mRecorder != null) {
            mRecorder.stop();
        }
    }

    private final Runnable mTaskUpdateTime = new Runnable() {
        @RequiresApi(api = Build.VERSION_CODES.N)
        public void run() {
            if (!hasRecord) {
                return;
            }
            // Decibels are 20·log10(volume) truncated to int: 1000 gives 60, 5000 gives 73 (from
            // 73.98) and 1 gives 0; a reading outside the open range skips the update but still
            // reschedules.
            volume = mRecorder.getVolume();
            if (volume > 0 && volume < 1000000) {
                int db = (int) ((float) Math.log10(volume) * 20.0f);
                dbList.add(db);
                mDataBinding.tvShotValue.setText("" + db);

                setView();

                Date date = new Date();
                // Like the other texts, this timestamp is copied into the ShotBean when a picture
                // is saved.
                mDataBinding.tvShotTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd / EEEE HH:mm"));
            }
            // Reschedules itself every 1000 ms until hasRecord turns false.
            mHandler.postDelayed(this, 1000);
        }
    };

    private void updateOnCameraOpened(CameraOptions cameraOptions) {
        // Copies the supported flash modes and sorts the copy by the enum's declaration order; the
        // sorted list stays local to this method.
        List<Flash> modes = new ArrayList<>(cameraOptions.getSupportedFlash());
        Collections.sort(modes, new Comparator<Flash>() {
            @Override
            public int compare(Flash o1, Flash o2) {
                return o1.ordinal() - o2.ordinal();
            }
        });
    }

}
