// Stands in for Realm's android-adapters io.realm.RealmRecyclerViewAdapter (not served): a RecyclerView
// adapter over an OrderedRealmCollection that, with autoUpdate, redraws when its RealmResults change.
package io.realm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<S> {

    private final boolean autoUpdate;
    @Nullable
    private OrderedRealmCollection<T> adapterData;
    private final RealmChangeListener<RealmResults<T>> listener = results -> notifyDataSetChanged();

    public RealmRecyclerViewAdapter(@Nullable OrderedRealmCollection<T> data, boolean autoUpdate) {
        this.adapterData = data;
        this.autoUpdate = autoUpdate;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (autoUpdate) listen(adapterData);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (autoUpdate) stopListening(adapterData);
    }

    @Override
    public int getItemCount() {
        return adapterData != null && adapterData.isValid() ? adapterData.size() : 0;
    }

    @Nullable
    public T getItem(int index) {
        return adapterData != null && adapterData.isValid() && index >= 0 && index < adapterData.size()
                ? adapterData.get(index) : null;
    }

    @Nullable
    public OrderedRealmCollection<T> getData() {
        return adapterData;
    }

    public void updateData(@Nullable OrderedRealmCollection<T> data) {
        if (autoUpdate) {
            stopListening(adapterData);
            listen(data);
        }
        adapterData = data;
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    private void listen(@Nullable OrderedRealmCollection<T> data) {
        if (data instanceof RealmResults) ((RealmResults<T>) data).addChangeListener(listener);
    }

    @SuppressWarnings("unchecked")
    private void stopListening(@Nullable OrderedRealmCollection<T> data) {
        if (data instanceof RealmResults) ((RealmResults<T>) data).removeChangeListener(listener);
    }
}
