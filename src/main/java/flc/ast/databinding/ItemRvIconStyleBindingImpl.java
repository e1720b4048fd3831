/*
 * Maps one inflated icon cell onto its parent's two fields. A static table gives the selector slot
 * 1 and the icon slot 2, and mapBindings collects them with the FrameLayout root at slot 0. There
 * are no layout variables, so the dirty flag only tracks a pending rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yzmy.mjuk.xgqt.R;

public class ItemRvIconStyleBindingImpl extends ItemRvIconStyleBinding 
{
    @Nullable
    public static final SparseIntArray viewsWithIds;

    // Non-zero while a rebind is pending
    public long dirtyFlags;

    static 
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The selector takes slot 1 because it is listed first here, ahead of the icon.
        sparseIntArray.put(R.id.ivSelector, 1);
        sparseIntArray.put(R.id.ivIcon, 2);
    }

    /**
     * Runs once per inflated cell; the three-entry array is per cell, and the id table is shared.
     */
    public ItemRvIconStyleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        // 3 is the root plus the ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewsWithIds));
    }

    private ItemRvIconStyleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        // Passes slot 2 before slot 1 because the parent wants ivIcon first. Swapping them would
        // draw icons into the selector view.
        super(dataBindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[1]);
        // Starts with every bit set until invalidateAll narrows it to 1.
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        // Records this binding on the cell root for lookup from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this) {
            // No expressions exist, so a pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                // True between invalidateAll and the next executeBindings.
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
        // Requests a deferred pass; nothing is bound immediately.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observed fields, so no change marks the cell dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        return true;
    }
}
