/*
 * Declares non-null references to the add image, title, top and bottom containers, a
 * SlideRecyclerView and date, count and description texts of a punch layout. The constructor hands
 * ViewDataBinding the component, root and field count, then assigns each view from its parameter.
 * A concrete subclass supplies the resolved views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.SlideRecyclerView;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentPunchBinding extends ViewDataBinding 
{
    @NonNull
    public final StkRelativeLayout bottomLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ImageView addImage;

    @NonNull
    public final StkRelativeLayout topLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final SlideRecyclerView slideList;

    /**
     * Parameter order differs from the field declaration order; views are assigned by parameter,
     * so subclasses must pass addImage first and descText last.
     */
    public FragmentPunchBinding(Object bindingComponent, View view, int localFieldCount, ImageView addImage, TextView titleText, StkRelativeLayout topLayout, StkRelativeLayout bottomLayout, SlideRecyclerView slideList, TextView dateText, TextView countText, TextView descText)
    {
        super(bindingComponent, view, localFieldCount);
        this.addImage = addImage;
        this.titleText = titleText;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.slideList = slideList;
        this.dateText = dateText;
        this.countText = countText;
        this.descText = descText;
    }
}
