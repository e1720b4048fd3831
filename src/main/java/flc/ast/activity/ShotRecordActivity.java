/*
 * Lists saved shot records from RecordCache newest first. The user can preview one image, delete
 * one record, or switch into a multi-select mode and delete the checked ones. initView creates the
 * adapter and wires the header buttons and row clicks; initData then loads the cache into that
 * adapter, so initView must run first. Row taps go to onItemClickCallback, whose behaviour depends
 * on the adapter's selectMode flag. Each deletion removes the record's file, drops its row, writes
 * the remaining rows back through saveShotList, and shows the empty view once nothing is left.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.image.imageviewer.ImageViewerActivity;
import com.king.image.imageviewer.a;

import flc.ast.BaseAc;
import flc.ast.adapter.ShotRecordAdapter;
import flc.ast.bean.ShotBean;
import flc.ast.databinding.ActivityShotRecordBinding;
import flc.ast.dialog.DeleteDialog;

import util.FileUtil2;
import util.ListUtil;

import loader.PreviewImageLoader;

import cache.RecordCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;

import yzmy.mjuk.xgqt.R;

public class ShotRecordActivity extends BaseAc<ActivityShotRecordBinding> {

    private ShotRecordAdapter mShotRecordAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_shot_record;
    }

    @Override
    public void initData() {
        // A missing or empty list shows the no-data view in place of the list.
        List<ShotBean> shotList = RecordCache.getShotList();
        if (shotList == null || shotList.size() == 0) {
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
            mDataBinding.recordList.setVisibility(View.GONE);
        } else {
            mDataBinding.noDataView.setVisibility(View.GONE);
            mDataBinding.recordList.setVisibility(View.VISIBLE);
        }
        // The list is reversed in place before display, so the newest cached record is the top
        // row.
        Collections.reverse(shotList);
        mShotRecordAdapter.setList(shotList);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.cancelText.setOnClickListener(this);
        mDataBinding.selectImage.setOnClickListener(this);
        mDataBinding.deleteImage.setOnClickListener(this);
        mDataBinding.recordList.setLayoutManager(new LinearLayoutManager(mContext));
        mShotRecordAdapter = new ShotRecordAdapter();
        mDataBinding.recordList.setAdapter(mShotRecordAdapter);
        // Whole-row clicks and clicks on vDelete or llBg all go to this activity's item callback,
        // which tells them apart by view id.
        mShotRecordAdapter.setOnItemClickListener(this);
        mShotRecordAdapter.addChildClickViewIds(R.id.vDelete, R.id.llBg);
        mShotRecordAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        a fileViewer = a.INSTANCE;
        // In select mode only llBg taps do anything: each one toggles that row's selected flag,
        // and vDelete is ignored.
        if (mShotRecordAdapter.selectMode) {
            //选择模式
            if (view.getId() == R.id.llBg) {
                mShotRecordAdapter.getItem(position).setSelected(!mShotRecordAdapter.getItem(position).isSelected());
                mShotRecordAdapter.notifyDataSetChanged();
            }
        } else {
            //非选择模式
            if (view.getId() == R.id.vDelete) {
                // Outside select mode, vDelete asks for confirmation before removing that single
                // row, and llBg opens the preview.
                showDeleteDialog(true, position);
            } else if (view.getId() == R.id.llBg) {
                //预览
                String savePath = mShotRecordAdapter.getItem(position).getPath();
                // The viewer singleton gets a list holding only this row's path and a
                // PreviewImageLoader. ImageViewerActivity then opens with custom in and out
                // animations.
                fileViewer.c = R.style.ImageViewerTheme;
                fileViewer.d = 3;
                List<String> fileList = new ArrayList<>();
                fileList.add(savePath);
                fileViewer.a = fileList;
                fileViewer.b = new PreviewImageLoader();
                startActivity(new Intent(this, ImageViewerActivity.class),
                        ActivityOptionsCompat.makeCustomAnimation(this, R.anim.image_viewer_anim_in,
                                R.anim.image_viewer_anim_out).toBundle());
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivShotRecordBack:
                onBackPressed();
                break;
            case R.id.ivShotRecordDelete:
                // Delete asks for confirmation only when at least one row is checked; otherwise a
                // toast reports that nothing is selected.
                if (hasSelRecord()) {
                    showDeleteDialog(false, 0);
                } else ToastUtils.showShort(R.string.no_choose_delete_record_text);
                break;
            case R.id.ivShotRecordSelect:
                // Select mode is entered only when there are rows to select.
                if (!ListUtil.isEmpty(mShotRecordAdapter.getData()))
                    clickSelectMultipleEdit();
                else ToastUtils.showShort(getString(R.string.no_data_modify_text));
                break;
            case R.id.tvShotRecordCancel:
                cancelMultipleEdit();
                break;
            // ivEdit is consumed here and does nothing, so it never reaches the base class.
            case R.id.ivEdit:
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {

    }

    /**
     * isSingle chooses between deleting the row at position and deleting every checked row;
     * position is ignored in the multi case. Nothing is deleted until the dialog's confirm
     * callback fires.
     */
    private void showDeleteDialog(final boolean isSingle, final int position) {
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        deleteDialog.setListener(new DeleteDialog.DeleteListener() {
            @Override
            public void onConfirm() {
                if (isSingle) {
                    deleteSingleRecord(position);
                } else deleteSelRecord();
            }
        });
        deleteDialog.show();
    }

    private void deleteSelRecord() {
        for (int i = 0; i < mShotRecordAdapter.getData().size(); i++) {
            if (mShotRecordAdapter.getData().get(i).isSelected()) {
                FileUtil2.deleteFile(mShotRecordAdapter.getData().get(i).getPath());
                mShotRecordAdapter.removeAt(i);
                // removeAt shifts later rows up, so the index steps back to recheck the same slot.
                // With rows 0 and 1 both checked, removing 0 moves the old row 1 to slot 0, and i
                // goes to -1 and then back to 0.
                i --;
            }
        }
        // The cache is rewritten once after the loop. Then select mode is left and all selection
        // flags are cleared.
        saveShotList();
        ToastUtils.showShort(R.string.delete_success);
        cancelMultipleEdit();
        if (ListUtil.isEmpty(mShotRecordAdapter.getData())) {
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
            mDataBinding.recordList.setVisibility(View.GONE);
        }
    }

    private void deleteSingleRecord(int position) {
        // The file is deleted first, because its path is read from the row that removeAt drops.
        FileUtil2.deleteFile(mShotRecordAdapter.getData().get(position).getPath());
        mShotRecordAdapter.removeAt(position);
        saveShotList();
        ToastUtils.showShort(R.string.delete_success);
        if (ListUtil.isEmpty(mShotRecordAdapter.getData())) {
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
            mDataBinding.recordList.setVisibility(View.GONE);
        }
    }

    /**
     * Leaving select mode restores the select icon, hides the cancel text and edit bar, and clears
     * every selected flag, so the next selection starts empty.
     */
    private void cancelMultipleEdit() {
        mDataBinding.selectImage.setVisibility(View.VISIBLE);
        mDataBinding.cancelText.setVisibility(View.GONE);
        mDataBinding.editLayout.setVisibility(View.GONE);
        mShotRecordAdapter.selectMode = false;
        mShotRecordAdapter.notifyDataSetChanged();
        if (!ListUtil.isEmpty(mShotRecordAdapter.getData())) {
            for (ShotBean shotBean : mShotRecordAdapter.getData()) {
                if (shotBean.isSelected())
                    shotBean.setSelected(false);
            }
            mShotRecordAdapter.notifyDataSetChanged();
        }
    }

    private void clickSelectMultipleEdit() {
        mDataBinding.selectImage.setVisibility(View.GONE);
        mDataBinding.cancelText.setVisibility(View.VISIBLE);
        mDataBinding.editLayout.setVisibility(View.VISIBLE);
        mShotRecordAdapter.selectMode = true;
        mShotRecordAdapter.notifyDataSetChanged();
    }

    /**
     * The rows show the cache reversed (newest first), so the remaining rows are saved back in the
     * cache's oldest-first order.
     */
    private void saveShotList() {
        List<ShotBean> rest = new ArrayList<>(mShotRecordAdapter.getData());
        Collections.reverse(rest);
        RecordCache.saveShotList(rest);
    }

    private boolean hasSelRecord() {
        // Returns true at the first checked row; an empty list returns false.
        for (ShotBean shotBean : mShotRecordAdapter.getData()) {
            if (shotBean.isSelected()) {
                return true;
            }
        }
        return false;
    }
}
