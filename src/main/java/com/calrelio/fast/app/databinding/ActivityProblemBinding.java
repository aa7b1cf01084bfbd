/*
 * Holds the two typed references the FAQ binding exposes, each fixed once by the constructor.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * FAQ list screen: a back icon and the ListView of questions.
 */
public abstract class ActivityProblemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ListView listView;

  /**
   * Subclasses pass the views; the rest goes to ViewDataBinding.
   */
  protected ActivityProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.listView = listView;
  }
}
