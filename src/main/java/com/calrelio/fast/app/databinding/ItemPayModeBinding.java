/*
 * Declares the payment-channel row's view fields and the PayModeEntity it shows. The views are
 * final and passed in by the subclass's constructor. The entity is held in mEntity, which is
 * assigned only through setEntity, implemented by ItemPayModeBindingImpl.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.entity.PayModeEntity;

/**
 * Payment-channel row: the channel image, its name (bound from entity) and the selection mark.
 */
public abstract class ItemPayModeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @Nullable
  protected PayModeEntity mEntity;

  protected ItemPayModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      ImageView firstImage,
      ImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @Nullable
  public PayModeEntity getEntity() {
    return mEntity;
  }

  /**
   * Implementations store the entity, mark it dirty and schedule a rebind; null is allowed.
   */
  public abstract void setEntity(@Nullable PayModeEntity entity);
}
