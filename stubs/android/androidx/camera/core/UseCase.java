// Stands in for CameraX's androidx.camera.core.UseCase (camera-core: only 1.5.3+ is served, which needs far newer
// AndroidX than this build pins): what ProcessCameraProvider binds. There is no camera here.
package androidx.camera.core;

public abstract class UseCase {
}
