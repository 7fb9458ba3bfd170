/*
 * Filter behind FilterableListAdapter. It matches items on their toString text off the UI thread,
 * then replaces the adapter's visible list with the matches on the UI thread.
 */
package com.cyvonix.im.app.lecase;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

class ListAdapterFilter extends Filter {

	final FilterableListAdapter adapter;

	ListAdapterFilter(FilterableListAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	protected FilterResults performFiltering(CharSequence prefix) {
		FilterResults results = new FilterResults();

		// The first pass takes a snapshot of the visible items as the full source, so later passes
		// always search the whole set.
		if (adapter.allItems == null) {
			synchronized (adapter.lock) {
				adapter.allItems = new ArrayList(adapter.filteredItems);
			}
		}

		int count = adapter.allItems.size();
		final ArrayList<Object> values = new ArrayList<Object>();
		Object value;
		String valueText;

		for (int i = 0; i < count; i++) {
			value = adapter.allItems.get(i);
			valueText = value.toString();

			// A substring test: with items "apple" and "grape", "ap" keeps both, and a null
			// constraint keeps nothing.
			if (valueText != null && prefix != null && valueText.contains(prefix)) {
				values.add(value);
			} 
		}

		results.values = values;
		results.count = values.size();

		return results;
	}

	@Override
	protected void publishResults(CharSequence constraint,
			FilterResults results) {

		adapter.filteredItems = (List) results.values;
		// An empty result invalidates the adapter rather than reporting a change.
		if (results.count > 0) {
			adapter.notifyDataSetChanged();
		} else {
			adapter.notifyDataSetInvalidated();
		}
	}
}
