/*
 * Builds the binding for an inflated layout with a banner, two edit texts and back and save
 * images, and tracks whether a rebind is pending. The static table ties each view id to a slot in
 * the array that mapBindings fills, and the private constructor casts those slots into the
 * superclass fields. Because no variables or observable fields are bound, a rebind only clears
 * dirtyFlags.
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

import com.zhpan.bannerview.BannerViewPager;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRelativeLayout;

import yzmy.mjuk.xgqt.R;

public class ActivityHabitPunchBindingImpl extends ActivityHabitPunchBinding 
{
    @Nullable
    public static final SparseIntArray viewsWithIds;

    // Non-zero while a rebind is pending
    public long dirtyFlags;

    /**
     * Slot 0 is left for the root, so ids start at 1; for example R.id.banner_view goes to slot 5,
     * which the constructor passes as bannerView.
     */
    static 
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivBack, 1);
        sparseIntArray.put(R.id.tvTitle, 2);
        sparseIntArray.put(R.id.rlEv1Container, 3);
        sparseIntArray.put(R.id.etTitle, 4);
        sparseIntArray.put(R.id.banner_view, 5);
        sparseIntArray.put(R.id.etMemo, 6);
        sparseIntArray.put(R.id.ivSave, 7);
    }

    public ActivityHabitPunchBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        // Asks for 8 slots: the root plus the seven ids in viewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewsWithIds));
    }

    private ActivityHabitPunchBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        super(dataBindingComponent, view, 0, (BannerViewPager) bindings[5], (StkEditText) bindings[6], (StkEditText) bindings[4], (ImageView) bindings[1], (ImageView) bindings[7], (StkRelativeLayout) bindings[3], (TextView) bindings[2]);
        // Starting at -1 marks every bit dirty; the root's layout tag is then cleared and replaced
        // by the binding through setRootTag before invalidateAll requests the first rebind.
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
        // Returns true for every id and stores nothing, so any variable set on this binding is
        // reported as accepted.
        return true;
    }
}
