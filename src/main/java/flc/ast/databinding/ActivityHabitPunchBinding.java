/*
 * Declares typed, non-null references to the seven views of one layout so callers can reach them
 * without view lookups. The constructor passes the binding component, root view and field count to
 * ViewDataBinding and then stores each view. A concrete subclass supplies the views after mapping
 * the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityHabitPunchBinding extends ViewDataBinding 
{
    @NonNull
    public final BannerViewPager bannerView;

    @NonNull
    public final StkEditText etMemo;

    @NonNull
    public final StkEditText etTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSave;

    @NonNull
    public final StkRelativeLayout rlEv1Container;

    @NonNull
    public final TextView tvTitle;

    /**
     * Views arrive already resolved; the subclass must pass them in exactly this parameter order,
     * since each is assigned to its field by position.
     */
    public ActivityHabitPunchBinding(Object bindingComponent, View view, int localFieldCount, BannerViewPager bannerView, StkEditText etMemo, StkEditText etTitle, ImageView ivBack, ImageView ivSave, StkRelativeLayout rlEv1Container, TextView tvTitle)
    {
        super(bindingComponent, view, localFieldCount);
        this.bannerView = bannerView;
        this.etMemo = etMemo;
        this.etTitle = etTitle;
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.rlEv1Container = rlEv1Container;
        this.tvTitle = tvTitle;
    }
}
