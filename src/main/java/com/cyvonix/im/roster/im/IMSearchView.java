/*
 * Searches for a user from a SearchView placed in the action bar. onCreate creates the loading
 * dialog and builds the custom action-bar view. Only then does it attach the query listener,
 * because searchView is assigned by setupActionBarSearch. A submitted query is sent as a single-id
 * user.info request, with the loading dialog shown before the request is queued, and the outcome
 * goes to the search listeners.
 */
package com.cyvonix.im.roster.im;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.BaseActivity;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.lkxle.bean.UserInfoRequest;
import com.cyvonix.im.lkxle.bean.UserInfoResponse;
import com.cyvonix.im.app.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class IMSearchView extends BaseActivity implements
		SearchView.OnQueryTextListener {

	private SearchView searchView;
	LoadingDialog loadingDialog;

	private void searchUser(String userId) {
		List<String> luximIds = new ArrayList<String>();
		luximIds.add(userId);
		UserInfoRequest req = new UserInfoRequest(imHelper.userId().get(), luximIds);
		loadingDialog.show();
		ImageLoader.getInstance().getRequestQueue(this).add(
				new ApiRequest<UserInfoResponse>("user.info", req,
						UserInfoResponse.class, new SearchUserListener(this),new SearchErrorListener(this)));
	}

	public void setupActionBarSearch() {
		getActionBar().setDisplayShowHomeEnabled(false);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		LayoutInflater inflator = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflator.inflate(R.layout.custom_actionbar_search, null);
		getActionBar().setCustomView(v,
				new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,ActionBar.LayoutParams.WRAP_CONTENT));
		searchView = (SearchView) v.findViewById(R.id.sv_search_view);
		
		// The SearchView's inner text field has no public accessor, so its platform id is looked
		// up by name to recolour the typed text and the hint.
		int id = searchView.getContext()
		        .getResources()
		        .getIdentifier("android:id/search_src_text", null, null);
		TextView textView = (TextView) searchView.findViewById(id);
		textView.setTextColor(getResources().getColor(R.color.IconGreen));
		textView.setHintTextColor(Color.WHITE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.im_search_view);
		
		loadingDialog = new LoadingDialog(this);
		
		setupActionBarSearch();
		searchView.setOnQueryTextListener(this);
		// With the submit button off, a search starts only from the keyboard's submit action.
		searchView.setSubmitButtonEnabled(false);
	}

	@Override
	public boolean onQueryTextChange(String input) {
		// Returning false leaves text changes to the SearchView's default handling; no search runs
		// while the user types.
		return false;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		searchUser(query);
		// Returning false lets the SearchView also carry out its default submit behaviour.
		return false;
	}

}
