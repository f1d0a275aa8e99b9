// Stands in for the Chat SDK's DisposableList (co.chatsdk:chat-sdk-core v4, not served by the registry): Rx
// subscriptions disposed together.
package co.chatsdk.core.utils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class DisposableList {
    private final List<Disposable> disposables = new ArrayList<>();

    public synchronized void add(Disposable disposable) { disposables.add(disposable); }

    public synchronized void dispose() {
        for (Disposable d : disposables) d.dispose();
        disposables.clear();
    }
}
