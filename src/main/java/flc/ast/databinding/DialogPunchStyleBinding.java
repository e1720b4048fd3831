/*
 * Holds non-null references to a close image and three text views of a dialog layout, received
 * through the constructor after the base ViewDataBinding gets the component, root view and field
 * count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPunchStyleBinding extends ViewDataBinding 
{
    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView memoText;

    @NonNull
    public final TextView punchText;

    public DialogPunchStyleBinding(Object bindingComponent, View view, int localFieldCount, ImageView closeImage, TextView descText, TextView memoText, TextView punchText)
    {
        super(bindingComponent, view, localFieldCount);
        this.closeImage = closeImage;
        this.descText = descText;
        this.memoText = memoText;
        this.punchText = punchText;
    }
}
