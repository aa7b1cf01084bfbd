/*
 * Abstract binding for a row: it exposes the icon view directly and holds one nullable
 * PayModeEntity. The subclass's setEntity stores that entity and refreshes the name text.
 * getEntity returns whatever was last set, or null before any call.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.entity.PayModeEntity;

/**
 * Payment-type row: the channel icon and its name, bound from entity.
 */
public abstract class ItemPayTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @Nullable
  protected PayModeEntity mEntity;

  protected ItemPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  @Nullable
  public PayModeEntity getEntity() {
    return mEntity;
  }

  public abstract void setEntity(@Nullable PayModeEntity entity);
}
