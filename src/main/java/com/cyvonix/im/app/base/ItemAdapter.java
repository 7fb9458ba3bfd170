/*
 * Base adapter over a List<T> that leaves view creation and reuse to ViewHolder.get and row
 * filling to the subclass's bindView. getView gets the holder, binds the item at that position and
 * returns the holder's root view.
 */
package com.cyvonix.im.app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class ItemAdapter<T> extends BaseAdapter {

	protected Context context;
	protected LayoutInflater inflater;

	protected final int layoutRes;

	/**
	 * The caller's list is stored by reference, so later changes to it show after
	 * notifyDataSetChanged.
	 */
	protected List<T> items;

	public ItemAdapter(Context context, List<T> items, int layout) {

		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.items = items;
		this.layoutRes = layout;
	}

	@Override
	public int getCount() {

		return this.items.size();
	}

	@Override
	public T getItem(int position) {

		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {

		// Positions double as ids, so an item's id changes when it moves.
		return position;
	}

	private ViewHolder createHolder(int position, View convertView,
			ViewGroup parent) {

		ViewHolder holder = ViewHolder.get(context, convertView, parent,
				layoutRes, position);
		return holder;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = createHolder(position, convertView, parent);
		bindView(holder, getItem(position));

		return holder.getConvertView();
	}

	public abstract void bindView(ViewHolder holder, T item);

}
