/*
 * Gives the home screen typed access to its fragment container and four tab views. The fields are
 * final and set once by the constructor from the concrete binding's mapped views. HomeActivity
 * adds its fragments to flHomeContainer and uses the tabs as click targets.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the container and the four tabs of the home layout.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding 
{
    @NonNull
    public final FrameLayout flHomeContainer;

    @NonNull
    public final TextView tvTabCamera;

    @NonNull
    public final TextView tvTabData;

    @NonNull
    public final TextView tvTabDecibel;

    @NonNull
    public final TextView tvTabPunch;

    /**
     * Views come in alphabetical field order, not layout order, so a concrete binding must pass
     * its slots in this sequence.
     */
    public ActivityHomeBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout flHomeContainer, TextView tvTabCamera, TextView tvTabData, TextView tvTabDecibel, TextView tvTabPunch)
    {
        super(bindingComponent, view, localFieldCount);
        this.flHomeContainer = flHomeContainer;
        this.tvTabCamera = tvTabCamera;
        this.tvTabData = tvTabData;
        this.tvTabDecibel = tvTabDecibel;
        this.tvTabPunch = tvTabPunch;
    }
}
