/*
 * Declares non-null references to an edit image, a container, a list and two text views of a list
 * layout, which callers use directly instead of looking views up. The constructor gives
 * ViewDataBinding the component, root and field count, then stores each view as passed by the
 * concrete subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentDataBinding extends ViewDataBinding 
{
    @NonNull
    public final ImageView editImage;

    @NonNull
    public final StkRelativeLayout containerLayout;

    @NonNull
    public final StkRecycleView listView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView noDataText;

    /**
     * Each view is assigned to its field by parameter position, so subclasses must pass them in
     * this order.
     */
    public FragmentDataBinding(Object bindingComponent, View view, int localFieldCount, ImageView editImage, StkRelativeLayout containerLayout, StkRecycleView listView, TextView cancelText, TextView noDataText)
    {
        super(bindingComponent, view, localFieldCount);
        this.editImage = editImage;
        this.containerLayout = containerLayout;
        this.listView = listView;
        this.cancelText = cancelText;
        this.noDataText = noDataText;
    }
}
