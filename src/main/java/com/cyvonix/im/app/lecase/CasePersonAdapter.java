/*
 * Lists the people on a case, one row each with name and phone. The list is held by reference, so
 * callers change it and then call notifyDataSetChanged to redraw.
 */
package com.cyvonix.im.app.lecase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvonix.im.app.R;
import com.cyvonix.im.lkxle.bean.V3CasePerson;

import java.util.ArrayList;
import java.util.List;

public class CasePersonAdapter extends BaseAdapter {
	
	private Context context;
	private List<V3CasePerson> persons = new ArrayList<V3CasePerson>();
	/**
	 * Looked up from the context each time a new row is inflated; it is not needed when a row is
	 * reused.
	 */
	private LayoutInflater inflater = null;

	public CasePersonAdapter(Context context, List<V3CasePerson> persons) {
		super();
		this.context = context;
		this.persons = persons;
	}

	@Override
	public int getCount() {
		return this.persons.size();
	}

	@Override
	public Object getItem(int position) {
		return this.persons.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		V3CasePerson person = this.persons.get(position);
		if (convertView == null) {
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflating against parent with attachToRoot false applies the row's layout params
			// without adding the row, which the ListView adds itself.
			convertView = inflater.inflate(R.layout.item_lawyer_of_case_v3, parent, false);
		}
		TextView tvName = (TextView) convertView.findViewById(R.id.tv_lawyer_name);
		TextView tvPhone = (TextView) convertView.findViewById(R.id.tv_lawyer_phone);

		tvName.setText(person.getName());
		tvPhone.setText(person.getPhone());
		
		return convertView;
	}

}
