/*
 * Resolves the camera view, a watermark row, four text values and three images of a camera layout
 * into the superclass fields, and tracks pending rebinds. mapBindings fills a ten-slot array from
 * viewsWithIds, and the private constructor casts each slot, including the root, to the type the
 * superclass expects. With no bound variables, executeBindings only resets dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import yzmy.mjuk.xgqt.R;

public class FragmentCameraBindingImpl extends FragmentCameraBinding 
{
    @Nullable
    public static final SparseIntArray viewsWithIds;

    // Non-zero while a rebind is pending
    public long dirtyFlags;

    /**
     * The nine ids take slots 1 to 9; slot 0 is the root, which the constructor casts to
     * FrameLayout and passes second.
     */
    static 
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cameraView, 1);
        sparseIntArray.put(R.id.llShotWatermark, 2);
        sparseIntArray.put(R.id.tvShotValue, 3);
        sparseIntArray.put(R.id.tvShotHighest, 4);
        sparseIntArray.put(R.id.tvShotAverage, 5);
        sparseIntArray.put(R.id.tvShotTime, 6);
        sparseIntArray.put(R.id.ivShotRecord, 7);
        sparseIntArray.put(R.id.ivShotPic, 8);
        sparseIntArray.put(R.id.ivShotSwitch, 9);
    }

    public FragmentCameraBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view)
    {
        // Ten slots, matching the nine ids plus the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewsWithIds));
    }

    private FragmentCameraBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        super(dataBindingComponent, view, 0, (CameraView) bindings[1], (FrameLayout) bindings[0], (ImageView) bindings[8], (ImageView) bindings[7], (ImageView) bindings[9], (LinearLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[3]);
        // -1 marks everything dirty; flContainer's layout tag is then cleared, setRootTag stores
        // the binding on the root, and invalidateAll requests the first rebind.
        this.dirtyFlags = -1L;
        this.flContainer.setTag(null);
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
     * Returns true for every id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        return true;
    }
}
