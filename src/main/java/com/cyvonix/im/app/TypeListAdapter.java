/*
 * Adapts the fragment's list of consultation types to single-line drawer rows that show each
 * type's name. The list is the fragment's own, which TypeListSuccessListener fills in place before
 * calling notifyDataSetChanged.
 */
package com.cyvonix.im.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvonix.im.lkxle.bean.ConsultationType;

import java.util.ArrayList;
import java.util.List;

class TypeListAdapter extends BaseAdapter{
	final ConsultationListFragment fragment;
	private List<ConsultationType> types = new ArrayList<ConsultationType>();
	private Context context;
	public TypeListAdapter(ConsultationListFragment fragment, Context context, List types) {
		this.fragment = fragment;
		this.types = types;
		this.context = context;
	}

	public int getCount() {
		return types.size();
	}

	public Object getItem(int position) {
		return types.get(position);
	}

	public long getItemId(int position) {
		// The type's id doubles as the row id.
		return types.get(position).getId();
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LinearLayout.inflate(context,
					android.R.layout.simple_list_item_1, null);
		}
		TextView titleView = (TextView)convertView.findViewById(android.R.id.text1);
		ConsultationType type = types.get(position);
		titleView.setText(type.getTypeName());
		// The tag is set on the text view, which is also the row that TypeItemClickListener
		// receives when the row is clicked.
		titleView.setTag(type);
		return convertView;
	}

}
