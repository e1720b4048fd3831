/*
 * Handles taps on an icon in a banner page. It reads the tapped item's value from the child
 * adapter given to the constructor, not from the adapter passed in, and stores that value rather
 * than the position as selectedIndex in both adapters. Only the child adapter is then redrawn.
 */
package listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.adapter.IconBannerAdapter;
import flc.ast.adapter.IconChildAdapter;

/**
 * Makes the tapped icon (a drawable id) the selected one in the banner and in its page.
 */
public class BannerClickListener implements OnItemClickListener {

    private final IconBannerAdapter bannerAdapter;
    private final IconChildAdapter childAdapter;

    public BannerClickListener(IconBannerAdapter bannerAdapter, IconChildAdapter childAdapter) {
        this.bannerAdapter = bannerAdapter;
        this.childAdapter = childAdapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int icon = childAdapter.getItem(position);
        bannerAdapter.selectedIndex = icon;
        childAdapter.selectedIndex = icon;
        childAdapter.notifyDataSetChanged();
    }
}
