/*
 * Each banner page shows its IconBean's icon resources in a five-column grid, backed by a fresh
 * IconChildAdapter that receives the banner's current selection.
 */
package flc.ast.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import flc.ast.bean.IconBean;

import listener.BannerClickListener;

import stark.common.basic.view.container.StkRecycleView;

import yzmy.mjuk.xgqt.R;

public class IconBannerAdapter extends BaseBannerAdapter<IconBean> {

    /**
     * Holds the selected icon's drawable resource id, not a position, since IconChildAdapter
     * compares it with item values.
     */
    public int selectedIndex;

    @Override
    public void bindData(BaseViewHolder<IconBean> holder, IconBean data, int position, int pageSize) {
        IconChildAdapter childAdapter = new IconChildAdapter();
        StkRecycleView recyclerView = holder.findViewById(R.id.rvList);
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 5));
        recyclerView.setAdapter(childAdapter);
        childAdapter.setList(data.getIconList());
        childAdapter.selectedIndex = selectedIndex;
        // The listener gets both adapters, so it can reach this page's grid and the banner.
        childAdapter.setOnItemClickListener(new BannerClickListener(this, childAdapter));
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_icon_style;
    }
}
