// Part of the RxActivityResult stand-in (the library is not served by the registry): the headless fragment that
// calls startActivityForResult and hands the answer of onActivityResult to the waiting subscriber.
package rx_activity_result2;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

@SuppressWarnings("deprecation")
public class ResultFragment extends Fragment {
    private static final String TAG = "RxActivityResult";
    private static final int REQUEST_CODE = 7321;
    private PublishSubject<Result<Void>> pending;

    static Observable<Result<Void>> start(FragmentActivity activity, Intent intent) {
        FragmentManager fm = activity.getSupportFragmentManager();
        ResultFragment fragment = (ResultFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        final ResultFragment f = fragment;
        PublishSubject<Result<Void>> subject = PublishSubject.create();
        return subject.doOnSubscribe(d -> {
            f.pending = subject;
            f.startActivityForResult(intent, REQUEST_CODE);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE || pending == null) return;
        PublishSubject<Result<Void>> subject = pending;
        pending = null;
        subject.onNext(new Result<>(null, requestCode, resultCode, data));
        subject.onComplete();
    }
}
