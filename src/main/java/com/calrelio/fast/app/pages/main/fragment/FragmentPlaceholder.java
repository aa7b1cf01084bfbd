/*
 * Declares an empty final class with no members in this package.
 */
package com.calrelio.fast.app.pages.main.fragment;

public final class FragmentPlaceholder {
}
