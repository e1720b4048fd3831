/*
 * Maps the inflated punch screen layout onto its parent's fields. A static table gives eight views
 * slots 1 to 8, mapBindings collects them into a nine-entry array with the root at slot 0, and the
 * private constructor passes them on. The layout has no variables, so one dirty flag only records
 * whether a rebind is pending.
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

import flc.ast.view.SlideRecyclerView;
import stark.common.basic.view.container.StkRelativeLayout;

import yzmy.mjuk.xgqt.R;

public class FragmentPunchBindingImpl extends FragmentPunchBinding 
{
    @Nullable
    public static final SparseIntArray viewsWithIds;

    // Non-zero while a rebind is pending
    public long dirtyFlags;

    static 
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots follow the order of ids in this table, and the constructor reorders them for the
        // parent.
        sparseIntArray.put(R.id.rlEv1Container, 1);
        sparseIntArray.put(R.id.tvDate, 2);
        sparseIntArray.put(R.id.tvDesc, 3);
        sparseIntArray.put(R.id.tvCount, 4);
        sparseIntArray.put(R.id.ivAdd, 5);
        sparseIntArray.put(R.id.tvTitle, 6);
        sparseIntArray.put(R.id.rvHabit, 7);
        sparseIntArray.put(R.id.rlEv5Container, 8);
    }

    /**
     * Every inflation of the layout uses the same static table; only the bindings array is new.
     */
    public FragmentPunchBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        // 9 is the root plus the ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewsWithIds));
    }

    private FragmentPunchBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        // Passes ivAdd, tvTitle, rlEv1Container, rlEv5Container, rvHabit, tvDate, tvCount, tvDesc
        // in that order. Each cast must match the view's type in the layout, or construction
        // throws ClassCastException.
        super(dataBindingComponent, view, 0, (ImageView) bindings[5], (TextView) bindings[6], (StkRelativeLayout) bindings[1], (StkRelativeLayout) bindings[8], (SlideRecyclerView) bindings[7], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        // Starts with every bit set until invalidateAll narrows it to 1.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be found from that view again.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this) {
            // There are no expressions to apply, so a pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                // Stays true from the constructor's invalidateAll until the first executeBindings.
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
        // Asks the runtime to run executeBindings later rather than now.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Nothing observable is bound, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        return true;
    }
}
