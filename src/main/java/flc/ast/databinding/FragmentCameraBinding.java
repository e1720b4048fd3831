/*
 * Gives the camera fragment typed access to its preview, its picture, record and switch buttons,
 * and a watermark row with four value texts. Each is a final field set once by the constructor
 * from the concrete binding's mapped views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/**
 * Holds the id-bearing views of the camera fragment layout; the root FrameLayout is flContainer.
 */
public abstract class FragmentCameraBinding extends ViewDataBinding 
{
    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivShotPic;

    @NonNull
    public final ImageView ivShotRecord;

    @NonNull
    public final ImageView ivShotSwitch;

    @NonNull
    public final LinearLayout llShotWatermark;

    @NonNull
    public final TextView tvShotAverage;

    @NonNull
    public final TextView tvShotHighest;

    @NonNull
    public final TextView tvShotTime;

    @NonNull
    public final TextView tvShotValue;

    /**
     * Parameters follow alphabetical field order, from cameraView to tvShotValue, not layout
     * order. A concrete binding must cast its slots in this sequence, or a view lands in the wrong
     * field or throws ClassCastException.
     */
    public FragmentCameraBinding(Object bindingComponent, View view, int localFieldCount, CameraView cameraView, FrameLayout flContainer, ImageView ivShotPic, ImageView ivShotRecord, ImageView ivShotSwitch, LinearLayout llShotWatermark, TextView tvShotAverage, TextView tvShotHighest, TextView tvShotTime, TextView tvShotValue)
    {
        super(bindingComponent, view, localFieldCount);
        this.cameraView = cameraView;
        this.flContainer = flContainer;
        this.ivShotPic = ivShotPic;
        this.ivShotRecord = ivShotRecord;
        this.ivShotSwitch = ivShotSwitch;
        this.llShotWatermark = llShotWatermark;
        this.tvShotAverage = tvShotAverage;
        this.tvShotHighest = tvShotHighest;
        this.tvShotTime = tvShotTime;
        this.tvShotValue = tvShotValue;
    }
}
