/*
 * Resolves the five views of the list layout into the superclass fields and keeps a dirty flag for
 * rebinds. The static table gives each id its slot in the array that mapBindings fills, and the
 * private constructor casts the slots into the order the superclass expects. No variables or
 * observable fields exist, so a rebind only clears dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import yzmy.mjuk.xgqt.R;

public class FragmentDataBindingImpl extends FragmentDataBinding 
{
    @Nullable
    public static final SparseIntArray viewsWithIds;

    // Non-zero while a rebind is pending
    public long dirtyFlags;

    /**
     * Slot 0 is the root; for example R.id.rvList goes to slot 4, which the constructor passes
     * third as listView.
     */
    static 
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivEdit, 1);
        sparseIntArray.put(R.id.tvCancel, 2);
        sparseIntArray.put(R.id.rlEv1Container, 3);
        sparseIntArray.put(R.id.rvList, 4);
        sparseIntArray.put(R.id.tvNoData, 5);
    }

    public FragmentDataBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        // Six slots: the root plus five ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewsWithIds));
    }

    private FragmentDataBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (StkRelativeLayout) bindings[3], (StkRecycleView) bindings[4], (TextView) bindings[2], (TextView) bindings[5]);
        // -1 marks everything dirty; the LinearLayout root's tag is cleared and the binding stored
        // on it before invalidateAll.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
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

    /**
     * Returns false because no observable field is registered; the superclass was given a local
     * field count of 0.
     */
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
