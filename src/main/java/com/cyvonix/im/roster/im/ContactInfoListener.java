/*
 * Server users are indexed by phone, then each locally loaded contact is matched by its jid with
 * the domain stripped. A match copies name, portrait and type onto the row and writes it back
 * through contactDao. Every contact then gets a sort key from toPinyinKey, and the fragment's list
 * is replaced, sorted with its comparator and redrawn.
 */
package com.cyvonix.im.roster.im;

import com.android.volley.Response;
import com.cyvonix.im.app.util.StringUtils;
import com.cyvonix.im.lkxle.bean.User;
import com.cyvonix.im.lkxle.bean.UserInfoResponse;
import com.cyvonix.im.lkxle.db.Contact;

import java.io.UnsupportedEncodingException;
import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fills the contact rows with the server's names and portraits, gives each its pinyin key and
 * shows them sorted.
 */
class ContactInfoListener implements Response.Listener<UserInfoResponse> {
	final ContactListFragment fragment;

	/** GB2312 区位码 where each initial starts (level-1 hanzi are ordered by pinyin). */
	private static final int[] SECTION_STARTS = { 1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594,
			2787, 3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590 };
	/**
	 * 23 letters for 24 ascending boundaries, so boundary i + 1 exists even for the last letter,
	 * and at most one range can match.
	 */
	private static final String INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";

	ContactInfoListener(ContactListFragment fragment) {
		this.fragment = fragment;
	}

	/** Initial letters of a name: "张三" gives "ZS"; a name not starting with a letter gives "#". */
	static String toPinyinKey(String name) {
		StringBuilder key = new StringBuilder();
		for (char c : (name == null ? "" : name).toCharArray()) {
			// ASCII letters are uppercased and other ASCII characters kept as they are. Any other
			// character is looked up by its two-byte GB2312 form and becomes '#' when no range
			// holds it.
			if (c < 128) {
				key.append(Character.isLetter(c) ? Character.toUpperCase(c) : c);
				continue;
			}
			char initial = '#';
			try {
				byte[] b = String.valueOf(c).getBytes("GB2312");
				if (b.length == 2) {
					// Turns the two bytes into a row*100+column number. For example, bytes 0xC1
					// 0xA5 give (193-160)*100 + (165-160) = 3305, which lies in [3212, 3472) at
					// index 10, so the initial is 'L'.
					int code = ((b[0] & 0xff) - 160) * 100 + ((b[1] & 0xff) - 160);
					for (int i = 0; i < INITIALS.length(); i++) {
						if (code >= SECTION_STARTS[i] && code < SECTION_STARTS[i + 1]) {
							initial = INITIALS.charAt(i);
						}
					}
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			key.append(initial);
		}
		// Only a key starting with A to Z is returned: "9a" builds "9A" and comes back as "#", as
		// do null and empty names.
		return key.length() > 0 && key.charAt(0) >= 'A' && key.charAt(0) <= 'Z' ? key.toString() : "#";
	}

	@Override
	public void onResponse(UserInfoResponse response) {
		Map<String, User> users = new HashMap<String, User>();
		if (response.getInfos() != null) {
			for (User user : response.getInfos()) {
				users.put(user.getPhone(), user);
			}
		}
		List<Contact> rows = fragment.loadContacts();
		fragment.contacts.clear();
		for (Contact contact : rows) {
			String phone = StringUtils.stripEmailDomain(contact.getJid());
			User user = users.get(phone);
			contact.setPhone(phone);
			if (user != null) {
				contact.setUser_name(StringUtils.defaultIfEmpty(user.getUserName(), user.getTrueName()));
				contact.setUrl_portrait(user.getPhoto());
				contact.setUser_type(StringUtils.parseIntOrDefault(user.getUserType(), 0));
				try {
					fragment.contactDao.update(contact);
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			contact.setPy(toPinyinKey(StringUtils.isEmpty(contact.getUser_name())
					? contact.getAlias() : contact.getUser_name()));
			fragment.contacts.add(contact);
		}
		Collections.sort(fragment.contacts, fragment.contactComparator);
		fragment.contactAdapter.notifyDataSetChanged();
	}
}
