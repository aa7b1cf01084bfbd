/*
 * Abstract binding for an app row with a selection badge. It exposes the icon, the badge and the
 * divider as public final fields and holds one nullable AppInfoEntity. The subclass binds only the
 * app name from that entity.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.entity.AppInfoEntity;

/**
 * App row with a selection badge: the icon, the name bound from entity, the badge and the divider.
 */
public abstract class ItemSpeedMindNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * The badge is only exposed; nothing in the bound entity drives it, so callers show or hide it.
   */
  @NonNull
  public final ImageView selectBadge;

  @NonNull
  public final View divider;

  @Nullable
  protected AppInfoEntity mEntity;

  protected ItemSpeedMindNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      ImageView selectBadge,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.selectBadge = selectBadge;
    this.divider = divider;
  }

  @Nullable
  public AppInfoEntity getEntity() {
    return mEntity;
  }

  public abstract void setEntity(@Nullable AppInfoEntity entity);
}
