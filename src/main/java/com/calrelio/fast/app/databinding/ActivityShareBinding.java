package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Share screen: the included title bar, the share card (captured as the shared image) with the
 * invite text, and the copy, tip and share options.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView firstOption;

  @NonNull
  public final TextView secondOption;

  @NonNull
  public final TextView thirdOption;

  @NonNull
  public final TextView fourthOption;

  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTitleBinding titleBar,
      LinearLayout toolbarLayout,
      TextView firstOption,
      TextView secondOption,
      TextView thirdOption,
      TextView fourthOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.toolbarLayout = toolbarLayout;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.fourthOption = fourthOption;
  }
}
