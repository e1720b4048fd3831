/*
 * Gives one habit row typed access to its views: icon, name, total days, a punch area with its
 * text, and edit and delete buttons. They are final fields set once, so an adapter can fill each
 * row without view lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id-bearing views of one habit row.
 */
public abstract class ItemHabitBinding extends ViewDataBinding 
{
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivTargetDelete;

    @NonNull
    public final ImageView ivTargetEdit;

    @NonNull
    public final LinearLayout llPunch;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPunch;

    @NonNull
    public final TextView tvTotalDays;

    /**
     * Parameters run alphabetically: ivIcon, ivTargetDelete, ivTargetEdit, llPunch, tvName,
     * tvPunch, tvTotalDays. A concrete binding must pass its slots in this sequence, not layout
     * order.
     */
    public ItemHabitBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivIcon, ImageView ivTargetDelete, ImageView ivTargetEdit, LinearLayout llPunch, TextView tvName, TextView tvPunch, TextView tvTotalDays)
    {
        super(bindingComponent, view, localFieldCount);
        this.ivIcon = ivIcon;
        this.ivTargetDelete = ivTargetDelete;
        this.ivTargetEdit = ivTargetEdit;
        this.llPunch = llPunch;
        this.tvName = tvName;
        this.tvPunch = tvPunch;
        this.tvTotalDays = tvTotalDays;
    }
}
