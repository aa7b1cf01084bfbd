/*
 * Abstract binding that exposes the logo ImageView and title TextView as public final fields; no
 * variables are bound, so callers set both views themselves.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Tool grid cell: the tool's logo over its title.
 */
public abstract class ItemToolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView toolLogo;

  @NonNull
  public final TextView toolTitle;

  protected ItemToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toolLogo, TextView toolTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolLogo = toolLogo;
    this.toolTitle = toolTitle;
  }
}
