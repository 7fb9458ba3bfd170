/*
 * Handles a tap on a drawer type. It clears the search, shows the type name and closes the drawer.
 * It then empties the list and reloads page 1 filtered by that type.
 */
package com.cyvonix.im.app;

import android.view.View;
import android.widget.AdapterView;

import com.cyvonix.im.lkxle.bean.ConsultationType;

class TypeItemClickListener implements AdapterView.OnItemClickListener {
	final ConsultationListFragment fragment;

	TypeItemClickListener(ConsultationListFragment fragment) {
		this.fragment = fragment;
	}
	
@Override
public void onItemClick(AdapterView<?> parent, View view, int position,
		long id) {
	fragment.searchKeyword = "";
	fragment.searchInput.setText("");
	// The type comes from the tag TypeListAdapter set on its text view; the clicked row is that
	// view, since simple_list_item_1 is a single TextView.
	ConsultationType item = (ConsultationType)view.getTag();
	fragment.typeNameView.setText(item.getTypeName());
	fragment.drawerLayout.closeDrawers();
	
	// load question
	fragment.pageNumber = 1;
	// The code goes into the static field, so loadQuestions and every other instance see it.
	ConsultationListFragment.selectedTypeCode = item.getTypeCode();
	fragment.questions.clear();
	// Redraws at once, so the old rows disappear before the new page arrives.
	fragment.questionAdapter.notifyDataSetChanged();
	fragment.loadQuestions();
}
}
