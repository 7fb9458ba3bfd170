/*
 * Groups a title, a list of children of any element type and an int count.
 */
package com.cyvonix.im.lkxle.bean;

import java.util.List;

public class SearchInfo {
	private String title;
	private List<?> childs;
	private int count;
	/**
	 * This is the only constructor and it needs all three values. count is stored as passed and is
	 * not derived from childs.size().
	 */
	public SearchInfo(String title, List<?> childs, int count) {
		this.title = title;
		this.childs = childs;
		this.count = count;
	}
	public List<?> getChilds() {
		return childs;
	}
	public int getCount() {
		return count;
	}
	public String getTitle() {
		return title;
	}
	public void setCount(int count) {
		this.count = count;
	}
	/**
	 * The setter for childs is named setGroups. Bean tools therefore see a read-only childs
	 * property and a write-only groups property.
	 */
	public void setGroups(List<?> childs) {
		this.childs = childs;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	@Override
	public String toString() {
		return "SearchInfo [title=" + title + ", childs=" + childs + ", count="
				+ count + "]";
	}
}
