/*
 * A purchase page with a horizontal, snapping row of three fixed VIP cards and a pay button that
 * opens PayActivity. initView sets up the card list before loading the cards, because loadVipCards
 * only fills an adapter that already exists. After filling the cards, loadVipCards posts
 * selectDefaultCard to run after layout. That method scrolls to card 0, marks it selected and
 * writes its name and price into timeView and priceView. Tapping a card updates the same two
 * labels through updateSelectedCard. loadPayModes builds an Alipay and a WeChat entry, with Alipay
 * selected.
 */
package com.calrelio.fast.app.pages.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SnapHelper;

import com.blankj.utilcode.util.ActivityUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvMFragment;
import com.calrelio.fast.app.databinding.FragmentVvipBinding;
import com.calrelio.fast.app.entity.PayEntity;
import com.calrelio.fast.app.entity.PayModeEntity;
import com.calrelio.fast.app.entity.buy.VipCardItem;
import com.calrelio.fast.app.helper.StartSnapHelper;
import com.calrelio.fast.app.pages.adapter.VipCardAdapter;
import com.calrelio.fast.app.pages.pay.PayAdapter;
import com.calrelio.fast.app.pages.pay.PayModeAdapter;
import com.calrelio.fast.app.pages.pay.PayPointAdapter;
import com.calrelio.fast.app.pages.pay.activity.PayActivity;

import java.util.ArrayList;
import java.util.List;

public class BuyVVipFragment extends BaseMvvMFragment<FragmentVvipBinding> {

    private PayAdapter payAdapter;
    private PayModeAdapter payModeAdapter;
    private PayPointAdapter payPointAdapter;

    private final List<PayEntity> payList = new ArrayList<>();
    private final List<PayEntity> pointPayList = new ArrayList<>();
    private final List<PayModeEntity> payModes = new ArrayList<>();
    private PayModeEntity selectedPayMode;
    private VipCardAdapter vipCardAdapter;
    /**
     * Replaced by loadVipCards; selectDefaultCard reads index 0, so it relies on this list being
     * non-empty.
     */
    private List<VipCardItem> vipCards = new ArrayList<>();

    private boolean initialSelect = true;

    /**
     * A static method reference, so the listener holds no reference to the fragment; onBuyClick
     * still checks the view id.
     */
    private final View.OnClickListener clickListener = BuyVVipFragment::onBuyClick;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vvip;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        payAdapter = new PayAdapter(null);
        payModeAdapter = new PayModeAdapter(null);
        payPointAdapter = new PayPointAdapter(null);

        // initCardList must run first: loadVipCards fills cards only when vipCardAdapter is
        // non-null, so swapping the calls would leave the row empty.
        initCardList();
        loadVipCards();
        binding.actionButton.setOnClickListener(clickListener);
        loadPayModes();
        binding.actionButton.setOnClickListener(clickListener);
    }

    /**
     * 更新选中卡片的UI
     */
    private void updateSelectedCard(int position, VipCardItem card) {
        // Guards against calls that arrive after the view is gone.
        if (binding == null) return;

        // The labels and prices are fixed per position and match the three cards built in
        // loadVipCards; a position outside 0–2 leaves the text unchanged.
        switch (position) {
            case 0:
                binding.timeView.setText("流量套餐");
                binding.priceView.setText("195");
                break;
            case 1:
                binding.timeView.setText("普通带宽");
                binding.priceView.setText("800");
                break;
            case 2:
                binding.timeView.setText("专线带宽");
                binding.priceView.setText("2500");
                break;
            default:
                break;
        }
    }

    /**
     * 加载VIP卡片数据
     */
    private void loadVipCards() {
        List<VipCardItem> cards = new ArrayList<>();
        cards.add(new VipCardItem("流量套餐", "195", "起", "适合日常使用，稳定可靠", false, "推荐"));
        cards.add(new VipCardItem("普通带宽", "800", "起", "适合中小企业，性价比高", false, "热销"));
        cards.add(new VipCardItem("专线带宽", "2500", "起", "企业级专线，高速稳定", false, "尊享"));

        // 更新 vipCards 列表
        if (vipCardAdapter != null) {
            vipCardAdapter.setItems(cards);
            this.vipCards = cards; // 更新本地列表
        }

        if (vipCardAdapter != null) {
            vipCardAdapter.setItems(vipCards);

            // 自动选中第一个卡片
            if (!vipCards.isEmpty()) {
                // post defers selection until after the pending layout pass, so the layout manager
                // can report visible positions when scrollToCard runs.
                binding.getRoot().post(() -> {
                    selectDefaultCard();
                });
            }
        }
    }

    private void loadPayModes() {
        // Cleared first so that a repeated call does not duplicate the two entries.
        payModes.clear();

        // 支付宝支付方式
        PayModeEntity alipayEntity = new PayModeEntity();
        alipayEntity.setPay_type("alipay");
        alipayEntity.setWechat_type("");
        alipayEntity.setName("支付宝");
        alipayEntity.setSelect(true);

        // 微信支付方式
        PayModeEntity wechatEntity = new PayModeEntity();
        wechatEntity.setPay_type("wechat");
        wechatEntity.setWechat_type("");
        wechatEntity.setName("微信支付");
        wechatEntity.setSelect(false);

        // 添加到列表
        payModes.add(alipayEntity);
        payModes.add(wechatEntity);

        // 默认选中第一个
        selectedPayMode = alipayEntity;

        if (payModeAdapter != null) {
            payModeAdapter.setList(payModes);
        }
    }

    /**
     * 选中默认卡片
     */
    private void selectDefaultCard() {
        // Posted: the view may be gone by the time it runs.
        if (binding == null) return;
        // 滚动到第一个位置
        scrollToCard(0);

        // 更新适配器中的选中状态
        vipCardAdapter.setSelectedPosition(0);

        // 更新UI
        updateSelectedCard(0, vipCards.get(0));
    }

    private static void onBuyClick(View view) {
        if (view.getId() == R.id.actionButton) { // 立即支付
            ActivityUtils.startActivity(PayActivity.class);
        }
    }

    /**
     * 卡片选中回调
     */
    private void onCardSelected(int position, VipCardItem card) {
        updateSelectedCard(position, card);
        // 滚动到选中位置
        binding.recyclerView.scrollToPosition(position);
    }

    /**
     * 初始化卡片列表
     */
    private void initCardList() {
        // 创建线性布局管理器，水平方向
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                getContext(), LinearLayoutManager.HORIZONTAL, false);
        // Horizontal and not reversed, so position 0 is the leftmost card.
        binding.recyclerView.setLayoutManager(layoutManager);

        // 创建适配器，传入空列表
        vipCardAdapter = new VipCardAdapter(new ArrayList<>(), R.layout.item_vvip_card);
        binding.recyclerView.setAdapter(vipCardAdapter);

        // 设置RecyclerView固定大小
        binding.recyclerView.setHasFixedSize(true);

        // 添加贴靠助手
        SnapHelper snapHelper = new StartSnapHelper();
        // Attached after the adapter is set, so scrolling in the row settles through the snap
        // helper.
        snapHelper.attachToRecyclerView(binding.recyclerView);

        // 设置卡片点击监听
        vipCardAdapter.setOnItemClickListener((position, item) -> {
            onCardSelected(position, item);
        });
    }

    /**
     * 滚动到指定位置
     */
    private void scrollToCard(int position) {
        // 获取布局管理器
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        // getLayoutManager returns null when none is set; in that case there is nothing to scroll.
        if (layoutManager == null) return;

        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

        // With cards 0–1 visible, position 0 returns here and position 2 scrolls smoothly. Before
        // the first layout both values are -1, so any position scrolls.
        if (position >= firstVisiblePosition && position <= lastVisiblePosition) {
            // 已在可见区域内，无需滚动
            return;
        }
        binding.recyclerView.smoothScrollToPosition(position);
    }
}
