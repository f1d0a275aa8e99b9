// Stands in for CameraX's androidx.camera.core.Preview (camera-core: only 1.5.3+ is served, which needs far newer
// AndroidX than this build pins): the preview use case and where it would send its frames. There is no camera
// here, so no frame is ever sent.
package androidx.camera.core;

import androidx.annotation.Nullable;

public final class Preview extends UseCase {
    @Nullable
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(@Nullable SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    /** Where a preview's frames go (a PreviewView's). */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
