/*
 * Declares the base binding for a screen that shows one NewEntity: three TextViews, plus the
 * nested binding of an included title layout.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.entity.NewEntity;

public abstract class ActivityNewContentBinding extends ViewDataBinding {

  public final TextView contentText;
  public final TextView showTimeText;
  public final TextView titleText;
  public final ViewTitleBinding titleInclude;
  /**
   * The bound entity; only the subclass's setEntity writes it, and it also marks the texts dirty.
   */
  protected NewEntity mEntity;
  protected ActivityNewContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView showTimeText, TextView titleText,
      ViewTitleBinding titleInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.showTimeText = showTimeText;
    this.titleText = titleText;
    this.titleInclude = titleInclude;
  }
  public abstract void setEntity(NewEntity entity);
}
