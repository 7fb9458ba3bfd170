/*
 * Opens IMMainActivity on page 1 with the lawyer and the user already friends, and finds the
 * contacts fragment hosted in the view pager. It checks that the friend's row shows the name
 * looked up through user.info and its letter header. A long click on the row opens a dialog whose
 * negative button deletes the friend. After that, the list must be empty and the user's own
 * session must report the subscription as none.
 */
package com.cyvonix.im.roster.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.cyvonix.im.app.Phone;
import com.cyvonix.im.app.R;
import com.cyvonix.im.app.Sandbox;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** J32: the contacts tab of IMMainActivity shows the roster named through user.info; delete removes a friend. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

	@After
	public void resetApp() throws Exception {
		Sandbox.resetSingletons();
	}

	@Test
	public void friendShowsWithItsNameAndDeleteRemovesIt() throws Exception {
		Phone.friends(true);
		Phone.loginLawyer();
		IMMainActivity main = Robolectric.buildActivity(IMMainActivity.class, new Intent().putExtra("page", 1)).setup().get();
		ContactListFragment contacts = null;
		// Only a ContactListFragment whose view sits directly in the pager vpMain is taken; if
		// several match, the last one wins.
		for (Fragment f : main.getSupportFragmentManager().getFragments()) {
			if (f instanceof ContactListFragment && f.getView().getParent() == main.vpMain) {
				contacts = (ContactListFragment) f;
			}
		}
		// Copied into a final local so that the lambdas below can capture it.
		ContactListFragment list = contacts;
		// The wait also requires user_name to be filled, so the name check below does not run
		// before the name lookup has completed.
		assertTrue(Sandbox.waitFor(() -> list.contacts.size() == 1 && list.contacts.get(0).getUser_name() != null));
		View row = list.contactAdapter.getView(0, null, list.contactList);
		assertEquals("liming", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
		// The group header is the name's first letter in upper case: liming gives L.
		assertEquals("L", ((TextView) row.findViewById(R.id.tv_group_title)).getText().toString());

		list.contactList.getOnItemLongClickListener().onItemLongClick(list.contactList, row, 0, 0);
		// In this dialog the negative button is the delete choice.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		try (Phone user = new Phone(Phone.USER)) {
			assertTrue(Sandbox.waitFor(() -> list.contacts.isEmpty() && "none".equals(user.friendState(Phone.LAWYER))));
		}
	}
}
