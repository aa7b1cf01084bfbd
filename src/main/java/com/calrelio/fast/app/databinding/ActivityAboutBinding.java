/*
 * Declares typed references to the about layout's views. ActivityAboutBindingImpl finds the views
 * in the inflated tree and passes them to the constructor, which stores each one once in a final
 * field. The versionText value is kept in a protected field that only the subclass's setter
 * writes.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * About screen: the back icon, the logo, the slogan line, four tappable rows (privacy, agreement,
 * update check, contact) and the version text, which is bound from the versionText variable.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final TextView textSlogan;

  @NonNull
  public final RelativeLayout layoutPrivacy;

  @NonNull
  public final RelativeLayout layoutAgreement;

  @NonNull
  public final RelativeLayout layoutUpdate;

  @NonNull
  public final RelativeLayout layoutContact;

  /**
   * Stays null until setVersionText runs; the getter returns whatever was last stored, null
   * included.
   */
  @Nullable
  protected String mVersionText;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack,
      ImageView iconLogo,
      TextView textSlogan,
      RelativeLayout layoutPrivacy,
      RelativeLayout layoutAgreement,
      RelativeLayout layoutUpdate,
      RelativeLayout layoutContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.iconLogo = iconLogo;
    this.textSlogan = textSlogan;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutAgreement = layoutAgreement;
    this.layoutUpdate = layoutUpdate;
    this.layoutContact = layoutContact;
  }

  @Nullable
  public String getVersionText() {
    return mVersionText;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind rather than
   * updating the text view at once.
   */
  public abstract void setVersionText(@Nullable String versionText);
}
