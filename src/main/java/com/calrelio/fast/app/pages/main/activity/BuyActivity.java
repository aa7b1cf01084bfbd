/*
 * Purchase screen: a two-page pager with swiping disabled, custom tab headers, a sliding indicator
 * icon and a coloured bar, plus the steps that start a payment order once a plan and a payment
 * mode are chosen. initView builds the pager, attaches the tabs and replaces their views, then
 * fetches app settings whose notice texts are saved in StorageMgr. For the tv_buy view,
 * handleClick reads one of those saved texts. A non-empty text is shown in a confirmation dialog
 * before createOrder runs, and an empty one goes straight to createOrder. The order reply is
 * routed by payment type to an in-app web page or to an external alipays link.
 */
package com.calrelio.fast.app.pages.main.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.FragmentBuyNewBinding;
import com.calrelio.fast.app.entity.OrderBean;
import com.calrelio.fast.app.entity.PayEntity;
import com.calrelio.fast.app.entity.PayModeEntity;
import com.calrelio.fast.app.entity.SettingsModel;
import com.calrelio.fast.app.http.ResponseTransformer;
import com.calrelio.fast.app.http.callback.ObserverImpl;
import com.calrelio.fast.app.http.service.UserApi;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.node.adapter.BuyViewPagerAdapter;
import com.calrelio.fast.app.pages.pay.PayAdapter;
import com.calrelio.fast.app.pages.pay.PayModeAdapter;
import com.calrelio.fast.app.pages.pay.PayPointAdapter;
import com.calrelio.fast.app.pages.web.UrlWebPayActivity;
import com.calrelio.fast.app.view.CommonDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BuyActivity extends BaseMvvmActivity<FragmentBuyNewBinding> {
    private PayAdapter payAdapter;
    private PayModeAdapter payModeAdapter;
    private PayPointAdapter payPointAdapter;
    /**
     * Both must be non-null before handleClick lets an order start; createOrder's reply handler
     * reads selectedPayMode again when the response arrives.
     */
    private PayEntity selectedPay;
    private PayModeEntity selectedPayMode;

    private final List<PayEntity> payList = new ArrayList<>();
    private final List<PayEntity> payPointList = new ArrayList<>();
    private final List<PayModeEntity> payModeList = new ArrayList<>();

    /**
     * tabTitles, indicatorIcons and colors are indexed by tab position, so each must hold at least
     * as many entries as there are tabs (two; initTabViews and updateTabStyles loop over exactly
     * two).
     */
    private final String[] tabTitles = {"VIP", "私人定制"};
    private final int[] indicatorIcons = {R.drawable.indicator_1, R.drawable.indicator_2};
    private int[] colors;
    /**
     * Width of one tab, which is half the tab layout's width; stays 0 until layoutIndicator runs
     * after layout, and updateIndicator does nothing while it is 0.
     */
    private int indicatorOffset;
    /**
     * Picks which saved notice text a buy tap shows: the buy-dialog content when true, the point
     * content when false.
     */
    private boolean useFirstChannel = true;
    private final View.OnClickListener clickListener = v -> handleClick(v);

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_buy_new;
    }

    @Override
    protected void initView(Bundle bundle) {
        // Colours load first because tab styling reads them. The adapter must be set before
        // setupTabLayout, since the mediator's attach needs it. initTabViews runs after attach so
        // that getTabAt finds the tabs the mediator created.
        loadTabColors();
        setupViewPager();
        setupTabLayout();
        initTabViews();

        payAdapter = new PayAdapter(null);
        payModeAdapter = new PayModeAdapter(null);
        payPointAdapter = new PayPointAdapter(null);

        // Asynchronous: the reply only updates StorageMgr, and a buy tap before it arrives reads
        // whatever texts were saved earlier.
        loadSettings();
        bindListeners();
    }
    
    private void loadTabColors() {
        colors = new int[]{
            ContextCompat.getColor(this, R.color.tab_selected_blue),
            ContextCompat.getColor(this, R.color.tab_selected_green)
        };
    }
    
    private void setupTabLayout() {
        // The mediator creates one tab per pager page and labels it through setTabTitle. Posting
        // layoutIndicator delays it until the tab layout has been measured, because getWidth and
        // getHeight return 0 before layout.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, this::setTabTitle).attach();
        binding.tabLayout.post(this::layoutIndicator);
    }
    
    private void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(tabTitles[position]);
    }
    
    private void layoutIndicator() {
        // With two equal tabs, half the width is one tab; for example, a 1080 px layout gives 540.
        indicatorOffset = binding.tabLayout.getWidth() / 2;
        ViewGroup.MarginLayoutParams linearLayoutParams = (ViewGroup.MarginLayoutParams) binding.linearLayout.getLayoutParams();
        // Places the indicator row 10 px above the bottom edge of the tabs, so it overlaps them
        // slightly.
        linearLayoutParams.topMargin = binding.tabLayout.getHeight() - 10;
        binding.linearLayout.setLayoutParams(linearLayoutParams);
        // Runs only now, because updateIndicator returns early while indicatorOffset is still 0.
        selectFirstTab();
    }

    private void bindListeners() {
        binding.imageView2.setOnClickListener(v -> finish());
        binding.textView.setOnClickListener(v -> showInfoDialog());
    }

    /**
     * Requests settings with argument 1 on the io scheduler and handles the reply on the main
     * thread. When is_show is false, both saved texts are set to empty, so showPayDialog skips the
     * confirmation and orders at once.
     */
    private void loadSettings() {
        UserApi.Build.create().getAppSetting(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult())
                .subscribe(new ObserverImpl<SettingsModel>() {
                    @Override
                    public void handleDisposable(Disposable d) {}

                    @Override
                    public void handleData(SettingsModel model) {
                        if (model.isIs_show()) {
                            StorageMgr.getInstance().setBuyDialogContent(model.getContent());
                            StorageMgr.getInstance().setBuyDialogPointContent(model.getBox_notice());
                        } else {
                            StorageMgr.getInstance().setBuyDialogContent("");
                            StorageMgr.getInstance().setBuyDialogPointContent("");
                        }
                    }
                });
    }

    /**
     * A null or empty text starts the order immediately with the plan id and the mode's pay and
     * wechat types; otherwise the order starts only from the dialog's confirm button. Both
     * selections must already be non-null, which handleClick checks.
     */
    private void showPayDialog(String content) {
        if (content == null || content.isEmpty()) {
            createOrder(selectedPay.getId(), selectedPayMode.getPay_type(), selectedPayMode.getWechat_type());
        } else {
            CommonDialog dialog = new CommonDialog(this, content);
            dialog.setConfirmListener(() -> dismissAndCreateOrder(dialog));
            dialog.show();
        }
    }

    private void dismissAndCreateOrder(CommonDialog dialog) {
        dialog.dismiss();
        createOrder(selectedPay.getId(), selectedPayMode.getPay_type(), selectedPayMode.getWechat_type());
    }

    /**
     * Updates the indicator and tab styles directly rather than through the listeners, which do
     * not report a selection when the pager is already on page 0.
     */
    private void selectFirstTab() {
        binding.viewPager.setCurrentItem(0, false);
        updateIndicator(0);
        updateTabStyles(0);
    }

    /**
     * Checks run in order, plan first and then payment mode, each with its own toast. Only when
     * both are set is the notice text chosen by useFirstChannel.
     */
    private void handleClick(View v) {
        if (v.getId() == R.id.tv_buy) {
            if (selectedPay == null) {
                ToastUtils.showShort(getString(R.string.select_pay));
            } else if (selectedPayMode == null) {
                ToastUtils.showShort(getString(R.string.select_pay_2));
            } else if (useFirstChannel) {
                showPayDialog(StorageMgr.getInstance().getBuyDialogContent());
            } else {
                showPayDialog(StorageMgr.getInstance().getBuyDialogPointContent());
            }
        } else if (v.getId() == R.id.imageView2) {
            finish();
        }
    }
    
    /**
     * Each custom view is a vertical LinearLayout whose only child is a TextView. The custom view
     * replaces the tab's own label, so the title is set again here, and updateTabStyles relies on
     * this shape when it casts child 0.
     */
    private void initTabViews() {
        for (int i = 0; i < 2; i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                android.widget.LinearLayout tabView = new android.widget.LinearLayout(this);
                tabView.setOrientation(android.widget.LinearLayout.VERTICAL);
                tabView.setGravity(android.view.Gravity.CENTER);
                tabView.setPadding(0, 16, 0, 16);
                tabView.setBackgroundResource(android.R.color.transparent);
                
                TextView textView = new TextView(this);
                textView.setText(tabTitles[i]);
                textView.setTextSize(14);
                textView.setGravity(android.view.Gravity.CENTER);
                textView.setClickable(false);
                textView.setFocusable(false);
                
                tabView.addView(textView);
                tab.setCustomView(tabView);
            }
        }
        
        // Tab selection both restyles the tabs and moves the indicator.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                updateTabStyles(position);
                updateIndicator(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });

        // Page changes only move the indicator; the mediator keeps the selected tab in step with
        // the page, so styling follows through the tab listener.
        binding.viewPager.registerOnPageChangeCallback(new androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }
    
    /**
     * Every tab is restyled on each change, so the previously selected one returns to the
     * unselected look.
     */
    private void updateTabStyles(int position) {
        for (int i = 0; i < 2; i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                View view = tab.getCustomView();
                if (view instanceof android.widget.LinearLayout) {
                    android.widget.LinearLayout layout = (android.widget.LinearLayout) view;
                    TextView textView = (TextView) layout.getChildAt(0);
                    styleTab(textView, i, i == position);
                }
            }
        }
    }
    
    // Slides the indicator icon under the centre of the selected tab and recolours the bar
    private void updateIndicator(int position) {
        // Waits until layoutIndicator has measured the tabs, and ignores positions outside the
        // colour table.
        if (indicatorOffset == 0 || colors == null || position >= colors.length) return;
        
        try {
            // Centre of the selected tab, shifted left by a fixed 18 px, minus the icon's laid-out
            // left so the value is a translation from its layout position. Example: offset 540,
            // position 1, left 0 gives 540 + 270 - 18 = 792.
            float translationX = position * indicatorOffset + indicatorOffset / 2 - 18 - binding.imageView.getLeft();

            binding.imageView.animate()
                            .translationX(translationX)
                            .setDuration(200)
                            .start();
            
            if (position < indicatorIcons.length) {
                binding.imageView.setImageResource(indicatorIcons[position]);
                binding.imageView.setVisibility(View.VISIBLE);
            }
            
            // The bar under the tabs takes the same colour as the selected tab's text.
            binding.view.setBackgroundColor(colors[position]);
        } catch (Exception e) {
        }
    }

    private void setupViewPager() {
        BuyViewPagerAdapter adapter = new BuyViewPagerAdapter(this);
        binding.viewPager.setAdapter(adapter);
        // Pages change only through tab taps or setCurrentItem.
        binding.viewPager.setUserInputEnabled(false);
    }
    
    /**
     * Selected: scales to 1.2 over 200 ms and uses the tab's colour at 16 sp bold. Unselected:
     * scales back to 1.0 in grey at 14 sp normal. colors must already be loaded by loadTabColors.
     */
    private void styleTab(TextView textView, int position, boolean isSelected) {
        if (textView == null) return;
        if (isSelected) {
            textView.animate()
                    .scaleX(1.2f)
                    .scaleY(1.2f)
                    .setDuration(200)
                    .start();

            if (position < colors.length) {
                textView.setTextColor(colors[position]);
            }
            textView.setTextSize(16);
            textView.setTypeface(null, Typeface.BOLD);
        } else {
            textView.animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setDuration(200)
                    .start();

            textView.setTextColor(Color.parseColor("#757575"));
            textView.setTextSize(14);
            textView.setTypeface(null, Typeface.NORMAL);
        }
    }

    /**
     * The service call takes the wechat type before the pay type, the reverse of this method's
     * parameters.
     */
    private void createOrder(int goodsId, String payType, String wechatType) {
        UserApi.Build.create().createH5Pay(goodsId, wechatType, payType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult())
                .subscribe(new ObserverImpl<OrderBean>() {
                    @Override
                    public void handleDisposable(Disposable d) {}

                            @Override
                            public void handleData(OrderBean bean) {
                                // Branches read selectedPayMode when the reply arrives, not when
                                // the request was made.
                                // For both lianlian types the order number itself is loaded as the
                                // page URL.
                                if (selectedPayMode.getPay_type().equals("lianlian-alipay")) {
                                    Intent intent = new Intent(BuyActivity.this, UrlWebPayActivity.class);
                                    intent.putExtra("url", bean.getOrder_no());
                                    intent.putExtra("refer", selectedPayMode.getReferer());
                                    startActivity(intent);
                                } else if (selectedPayMode.getPay_type().equals("lianlian-wechat")) {
                                    Intent intent = new Intent(BuyActivity.this, UrlWebPayActivity.class);
                                    intent.putExtra("url", bean.getOrder_no());
                                    intent.putExtra("refer", selectedPayMode.getReferer());
                                    startActivity(intent);
                                } else if (selectedPayMode.getPay_type().startsWith("suningpay")) {
                                    Intent intent = new Intent(BuyActivity.this, UrlWebPayActivity.class);
                                    if (bean.getOrder_no().startsWith("alipays://platformapi/startapp")) {
                                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getOrder_no()));
                                        startActivity(browserIntent);
                                        return;
                                    }
                                    intent.putExtra("url", bean.getPay_url());
                                    intent.putExtra("refer", selectedPayMode.getReferer());
                                    startActivity(intent);
                                } else if (bean.getType().equals("alipay_h5")) {
                                    Intent intent = new Intent(BuyActivity.this, UrlWebPayActivity.class);
                                    intent.putExtra("url", bean.getWap_url());
                                    intent.putExtra("refer", selectedPayMode.getReferer());
                                    startActivity(intent);
                                } else if (bean.getType().equals("wechat_h5")) {
                                    Intent intent = new Intent(BuyActivity.this, UrlWebPayActivity.class);
                                    intent.putExtra("url", bean.getWap_url());
                                    intent.putExtra("refer", selectedPayMode.getReferer());
                                    startActivity(intent);
                                } else if (bean.getOrder_no().contains("alipays://platformapi")) {
                                    if (isAlipayAvailable()) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getOrder_no()));
                                        startActivity(intent);
                                    } else {
                                        ToastUtils.showShort(R.string.not_install_alipay);
                                    }
                                }
                            }
                });
    }

    /**
     * Asks the package manager whether any activity handles an alipays URI; when none does, it
     * shows a toast itself and returns false.
     */
    private boolean isAlipayAvailable() {
        Uri alipayUri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, alipayUri);
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(getContext(), getContext().getString(R.string.not_install_alipay), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Inflates dialog_web_info into an AlertDialog with a transparent window background, so only
     * the inflated layout's own drawing shows; tv_close dismisses it.
     */
    private void showInfoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_web_info, null);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialogView.findViewById(R.id.tv_close).setOnClickListener(v -> dismissDialog(alertDialog, v));
        alertDialog.show();
    }

    private static void dismissDialog(AlertDialog alertDialog, View v) {
        alertDialog.dismiss();
    }
}
