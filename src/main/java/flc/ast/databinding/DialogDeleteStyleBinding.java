/*
 * Gives the delete dialog typed access to its cancel and confirm image views. Both are final
 * fields set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the two buttons of the delete dialog layout.
 */
public abstract class DialogDeleteStyleBinding extends ViewDataBinding 
{
    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivConfirm;

    /**
     * Cancel comes before confirm, matching the field order.
     */
    public DialogDeleteStyleBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivCancel, ImageView ivConfirm)
    {
        super(bindingComponent, view, localFieldCount);
        this.ivCancel = ivCancel;
        this.ivConfirm = ivConfirm;
    }
}
