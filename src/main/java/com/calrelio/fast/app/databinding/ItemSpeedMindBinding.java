/*
 * Abstract binding for an app row. It exposes the icon and divider views and holds one nullable
 * AppInfoEntity. The subclass's setEntity stores that entity and rewrites the app name from it.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.entity.AppInfoEntity;

/**
 * App row of the smart-mode list: the icon, the name bound from entity and the divider below.
 */
public abstract class ItemSpeedMindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;

  /**
   * Holds the last entity given to setEntity; it is null until then, and getEntity returns it
   * unchanged.
   */
  @Nullable
  protected AppInfoEntity mEntity;

  protected ItemSpeedMindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.divider = divider;
  }

  @Nullable
  public AppInfoEntity getEntity() {
    return mEntity;
  }

  public abstract void setEntity(@Nullable AppInfoEntity entity);
}
