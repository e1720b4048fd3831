/*
 * Maps one inflated habit row onto its parent's fields. A static table shared by all rows gives
 * the seven views slots 1 to 7, mapBindings collects them with the root at slot 0, and the private
 * constructor reorders them for the parent. The row has no layout variables, so the dirty flag
 * only records a pending rebind.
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

import yzmy.mjuk.xgqt.R;

public class ItemHabitBindingImpl extends ItemHabitBinding 
{
    @Nullable
    public static final SparseIntArray viewsWithIds;

    // Non-zero while a rebind is pending
    public long dirtyFlags;

    static 
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Numbers follow the order ids appear here; the edit and delete buttons get the last two
        // slots, 6 and 7.
        sparseIntArray.put(R.id.ivIcon, 1);
        sparseIntArray.put(R.id.tvName, 2);
        sparseIntArray.put(R.id.tvTotalDays, 3);
        sparseIntArray.put(R.id.llPunch, 4);
        sparseIntArray.put(R.id.tvPunch, 5);
        sparseIntArray.put(R.id.ivTargetEdit, 6);
        sparseIntArray.put(R.id.ivTargetDelete, 7);
    }

    /**
     * Runs once per inflated row; only the bindings array is per row, and the id table is shared.
     */
    public ItemHabitBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        // 8 is the root plus the ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewsWithIds));
    }

    private ItemHabitBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        // Maps 1 icon, 7 delete, 6 edit, 4 punch area, 2 name, 5 punch text, 3 total days.
        // Swapping 6 and 7 would wire edit taps to the delete view.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[7], (ImageView) bindings[6], (LinearLayout) bindings[4], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3]);
        // Starts with every bit set until invalidateAll narrows it to 1.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the row's root view for later lookup.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this) {
            // No expressions exist, so running bindings only clears the pending flag.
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
        // Requests a deferred pass; the flag stays set until that pass runs.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // With no observed fields, no change can mark the row dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        return true;
    }
}
