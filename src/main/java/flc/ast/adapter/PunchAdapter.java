/*
 * Binds each habit row with its icon, name and total-day count, and picks the punch button's text
 * and background from whether the record count is zero.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.PunchBean;
import flc.ast.databinding.ItemHabitBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import yzmy.mjuk.xgqt.R;

public class PunchAdapter extends BaseDBRVAdapter<PunchBean, ItemHabitBinding> {

    public PunchAdapter() {
        super(R.layout.item_habit, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemHabitBinding> holder, PunchBean item) {
        super.convert(holder, item);
        final ItemHabitBinding binding = holder.getDataBinding();
        binding.ivIcon.setImageResource(item.getPunchIcon());
        binding.tvName.setText(item.getPunchName());
        // Appending "" turns the int into text; setText(int) would treat the number as a string
        // resource id.
        binding.tvTotalDays.setText(item.getPunchTotalDays() + "");
        // Any nonzero count, e.g. 1, uses today_no_punch_text with bg1; exactly 0 uses
        // punch_one_text with bg2.
        if (item.getPunchRecordCount() != 0) {
            binding.tvPunch.setText(getContext().getString(R.string.today_no_punch_text));
            binding.llPunch.setBackgroundResource(R.drawable.shape_16dp_corner_bg1);
        } else {
            binding.tvPunch.setText(getContext().getString(R.string.punch_one_text));
            binding.llPunch.setBackgroundResource(R.drawable.shape_16dp_corner_bg2);
        }
    }
}
