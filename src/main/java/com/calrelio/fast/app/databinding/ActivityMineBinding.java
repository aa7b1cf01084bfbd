/*
 * Declares the profile screen's binding: a base class holding 31 public final references to its
 * views. These are ten icon ImageViews, ten RelativeLayout rows, five LinearLayouts, five
 * TextViews and one Button. The protected constructor takes them in field order and stores each
 * one once. A subclass supplies the views, and no binding variables are declared.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMineBinding extends ViewDataBinding {

  public final ImageView icAbout;
  public final ImageView icDevice;
  public final ImageView icFankui1;
  public final ImageView icInvitation;
  public final ImageView icOrder;
  public final ImageView icPay;
  public final ImageView icProblemIcon;
  public final ImageView icTuikuan;
  public final ImageView ivBack;
  /**
   * Filled by the subclass from the logo_image slot.
   */
  public final ImageView vipIcon;
  public final TextView mainTaocnGj;
  public final TextView mainTaocnPt;
  public final LinearLayout infoLayout;
  /**
   * infoLayout, statsLayout and actionLayout are filled from the mine_card, mine_lin and mine_list
   * slots.
   */
  public final LinearLayout statsLayout;
  public final LinearLayout actionLayout;
  /**
   * The only Button; it is filled from the mine_login_commit slot.
   */
  public final Button mineLoginCommit;
  public final RelativeLayout rlAbout;
  public final RelativeLayout rlContact;
  public final RelativeLayout rlDevice;
  /**
   * Filled from the rl_fankui slot; the field name differs from the id.
   */
  public final RelativeLayout feedbackItem;
  public final RelativeLayout rlInvitation;
  public final RelativeLayout rlOrder;
  public final RelativeLayout rlProblem;
  public final RelativeLayout rlShare;
  public final LinearLayout bottomLayout2;
  public final RelativeLayout rlTuikuan;
  public final RelativeLayout rlZhanghao;
  public final LinearLayout signBt;
  public final TextView tvDevNum;
  public final TextView tvName;
  /**
   * Filled from the tv_sign_title slot.
   */
  public final TextView pointsText;
  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields, and the
   * subclass passes 0. Parameters follow field order.
   */
  protected ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icAbout, ImageView icDevice, ImageView icFankui1, ImageView icInvitation,
      ImageView icOrder, ImageView icPay, ImageView icProblemIcon, ImageView icTuikuan,
      ImageView ivBack, ImageView vipIcon, TextView mainTaocnGj, TextView mainTaocnPt,
      LinearLayout infoLayout, LinearLayout statsLayout, LinearLayout actionLayout,
      Button mineLoginCommit, RelativeLayout rlAbout, RelativeLayout rlContact,
      RelativeLayout rlDevice, RelativeLayout feedbackItem, RelativeLayout rlInvitation,
      RelativeLayout rlOrder, RelativeLayout rlProblem, RelativeLayout rlShare,
      LinearLayout bottomLayout2, RelativeLayout rlTuikuan, RelativeLayout rlZhanghao,
      LinearLayout signBt, TextView tvDevNum, TextView tvName, TextView pointsText) {
    // The fields are final, assigned once and never null-checked, so a view absent from the
    // inflated layout leaves its field null.
    super(_bindingComponent, _root, _localFieldCount);
    this.icAbout = icAbout;
    this.icDevice = icDevice;
    this.icFankui1 = icFankui1;
    this.icInvitation = icInvitation;
    this.icOrder = icOrder;
    this.icPay = icPay;
    this.icProblemIcon = icProblemIcon;
    this.icTuikuan = icTuikuan;
    this.ivBack = ivBack;
    this.vipIcon = vipIcon;
    this.mainTaocnGj = mainTaocnGj;
    this.mainTaocnPt = mainTaocnPt;
    this.infoLayout = infoLayout;
    this.statsLayout = statsLayout;
    this.actionLayout = actionLayout;
    this.mineLoginCommit = mineLoginCommit;
    this.rlAbout = rlAbout;
    this.rlContact = rlContact;
    this.rlDevice = rlDevice;
    this.feedbackItem = feedbackItem;
    this.rlInvitation = rlInvitation;
    this.rlOrder = rlOrder;
    this.rlProblem = rlProblem;
    this.rlShare = rlShare;
    this.bottomLayout2 = bottomLayout2;
    this.rlTuikuan = rlTuikuan;
    this.rlZhanghao = rlZhanghao;
    this.signBt = signBt;
    this.tvDevNum = tvDevNum;
    this.tvName = tvName;
    this.pointsText = pointsText;
  }
}
