/*
 * Gives one level cell typed access to its container and three level texts. Each is a final field
 * set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the id-bearing views of one level cell.
 */
public abstract class ItemRvLevelStyleBinding extends ViewDataBinding 
{
    @NonNull
    public final LinearLayout llLevel;

    @NonNull
    public final TextView tvLevelOne;

    @NonNull
    public final TextView tvLevelThree;

    @NonNull
    public final TextView tvLevelTwo;

    /**
     * Parameters are alphabetical, so tvLevelThree comes before tvLevelTwo. A concrete binding
     * must pass its slots in this order.
     */
    public ItemRvLevelStyleBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout llLevel, TextView tvLevelOne, TextView tvLevelThree, TextView tvLevelTwo)
    {
        super(bindingComponent, view, localFieldCount);
        this.llLevel = llLevel;
        this.tvLevelOne = tvLevelOne;
        this.tvLevelThree = tvLevelThree;
        this.tvLevelTwo = tvLevelTwo;
    }
}
