/*
 * Resolves the views of the record-list layout into the superclass fields and keeps a dirty flag
 * for rebinds. mapBindings fills an array using viewsWithIds, and the private constructor casts
 * each slot to the type the superclass expects. With no bound variables, executeBindings only
 * resets dirtyFlags and hasPendingBindings reports whether it is non-zero.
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

public class ActivityShotRecordBindingImpl extends ActivityShotRecordBinding 
{
    @Nullable
    public static final SparseIntArray viewsWithIds;

    // Non-zero while a rebind is pending
    public long dirtyFlags;

    /**
     * Slot 0 is the root, so the eight ids take 1 through 8; for example R.id.ivNoData goes to
     * slot 6, which becomes the noDataView argument.
     */
    static 
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivShotRecordBack, 1);
        sparseIntArray.put(R.id.ivShotRecordSelect, 2);
        sparseIntArray.put(R.id.tvShotRecordCancel, 3);
        sparseIntArray.put(R.id.rlEv1Container, 4);
        sparseIntArray.put(R.id.rvShotRecord, 5);
        sparseIntArray.put(R.id.ivNoData, 6);
        sparseIntArray.put(R.id.llEdit, 7);
        sparseIntArray.put(R.id.ivShotRecordDelete, 8);
    }

    public ActivityShotRecordBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        // Nine slots: the root plus the eight mapped ids; adding an id here needs this count
        // raised to match.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewsWithIds));
    }

    private ActivityShotRecordBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        super(dataBindingComponent, view, 0, (TextView) bindings[6], (ImageView) bindings[1], (ImageView) bindings[8], (ImageView) bindings[2], (LinearLayout) bindings[7], (StkRelativeLayout) bindings[4], (StkRecycleView) bindings[5], (TextView) bindings[3]);
        // -1 marks everything dirty; the root's tag is then cleared and the binding stored on it
        // before the first rebind is requested.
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
