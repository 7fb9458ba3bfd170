/*
 * A menu entry that pairs an icon, stored as an int resource id, with its display name. It is
 * built through the two-argument constructor or the setters.
 */
package com.cyvonix.im.lkxle.bean;

/**
 * 菜单项：图标资源 id 与名称
 */
public class CommontItem {
	private int icon;
	private String name;

	public CommontItem() {
	}

	public CommontItem(int icon, String name) {
		this.icon = icon;
		this.name = name;
	}

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
