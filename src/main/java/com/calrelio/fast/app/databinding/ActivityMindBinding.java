/*
 * Holds the typed views of a screen with a search EditText, a RecyclerView and an included title
 * layout; the title's own binding is exposed as titleInclude so callers can reach its views
 * through it.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMindBinding extends ViewDataBinding {

  public final EditText searchInput;
  public final RecyclerView recyclerView;
  public final ViewTitleBinding titleInclude;
  protected ActivityMindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, RecyclerView recyclerView, ViewTitleBinding titleInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
    this.titleInclude = titleInclude;
  }
}
