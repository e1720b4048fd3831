/*
 * Binds the shot-record row layout without any data variables. The static table gives each
 * id-bearing view a slot, the public constructor has mapBindings fill an array of those slots from
 * the inflated layout, and the private constructor hands the slots to the base class. The only
 * state is dirtyFlags: invalidateAll marks it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import yzmy.mjuk.xgqt.R;

public class ItemRvPicStyleBindingImpl extends ItemRvPicStyleBinding 
{
    @Nullable
    public static final SparseIntArray viewsWithIds;

    // Non-zero while a rebind is pending
    public long dirtyFlags;

    static 
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Each value is the view's slot in the array mapBindings returns, and the private
        // constructor reads the same numbers. For example, R.id.ivPic goes to slot 4 and is passed
        // on as bindings[4], so a change here must be mirrored there.
        sparseIntArray.put(R.id.scrollView, 1);
        sparseIntArray.put(R.id.llContent, 2);
        sparseIntArray.put(R.id.llBg, 3);
        sparseIntArray.put(R.id.ivPic, 4);
        sparseIntArray.put(R.id.tvTime, 5);
        sparseIntArray.put(R.id.tvAverage, 6);
        sparseIntArray.put(R.id.tvHeight, 7);
        sparseIntArray.put(R.id.tvValue, 8);
        sparseIntArray.put(R.id.vDelete, 9);
    }

    public ItemRvPicStyleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        // 10 is the root plus the ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewsWithIds));
    }

    private ItemRvPicStyleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        super(dataBindingComponent, view, 0, (ImageView) bindings[4], (LinearLayout) bindings[3], (LinearLayout) bindings[2], (HorizontalScrollView) bindings[1], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[9]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        // There are no variables to write into views, so a rebind only clears the pending mark.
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
