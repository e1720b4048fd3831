/*
 * Exposes eight non-null view references of a layout holding a list, an edit row, a cancel label,
 * a no-data text and back, select and delete images. The constructor forwards the binding
 * component, root and field count to ViewDataBinding and then assigns each view to its field. A
 * concrete subclass resolves the views from the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityShotRecordBinding extends ViewDataBinding 
{
    @NonNull
    public final LinearLayout editLayout;

    @NonNull
    public final StkRelativeLayout containerLayout;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final StkRecycleView recordList;

    @NonNull
    public final ImageView deleteImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView noDataView;

    @NonNull
    public final ImageView selectImage;

    /**
     * Parameter order differs from the field declaration order; assignment goes by parameter, so
     * callers must pass views in this order, noDataView first and cancelText last.
     */
    public ActivityShotRecordBinding(Object bindingComponent, View view, int localFieldCount, TextView noDataView, ImageView backImage, ImageView deleteImage, ImageView selectImage, LinearLayout editLayout, StkRelativeLayout containerLayout, StkRecycleView recordList, TextView cancelText)
    {
        super(bindingComponent, view, localFieldCount);
        this.noDataView = noDataView;
        this.backImage = backImage;
        this.deleteImage = deleteImage;
        this.selectImage = selectImage;
        this.editLayout = editLayout;
        this.containerLayout = containerLayout;
        this.recordList = recordList;
        this.cancelText = cancelText;
    }
}
