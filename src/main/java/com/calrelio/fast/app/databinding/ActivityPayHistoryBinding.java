package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Order history list (also used by the prize list): a back icon, the RecyclerView and the empty
 * state shown in its place.
 */
public abstract class ActivityPayHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearLayout;

  protected ActivityPayHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      RecyclerView recyclerView,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout;
  }
}
