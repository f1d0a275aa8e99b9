// Stands in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider (camera-lifecycle: only 1.5.3+ is
// served, which needs far newer AndroidX than this build pins). A camera is a device and there is none here:
// the provider is ready at once, and binding use cases to a lifecycle opens nothing.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }

    @NonNull
    public static ListenableFuture<ProcessCameraProvider> getInstance(@NonNull Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /** No camera to open: nothing is bound. */
    public void bindToLifecycle(@NonNull LifecycleOwner owner, @NonNull CameraSelector selector, @NonNull UseCase... useCases) {
    }

    public void unbindAll() {
    }
}
