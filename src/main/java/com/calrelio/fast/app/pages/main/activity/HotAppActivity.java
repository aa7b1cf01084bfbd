/*
 * initView fills hotApps, gives that same list to the adapter, then sets up the banner and
 * requests its items. The banner adapter and the reply handler share the banners list, which is
 * appended to and then passed to the banner view. A row tap looks its item up in hotApps by
 * position, so the adapter and hotApps must stay in the same order.
 */
package com.calrelio.fast.app.pages.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.MainHotAppBinding;
import com.calrelio.fast.app.entity.BannerEntity;
import com.calrelio.fast.app.entity.HotAppBean;
import com.calrelio.fast.app.http.ResponseTransformer;
import com.calrelio.fast.app.http.callback.ObserverImpl;
import com.calrelio.fast.app.http.service.UserApi;
import com.calrelio.fast.app.pages.adapter.HotAppAdapter;
import com.calrelio.fast.app.routes.RouteUtils;
import com.calrelio.fast.app.utils.ImageGlideUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Static list of links, each opened through RouteUtils.
 * The banner above it shows the server's banners; a tap opens one through RouteUtils.openBanner.
 */
public class HotAppActivity extends BaseMvvmActivity<MainHotAppBinding> {
    private HotAppAdapter adapter;
    /**
     * Shared with the adapter; onItemClick indexes it by the tapped row's position.
     */
    private List<HotAppBean> hotApps = new ArrayList<>();
    private List<BannerEntity> banners = new ArrayList<>();
    private final OnBannerListener bannerListener = (item, position) -> onBannerClick(item, position);

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.main_hot_app;
    }

    @Override
    protected void initView(Bundle bundle) {
        // Must run before setList so the adapter receives the filled list; each call appends all
        // seven entries again.
        loadHotApps();

        adapter = new HotAppAdapter(null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
        adapter.setList(hotApps);

        adapter.setOnItemClickListener(this::onItemClick);

        // Ties the banner to this activity's lifecycle; images are loaded from each entry's img
        // field.
        binding.banner.addBannerLifecycleObserver(this)
                .setAdapter(new BannerImageAdapter<BannerEntity>(banners) {
                    @Override
                    public void onBindView(BannerImageHolder holder, BannerEntity data, int position, int size) {
                        ImageGlideUtils.loadImage(holder.imageView, data.getImg());
                    }
                })
                .setOnBannerListener(bannerListener);
        // Runs after the adapter is set, so the reply can call setDatas on a ready banner.
        loadBanners();

        binding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The position matches hotApps because the adapter was given this same list.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HotAppBean item = hotApps.get(position);
        RouteUtils.getInstance().openUri(this, item.getUrl());
    }

    /**
     * Requests banners for the "android" platform value and handles the reply on the main thread.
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
                        if (ObjectUtils.isNotEmpty(data)) {
                            // Appends rather than replaces, so a second load would duplicate
                            // entries; initView calls this only once.
                            banners.addAll(data);
                            binding.banner.setDatas(banners);
                        } else {
                            // A null or empty reply hides the banner instead of showing an empty
                            // strip.
                            binding.banner.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * The cast holds because the banner adapter is typed to BannerEntity.
     */
    private static void onBannerClick(Object item, int i) {
        BannerEntity it = (BannerEntity) item;
        RouteUtils.getInstance().openBanner(it);
    }

    /**
     * Returns the same hotApps list it appends to, not a copy.
     */
    public List<HotAppBean> loadHotApps() {
        hotApps.add(new HotAppBean("1", "防丢失链接", "避免官网打不开，请保存永久下载地址", R.drawable.icon_save, "https://files.example/assets/app.apk"));
        hotApps.add(new HotAppBean("3", "IP 查询", "当前IP地址", R.drawable.icon_ip, "https://ipcheck.com"));
        hotApps.add(new HotAppBean("5", "ChatGPT", "热门AI应用", R.drawable.icon_chatgpt, "https://chatgpt.com"));
        hotApps.add(new HotAppBean("6", "Tiktok", "全球最大短视频平台", R.drawable.icon_tiktok, "https://tiktok.com"));
        hotApps.add(new HotAppBean("7", "谷歌", "被公认全球最大的搜索引擎", R.drawable.icon_google, "https://google.com"));
        hotApps.add(new HotAppBean("8", "谷歌邮箱", "Google的免费网络邮件服务", R.drawable.icon_gmail, "https://gmail.com"));
        hotApps.add(new HotAppBean("9", "油管", "全球著名的视频网站，可上载观看以及分享短片", R.drawable.icon_youtube, "https://youtube.com"));

        return hotApps;
    }
}
