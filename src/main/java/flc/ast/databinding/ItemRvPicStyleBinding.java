/*
 * Typed view holder for one shot-record row: it keeps a final, non-null reference to each view the
 * row layout gives an id, and the constructor fills each one exactly once. The constructor's view
 * parameters are positional, so their order must match the order in which the generated subclass
 * passes the views it found.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id-bearing views of one shot row.
 */
public abstract class ItemRvPicStyleBinding extends ViewDataBinding 
{
    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final TextView tvAverage;

    @NonNull
    public final TextView tvHeight;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView vDelete;

    /**
     * bindingComponent and localFieldCount go straight to ViewDataBinding; the subclass passes 0
     * local fields because this row observes no data.
     */
    public ItemRvPicStyleBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivPic, LinearLayout llBg, LinearLayout llContent, HorizontalScrollView scrollView, TextView tvAverage, TextView tvHeight, TextView tvTime, TextView tvValue, TextView vDelete)
    {
        super(bindingComponent, view, localFieldCount);
        this.ivPic = ivPic;
        this.llBg = llBg;
        this.llContent = llContent;
        this.scrollView = scrollView;
        this.tvAverage = tvAverage;
        this.tvHeight = tvHeight;
        this.tvTime = tvTime;
        this.tvValue = tvValue;
        this.vDelete = vDelete;
    }
}
