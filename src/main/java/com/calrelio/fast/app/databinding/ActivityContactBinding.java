/*
 * Holds the feedback-topic screen's back icon and topic list as final references, set once by
 * ActivityContactBindingImpl from the views it finds by id; nothing else is stored because the
 * layout has no variables.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Feedback-topic screen: a back icon and the ListView of topics.
 */
public abstract class ActivityContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ListView listContacts;

  protected ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack,
      ListView listContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.listContacts = listContacts;
  }
}
