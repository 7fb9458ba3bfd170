/*
 * List adapter that shows items as plain text and can narrow them with a text filter. getCount,
 * getItem and the views all read filteredItems. On first use, ListAdapterFilter copies
 * filteredItems into allItems and later swaps filteredItems for the matches. The normal and
 * drop-down views share the one layout given to the constructor, and its root must be a TextView.
 */
package com.cyvonix.im.app.lecase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class FilterableListAdapter<T> extends BaseAdapter implements Filterable{

	/**
	 * Null until the first filtering pass copies the initial items into it; after that it is the
	 * unfiltered source.
	 */
	List<T> allItems;
	List<T> filteredItems;
	
	/**
	 * Guards the one-time creation of allItems inside the filter.
	 */
	final Object lock = new Object();
	
	private Context context = null;
	private int dropDownResourceId;
	private int viewResourceId;
	private ListAdapterFilter filter = null;
	private LayoutInflater inflater = null;
	
	public FilterableListAdapter(Context context, int resource, List<T> objects){
		super();
		initialize(context, resource, objects);
	}
	
	private View createViewFromResource(int position, View convertView, ViewGroup parent, int resource) {
        View view;
        TextView text;

        // A recycled row is reused when given; otherwise inflation uses attachToRoot false, so the
        // parent's layout params apply without adding the view.
        if (convertView == null) {
            view = inflater.inflate(resource,
                    parent, false);
        } else {
            view = convertView;
        }

        try {
            //  The whole inflated layout is expected to be a TextView
            text = (TextView) view;
        } catch (ClassCastException e) {
            throw new IllegalStateException(
                    "ArrayAdapter requires the resource ID to be a TextView", e);
        }

        T item = getItem(position);
        // CharSequence items keep their styling; any other item shows its toString(), e.g. an
        // Integer 5 shows as "5".
        if (item instanceof CharSequence) {
            text.setText((CharSequence)item);
        } else {
            text.setText(item.toString());
        }

        return view;
    }
	
	private void initialize(Context context, int resource, List<T> objects) {
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		dropDownResourceId = resource;
		viewResourceId = resource;
		// A copy, so later changes to the caller's list do not reach the adapter.
		filteredItems = new ArrayList<T>(objects);
		filter = new ListAdapterFilter(this);
	}
	
	@Override
	public int getCount() {
		return filteredItems.size();
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return createViewFromResource(position, convertView, parent,
				dropDownResourceId);
	}

	@Override
	public Filter getFilter() {
		return filter;
	}

	@Override
	public T getItem(int position) {
		return filteredItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return createViewFromResource(position, convertView, parent,
				viewResourceId);
	}

}
