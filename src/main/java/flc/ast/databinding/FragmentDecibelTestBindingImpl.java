/*
 * Resolves the views of a decibel-test layout, including a CircleBarView, four text values, three
 * images and two containers, into the superclass fields. mapBindings fills an eleven-slot array
 * from viewsWithIds, and the private constructor casts each slot to the type the superclass
 * expects, in a different order from the id table. With no bound variables, executeBindings only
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

import stark.common.basic.view.CircleBarView;
import stark.common.basic.view.container.StkRelativeLayout;

import yzmy.mjuk.xgqt.R;

public class FragmentDecibelTestBindingImpl extends FragmentDecibelTestBinding 
{
    @Nullable
    public static final SparseIntArray viewsWithIds;

    // Non-zero while a rebind is pending
    public long dirtyFlags;

    /**
     * Slot 0 is the root; the two container ids take slots 1 and 10, and both are cast to
     * StkRelativeLayout in the constructor.
     */
    static 
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rlEv1Container, 1);
        sparseIntArray.put(R.id.tvHomeValue, 2);
        sparseIntArray.put(R.id.cbvHome, 3);
        sparseIntArray.put(R.id.tvHomeHighest, 4);
        sparseIntArray.put(R.id.tvHomeAverage, 5);
        sparseIntArray.put(R.id.tvHomeLowest, 6);
        sparseIntArray.put(R.id.ivNoiseCheckStart, 7);
        sparseIntArray.put(R.id.ivHomeReset, 8);
        sparseIntArray.put(R.id.ivHomeSave, 9);
        sparseIntArray.put(R.id.rlEv5Container, 10);
    }

    public FragmentDecibelTestBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        // Eleven slots: the root plus ten ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, viewsWithIds));
    }

    private FragmentDecibelTestBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        // Slots go in by type order, not id order: for example cbvHome at slot 3 is cast to
        // CircleBarView and passed first, and tvHomeValue at slot 2 is passed last.
        super(dataBindingComponent, view, 0, (CircleBarView) bindings[3], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[7], (StkRelativeLayout) bindings[1], (StkRelativeLayout) bindings[10], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[2]);
        // -1 marks everything dirty; the root's tag is cleared and the binding stored on the view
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
