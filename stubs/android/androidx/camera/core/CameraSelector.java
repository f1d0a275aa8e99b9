// Stands in for CameraX's androidx.camera.core.CameraSelector (camera-core: only 1.5.3+ is served, which needs far
// newer AndroidX than this build pins): which camera to bind.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
