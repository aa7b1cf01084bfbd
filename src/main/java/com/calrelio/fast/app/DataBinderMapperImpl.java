package com.calrelio.fast.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.databinding.ActivityAboutBindingImpl;
import com.calrelio.fast.app.databinding.ActivityAnswerBindingImpl;
import com.calrelio.fast.app.databinding.ActivityCaixaCegaBindingImpl;
import com.calrelio.fast.app.databinding.ActivityContactBindingImpl;
import com.calrelio.fast.app.databinding.ActivityDeviceAddBindingImpl;
import com.calrelio.fast.app.databinding.ActivityDeviceManageBindingImpl;
import com.calrelio.fast.app.databinding.ActivityDeviceMsgBindingImpl;
import com.calrelio.fast.app.databinding.ActivityFeedbackBindingImpl;
import com.calrelio.fast.app.databinding.ActivityFotPasswordBindingImpl;
import com.calrelio.fast.app.databinding.ActivityInviteBindingImpl;
import com.calrelio.fast.app.databinding.ActivityLaunchBindingImpl;
import com.calrelio.fast.app.databinding.ActivityLoginBindingImpl;
import com.calrelio.fast.app.databinding.ActivityMainBindingImpl;
import com.calrelio.fast.app.databinding.ActivityMindBindingImpl;
import com.calrelio.fast.app.databinding.ActivityMineBindingImpl;
import com.calrelio.fast.app.databinding.ActivityNewContentBindingImpl;
import com.calrelio.fast.app.databinding.ActivityNodeBindingImpl;
import com.calrelio.fast.app.databinding.ActivityNodeCnBindingImpl;
import com.calrelio.fast.app.databinding.ActivityNodeFBindingImpl;
import com.calrelio.fast.app.databinding.ActivityNodeListBindingImpl;
import com.calrelio.fast.app.databinding.ActivityPasswordBindingImpl;
import com.calrelio.fast.app.databinding.ActivityPayBindingImpl;
import com.calrelio.fast.app.databinding.ActivityPayHistoryBindingImpl;
import com.calrelio.fast.app.databinding.ActivityProblemBindingImpl;
import com.calrelio.fast.app.databinding.ActivityRedactAppBindingImpl;
import com.calrelio.fast.app.databinding.ActivitySetBindingImpl;
import com.calrelio.fast.app.databinding.ActivityShareBindingImpl;
import com.calrelio.fast.app.databinding.ActivitySharePeopleBindingImpl;
import com.calrelio.fast.app.databinding.ActivitySignInBindingImpl;
import com.calrelio.fast.app.databinding.ActivitySpeedSchemaBindingImpl;
import com.calrelio.fast.app.databinding.ActivityToolsBindingImpl;
import com.calrelio.fast.app.databinding.ActivityWebUrlBindingImpl;
import com.calrelio.fast.app.databinding.DialogAgreementBindingImpl;
import com.calrelio.fast.app.databinding.DialogBoxPrizeBindingImpl;
import com.calrelio.fast.app.databinding.DialogNoticeBindingImpl;
import com.calrelio.fast.app.databinding.DialogPointBindingImpl;
import com.calrelio.fast.app.databinding.DialogTipsBindingImpl;
import com.calrelio.fast.app.databinding.DialogUpdateAppBindingImpl;
import com.calrelio.fast.app.databinding.DialogUserTipsBindingImpl;
import com.calrelio.fast.app.databinding.DialogUserVipBindingImpl;
import com.calrelio.fast.app.databinding.FragmentBuyBindingImpl;
import com.calrelio.fast.app.databinding.FragmentBuyNewBindingImpl;
import com.calrelio.fast.app.databinding.FragmentBuyUrlBindingImpl;
import com.calrelio.fast.app.databinding.FragmentHotAppBindingImpl;
import com.calrelio.fast.app.databinding.FragmentMineBindingImpl;
import com.calrelio.fast.app.databinding.FragmentNodeBindingImpl;
import com.calrelio.fast.app.databinding.FragmentSpeedMindBindingImpl;
import com.calrelio.fast.app.databinding.FragmentSpeedWholeBindingImpl;
import com.calrelio.fast.app.databinding.FragmentSvipBindingImpl;
import com.calrelio.fast.app.databinding.FragmentVipBindingImpl;
import com.calrelio.fast.app.databinding.FragmentVvipBindingImpl;
import com.calrelio.fast.app.databinding.ItemBoxHistoryBindingImpl;
import com.calrelio.fast.app.databinding.ItemContactBindingImpl;
import com.calrelio.fast.app.databinding.ItemDevManageBindingImpl;
import com.calrelio.fast.app.databinding.ItemNewBindingImpl;
import com.calrelio.fast.app.databinding.ItemNodeBindingImpl;
import com.calrelio.fast.app.databinding.ItemPayModeBindingImpl;
import com.calrelio.fast.app.databinding.ItemPayPackageBindingImpl;
import com.calrelio.fast.app.databinding.ItemPayPointBindingImpl;
import com.calrelio.fast.app.databinding.ItemPayTypeBindingImpl;
import com.calrelio.fast.app.databinding.ItemRewardBindingImpl;
import com.calrelio.fast.app.databinding.ItemSpeedMindBindingImpl;
import com.calrelio.fast.app.databinding.ItemSpeedMindNewBindingImpl;
import com.calrelio.fast.app.databinding.ItemToolBindingImpl;
import com.calrelio.fast.app.databinding.LayoutOrderDetailPaidBindingImpl;
import com.calrelio.fast.app.databinding.LayoutOrderDetailPendingBindingImpl;
import com.calrelio.fast.app.databinding.LayoutPayHistoryEmptyBindingImpl;
import com.calrelio.fast.app.databinding.LayoutSpeedAppEmptyBindingImpl;
import com.calrelio.fast.app.databinding.MainHotAppBindingImpl;
import com.calrelio.fast.app.databinding.TabNodeBindingImpl;
import com.calrelio.fast.app.databinding.ViewTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state: every table is static and filled once when the class is initialized, so
 * any number of instances behave the same and each lookup only reads shared, already-built data.
 * Adding a layout touches five places: an import, a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in the single-view getDataBinder, and an entry in
 * InnerLayoutIdLookup.sKeys.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not one of these layouts". They follow the alphabetical order of the
   * layout file names, which also groups them by prefix: activity 1–32, dialog 33–40, fragment
   * 41–51, item 52–64, layout_ 65–68, then main_hot_app 69, tab_node 70 and view_title 71. The
   * numbers are private to this class, so renumbering is allowed as long as the constant, its put
   * and its case stay consistent.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYANSWER = 2;

  private static final int LAYOUT_ACTIVITYCAIXACEGA = 3;

  private static final int LAYOUT_ACTIVITYCONTACT = 4;

  private static final int LAYOUT_ACTIVITYDEVICEADD = 5;

  private static final int LAYOUT_ACTIVITYDEVICEMANAGE = 6;

  private static final int LAYOUT_ACTIVITYDEVICEMSG = 7;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 8;

  private static final int LAYOUT_ACTIVITYFOTPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYINVITE = 10;

  private static final int LAYOUT_ACTIVITYLAUNCH = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMIND = 14;

  private static final int LAYOUT_ACTIVITYMINE = 15;

  private static final int LAYOUT_ACTIVITYNEWCONTENT = 16;

  private static final int LAYOUT_ACTIVITYNODE = 17;

  private static final int LAYOUT_ACTIVITYNODECN = 18;

  private static final int LAYOUT_ACTIVITYNODEF = 19;

  private static final int LAYOUT_ACTIVITYNODELIST = 20;

  private static final int LAYOUT_ACTIVITYPASSWORD = 21;

  private static final int LAYOUT_ACTIVITYPAY = 22;

  private static final int LAYOUT_ACTIVITYPAYHISTORY = 23;

  private static final int LAYOUT_ACTIVITYPROBLEM = 24;

  private static final int LAYOUT_ACTIVITYREDACTAPP = 25;

  private static final int LAYOUT_ACTIVITYSET = 26;

  private static final int LAYOUT_ACTIVITYSHARE = 27;

  private static final int LAYOUT_ACTIVITYSHAREPEOPLE = 28;

  private static final int LAYOUT_ACTIVITYSIGNIN = 29;

  private static final int LAYOUT_ACTIVITYSPEEDSCHEMA = 30;

  private static final int LAYOUT_ACTIVITYTOOLS = 31;

  /**
   * Closes the activity block at 32, so the dialog numbers begin at 33.
   */
  private static final int LAYOUT_ACTIVITYWEBURL = 32;

  private static final int LAYOUT_DIALOGAGREEMENT = 33;

  private static final int LAYOUT_DIALOGBOXPRIZE = 34;

  private static final int LAYOUT_DIALOGNOTICE = 35;

  private static final int LAYOUT_DIALOGPOINT = 36;

  private static final int LAYOUT_DIALOGTIPS = 37;

  private static final int LAYOUT_DIALOGUPDATEAPP = 38;

  private static final int LAYOUT_DIALOGUSERTIPS = 39;

  /**
   * Closes the dialog block: eight dialog layouts fill 33 through 40.
   */
  private static final int LAYOUT_DIALOGUSERVIP = 40;

  private static final int LAYOUT_FRAGMENTBUY = 41;

  private static final int LAYOUT_FRAGMENTBUYNEW = 42;

  private static final int LAYOUT_FRAGMENTBUYURL = 43;

  private static final int LAYOUT_FRAGMENTHOTAPP = 44;

  private static final int LAYOUT_FRAGMENTMINE = 45;

  private static final int LAYOUT_FRAGMENTNODE = 46;

  private static final int LAYOUT_FRAGMENTSPEEDMIND = 47;

  private static final int LAYOUT_FRAGMENTSPEEDWHOLE = 48;

  private static final int LAYOUT_FRAGMENTSVIP = 49;

  private static final int LAYOUT_FRAGMENTVIP = 50;

  /**
   * Closes the fragment block: eleven fragment layouts fill 41 through 51.
   */
  private static final int LAYOUT_FRAGMENTVVIP = 51;

  private static final int LAYOUT_ITEMBOXHISTORY = 52;

  private static final int LAYOUT_ITEMCONTACT = 53;

  private static final int LAYOUT_ITEMDEVMANAGE = 54;

  private static final int LAYOUT_ITEMNEW = 55;

  private static final int LAYOUT_ITEMNODE = 56;

  private static final int LAYOUT_ITEMPAYMODE = 57;

  private static final int LAYOUT_ITEMPAYPACKAGE = 58;

  private static final int LAYOUT_ITEMPAYPOINT = 59;

  private static final int LAYOUT_ITEMPAYTYPE = 60;

  private static final int LAYOUT_ITEMREWARD = 61;

  private static final int LAYOUT_ITEMSPEEDMIND = 62;

  private static final int LAYOUT_ITEMSPEEDMINDNEW = 63;

  /**
   * Closes the item block: thirteen item layouts fill 52 through 64.
   */
  private static final int LAYOUT_ITEMTOOL = 64;

  private static final int LAYOUT_LAYOUTORDERDETAILPAID = 65;

  private static final int LAYOUT_LAYOUTORDERDETAILPENDING = 66;

  private static final int LAYOUT_LAYOUTPAYHISTORYEMPTY = 67;

  private static final int LAYOUT_LAYOUTSPEEDAPPEMPTY = 68;

  /**
   * main_hot_app, tab_node and view_title each stand alone under their own prefix, so they take
   * single numbers 69, 70 and 71 in file-name order.
   */
  private static final int LAYOUT_MAINHOTAPP = 69;

  private static final int LAYOUT_TABNODE = 70;

  /**
   * The highest number, 71, equals the number of layouts and the initial capacity given to both
   * lookup tables. A 72nd layout would still fit, because both structures grow on demand, but the
   * sizing hint would then be one short.
   */
  private static final int LAYOUT_VIEWTITLE = 71;

  /**
   * Maps each R.layout resource id to its local number. Resource ids are large, scattered ints, so
   * a SparseIntArray stores them unboxed in sorted arrays and finds a key by binary search. The
   * capacity of 71 matches the puts below, so filling the table does not reallocate.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Runs once, in the static initializer, before any getDataBinder call can read the table. Each
    // line pairs a resource id with a distinct local number. If two lines used the same resource
    // id, the later put would overwrite the earlier one and the first layout would no longer be
    // recognised.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_answer, LAYOUT_ACTIVITYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_caixa_cega, LAYOUT_ACTIVITYCAIXACEGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_device_add, LAYOUT_ACTIVITYDEVICEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_device_manage, LAYOUT_ACTIVITYDEVICEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_device_msg, LAYOUT_ACTIVITYDEVICEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_fot_password, LAYOUT_ACTIVITYFOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_mind, LAYOUT_ACTIVITYMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_new_content, LAYOUT_ACTIVITYNEWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_node, LAYOUT_ACTIVITYNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_node_cn, LAYOUT_ACTIVITYNODECN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_node_f, LAYOUT_ACTIVITYNODEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_node_list, LAYOUT_ACTIVITYNODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_pay_history, LAYOUT_ACTIVITYPAYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_problem, LAYOUT_ACTIVITYPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_redact_app, LAYOUT_ACTIVITYREDACTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_share_people, LAYOUT_ACTIVITYSHAREPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_speed_schema, LAYOUT_ACTIVITYSPEEDSCHEMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_tools, LAYOUT_ACTIVITYTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.activity_web_url, LAYOUT_ACTIVITYWEBURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.dialog_box_prize, LAYOUT_DIALOGBOXPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.dialog_point, LAYOUT_DIALOGPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.dialog_update_app, LAYOUT_DIALOGUPDATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.dialog_user_tips, LAYOUT_DIALOGUSERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.dialog_user_vip, LAYOUT_DIALOGUSERVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.fragment_buy, LAYOUT_FRAGMENTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.fragment_buy_new, LAYOUT_FRAGMENTBUYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.fragment_buy_url, LAYOUT_FRAGMENTBUYURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.fragment_hot_app, LAYOUT_FRAGMENTHOTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.fragment_node, LAYOUT_FRAGMENTNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.fragment_speed_mind, LAYOUT_FRAGMENTSPEEDMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.fragment_speed_whole, LAYOUT_FRAGMENTSPEEDWHOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.fragment_svip, LAYOUT_FRAGMENTSVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.fragment_vvip, LAYOUT_FRAGMENTVVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.item_box_history, LAYOUT_ITEMBOXHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.item_dev_manage, LAYOUT_ITEMDEVMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.item_new, LAYOUT_ITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.item_node, LAYOUT_ITEMNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.item_pay_mode, LAYOUT_ITEMPAYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.item_pay_package, LAYOUT_ITEMPAYPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.item_pay_point, LAYOUT_ITEMPAYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.item_pay_type, LAYOUT_ITEMPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.item_reward, LAYOUT_ITEMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.item_speed_mind, LAYOUT_ITEMSPEEDMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.item_speed_mind_new, LAYOUT_ITEMSPEEDMINDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.item_tool, LAYOUT_ITEMTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.layout_order_detail_paid, LAYOUT_LAYOUTORDERDETAILPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.layout_order_detail_pending, LAYOUT_LAYOUTORDERDETAILPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.layout_pay_history_empty, LAYOUT_LAYOUTPAYHISTORYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.layout_speed_app_empty, LAYOUT_LAYOUTSPEEDAPPEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.main_hot_app, LAYOUT_MAINHOTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.tab_node, LAYOUT_TABNODE);
    // Last of 71 puts. A layout left out of this table makes get return 0, and getDataBinder then
    // returns null for it even if a matching case exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelio.fast.app.R.layout.view_title, LAYOUT_VIEWTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id, including 0 or a negative value, comes back as 0 because
    // SparseIntArray.get falls back to 0 when the key is absent.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts listed in the table pass this test. Any other id skips the tag check and falls
    // through to return null without reading the view at all.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every branch below. For a known layout the view must be
      // non-null, or getTag throws a NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag throws instead of returning null. Null here always means the
        // layout is unknown, never that the view was malformed.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string and then either returns a new binding or
      // throws. No case falls through to the next one, and no case returns null. There is no
      // default branch, but only the values 1–71 are stored in the table, and the check above
      // keeps out 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The literal sits on the left of equals and the tag is compared as an Object. A tag
          // that is not a String, or a String with a different suffix such as "_1" or different
          // letter case, fails the match and reaches the throw.
          if ("layout/activity_about_0".equals(tag)) {
            // A new binding object is built on every call, and nothing here caches it, so calling
            // twice for the same view yields two separate bindings.
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message includes tag.toString(). For example, passing R.layout.activity_about with
          // a view tagged "layout/activity_main_0" reports the layout the view really came from,
          // which shows that the resource id and the view do not belong together.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWER: {
          if ("layout/activity_answer_0".equals(tag)) {
            return new ActivityAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAIXACEGA: {
          if ("layout/activity_caixa_cega_0".equals(tag)) {
            return new ActivityCaixaCegaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_caixa_cega is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEADD: {
          if ("layout/activity_device_add_0".equals(tag)) {
            return new ActivityDeviceAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEMANAGE: {
          if ("layout/activity_device_manage_0".equals(tag)) {
            return new ActivityDeviceManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEMSG: {
          if ("layout/activity_device_msg_0".equals(tag)) {
            return new ActivityDeviceMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOTPASSWORD: {
          if ("layout/activity_fot_password_0".equals(tag)) {
            return new ActivityFotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMIND: {
          if ("layout/activity_mind_0".equals(tag)) {
            return new ActivityMindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWCONTENT: {
          if ("layout/activity_new_content_0".equals(tag)) {
            return new ActivityNewContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNODE: {
          // Tags are matched in full, so the similar names activity_node, activity_node_cn,
          // activity_node_f and activity_node_list cannot be mixed up. "layout/activity_node_cn_0"
          // fails this case even though it begins with "layout/activity_node".
          if ("layout/activity_node_0".equals(tag)) {
            return new ActivityNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_node is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNODECN: {
          if ("layout/activity_node_cn_0".equals(tag)) {
            return new ActivityNodeCnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_node_cn is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNODEF: {
          if ("layout/activity_node_f_0".equals(tag)) {
            return new ActivityNodeFBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_node_f is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNODELIST: {
          if ("layout/activity_node_list_0".equals(tag)) {
            return new ActivityNodeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_node_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORD: {
          if ("layout/activity_password_0".equals(tag)) {
            return new ActivityPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYHISTORY: {
          if ("layout/activity_pay_history_0".equals(tag)) {
            return new ActivityPayHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROBLEM: {
          if ("layout/activity_problem_0".equals(tag)) {
            return new ActivityProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDACTAPP: {
          if ("layout/activity_redact_app_0".equals(tag)) {
            return new ActivityRedactAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redact_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          // The same exact-match rule separates activity_share from activity_share_people: a view
          // tagged "layout/activity_share_people_0" but passed with R.layout.activity_share throws
          // here rather than binding the wrong class.
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREPEOPLE: {
          if ("layout/activity_share_people_0".equals(tag)) {
            return new ActivitySharePeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_people is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEEDSCHEMA: {
          if ("layout/activity_speed_schema_0".equals(tag)) {
            return new ActivitySpeedSchemaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed_schema is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLS: {
          if ("layout/activity_tools_0".equals(tag)) {
            return new ActivityToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBURL: {
          if ("layout/activity_web_url_0".equals(tag)) {
            return new ActivityWebUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_url is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENT: {
          // Dialog layouts follow the same contract as activities. The tag must be
          // "layout/dialog_agreement_0", with the full file name between the "layout/" prefix and
          // the "_0" suffix.
          if ("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOXPRIZE: {
          if ("layout/dialog_box_prize_0".equals(tag)) {
            return new DialogBoxPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_box_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTICE: {
          if ("layout/dialog_notice_0".equals(tag)) {
            return new DialogNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOINT: {
          if ("layout/dialog_point_0".equals(tag)) {
            return new DialogPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_point is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPS: {
          if ("layout/dialog_tips_0".equals(tag)) {
            return new DialogTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEAPP: {
          if ("layout/dialog_update_app_0".equals(tag)) {
            return new DialogUpdateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERTIPS: {
          if ("layout/dialog_user_tips_0".equals(tag)) {
            return new DialogUserTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERVIP: {
          if ("layout/dialog_user_vip_0".equals(tag)) {
            return new DialogUserVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUY: {
          if ("layout/fragment_buy_0".equals(tag)) {
            return new FragmentBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYNEW: {
          if ("layout/fragment_buy_new_0".equals(tag)) {
            return new FragmentBuyNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYURL: {
          if ("layout/fragment_buy_url_0".equals(tag)) {
            return new FragmentBuyUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_url is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTAPP: {
          if ("layout/fragment_hot_app_0".equals(tag)) {
            return new FragmentHotAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNODE: {
          if ("layout/fragment_node_0".equals(tag)) {
            return new FragmentNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_node is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEEDMIND: {
          if ("layout/fragment_speed_mind_0".equals(tag)) {
            return new FragmentSpeedMindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speed_mind is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEEDWHOLE: {
          if ("layout/fragment_speed_whole_0".equals(tag)) {
            return new FragmentSpeedWholeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speed_whole is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSVIP: {
          if ("layout/fragment_svip_0".equals(tag)) {
            return new FragmentSvipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_svip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          // fragment_svip, fragment_vip and fragment_vvip differ by only a letter or two, and each
          // case accepts only its own complete tag string.
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVVIP: {
          if ("layout/fragment_vvip_0".equals(tag)) {
            return new FragmentVvipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vvip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOXHISTORY: {
          if ("layout/item_box_history_0".equals(tag)) {
            return new ItemBoxHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_box_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACT: {
          if ("layout/item_contact_0".equals(tag)) {
            return new ItemContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVMANAGE: {
          if ("layout/item_dev_manage_0".equals(tag)) {
            return new ItemDevManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dev_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEW: {
          if ("layout/item_new_0".equals(tag)) {
            return new ItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNODE: {
          if ("layout/item_node_0".equals(tag)) {
            return new ItemNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_node is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMODE: {
          if ("layout/item_pay_mode_0".equals(tag)) {
            return new ItemPayModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYPACKAGE: {
          if ("layout/item_pay_package_0".equals(tag)) {
            return new ItemPayPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYPOINT: {
          if ("layout/item_pay_point_0".equals(tag)) {
            return new ItemPayPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYTYPE: {
          if ("layout/item_pay_type_0".equals(tag)) {
            return new ItemPayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARD: {
          if ("layout/item_reward_0".equals(tag)) {
            return new ItemRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPEEDMIND: {
          if ("layout/item_speed_mind_0".equals(tag)) {
            return new ItemSpeedMindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_speed_mind is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPEEDMINDNEW: {
          // item_speed_mind and item_speed_mind_new are separate layouts with separate tags and
          // binding classes. "layout/item_speed_mind_0" reaches the item_speed_mind case only.
          if ("layout/item_speed_mind_new_0".equals(tag)) {
            return new ItemSpeedMindNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_speed_mind_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOL: {
          if ("layout/item_tool_0".equals(tag)) {
            return new ItemToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERDETAILPAID: {
          // For files whose names begin with layout_, the word appears twice in the tag, as in
          // "layout/layout_order_detail_paid_0". The first part is the fixed prefix and the second
          // is part of the file name.
          if ("layout/layout_order_detail_paid_0".equals(tag)) {
            return new LayoutOrderDetailPaidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_detail_paid is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERDETAILPENDING: {
          if ("layout/layout_order_detail_pending_0".equals(tag)) {
            return new LayoutOrderDetailPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_detail_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYHISTORYEMPTY: {
          if ("layout/layout_pay_history_empty_0".equals(tag)) {
            return new LayoutPayHistoryEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pay_history_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPEEDAPPEMPTY: {
          if ("layout/layout_speed_app_empty_0".equals(tag)) {
            return new LayoutSpeedAppEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_speed_app_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINHOTAPP: {
          if ("layout/main_hot_app_0".equals(tag)) {
            return new MainHotAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_hot_app is invalid. Received: " + tag);
        }
        case  LAYOUT_TABNODE: {
          if ("layout/tab_node_0".equals(tag)) {
            return new TabNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_node is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTITLE: {
          if ("layout/view_title_0".equals(tag)) {
            return new ViewTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from the table. Every known layout either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Variant for a layout whose root yields several views. It returns null for every input. Its
   * only other effect is the RuntimeException raised when the id is known and the first view has
   * no tag. No binding class is built here for any of the 71 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes an empty array. A null or empty array
    // returns null even for a known layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view method; 0 again means the layout is not one listed
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and the other elements are left untouched. A null
      // element at index 0 makes getTag throw a NullPointerException.
      final Object tag = views[0].getTag();
      // Same rule as the single-view method: a known layout whose view has no tag throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the unknown-layout path and the tagged known-layout path end here with null.
    return null;
  }

  /**
   * Reverse lookup from a tag such as "layout/tab_node_0" to R.layout.tab_node. The first call
   * initializes InnerLayoutIdLookup and builds its map. The SparseIntArray used by getDataBinder
   * does not depend on it.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag that is not in the map, including null (HashMap accepts a null key and simply finds
    // nothing), gives 0. The conditional avoids unboxing a null Integer, which would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This build has no BR class, so variable ids have no names to give back.
    return null;
  }

  /**
   * Returns the other mappers to consult besides this one: the base-adapters mapper under
   * androidx.databinding.library.baseAdapters and the mapper in com.chad.library. A new list and
   * new mapper instances are created on every call, so callers may modify the list they receive.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds exactly, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the map in a nested class so that it is built only when getLayoutId first reads sKeys.
   * Java initializes a class on the first access to a static field that is not a compile-time
   * constant, and runs that initialization once under the JVM's class-init lock, so concurrent
   * first calls all see the complete map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 71 with the default load factor of 0.75 rounds up to a 128-bucket table with a
     * resize threshold of 96, so the 71 puts never cause a rehash. Each key is "layout/" plus the
     * file name plus "_0".
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Each key is the same string its switch case accepts, and each value is the same resource
      // id used in INTERNAL_LAYOUT_ID_LOOKUP, so a result from getLayoutId leads back to the case
      // that accepts the same tag. Example: "layout/item_tool_0" gives R.layout.item_tool, the
      // table turns that into 64, and the case builds an ItemToolBindingImpl.
      sKeys.put("layout/activity_about_0", com.calrelio.fast.app.R.layout.activity_about);
      sKeys.put("layout/activity_answer_0", com.calrelio.fast.app.R.layout.activity_answer);
      sKeys.put("layout/activity_caixa_cega_0", com.calrelio.fast.app.R.layout.activity_caixa_cega);
      sKeys.put("layout/activity_contact_0", com.calrelio.fast.app.R.layout.activity_contact);
      sKeys.put("layout/activity_device_add_0", com.calrelio.fast.app.R.layout.activity_device_add);
      sKeys.put("layout/activity_device_manage_0", com.calrelio.fast.app.R.layout.activity_device_manage);
      sKeys.put("layout/activity_device_msg_0", com.calrelio.fast.app.R.layout.activity_device_msg);
      sKeys.put("layout/activity_feedback_0", com.calrelio.fast.app.R.layout.activity_feedback);
      sKeys.put("layout/activity_fot_password_0", com.calrelio.fast.app.R.layout.activity_fot_password);
      sKeys.put("layout/activity_invite_0", com.calrelio.fast.app.R.layout.activity_invite);
      sKeys.put("layout/activity_launch_0", com.calrelio.fast.app.R.layout.activity_launch);
      sKeys.put("layout/activity_login_0", com.calrelio.fast.app.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.calrelio.fast.app.R.layout.activity_main);
      sKeys.put("layout/activity_mind_0", com.calrelio.fast.app.R.layout.activity_mind);
      sKeys.put("layout/activity_mine_0", com.calrelio.fast.app.R.layout.activity_mine);
      sKeys.put("layout/activity_new_content_0", com.calrelio.fast.app.R.layout.activity_new_content);
      sKeys.put("layout/activity_node_0", com.calrelio.fast.app.R.layout.activity_node);
      sKeys.put("layout/activity_node_cn_0", com.calrelio.fast.app.R.layout.activity_node_cn);
      sKeys.put("layout/activity_node_f_0", com.calrelio.fast.app.R.layout.activity_node_f);
      sKeys.put("layout/activity_node_list_0", com.calrelio.fast.app.R.layout.activity_node_list);
      sKeys.put("layout/activity_password_0", com.calrelio.fast.app.R.layout.activity_password);
      sKeys.put("layout/activity_pay_0", com.calrelio.fast.app.R.layout.activity_pay);
      sKeys.put("layout/activity_pay_history_0", com.calrelio.fast.app.R.layout.activity_pay_history);
      sKeys.put("layout/activity_problem_0", com.calrelio.fast.app.R.layout.activity_problem);
      sKeys.put("layout/activity_redact_app_0", com.calrelio.fast.app.R.layout.activity_redact_app);
      sKeys.put("layout/activity_set_0", com.calrelio.fast.app.R.layout.activity_set);
      sKeys.put("layout/activity_share_0", com.calrelio.fast.app.R.layout.activity_share);
      sKeys.put("layout/activity_share_people_0", com.calrelio.fast.app.R.layout.activity_share_people);
      sKeys.put("layout/activity_sign_in_0", com.calrelio.fast.app.R.layout.activity_sign_in);
      sKeys.put("layout/activity_speed_schema_0", com.calrelio.fast.app.R.layout.activity_speed_schema);
      sKeys.put("layout/activity_tools_0", com.calrelio.fast.app.R.layout.activity_tools);
      sKeys.put("layout/activity_web_url_0", com.calrelio.fast.app.R.layout.activity_web_url);
      sKeys.put("layout/dialog_agreement_0", com.calrelio.fast.app.R.layout.dialog_agreement);
      sKeys.put("layout/dialog_box_prize_0", com.calrelio.fast.app.R.layout.dialog_box_prize);
      sKeys.put("layout/dialog_notice_0", com.calrelio.fast.app.R.layout.dialog_notice);
      sKeys.put("layout/dialog_point_0", com.calrelio.fast.app.R.layout.dialog_point);
      sKeys.put("layout/dialog_tips_0", com.calrelio.fast.app.R.layout.dialog_tips);
      sKeys.put("layout/dialog_update_app_0", com.calrelio.fast.app.R.layout.dialog_update_app);
      sKeys.put("layout/dialog_user_tips_0", com.calrelio.fast.app.R.layout.dialog_user_tips);
      sKeys.put("layout/dialog_user_vip_0", com.calrelio.fast.app.R.layout.dialog_user_vip);
      sKeys.put("layout/fragment_buy_0", com.calrelio.fast.app.R.layout.fragment_buy);
      sKeys.put("layout/fragment_buy_new_0", com.calrelio.fast.app.R.layout.fragment_buy_new);
      sKeys.put("layout/fragment_buy_url_0", com.calrelio.fast.app.R.layout.fragment_buy_url);
      sKeys.put("layout/fragment_hot_app_0", com.calrelio.fast.app.R.layout.fragment_hot_app);
      sKeys.put("layout/fragment_mine_0", com.calrelio.fast.app.R.layout.fragment_mine);
      sKeys.put("layout/fragment_node_0", com.calrelio.fast.app.R.layout.fragment_node);
      sKeys.put("layout/fragment_speed_mind_0", com.calrelio.fast.app.R.layout.fragment_speed_mind);
      sKeys.put("layout/fragment_speed_whole_0", com.calrelio.fast.app.R.layout.fragment_speed_whole);
      sKeys.put("layout/fragment_svip_0", com.calrelio.fast.app.R.layout.fragment_svip);
      sKeys.put("layout/fragment_vip_0", com.calrelio.fast.app.R.layout.fragment_vip);
      sKeys.put("layout/fragment_vvip_0", com.calrelio.fast.app.R.layout.fragment_vvip);
      sKeys.put("layout/item_box_history_0", com.calrelio.fast.app.R.layout.item_box_history);
      sKeys.put("layout/item_contact_0", com.calrelio.fast.app.R.layout.item_contact);
      sKeys.put("layout/item_dev_manage_0", com.calrelio.fast.app.R.layout.item_dev_manage);
      sKeys.put("layout/item_new_0", com.calrelio.fast.app.R.layout.item_new);
      sKeys.put("layout/item_node_0", com.calrelio.fast.app.R.layout.item_node);
      sKeys.put("layout/item_pay_mode_0", com.calrelio.fast.app.R.layout.item_pay_mode);
      sKeys.put("layout/item_pay_package_0", com.calrelio.fast.app.R.layout.item_pay_package);
      sKeys.put("layout/item_pay_point_0", com.calrelio.fast.app.R.layout.item_pay_point);
      sKeys.put("layout/item_pay_type_0", com.calrelio.fast.app.R.layout.item_pay_type);
      sKeys.put("layout/item_reward_0", com.calrelio.fast.app.R.layout.item_reward);
      sKeys.put("layout/item_speed_mind_0", com.calrelio.fast.app.R.layout.item_speed_mind);
      sKeys.put("layout/item_speed_mind_new_0", com.calrelio.fast.app.R.layout.item_speed_mind_new);
      sKeys.put("layout/item_tool_0", com.calrelio.fast.app.R.layout.item_tool);
      sKeys.put("layout/layout_order_detail_paid_0", com.calrelio.fast.app.R.layout.layout_order_detail_paid);
      sKeys.put("layout/layout_order_detail_pending_0", com.calrelio.fast.app.R.layout.layout_order_detail_pending);
      sKeys.put("layout/layout_pay_history_empty_0", com.calrelio.fast.app.R.layout.layout_pay_history_empty);
      sKeys.put("layout/layout_speed_app_empty_0", com.calrelio.fast.app.R.layout.layout_speed_app_empty);
      sKeys.put("layout/main_hot_app_0", com.calrelio.fast.app.R.layout.main_hot_app);
      sKeys.put("layout/tab_node_0", com.calrelio.fast.app.R.layout.tab_node);
      // Last of 71 entries. A repeated key would silently replace the earlier value, because
      // HashMap.put overwrites an existing mapping.
      sKeys.put("layout/view_title_0", com.calrelio.fast.app.R.layout.view_title);
    }
  }
}
