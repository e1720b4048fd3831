/*
 * Binds one recorded audio row: a six-level strip picked from the numeric svg text, the min, svg
 * and max values, dates, duration and a play control. All rows share one AudioPlayerImpl; on each
 * bind, selectedPosition and pausable decide whether that row plays, pauses or the player stops,
 * and the listener set there feeds the row's seek bar.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.RecordBean;
import flc.ast.databinding.ItemRvDataStyleBinding;

import util.DateUtil;

import java.util.ArrayList;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.MediaUtil;

import yzmy.mjuk.xgqt.R;

public class DataAdapter extends BaseDBRVAdapter<RecordBean, ItemRvDataStyleBinding> {

    /**
     * Set true on every bind so the next progress callback copies the duration into the seek bar
     * max once; one flag is shared by all rows.
     */
    public boolean maxPending;
    /**
     * When true, binding the selected row while audio plays pauses it rather than starting the
     * item's path again.
     */
    public boolean pausable;

    public boolean deleteVisible;

    /**
     * Replaced on every bind, so it refers to the level strip of the row bound last.
     */
    public LevelAdapter levelAdapter;

    /**
     * Adapter position of the row to play; -1 makes any bind stop the shared player.
     */
    public int selectedPosition = -1;

    public AudioPlayerImpl audioPlayer = new AudioPlayerImpl();

    public DataAdapter() {
        super(R.layout.item_rv_data_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvDataStyleBinding> holder, RecordBean item) {
        super.convert(holder, item);
        final ItemRvDataStyleBinding binding = holder.getDataBinding();
        binding.rvLevel.setLayoutManager(new GridLayoutManager(getContext(), 3));
        levelAdapter = new LevelAdapter();
        // Level taps go to the same listener as the outer rows.
        levelAdapter.setOnItemClickListener(getOnItemClickListener());
        // svg must be a decimal integer string, or Integer.parseInt throws NumberFormatException;
        // negative values land in the first level.
        int value = Integer.parseInt(item.getSvg());
        // 按数值区间选中对应等级，超出范围时选中最后一级
        int index;
        // Examples: "45" gives index 2, "100" gives 4 and "0" gives 0.
        if (value <= 20) {
            index = 0;
        } else if (value > 20 && value <= 40) {
            index = 1;
        } else if (value > 40 && value <= 60) {
            index = 2;
        } else if (value > 60 && value <= 80) {
            index = 3;
        } else if (value > 80 && value <= 100) {
            index = 4;
        } else {
            index = 5;
        }
        levelAdapter.selectedIndex = index;
        binding.rvLevel.setAdapter(levelAdapter);
        // LevelAdapter matches selectedIndex against position, so items 0 to 5 give one cell per
        // level.
        ArrayList<Integer> levels = new ArrayList<>();
        levels.add(0);
        levels.add(1);
        levels.add(2);
        levels.add(3);
        levels.add(4);
        levels.add(5);
        levelAdapter.setList(levels);
        binding.tvMin.setText(item.getMin());
        binding.tvSvg.setText(item.getSvg());
        binding.tvMax.setText(item.getMax());
        binding.tvDate.setText(DateUtil.formatDate(item.getDate(), "yyyy-MM-dd  EEEE"));
        binding.tvDuration.setText(DateUtil.formatDuration(MediaUtil.getDuration(item.getPath()), "mm:ss"));
        binding.tvStart.setText(DateUtil.formatDate(item.getStart(), "yyyy-MM-dd / HH:mm:ss"));
        binding.tvEnd.setText(DateUtil.formatDate(item.getEnd(), "yyyy-MM-dd / HH:mm:ss"));
        binding.playLayout.setVisibility(deleteVisible ? View.VISIBLE : View.INVISIBLE);
        binding.sbProgress.setEnabled(false);
        int position = holder.getAdapterPosition();
        maxPending = true;
        // Only the selected row touches the player: with selectedPosition 2, pausable true and
        // audio playing, row 2 pauses; otherwise row 2's file starts playing.
        if (selectedPosition == position) {
            binding.ivPlay.setSelected(true);
            if (pausable && audioPlayer.isPlaying()) {
                audioPlayer.pause();
                binding.ivPlay.setSelected(false);
            } else {
                audioPlayer.play(item.getPath());
                binding.ivPlay.setSelected(true);
            }
            //设置音频播放监听
            audioPlayer.setListener(new IAudioPlayer.IListener() {
                @Override
                public void onPlayChange(boolean isPlaying) {
                    binding.ivPlay.setSelected(isPlaying);
                }

                @Override
                public void onUpdatePlayTime(int curPos, int maxDur) {
                    if (maxPending) {
                        maxPending = false;
                        binding.sbProgress.setMax(maxDur);
                    }
                    binding.sbProgress.setProgress(curPos);
                }
            });
        } else {
            binding.sbProgress.setProgress(0);
            binding.ivPlay.setSelected(false);
        }
        if (selectedPosition == -1) {
            audioPlayer.stop();
        }
    }

}
