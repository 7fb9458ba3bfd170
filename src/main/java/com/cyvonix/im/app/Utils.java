/*
 * Final class that declares no members.
 */
package com.cyvonix.im.app;

public final class Utils {
}
