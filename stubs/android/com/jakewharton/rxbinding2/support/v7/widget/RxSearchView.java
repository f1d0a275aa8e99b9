// Stands in for RxBinding's appcompat-v7 RxSearchView (com.jakewharton.rxbinding2:rxbinding-appcompat-v7 2.2.0 is
// served but built on the old support library's SearchView, so it can't load here): a SearchView's query text as an
// Observable, its current text first, then each change, until the subscriber disposes.
package com.jakewharton.rxbinding2.support.v7.widget;

import androidx.appcompat.widget.SearchView;

import io.reactivex.Observable;

public final class RxSearchView {
    private RxSearchView() {}

    public static Observable<CharSequence> queryTextChanges(SearchView view) {
        return Observable.create(emitter -> {
            view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    if (!emitter.isDisposed()) emitter.onNext(newText);
                    return true;
                }
            });
            emitter.setCancellable(() -> view.setOnQueryTextListener(null));
            emitter.onNext(view.getQuery());
        });
    }
}
