/*
 * One listener class serves the add, delete and save buttons of V3CaseTagsActivity, branching on
 * the clicked view's id; any id other than add or delete is handled as save.
 */
package com.cyvonix.im.app.lecase;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvonix.im.app.R;

class TagsEditClickListener implements View.OnClickListener {
	final V3CaseTagsActivity activity;

	TagsEditClickListener(V3CaseTagsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String tag = activity.tagInput.getText().toString().trim();
		if (v.getId() == R.id.btn_add_tag) {
			// Blank input and tags already present are ignored, so the list stays free of
			// duplicates.
			if (tag.length() > 0 && !activity.tags.contains(tag)) {
				activity.tags.add(tag);
			}
		} else if (v.getId() == R.id.btn_del_tag) {
			if (tag.length() > 0) {
				activity.tags.remove(tag);
			} else if (activity.tags.size() > 0) {
				activity.tags.remove(activity.tags.size() - 1);
			}
		} else {
			activity.setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("tags", activity.tags));
			activity.finish();
			return;
		}
		// After add or delete the input is cleared and the TagGroup is rebuilt from the list; the
		// save branch returns early and skips this.
		activity.tagInput.setText("");
		activity.tagGroup.setTags(activity.tags);
	}
}
