/*
 * Package-private enum with exactly two constants, FILE and DIRECTORY; FileVO keeps its type as a
 * String, not as this enum.
 */
package com.cyvonix.im.lkxle.bean;

enum FileType {
	FILE, DIRECTORY
}
