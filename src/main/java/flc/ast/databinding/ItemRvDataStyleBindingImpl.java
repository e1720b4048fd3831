/*
 * Maps one inflated recording row onto its parent's fields. A static table gives twelve views
 * slots 1 to 12, mapBindings collects them with the root at slot 0, and the private constructor
 * reorders them into the parent's alphabetical parameter order. The row declares no variables, so
 * its single dirty flag only says whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yzmy.mjuk.xgqt.R;

public class ItemRvDataStyleBindingImpl extends ItemRvDataStyleBinding 
{
    @Nullable
    public static final SparseIntArray viewsWithIds;

    // Non-zero while a rebind is pending
    public long dirtyFlags;

    static 
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots follow the order ids appear here, from the date text at 1 to the delete button at
        // 12.
        sparseIntArray.put(R.id.tvDate, 1);
        sparseIntArray.put(R.id.tvStart, 2);
        sparseIntArray.put(R.id.tvEnd, 3);
        sparseIntArray.put(R.id.tvDuration, 4);
        sparseIntArray.put(R.id.tvMin, 5);
        sparseIntArray.put(R.id.tvSvg, 6);
        sparseIntArray.put(R.id.tvMax, 7);
        sparseIntArray.put(R.id.ivPlay, 8);
        sparseIntArray.put(R.id.sbProgress, 9);
        sparseIntArray.put(R.id.rvLevel, 10);
        sparseIntArray.put(R.id.playLayout, 11);
        sparseIntArray.put(R.id.ivDelete, 12);
    }

    /**
     * The id table is static and shared by every row, so only the bindings array is built per
     * inflation.
     */
    public ItemRvDataStyleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        // 13 is the root plus the ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, viewsWithIds));
    }

    private ItemRvDataStyleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        // Maps 12 delete, 8 play, 11 play area, 10 level list, 9 seek bar, then texts 1 date, 4
        // duration, 3 end, 7 max, 5 min, 2 start, 6 tvSvg. A mismatched TextView index would not
        // fail, but would show the wrong value in that row.
        super(dataBindingComponent, view, 0, (ImageView) bindings[12], (ImageView) bindings[8], (LinearLayout) bindings[11], (RecyclerView) bindings[10], (SeekBar) bindings[9], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[6]);
        // Starts with every bit set until invalidateAll at the end narrows it to 1.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the row root so it can be fetched from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this) {
            // Nothing to apply, so a pass just marks the row clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                // True from construction or invalidateAll until executeBindings runs.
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
        // Schedules a deferred pass rather than binding inside the constructor.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observed fields, so changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        return true;
    }
}
