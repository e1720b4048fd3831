/*
 * Recordings list screen. It reads recordings from RecordCache, shows them newest first in a
 * DataAdapter, and uses the edit and cancel controls to switch the adapter between normal and
 * delete mode. A tap on a play icon sets adapter fields and refreshes them to choose which row
 * plays or pauses. Deleting removes the file, the row and the cache entry, and leaving the view
 * stops the adapter's audio player. The list reloads whenever the fragment becomes visible again.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.adapter.DataAdapter;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.FragmentDataBinding;
import flc.ast.dialog.DeleteDialog;

import util.FileUtil2;
import util.ListUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cache.RecordCache;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

import yzmy.mjuk.xgqt.R;

//记录
public class DataFragment extends BaseNoModelFragment<FragmentDataBinding> {

    private DataAdapter mDataAdapter;

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_data;
    }

    @Override
    public void initData() {
        //获取数据
        getData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.containerLayout);
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataAdapter = new DataAdapter();
        mDataBinding.listView.setAdapter(mDataAdapter);
        mDataAdapter.setOnItemClickListener(this);
        mDataBinding.editImage.setOnClickListener(this);
        mDataAdapter.addChildClickViewIds(R.id.ivDelete, R.id.ivPlay);
        mDataAdapter.setOnItemChildClickListener(this);
        mDataBinding.cancelText.setOnClickListener(this);
    }

    //编辑取消
    private void cancelEdit() {
        mDataBinding.editImage.setVisibility(View.VISIBLE);
        mDataBinding.cancelText.setVisibility(View.GONE);
        // The adapter reads deleteVisible when it binds rows, so the full refresh is needed for
        // every row to hide its delete icon.
        mDataAdapter.deleteVisible = false;
        mDataAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the previous one are ignored.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivEdit:
                // Edit mode is entered only when there is at least one row; otherwise a toast says
                // there is nothing to modify.
                if (!ListUtil.isEmpty(mDataAdapter.getData())) {
                    clickEdit();
                } else {
                    ToastUtils.showShort(R.string.no_data_modify_text);
                }
                break;
            case R.id.tvCancel:
                cancelEdit();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is touched only if the adapter created one; the selection and the pause flag
        // are cleared first, so rebound rows show no playing state.
        if (mDataAdapter.audioPlayer != null) {
            mDataAdapter.selectedPosition = -1;
            mDataAdapter.pausable = false;
            mDataAdapter.notifyDataSetChanged();
            mDataAdapter.audioPlayer.stop();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getData();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivDelete) {
            showDeleteDialog(position);
        } else if (view.getId() == R.id.ivPlay) {
            // Tapping the selected row again marks it pausable, and tapping another row selects it
            // and clears pausable. For example, with row 2 selected, tapping 2 gives pausable
            // true, and tapping 4 gives selectedPosition 4 and pausable false.
            boolean pausable = false;
            if (mDataAdapter.selectedPosition == position) {
                pausable = true;
            } else {
                mDataAdapter.selectedPosition = position;
            }
            mDataAdapter.pausable = pausable;
            mDataAdapter.notifyDataSetChanged();
        }
    }

    //获取录音数据
    private void getData() {
        // The cache holds recordings oldest first, so the list is reversed to put the newest
        // recording at position 0.
        List<RecordBean> recordBeanList = RecordCache.getRecordList();
        if (!ListUtil.isEmpty(recordBeanList)) {
            mDataBinding.noDataText.setVisibility(View.GONE);
            mDataBinding.listView.setVisibility(View.VISIBLE);
            Collections.reverse(recordBeanList);
            // A reload can shift indexes, so the old selection is reset rather than highlighting
            // whichever recording now sits at that index.
            mDataAdapter.selectedPosition = -1;
            mDataAdapter.setList(recordBeanList);
        } else {
            // When there are no recordings, the previous adapter contents stay in place but are
            // hidden behind the no-data text.
            mDataBinding.listView.setVisibility(View.GONE);
            mDataBinding.noDataText.setVisibility(View.VISIBLE);
        }
    }

    //编辑
    private void clickEdit() {
        mDataBinding.editImage.setVisibility(View.GONE);
        mDataBinding.cancelText.setVisibility(View.VISIBLE);
        mDataAdapter.deleteVisible = true;
        mDataAdapter.notifyDataSetChanged();
    }

    //显示删除对话框
    private void showDeleteDialog(int position) {
        // position is captured when the dialog opens and is used on confirm to pick the recording.
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        deleteDialog.setListener(new DeleteDialog.DeleteListener() {
            @Override
            public void onConfirm() {
                RecordBean recordBean = mDataAdapter.getData().get(position);
                //删除文件
                FileUtil2.deleteFile(recordBean.getPath());
                mDataAdapter.removeAt(position);
                // The cache is rewritten from the adapter list after the removal, oldest first.
                List<RecordBean> kept = new ArrayList<>(mDataAdapter.getData());
                Collections.reverse(kept);
                RecordCache.saveRecordList(kept);
                ToastUtils.showShort(R.string.delete_success);
                // Each deletion ends edit mode, so the next deletion needs a new tap on the edit
                // icon.
                cancelEdit();
                if (mDataAdapter.audioPlayer != null) {
                    // The removal shifts indexes, so the selection is cleared to stop any row from
                    // showing as playing.
                    mDataAdapter.selectedPosition = -1;
                    mDataAdapter.notifyDataSetChanged();
                }
                // Removing the last row swaps the list for the no-data text.
                if (ListUtil.isEmpty(mDataAdapter.getData())) {
                    mDataBinding.listView.setVisibility(View.GONE);
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                }
            }
        });
        deleteDialog.show();
    }
}
