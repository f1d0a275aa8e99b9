/*
 * Provides an ArrayAdapter whose filter does case-insensitive substring matching over every item
 * added, not just the ones currently shown. Each add, remove and clear goes both to the adapter
 * and to tempItems, and the filter rebuilds the visible list from tempItems. Subclasses choose the
 * text matched by overriding convertToString.
 */
package com.sollerix.android.attendee.mention;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public abstract class SocialArrayAdapter<T>
		extends ArrayAdapter<T> {

	private Filter filter;
	// unfiltered copy of all items, used as the source for filtering
	private final List<T> tempItems;

	@SuppressWarnings("UnusedDeclaration")
	public SocialArrayAdapter(Context context, int resource, int textViewResourceId) {
		super(context, resource, textViewResourceId);
		tempItems = new ArrayList<T>();
	}

	@Override
	public void add(T object) {
		super.add(object);
		tempItems.add(object);
	}

	@Override
	public void addAll(Collection<? extends T> collection) {
		super.addAll(collection);
		tempItems.addAll(collection);
	}

	@Override
	@SafeVarargs
	public final void addAll(T... items) {
		super.addAll(items);
		Collections.addAll(tempItems, items);
	}

	@Override
	public void remove(T object) {
		super.remove(object);
		tempItems.remove(object);
	}

	@Override
	public void clear() {
		super.clear();
		tempItems.clear();
	}

	/**
	 * The default text used for matching is toString; override it to match on a display name
	 * instead.
	 */
	public CharSequence convertToString(T value) {
		return value.toString();
	}

	@Override
	public Filter getFilter() {
		if (filter == null) {
			filter = new SocialFilter();
		}
		return filter;
	}

	private class SocialFilter
			extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults results = new FilterResults();
			// An empty or null constraint yields results with null values and a zero count, which
			// publishResults ignores, so the visible list is left unchanged.
			if (TextUtils.isEmpty(constraint)) {
				return results;
			}
			List<T> values = new ArrayList<T>();
			for (T element : tempItems) {
				// Both sides are lowercased with the default locale, so typing "ann" matches
				// "Joanna".
				if (convertResultToString(element).toString()
						.toLowerCase(Locale.getDefault())
						.contains(constraint.toString()
								.toLowerCase(Locale.getDefault()))) {
					values.add(element);
				}
			}
			results.values = values;
			results.count = values.size();
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			if (results.values instanceof List) {
				List<?> values = (List<?>) results.values;
				// When nothing matches, the previously shown items stay in place.
				if (results.count > 0) {
					// Calls the superclass clear and add directly so the overrides above don't
					// also wipe and refill tempItems, which would lose the unfiltered source.
					SocialArrayAdapter.super.clear();
					for (Object o : values) {
						@SuppressWarnings("unchecked")
						T object = (T) o;
						SocialArrayAdapter.super.add(object);
					}
					notifyDataSetChanged();
				}
			}
		}

		@Override
		public CharSequence convertResultToString(Object value) {
			@SuppressWarnings("unchecked")
			T object = (T) value;
			return SocialArrayAdapter.this.convertToString(object);
		}
	}
}
