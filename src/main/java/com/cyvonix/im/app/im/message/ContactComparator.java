/*
 * Sorts contacts by their py string so a list can be grouped alphabetically, with two special
 * values pinned to the ends.
 */
package com.cyvonix.im.app.im.message;

import com.cyvonix.im.lkxle.db.Contact;

import java.util.Comparator;

/**
 * 根据首字母的字母包排序实现
 */
public class ContactComparator implements Comparator {
	/**
	 * 根据用户的字母包排序
	 * */
	public int compareByPinyin(Contact o1, Contact o2) {
		if (o1.getPy().equals(o2.getPy())) {
			return 0;
		} else if (o1.getPy().equals("@") || o2.getPy().equals("#")) {
			return 1;
		} else if (o1.getPy().equals("#") || o2.getPy().equals("@")) {
			return -1;
		} else {
			return o1.getPy().compareTo(o2.getPy());
		}
	}
	@Override
	public int compare(Object lhs, Object rhs) {
		return compareByPinyin((Contact) lhs, (Contact) rhs);
	}
}
