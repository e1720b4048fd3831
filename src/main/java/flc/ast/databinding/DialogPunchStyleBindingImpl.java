/*
 * Resolves the close image and three text views of the punch dialog layout into the superclass
 * fields and tracks pending rebinds. mapBindings fills a five-slot array from viewsWithIds, and
 * the private constructor casts each slot before handing it to the superclass. No variables are
 * bound, so a rebind only clears dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yzmy.mjuk.xgqt.R;

public class DialogPunchStyleBindingImpl extends DialogPunchStyleBinding 
{
    @Nullable
    public static final SparseIntArray viewsWithIds;

    // Non-zero while a rebind is pending
    public long dirtyFlags;

    /**
     * tvPunch gets slot 3 and tvMemo slot 4; the constructor passes slot 4 before slot 3, so they
     * land in memoText and punchText respectively.
     */
    static 
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivClose, 1);
        sparseIntArray.put(R.id.tvDesc, 2);
        sparseIntArray.put(R.id.tvPunch, 3);
        sparseIntArray.put(R.id.tvMemo, 4);
    }

    public DialogPunchStyleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        // Five slots: the root plus four ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewsWithIds));
    }

    private DialogPunchStyleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        // -1 marks everything dirty; the root's tag is cleared and the binding stored on it, then
        // invalidateAll requests the first rebind.
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        return true;
    }
}
