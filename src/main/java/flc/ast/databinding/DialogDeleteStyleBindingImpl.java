/*
 * Maps the two images of a dialog layout into the superclass fields and keeps a dirty flag for
 * rebinds. The root takes slot 0, and ivCancel and ivConfirm take slots 1 and 2, which the
 * constructor passes to the superclass in that order. No variables are bound, so executeBindings
 * only clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yzmy.mjuk.xgqt.R;

public class DialogDeleteStyleBindingImpl extends DialogDeleteStyleBinding 
{
    @Nullable
    public static final SparseIntArray viewsWithIds;

    // Non-zero while a rebind is pending
    public long dirtyFlags;

    static 
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivCancel, 1);
        sparseIntArray.put(R.id.ivConfirm, 2);
    }

    public DialogDeleteStyleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        // Three slots: the root plus two ids; a larger viewsWithIds needs this count raised to
        // match.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewsWithIds));
    }

    private DialogDeleteStyleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[2]);
        // -1 marks everything dirty; the RelativeLayout root's tag is cleared and the binding
        // stored on the view before invalidateAll schedules a rebind.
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

    /**
     * Returns true for every id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        return true;
    }
}
