/*
 * Runs the blind-box screen. initView builds English titles for packages when the language is not
 * Chinese, wires the banner, the horizontal package list and four buttons, starts the idle
 * animation and fires three independent requests for banners, packages and latest winners. Package
 * loading preselects the last package into selectedPackage, and taps replace it. The play button
 * needs the agreement box ticked and a package chosen. openBox then spends that package's points;
 * on success it plays the opening animation and, after OPEN_BOX_MILLIS on the shared handler,
 * shows the prize dialog. Closing the dialog restores the idle animation, and onDestroy drops any
 * dialog still waiting on the handler.
 */
package com.calrelio.fast.app.pages.box;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityCaixaCegaBinding;
import com.calrelio.fast.app.databinding.DialogBoxPrizeBinding;
import com.calrelio.fast.app.entity.BannerEntity;
import com.calrelio.fast.app.entity.OpenBoxModel;
import com.calrelio.fast.app.entity.RewardLatestModel;
import com.calrelio.fast.app.entity.RewardPackageModel;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.ResponseTransformer;
import com.calrelio.fast.app.http.callback.ObserverImpl;
import com.calrelio.fast.app.http.service.UserApi;
import com.calrelio.fast.app.pages.adapter.RewardAdapter;
import com.calrelio.fast.app.routes.RouteUtils;
import com.calrelio.fast.app.utils.DataUitl;
import com.calrelio.fast.app.utils.ImageGlideUtils;
import com.calrelio.fast.app.view.TextSwitcherAnimation;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 盲盒界面
 */
public class CaixaCegaActivity extends BaseMvvmActivity<ActivityCaixaCegaBinding> implements View.OnClickListener {

    /**
     * Holds the view most recently built by createMarqueeView; each call from the switcher's
     * factory overwrites it.
     */
    TextView marqueeView;
    /**
     * Filled by loadLatestRewards and handed to the text switcher.
     */
    private final List<String> topMessages = new ArrayList<>();
    /**
     * Replaced by the server list in loadRewardPackages. That same list is passed to the adapter's
     * setList, so positions reported by item clicks index into it.
     */
    private List<RewardPackageModel.RewardPackageBean> rewardPackages = new ArrayList<>();
    private RewardAdapter rewardAdapter;
    /**
     * Stays null until packages load or one is tapped; openBox refuses to run while it is null.
     */
    private RewardPackageModel.RewardPackageBean selectedPackage;
    private final List<BannerEntity> banners = new ArrayList<>();
    private TextSwitcherAnimation textSwitcher;
    /**
     * Carries the delayed prize-dialog posts; onDestroy clears them.
     */
    private final Handler handler = new Handler();
    /** How long the opening animation runs before the prizes are shown. */
    private static final long OPEN_BOX_MILLIS = 1500;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_caixa_cega;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Two-letter language code of the current locale, such as "zh"; it decides whether
        // titleMap is filled.
        String lang = getResources().getConfiguration().locale.getLanguage();
        HashMap<String, String> titleMap = new HashMap<>();
        // For a Chinese locale the map stays empty, and the adapter receives it empty.
        if(!lang.equals("zh")){
            titleMap.put("盲盒单次卡", "Single");
            titleMap.put("盲盒双次卡", "Double");
            titleMap.put("盲盒三次卡", "Triple");
            titleMap.put("疯抢", "Panic Buying");
            titleMap.put("推荐", "Recommend");
            titleMap.put("最赚", "Most");
        }

        initBanner();

        // 初始化列表
        rewardAdapter = new RewardAdapter(new ArrayList<>(), lang, titleMap);
        LinearLayoutManager packageLayoutManager = new LinearLayoutManager(this);
        packageLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.listItems.setLayoutManager(packageLayoutManager);
        binding.listItems.setAdapter(rewardAdapter);
        rewardAdapter.setOnItemClickListener((adapter, view, position) -> {
            onPackageSelected(adapter, view, position);
        });

        // 返回键
        binding.iconBack.setOnClickListener(this);
        // 开箱
        binding.iconPlay.setOnClickListener(this);
        // 获奖记录
        binding.iconRight.setOnClickListener(this);
        // 打开网页
        binding.imageCover.setOnClickListener(this);

        // Idle animation runs before any data arrives.
        playBoxAnimation(false);

        // 加载数据
        loadBanners();
        loadRewardPackages();
        loadLatestRewards();
    }

    @Override
    public void onClick(View v) {

        // One fast-click guard covers all four buttons.
        if (DataUitl.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            // 返回键
            case R.id.icon_back:
                finish();
                break;
            // 盲盒历史
            case R.id.icon_right:

                RouteUtils.getInstance().openBoxPrizeList(this);

                break;
            // 打开网页
            case R.id.image_cover:

                RouteUtils.getInstance().openUrlWeb(this, "https://static.example/box-vip.html", "");

                break;
            // 点击开箱
            case R.id.icon_play:

                // Opening needs the agreement checkbox ticked; otherwise a toast is shown and
                // nothing is sent.
                if (!binding.checkAgree.isChecked()) {
                    ToastUtils.showShort(R.string.agree_box_agreement_firstly);
                    return;
                }

                openBox();

                break;
        }
    }


    /**
     * Factory for the notice switcher's children. Single-line marquee text scrolls only while the
     * view is selected, which is why setSelected(true) is called; a repeat limit of -1 makes it
     * scroll without end.
     */
    private View createMarqueeView() {
        marqueeView = new TextView(getContext());
        marqueeView.setTextSize(12);
        marqueeView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        marqueeView.setTextColor(getResources().getColor(R.color.color_tab_select_home));
        marqueeView.setHorizontallyScrolling(true);
        marqueeView.setFocusableInTouchMode(true);
        marqueeView.setLines(1);
        marqueeView.setMarqueeRepeatLimit(-1); // 无限循环
        marqueeView.setFocusable(true);
        marqueeView.setSelected(true); // 关键：启动滚动
        return marqueeView;
    }

    /**
     * 选择要开的盲盒
     */
    private void onPackageSelected(BaseQuickAdapter adapter, View view, int position) {
        // 单选
        for (int i = 0; i < rewardPackages.size(); i++) {
            if (i == position) {

                selectedPackage = rewardPackages.get(position);

                rewardPackages.get(position).setSelect(true);
            } else {
                rewardPackages.get(i).setSelect(false);
            }
        }

        rewardAdapter.notifyDataSetChanged();
    }

    private void playBoxAnimation(boolean isOpen) {
        // Stops whatever is running so the newly set file starts from its beginning.
        if (binding.animationView.isAnimating()) {
            binding.animationView.cancelAnimation();
        }

        if (isOpen) {
            // 开箱子
            binding.animationView.setAnimation("lottie/data_open_box.json");
        } else {
            // 常规
            binding.animationView.setAnimation("lottie/data.json");
        }

        binding.animationView.playAnimation();
    }

    private void openBox() {
        // No package yet, because the list has not loaded or was empty, so the user is asked to
        // choose one.
        if (selectedPackage == null) {
            ToastUtils.showShort(getString(R.string.choose_blind_box));
            return;
        }

        // The cost names the box: the server takes these points and answers the prizes drawn.
        UserApi.Build.create()
                .openBox(selectedPackage.getExpense_point())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult())
                .subscribe(new ObserverImpl<List<OpenBoxModel>>() {
                    @Override
                    public void handleDisposable(Disposable disposable) {

                    }

                    @Override
                    public void handleData(List<OpenBoxModel> data) {
                        // The opening animation plays first. The dialog follows 1500ms later, and
                        // onDestroy removes that post if the screen closes first.
                        playBoxAnimation(true);
                        handler.postDelayed(() -> showPrizeDialog(data), OPEN_BOX_MILLIS);
                    }

                    @Override
                    public void onApiError(ApiException apiException) {
                        // e.g. too few points: the box stays shut
                        ToastUtils.showShort(apiException.getDisplayMessage());
                    }
                });
    }

    /**
     * 奖品弹窗: ll_one, ll_two and ll_three hold the rows for one, two and three prizes, each row
     * the prize's name and value. The binding names its views by slot: linearLayout1/3/2 are
     * ll_one/two/three, textView12/11 tv_one_title/info, textView8/6/9/7 the two-prize rows,
     * textView2/13/3/14/4/15 the three-prize rows, textView10 tv_loading, textView1 tv_again and
     * imageView2 iv_close.
     */
    private void showPrizeDialog(List<OpenBoxModel> prizes) {
        DialogBoxPrizeBinding prize = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_box_prize, null, false);
        // Row n holds the name and value views for n+1 prizes, in pairs. With 2 prizes, rows[1] is
        // used: prize 0 goes to textView8 and textView6, prize 1 to textView9 and textView7.
        TextView[][] rows = {
                {prize.textView12, prize.textView11},
                {prize.textView8, prize.textView6, prize.textView9, prize.textView7},
                {prize.textView2, prize.textView13, prize.textView3, prize.textView14, prize.textView4, prize.textView15}};
        // Caps at three prizes, so any extra prizes are not shown. With zero prizes all three
        // containers are hidden and the loop does not run.
        int count = Math.min(prizes.size(), rows.length);
        prize.linearLayout1.setVisibility(count == 1 ? View.VISIBLE : View.GONE);
        prize.linearLayout3.setVisibility(count == 2 ? View.VISIBLE : View.GONE);
        prize.linearLayout2.setVisibility(count == 3 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < count; i++) {
            rows[count - 1][2 * i].setText(prizes.get(i).getReward_name());
            rows[count - 1][2 * i + 1].setText(getString(R.string.box_prize_value, prizes.get(i).getPrice()));
        }
        // The loading text is hidden because the prizes are already known.
        prize.textView10.setVisibility(View.GONE);

        AlertDialog dialog = new AlertDialog.Builder(this).setView(prize.getRoot()).create();
        // 关闭后回到常规动画
        dialog.setOnDismissListener(d -> playBoxAnimation(false));
        // 关闭
        prize.imageView2.setOnClickListener(v -> dialog.dismiss());
        // 再来一次
        prize.textView1.setOnClickListener(v -> {
            dialog.dismiss();
            // Opens again with the same selectedPackage and spends its points again.
            openBox();
        });
        dialog.show();
    }

    private void stopBoxAnimation() {
        binding.animationView.cancelAnimation();
    }

    /**
     * 加载banner
     */
    private void loadBanners() {
        UserApi.Build.create()
                .getBanners("android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult())
                .subscribe(new ObserverImpl<List<BannerEntity>>() {
                    @Override
                    public void handleDisposable(Disposable disposable) {

                    }

                    @Override
                    public void handleData(List<BannerEntity> data) {

                        // Adds to the same list the banner adapter was built on in initBanner,
                        // then hands it back to the banner. An empty reply hides the banner.
                        if (ObjectUtils.isNotEmpty(data)) {
                            banners.addAll(data);
                            binding.bannerPager.setDatas(banners);
                        } else {
                            binding.bannerPager.setVisibility(View.GONE);
                        }
                    }
                });
    }


    /**
     * 获取盲盒列表
     */
    private void loadRewardPackages() {
        UserApi.Build.create()
                .getRewardPackages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult())
                .subscribe(new ObserverImpl<RewardPackageModel>() {
                    @Override
                    public void handleDisposable(Disposable disposable) {

                    }

                    @Override
                    public void handleData(RewardPackageModel data) {

                        // An empty reply shows the empty view, leaves selectedPackage null and
                        // keeps the old rewardPackages.
                        if (ObjectUtils.isEmpty(data.getLists())) {
                            // 设置空视图
                            rewardAdapter.setEmptyView(R.layout.empty_box);
                        } else {
                            // 默认选中最后一个
                            selectedPackage = data.getLists().get(data.getLists().size() - 1);
                            // The flag is set before setList, so the adapter's first draw already
                            // shows the last package as selected.
                            data.getLists().get(data.getLists().size() - 1).setSelect(true);

                            rewardPackages = data.getLists();
                            rewardAdapter.setList(rewardPackages);
                        }
                    }
                });
    }

    /**
     * 获取最新奖励
     */
    private void loadLatestRewards() {
        UserApi.Build.create()
                .getRewardLatest(1, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult())
                .subscribe(new ObserverImpl<RewardLatestModel>() {
                    @Override
                    public void handleDisposable(Disposable disposable) {

                    }

                    @Override
                    public void handleData(RewardLatestModel data) {
                        // Each winner becomes the congratulations text, then the username, the
                        // obtained text and the reward name in brackets.
                        for (RewardLatestModel.ListsBean reward : data.getLists()) {

                            topMessages.add(getString(R.string.congratulations)
                                    + reward.getUsername() + getString(R.string.obtained)
                                    + "【" + reward.getReward_name() + "】");
                        }

                        if (ObjectUtils.isEmpty(topMessages)) {
                            // INVISIBLE rather than GONE keeps the notice's space in the layout.
                            binding.switcherNotice.setVisibility(View.INVISIBLE);
                        } else {
                            LogUtils.i("top size = " + topMessages.size());
                            showTopMessages(topMessages);
                        }
                    }
                });
    }


    private void initBanner() {
        // The adapter wraps the banners list, which is still empty here and is filled later by
        // loadBanners.
        binding.bannerPager.addBannerLifecycleObserver(this)
                .setAdapter(new BannerImageAdapter<BannerEntity>(banners) {
                    @Override
                    public void onBindView(BannerImageHolder holder, BannerEntity data, int position, int size) {

                        ImageGlideUtils.loadImage(holder.imageView, data.getImg());
                    }
                }).setBannerGalleryEffect(35, 0)
                .setIndicator(binding.bannerIndicator, false)
                .setIndicatorSelectedWidth(15);
        // 点击banner
        binding.bannerPager.setOnBannerListener((data, position) -> RouteUtils.getInstance().openBanner((BannerEntity) data));
    }

    /**
     * When the switcher shows no view yet, a TextSwitcherAnimation is built and started. After
     * that textSwitcher is set, so the later branch also runs: it replaces the texts, stops
     * switching for one message or fewer, starts it otherwise, and calls start again.
     */
    private void showTopMessages(List<String> messages) {
        // 滚动通知
        binding.switcherNotice.setFactory(() -> createMarqueeView());

        if (binding.switcherNotice.getCurrentView() == null) {
            textSwitcher = new TextSwitcherAnimation(getContext(), binding.switcherNotice, messages);
            textSwitcher.start();
        }

        if (textSwitcher == null) {
            textSwitcher = new TextSwitcherAnimation(getContext(), binding.switcherNotice, messages);
            textSwitcher.start();
        } else if (messages != null) {
            textSwitcher.setTexts(messages);

            if (messages.size() <= 1) {
                textSwitcher.stopSwitching();
            } else {
                textSwitcher.startSwitching();
            }

            textSwitcher.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes pending prize-dialog posts so showPrizeDialog cannot run after the screen is
        // gone, then stops the animation.
        super.onDestroy();
        // 移除所有未执行的回调和消息
        handler.removeCallbacksAndMessages(null);

        stopBoxAnimation();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
