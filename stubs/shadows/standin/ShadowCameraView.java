package standin;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import java.lang.reflect.Constructor;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the camera hardware (a device), as a Robolectric shadow of CameraView: under
 * Robolectric the view inflates but no camera ever opens. Here open() and close() report to the
 * registered CameraListeners, and a shutter press hands them the JPEG a run supplies with
 * setPicture, as a PictureResult, on the main thread as the library does.
 */
@Implements(CameraView.class)
public class ShadowCameraView extends ShadowViewGroup {

    private static byte[] jpeg;
    private static int width;
    private static int height;

    @RealObject
    private CameraView realView;

    private boolean opened;
    private boolean takingPicture;
    private Facing facing = Facing.BACK;
    private Lifecycle lifecycle;
    private final LifecycleEventObserver lifecycleObserver = (owner, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            realView.open();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            realView.close();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            realView.destroy();
        }
    };

    public static void setPicture(byte[] data, int pictureWidth, int pictureHeight) {
        jpeg = data;
        width = pictureWidth;
        height = pictureHeight;
    }

    private List<CameraListener> listeners() {
        return ReflectionHelpers.getField(realView, "mListeners");
    }

    /**
     * The library observes the owner through its @OnLifecycleEvent methods, but Robolectric's
     * instrumentation keeps those annotations on the original method bodies too, so the lifecycle
     * would also run the real open() and start the real camera engine. Observe it here instead,
     * calling the same public methods.
     */
    @Implementation
    protected void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycle != null) {
            lifecycle.removeObserver(lifecycleObserver);
        }
        lifecycle = owner == null ? null : owner.getLifecycle();
        if (lifecycle != null) {
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    @Implementation
    protected void open() {
        // Like the library, the camera does not open without the CAMERA permission.
        if (opened || realView.getContext().checkSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        opened = true;
        CameraOptions options = new CameraOptions() {
        };
        new Handler(Looper.getMainLooper()).post(() -> {
            for (CameraListener listener : listeners()) {
                listener.onCameraOpened(options);
            }
        });
    }

    @Implementation
    protected void close() {
        if (!opened) {
            return;
        }
        opened = false;
        for (CameraListener listener : listeners()) {
            listener.onCameraClosed();
        }
    }

    @Implementation
    protected boolean isOpened() {
        return opened;
    }

    @Implementation
    protected boolean isTakingPicture() {
        return takingPicture;
    }

    @Implementation
    protected Facing getFacing() {
        return facing;
    }

    @Implementation
    protected void setFacing(Facing newFacing) {
        facing = newFacing;
    }

    @Implementation
    protected void takePicture() {
        if (!opened || jpeg == null) {
            return;
        }
        PictureResult result;
        try {
            Constructor<PictureResult.Stub> stubConstructor = PictureResult.Stub.class.getDeclaredConstructor();
            stubConstructor.setAccessible(true);
            PictureResult.Stub stub = stubConstructor.newInstance();
            stub.data = jpeg;
            stub.size = new Size(width, height);
            stub.facing = facing;
            stub.format = PictureFormat.JPEG;
            Constructor<PictureResult> constructor = PictureResult.class.getDeclaredConstructor(PictureResult.Stub.class);
            constructor.setAccessible(true);
            result = constructor.newInstance(stub);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Like the library, a picture is being taken until it has been handed to the listeners.
        takingPicture = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            takingPicture = false;
            for (CameraListener listener : listeners()) {
                listener.onPictureTaken(result);
            }
        });
    }

    @Resetter
    public static void reset() {
        jpeg = null;
    }
}
