/*
 * Declares an empty final class with no members.
 */
package com.fm.openinstall;

public final class a_2 {
}
