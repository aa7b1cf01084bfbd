/*
 * Base for an app-update dialog binding, with eight views held as final fields set once by the
 * constructor, plus mEntity, an AppOldEntity that a subclass stores. In
 * DialogUpdateAppBindingImpl, setVariable stores the entity. executeBindings then writes its
 * content to tvContent and a string formatted from its versionShow to tvVersionName. The other
 * fields are only exposed.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.entity.AppOldEntity;
import com.noober.background.view.BLTextView;

public abstract class DialogUpdateAppBinding extends ViewDataBinding {
  /**
   * May be null. DialogUpdateAppBindingImpl then sets tvContent to null text and still formats
   * tvVersionName with a null version.
   */
  protected AppOldEntity mEntity;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final com.noober.background.view.BLTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersionName;

  protected DialogUpdateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, Group group, ImageView imageView4, ProgressBar progressBar,
      BLTextView tvConfirm, TextView tvContent, TextView tvTitle, TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.group = group;
    this.imageView4 = imageView4;
    this.progressBar = progressBar;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvVersionName = tvVersionName;
  }
}
