/*
 * Draws one cell per level with three title lines taken from string arrays by adapter position.
 * The cell whose position equals selectedIndex gets its level's own background and white text; all
 * others share the unselected background and grey text.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvLevelStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import yzmy.mjuk.xgqt.R;

public class LevelAdapter extends BaseDBRVAdapter<Integer, ItemRvLevelStyleBinding> {

    /**
     * Compared with the adapter position, not the item value.
     */
    public int selectedIndex;

    public LevelAdapter() {
        super(R.layout.item_rv_level_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvLevelStyleBinding> holder, Integer item) {
        super.convert(holder, item);
        final ItemRvLevelStyleBinding binding = holder.getDataBinding();

        // Each array needs an entry for every position shown, six when filled by DataAdapter, or
        // the lookups throw ArrayIndexOutOfBoundsException.
        String[] levelOneArr = getContext().getResources().getStringArray(R.array.level_one_title);
        String[] levelTwoArr = getContext().getResources().getStringArray(R.array.level_two_title);
        String[] levelThreeArr = getContext().getResources().getStringArray(R.array.level_three_title);
        int index = holder.getAdapterPosition();
        binding.tvLevelOne.setText(levelOneArr[index]);
        binding.tvLevelTwo.setText(levelTwoArr[index]);
        binding.tvLevelThree.setText(levelThreeArr[index]);

        String color;
        if (selectedIndex == index) {
            // One background per level from 0 to 5; for example selectedIndex 3 on position 3 uses
            // shape_8dp_green_bg3. A higher index matches no case and leaves the background as it
            // was.
            switch (index) {
                case 0:
                    binding.llLevel.setBackgroundResource(R.drawable.shape_8dp_green_bg1);
                    break;
                case 1:
                    binding.llLevel.setBackgroundResource(R.drawable.shape_8dp_green_bg);
                    break;
                case 2:
                    binding.llLevel.setBackgroundResource(R.drawable.shape_8dp_green_bg2);
                    break;
                case 3:
                    binding.llLevel.setBackgroundResource(R.drawable.shape_8dp_green_bg3);
                    break;
                case 4:
                    binding.llLevel.setBackgroundResource(R.drawable.shape_8dp_green_bg4);
                    break;
                case 5:
                    binding.llLevel.setBackgroundResource(R.drawable.shape_8dp_green_bg5);
                    break;
            }
            color = "#ffffff";
        } else {
            binding.llLevel.setBackgroundResource(R.drawable.shape_8dp_bg_color_un_sel);
            color = "#9A9AA5";
        }

        // Color is set on every cell so a reused view does not keep the other state's color.
        binding.tvLevelOne.setTextColor(Color.parseColor(color));
        binding.tvLevelTwo.setTextColor(Color.parseColor(color));
        binding.tvLevelThree.setTextColor(Color.parseColor(color));

    }
}
