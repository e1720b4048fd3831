/*
 * Binds each shot row: the Glide-loaded image from its path, its time, average, height and value
 * texts, a highlight when selected in select mode, a screen-fitted width and a scroll reset.
 */
package flc.ast.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ShotBean;
import flc.ast.databinding.ItemRvPicStyleBinding;

import util.ScreenUtil;
import util.SizeUtil;

import stark.common.basic.adapter.BaseDBRVAdapter;

import yzmy.mjuk.xgqt.R;

public class ShotRecordAdapter extends BaseDBRVAdapter<ShotBean, ItemRvPicStyleBinding> {

    public boolean selectMode;

    public ShotRecordAdapter() {
        super(R.layout.item_rv_pic_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvPicStyleBinding> holder, ShotBean item) {
        super.convert(holder, item);
        final ItemRvPicStyleBinding binding = holder.getDataBinding();
        // Caches both source and decoded images on disk and shows a tenth-size preview first.
        Glide.with(getContext()).load(item.getPath()).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(binding.ivPic);
        binding.tvTime.setText(item.getTime());
        binding.tvAverage.setText(item.getAverage());
        binding.tvHeight.setText(item.getHeight());
        binding.tvValue.setText(item.getValue());

        // Outside select mode every row uses the plain background, whatever isSelected says.
        if (selectMode && item.isSelected()) {
            binding.llContent.setBackgroundResource(R.drawable.shape_8dp_bg_color_sel);
        } else {
            binding.llContent.setBackgroundResource(R.drawable.shape_8dp_bg_color);
        }

        ViewGroup.LayoutParams layoutParams = binding.llContent.getLayoutParams();
        // Screen width less 32 dp: on a 1080 px screen where 32 dp is 96 px, the content is 984 px
        // wide.
        layoutParams.width = ScreenUtil.getScreenWidth() - SizeUtil.dp2px(32.0F);
        layoutParams.height = SizeUtil.dp2px(119.0F);
        binding.llContent.setLayoutParams(layoutParams);
        // Posted 80 ms later, the scroll runs after this bind returns and brings a reused row back
        // to its start.
        binding.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.smoothScrollTo(0, 0);
            }
        }, 80);
    }

}
