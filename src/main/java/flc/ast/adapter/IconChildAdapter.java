/*
 * Shows one drawable resource per cell and marks the cell whose resource id equals selectedIndex.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvIconStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import yzmy.mjuk.xgqt.R;

public class IconChildAdapter extends BaseDBRVAdapter<Integer, ItemRvIconStyleBinding> {

    public int selectedIndex;

    public IconChildAdapter() {
        super(R.layout.item_rv_icon_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvIconStyleBinding> holder, Integer item) {
        super.convert(holder, item);
        final ItemRvIconStyleBinding binding = holder.getDataBinding();
        binding.ivIcon.setImageResource(item);
        // Compares by value: a cell is selected only when its resource id equals selectedIndex,
        // wherever the cell sits.
        binding.ivSelector.setSelected(selectedIndex == item);
    }
}
