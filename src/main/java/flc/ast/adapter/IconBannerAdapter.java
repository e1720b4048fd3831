package flc.ast.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import flc.ast.bean.IconBean;

import listener.BannerClickListener;

import stark.common.basic.view.container.StkRecycleView;

import yzmy.mjuk.xgqt.R;

/**
 * Each banner page shows one IconBean's icons in a grid of five columns.
 */
public class IconBannerAdapter extends BaseBannerAdapter<IconBean> {

    public int selectedIndex;

    @Override
    public void bindData(BaseViewHolder<IconBean> holder, IconBean data, int position, int pageSize) {
        IconChildAdapter levelAdapter = new IconChildAdapter();
        StkRecycleView recyclerView = holder.findViewById(R.id.rvList);
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 5));
        recyclerView.setAdapter(levelAdapter);
        levelAdapter.setList(data.getIconList());
        // Each page's child adapter takes a copy of selectedIndex at bind time, so later changes
        // reach only pages bound afterwards.
        levelAdapter.selectedIndex = selectedIndex;
        levelAdapter.setOnItemClickListener(new BannerClickListener(this, levelAdapter));
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_icon_style;
    }
}
