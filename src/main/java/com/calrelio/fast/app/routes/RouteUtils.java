/*
 * Collects the app's screen navigation in one place: it starts in-app screens by explicit intent,
 * hands URLs to whatever app handles ACTION_VIEW, and shows three dialog fragments. Each dialog
 * sits behind a tag check, so repeated calls never stack duplicate dialogs. Callers reach it
 * through a lazily created shared instance and pass in the activity that owns the transition. A
 * banner click either opens the banner's link from the top activity or posts an event on the
 * "to_buy" bus channel for whoever observes it.
 */
package com.calrelio.fast.app.routes;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calrelio.fast.app.entity.BannerEntity;
import com.calrelio.fast.app.pages.box.BoxPrizeListActivity;
import com.calrelio.fast.app.pages.dialog.AgreementDialogFragment;
import com.calrelio.fast.app.pages.dialog.TipsFragment;
import com.calrelio.fast.app.pages.dialog.VipFragment;
import com.calrelio.fast.app.pages.main.activity.MainActivity;
import com.calrelio.fast.app.pages.mode.activity.RedactAppActivity;
import com.calrelio.fast.app.pages.web.UrlWebActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 跳转类工具类
 */
public class RouteUtils {
    /**
     * Set by getInstance. The class keeps no other state, so the shared instance only saves
     * repeated allocation.
     */
    private static RouteUtils instance;

    public static RouteUtils getInstance() {
        // Double-checked creation: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both passed the outer test from each building one.
        if (instance == null) {
            synchronized (RouteUtils.class) {
                if (instance == null) {
                    instance = new RouteUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 创建用户确认Dialog
     */
    private AgreementDialogFragment createAgreementDialog() {
        // Each dialog gets an empty arguments bundle; nothing is put into it here.
        Bundle bundle = new Bundle();
        AgreementDialogFragment fragment = new AgreementDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 创建提示Dialog
     */
    private TipsFragment createTipsDialog() {
        Bundle bundle = new Bundle();
        TipsFragment dialogFragment = new TipsFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * 创建套餐列表Dialog
     */
    private VipFragment createVipDialog() {
        Bundle bundle = new Bundle();
        VipFragment dialogFragment = new VipFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }


    /**
     * 处理Banner点击：wap类型打开链接，否则通知购买
     *
     * @param bannerEntity
     */
    public void openBanner(BannerEntity bannerEntity) {
        // Only the exact, case-sensitive type "wap" opens a link; any other non-null type posts 2
        // on "to_buy".
        if (bannerEntity.getType().equals("wap")) {
            // A wap banner with a null or empty URL does nothing at all.
            if (ObjectUtils.isNotEmpty(bannerEntity.getUrl())) {
                // This method takes no activity, so it uses the activity currently on top.
                Activity activity = ActivityUtils.getTopActivity();
                openLink(activity, bannerEntity.getUrl());
            }
        } else {
            LiveEventBus.get("to_buy").post(2);
        }
    }

    /** 跳转奖品列表页面
     * @param activity
     */
    public void openBoxPrizeList(Activity activity) {
        activity.startActivity(new Intent(activity, BoxPrizeListActivity.class));
    }

    /**
     * 跳转首页
     *
     * @param activity
     */
    public void openMain(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing the caller removes it from the back stack, so Back from the main screen does
        // not return to it.
        activity.finish();
    }

    /**
     * 跳转RedactApp页面
     *
     * @param activity
     */
    public void openRedactApp(Activity activity) {
        activity.startActivity(new Intent(activity, RedactAppActivity.class));
    }

    /**
     * 跳转内部网页
     *
     * @param activity
     */
    public void openUrlWeb(Activity activity, String urlStr, String title) {
        Intent intent = new Intent(activity, UrlWebActivity.class);
        // The receiving activity must read these same two extra keys, so renaming either one here
        // breaks the hand-off of URL and title.
        intent.putExtra("pay_url", urlStr);
        intent.putExtra("web_title", title);
        activity.startActivity(intent);
    }

    /**
     * 跳转外部浏览器
     *
     * @param activity
     */
    public void openUri(Activity activity, String url) {
        // Implicit intent: the system picks the handling app from the URI. If no installed app can
        // view it, startActivity throws ActivityNotFoundException.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }


    /**
     * 用户确认
     *
     * @param activity
     */
    public void showAgreementDialog(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // The tag lookup is the duplicate guard. While a fragment with this tag is still in the
        // manager the call is a no-op, and show registers the same tag so the next call finds it.
        if (fm.findFragmentByTag("dialog_agreement") == null) {
            AgreementDialogFragment agreementDialogFragment = createAgreementDialog();
            agreementDialogFragment.show(fm, "dialog_agreement");
        }
    }

    /**
     * 打开浏览器
     * @param activity
     * @param link
     */
    public void openLink(Activity activity,String link){
        // Has the same effect as openUri, built step by step; openBanner routes through this
        // method.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(link);
        intent.setData(content_url);
        activity.startActivity(intent);
    }


    /**
     * 提示框
     *
     * @param activity
     */
    public void showTipsDialog(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag("dialog_tip") == null) {
            TipsFragment tipsDialogFragment = createTipsDialog();
            tipsDialogFragment.show(fm, "dialog_tip");
        }
    }

    /**
     * 套餐列表弹窗
     *
     * @param activity
     */
    public void showVipDialog(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // As in the other two dialogs, the lookup and show must use the same tag string, here
        // "vip_app".
        if (fm.findFragmentByTag("vip_app") == null) {
            VipFragment vipFragment = createVipDialog();
            vipFragment.show(fm, "vip_app");
        }
    }
}
