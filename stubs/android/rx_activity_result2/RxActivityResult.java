// Stands in for RxActivityResult (com.github.VictorAlbertos:RxActivityResult, JitPack only, not served by the
// registry). startIntent starts the intent from a headless fragment and emits its result from onActivityResult.
package rx_activity_result2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public final class RxActivityResult {
    private RxActivityResult() {}

    /** Kept for the callers' start-up call; results come through the headless fragment, so nothing is tracked here. */
    public static void register(Application application) {
    }

    public static <T extends Activity> Builder<T> on(T activity) {
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalArgumentException("RxActivityResult needs a FragmentActivity, got " + activity.getClass().getName());
        }
        return new Builder<>(activity, (FragmentActivity) activity);
    }

    public static <T extends Fragment> Builder<T> on(T fragment) {
        return new Builder<>(fragment, fragment.requireActivity());
    }

    public static final class Builder<T> {
        private final T ui;
        private final FragmentActivity host;

        Builder(T ui, FragmentActivity host) {
            this.ui = ui;
            this.host = host;
        }

        /** Emits one Result when the started activity finishes (result code, request code and data). */
        public Observable<Result<T>> startIntent(Intent intent) {
            return Observable.defer(() -> ResultFragment.start(host, intent)
                    .map(r -> new Result<>(ui, r.requestCode(), r.resultCode(), r.data())));
        }
    }
}
