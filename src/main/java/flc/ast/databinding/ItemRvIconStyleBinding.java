/*
 * Gives one icon cell typed access to its icon and selector image views. Both are final fields set
 * once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id-bearing views of one icon cell.
 */
public abstract class ItemRvIconStyleBinding extends ViewDataBinding 
{
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivSelector;

    /**
     * The icon comes before the selector in alphabetical field order.
     */
    public ItemRvIconStyleBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivIcon, ImageView ivSelector)
    {
        super(bindingComponent, view, localFieldCount);
        this.ivIcon = ivIcon;
        this.ivSelector = ivSelector;
    }
}
