/*
 * Shows the subscription plans as horizontally scrolling cards, keeps one plan selected, and opens
 * the payment screen with that plan. When the view is created the fragment fetches the plans and
 * keeps only ARS plans followed by NRS plans, each group ordered by period rank. It picks the plan
 * flagged defaultX, or else the first one, and turns each plan into a card showing price, bonus
 * days and a per-month figure. Card index and payList index are the same, so a tap or the posted
 * default selection maps straight back to a PayEntity through selectPlan, which also refreshes the
 * price labels. A separate request stores the purchase-notice texts in StorageMgr.
 */
package com.calrelio.fast.app.pages.main.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvMFragment;
import com.calrelio.fast.app.databinding.FragmentVipBinding;
import com.calrelio.fast.app.entity.PayEntity;
import com.calrelio.fast.app.entity.PayModeEntity;
import com.calrelio.fast.app.entity.SettingsModel;
import com.calrelio.fast.app.entity.buy.VipCardItem;
import com.calrelio.fast.app.helper.StartSnapHelper;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.ResponseTransformer;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.http.callback.ObserverImpl;
import com.calrelio.fast.app.http.service.UserApi;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.adapter.VipCardAdapter;
import com.calrelio.fast.app.pages.pay.PayAdapter;
import com.calrelio.fast.app.pages.pay.PayModeAdapter;
import com.calrelio.fast.app.pages.pay.PayPointAdapter;
import com.calrelio.fast.app.pages.pay.activity.PayActivity;
import com.calrelio.fast.app.utils.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BuyVipFragment extends BaseMvvMFragment<FragmentVipBinding> {
    // 套餐列表数据
    private final List<PayEntity> payList = new ArrayList<>();
    private final List<PayEntity> backupPayList = new ArrayList<>();
    // 支付方式数据
    private final List<PayModeEntity> payModeList = new ArrayList<>();
    // 当前选中的套餐
    private PayEntity selectedPackage;
    // 当前选中的支付方式
    private PayModeEntity selectedPayMode;
    // 适配器
    private PayAdapter payAdapter;
    private PayModeAdapter payModeAdapter;
    private PayPointAdapter payPointAdapter;
    // VIP卡片适配器
    private VipCardAdapter vipCardAdapter;
    // Tab标题
    private final String[] tabTitles = {"VIP", "SVIP", "私人定制"};
    // 卡片布局列表
    private List<ConstraintLayout> cardLayouts = new ArrayList<>();
    // 卡片数据
    private List<VipCardItem> cardItems = new ArrayList<>();
    // 记录默认套餐
    private boolean defaultSelected = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip;
    }
    
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Adapters start with no data; payAdapter and payModeAdapter receive their lists once
        // plans arrive in onData.
        payAdapter = new PayAdapter(null);
        payModeAdapter = new PayModeAdapter(null);
        payPointAdapter = new PayPointAdapter(null);
        
        // 初始化卡片数据
        refreshCardsIfLoaded();
        
        // 初始化RecyclerView卡片选择器
        initCardList();
        
        // initCardList must run before this, because onData calls rebuildCardItems, which only
        // pushes cards and posts the default selection when vipCardAdapter exists.
        loadPayPlans();
        loadNoticeSettings();
        
        // 设置支付按钮点击事件
        binding.actionButton.setOnClickListener(clickListener);
    }
    
    /**
     * Refreshes the title and price labels from selectedPackage and does nothing while no plan is
     * chosen.
     */
    private void showSelectedPrice() {
        // 显示最终选择的套餐信息
        if (selectedPackage != null) {
            binding.timeView.setText(selectedPackage.getTitle());
            // The discounted price goes through formatPrice, so 30.0 is shown as 30 and 12.5 as
            // 12.5.
            binding.priceView.setText(formatPrice(selectedPackage.getDiscounted_price()));
            
            // 更新时间标签
            if ("ARS".equals(selectedPackage.getSubscription_type())) {
                binding.timeView.setText(selectedPackage.getTitle());
            } else {
                binding.timeView.setText(selectedPackage.getTitle());
            }
        }
    }

    
    /**
     * 从支付实体重新生成卡片数据
     */
    private void rebuildCardItems() {
        // The list is rebuilt from scratch on every call; toCardItem returns null only for a null
        // plan, and payList holds none after sorting, so card i stays plan i.
        cardItems.clear();
        for (PayEntity pay : payList) {
            VipCardItem item = toCardItem(pay);
            if (item != null) {
                cardItems.add(item);
            }
        }
        if (vipCardAdapter != null) {
            vipCardAdapter.setItems(cardItems);
            // 如果有数据，选中默认套餐
            if (!cardItems.isEmpty()) {
                // This is posted so it runs after the adapter has the new items. selectDefaultCard
                // then moves the selection to the plan chosen in onData (defaultX, else the first).
                binding.getRoot().post(this::selectDefaultCard);
            }
        }
    }
    
    /**
     * 根据周期生成额外赠送文案（例如“送10天”）
     */
    private String getPeriodBonusText(PayEntity pack) {
        // Only quarterly and yearly periods produce bonus text; weekly, halfyear, monthly, unknown
        // and null periods all give an empty string.
        if (pack.getPeriod() == null) {
            return "";
        }
        
        switch (pack.getPeriod()) {
            case "monthly":
                return ""; // 月度不赠送
            case "quarterly":
                return "送10天"; // 季度赠送
            case "yearly":
                return "送60天"; // 年度赠送
            default:
                return "";
        }
    }
    

    /**
     * 换算月均价格并附带节省信息（例如“¥9.8/月 比月卡省¥10.3”）
     */
    private String formatMonthlyPrice(PayEntity pack) {
        // 支持不同周期的价格换算，使用折扣价格
        double monthlyPrice = pack.getDiscounted_price();
        // Starts from the discounted price; an unlisted period keeps the full price as if it were
        // monthly, and a null period yields no text at all.
        String period = pack.getPeriod();
        if (period == null) return "";
        
        switch (period) {
            case "weekly":
                monthlyPrice = monthlyPrice * 4; // 周卡换算为月价
                break;
            case "monthly":
                // 月卡直接使用
                break;
            case "quarterly":
                monthlyPrice = monthlyPrice / 3; // 季卡换算为月均价
                break;
            case "halfyear":
                monthlyPrice = monthlyPrice / 6; // 半年卡换算为月均价
                break;
            case "yearly":
                monthlyPrice = monthlyPrice / 12; // 年卡换算为月均价
                break;
        }
        
        // 与月卡相比的节省金额，动态计算
        String savingsText = "";
        // Savings appear only when a monthly plan exists (price above 0) and this plan is cheaper
        // per month. Example: yearly 118 gives 118 / 12 = 9.83; with monthly at 20 the saving is
        // 10.17, so the text is ¥9.8/月 比月卡省¥10.2. The monthly plan is never cheaper than itself,
        // so it shows no savings.
        double monthlyCardPrice = findMonthlyPrice();
        if (monthlyCardPrice > 0 && monthlyPrice < monthlyCardPrice) {
            double saved = monthlyCardPrice - monthlyPrice;
            savingsText = String.format("比月卡省¥%.1f", saved);
        }
        
        // trim removes the trailing space left when savingsText is empty, giving for example
        // ¥20.0/月.
        return String.format("¥%.1f/月 %s", monthlyPrice, savingsText).trim();
    }
    

    /**
     * Builds the card model from one plan's title, price text, bonus text, per-month text,
     * selected flag and subtitle; returns null only for a null plan.
     */
    private VipCardItem toCardItem(PayEntity pack) {
        if (pack == null) {
            return null;
        }
        String title = pack.getTitle();
        String price = formatPrice(pack.getDiscounted_price());
        String bonus = getPeriodBonusText(pack);
        String monthly = formatMonthlyPrice(pack);
        boolean selected = pack.isSelected();
        String subtitle = pack.getSubtitle();
        return new VipCardItem(title, price, bonus, monthly, selected, subtitle);
    }
    
    /**
     * 查找月卡价格用于计算节省
     */
    private double findMonthlyPrice() {
        // Returns the discounted price of the first plan whose period is monthly, or 0 when there
        // is none, which turns the savings text off.
        for (PayEntity pack : payList) {
            if ("monthly".equals(pack.getPeriod())) {
                return pack.getDiscounted_price();
            }
        }
        return 0;
    }
    
    /**
     * 格式化价格显示
     */
    private String formatPrice(double price) {
        // The cast truncates toward zero, so the two values are equal only for whole prices: 30.0
        // prints as 30, while 12.5 keeps one decimal.
        if (price == (int)price) {
            return String.valueOf((int)price);
        } else {
            return String.format("%.1f", price);
        }
    }
    
    /**
     * 获取套餐：
     * 1. ARS在前，NRS在后
     * 2. 每组内按周期排序
     * 3. 默认选中 defaultX 为 1 的套餐，没有则选中第一个
     */
    private void loadPayPlans() {
        // In onData the incoming list replaces payList and is grouped and sorted, then a default
        // plan is chosen. After that the list adapter, cards, price labels and pay modes are
        // refreshed, in that order.
        HttpRepository.getInstance().getProducts()
                .subscribe(new RxJavaHelper.SimpleObserver<List<PayEntity>>(getContext()) {
                    @Override
                    public void onFailure(ApiException e) {
                        // Errors go to ErrorHandler and then to the base observer; payList and the
                        // selection keep their previous values.
                        ErrorHandler.handle(e);
                        super.onFailure(e);
                    }

                    @Override
                    public void onData(List<PayEntity> data) {
                        payList.clear();
                        payList.addAll(data);
                        
                        // 按订阅类型分组：ARS在前，NRS在后
                        sortAndGroupPlans();
                        
                        // 查找并选中默认套餐
                        for (int i = 0; i < payList.size(); i++) {
                            // The loop does not stop at a match, so when several plans have
                            // defaultX == 1 the last one becomes selectedPackage. Each of them
                            // stays flagged selected until selectPlan clears the flags.
                            if (payList.get(i).getDefaultX() == 1 ) {
                                selectedPackage = payList.get(i);
                                defaultSelected = true;
                                payList.get(i).setSelected(true);
                            }
                        }
                        
                        // 如果没有找到默认套餐，选择第一个
                        if (selectedPackage == null && !payList.isEmpty()) {
                            selectedPackage = payList.get(0);
                            selectedPackage.setSelected(true);
                        }
                        
                        payAdapter.setList(payList);
                        // 使用data重新生成卡片数据（含默认选中与价格/周期文案）
                        rebuildCardItems();
                        // Fills the labels with the chosen plan right away; the posted
                        // selectDefaultCard later repeats this through selectPlan.
                        showSelectedPrice();
                        initPayModes();
                    }
                });
    }
    
    /**
     * 对套餐按分组和排序规则处理：
     * 1. ARS在前，NRS在后，其他类型丢弃
     * 2. 每组内按周期排序
     */
    private void sortAndGroupPlans() {
        // Plans whose subscription type is neither ARS nor NRS, including a null type, are dropped
        // from payList here.
        List<PayEntity> arsPlans = new ArrayList<>();
        List<PayEntity> nrsPlans = new ArrayList<>();
        
        // 按订阅类型分组
        for (PayEntity plan : payList) {
            if ("ARS".equals(plan.getSubscription_type())) {
                arsPlans.add(plan);
            } else if ("NRS".equals(plan.getSubscription_type())) {
                nrsPlans.add(plan);
            }
        }
        
        // 每组内按周期排序
        sortByPeriod(arsPlans);
        sortByPeriod(nrsPlans);
        
        // 更新支付列表：ARS在前，NRS在后
        payList.clear();
        payList.addAll(arsPlans); // ARS 组
        payList.addAll(nrsPlans); // NRS 组
    }

    /**
     * 组内按周期排序，低版本使用Collections.sort
     */
    private void sortByPeriod(List<PayEntity> plans) {
        // Both branches order by periodRank, so monthly and unknown periods rank 1, quarterly 2,
        // weekly 3, yearly 4 and null 99. Both sorts are stable, so plans of equal rank keep the
        // server order; a monthly plan followed by a halfyear plan stays as received.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            plans.sort((a, b) -> comparePeriod(a, b));
        } else {
            // 兼容低版本排序
            Collections.sort(plans, new Comparator<PayEntity>() {
                @Override
                public int compare(PayEntity a, PayEntity b) {
                    return Integer.compare(periodRank(a.getPeriod()), periodRank(b.getPeriod()));
                }
            });
        }
    }
    
    /**
     * 周期排序权重：月卡 → 季卡 → 周卡 → 年度卡，其他周期与月卡相同，空周期排最后
     */
    private int periodRank(String period) {
        if (period == null) return 99;
        switch (period) {
            case "monthly": return 1;   // 月卡
            case "quarterly": return 2; // 季卡
            case "yearly": return 4;    // 年度卡
            case "weekly": return 3;    // 周卡
            default: return 1;           // 其他情况
        }
    }

    // 点击监听器
    private final View.OnClickListener clickListener = this::onPayClick;

    /**
     * 支付按钮点击
     */
    private void onPayClick(View view) {

        // Only actionButton is handled; any other view given clickListener does nothing.
        switch (view.getId()) {
            case R.id.actionButton:
                // 立即支付
                Intent intent = new Intent(getActivity(), PayActivity.class);
                // The plan is sent under the key order; before plans load, selectedPackage is null
                // and PayActivity receives null.
                intent.putExtra("order", selectedPackage);
                startActivity(intent);
                break;

        }
    }

    /**
     * 初始化支付方式
     */
    private void initPayModes() {
        // Clearing first means repeated plan loads still leave exactly the two options.
        payModeList.clear();
        
        // 添加支付宝支付选项
        PayModeEntity alipay = new PayModeEntity();
        alipay.setPay_type("alipay");
        alipay.setWechat_type("");
        alipay.setName("支付宝");
        alipay.setSelect(true);
        
        // 添加微信支付选项
        PayModeEntity wechat = new PayModeEntity();
        wechat.setPay_type("wechat");
        wechat.setWechat_type("");
        wechat.setName("微信支付");
        wechat.setSelect(false);
        
        payModeList.add(alipay);
        payModeList.add(wechat);
        
        // 默认选择支付宝
        selectedPayMode = alipay;

        // Alipay starts as the selected mode and matches the preselected flag on its entity.
        payModeAdapter.setList(payModeList);
    }


    /**
     * 加载站内通知配置
     */
    private void loadNoticeSettings() {
        // The response is observed on the main thread; when is_show is false both stored texts are
        // reset to empty, so no earlier notice stays in storage.
        UserApi.Build.create()
                .getAppSetting(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult())
                .subscribe(new ObserverImpl<SettingsModel>() {
                    @Override
                    public void handleDisposable(Disposable disposable) {

                    }

                    @Override
                    public void handleData(SettingsModel data) {
                        if (data.isIs_show()) {
                            StorageMgr.getInstance().setBuyDialogContent(data.getContent());
                            StorageMgr.getInstance().setBuyDialogPointContent(data.getBox_notice());
                        } else {
                            StorageMgr.getInstance().setBuyDialogContent("");
                            StorageMgr.getInstance().setBuyDialogPointContent("");
                        }
                    }
                });
    }

    /**
     * Same ordering as the comparator used before API level N in sortByPeriod.
     */
    private int comparePeriod(PayEntity pack1, PayEntity pack2) {
        int p1 = periodRank(pack1.getPeriod());
        int p2 = periodRank(pack2.getPeriod());
        return Integer.compare(p1, p2);
    }

    // ============ RecyclerView卡片选择器相关方法 ==================
    
    /**
     * 初始化卡片列表
     */
    private void initCardList() {
        // 设置水平线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        
        // 设置适配器
        vipCardAdapter = new VipCardAdapter(new ArrayList<>(), R.layout.item_card_pack);
        binding.recyclerView.setAdapter(vipCardAdapter);
        
        // 优化性能配置
        binding.recyclerView.setHasFixedSize(true);
        
        // 添加卡片选择器的滚动吸附
        StartSnapHelper snapHelper = new StartSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);

        // 设置卡片选择和点击回调
        vipCardAdapter.setOnItemClickListener((position, item) -> onCardSelected(position, item));

        // 设置支付按钮回调
        binding.actionButton.setOnClickListener(clickListener);
    }
    
    /**
     * 卡片被选中时的回调方法
     */
    private void onCardSelected(int position, VipCardItem item) {
        // 更新selectedPackage
        selectPlan(position, item);
        
        // 同步滚动到当前位置
        binding.recyclerView.scrollToPosition(position);
    }
    
    /**
     * 选择默认卡片（在payList数据加载完成后延迟调用）
     */
    private void selectDefaultCard() {
        // Posted: the view may be gone by the time it runs.
        if (binding == null) return;
        // 选中默认套餐的卡片并对齐滚动位置
        int position = Math.max(0, payList.indexOf(selectedPackage));
        // indexOf gives -1 when selectedPackage is not in payList, and Math.max turns that into 0.
        // This runs only after a non-empty card list was set, so the index is valid for cardItems
        // too.
        scrollToPositionIfHidden(position);
        vipCardAdapter.setSelectedPosition(position);
        selectPlan(position, cardItems.get(position));
    }
    
    /**
     * 如果目标位置不可见则平滑滚动
     */
    private void scrollToPositionIfHidden(int position) {
        // The cast holds because initCardList installed a LinearLayoutManager; the null check
        // covers the case where no manager is set.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        
        // Both calls return -1 when nothing is laid out, so every target then counts as hidden and
        // is scrolled to.
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        
        if (position >= first && position <= last) {
            // 目标项已可见，无需滚动
            return;
        }
        
        // 目标项不可见，进行平滑滚动
        binding.recyclerView.smoothScrollToPosition(position);
    }
    
    /**
     * 依据卡片位置更新选中套餐并刷新价格展示
     */
    private void selectPlan(int position, VipCardItem item) {
        // 清除其他套餐的选中状态
        for (PayEntity pack : payList) {
            // Every flag is cleared before one is set, so at most one plan is flagged afterwards;
            // selection follows position, not the card item.
            pack.setSelected(false);
        }
        
        // 选中对应套餐
        if (position >= 0 && position < payList.size()) {
            // An out-of-range position leaves all flags cleared and selectedPackage unchanged.
            selectedPackage = payList.get(position);
            selectedPackage.setSelected(true);
            
            // 更新显示
            showSelectedPrice();
            
        }
    }
    
    /**
     * 如果payList数据已加载完成，则刷新卡片
     */
    private void refreshCardsIfLoaded() {
        // 重置卡片数据
        cardItems.clear();
        // 如果payList已经有数据，则重新构建卡片数据
        if (payList != null && !payList.isEmpty()) {
            // On the first view creation payList is still empty, so this only clears cardItems.
            rebuildCardItems();
        }
    }
}
