/*
 * A tool list page that loads entries from the server into a three-column grid and opens an
 * entry's URL when it is tapped. initView places the title bar below the status bar, attaches an
 * empty adapter and then starts the request. The request runs on the IO scheduler and is delivered
 * on the main thread after ResponseTransformer.handleResult. A non-empty result replaces both
 * hotApps and the adapter's items. This keeps both lists in the same order, so a tapped grid
 * position indexes hotApps directly.
 */
package com.calrelio.fast.app.pages.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calrelio.fast.app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityToolsBinding;
import com.calrelio.fast.app.entity.HotAppBean;
import com.calrelio.fast.app.http.ResponseTransformer;
import com.calrelio.fast.app.http.callback.ObserverImpl;
import com.calrelio.fast.app.http.service.CommonApi;
import com.calrelio.fast.app.pages.adapter.ToolsAdapter;
import com.calrelio.fast.app.routes.RouteUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ToolsActivity extends BaseMvvmActivity<ActivityToolsBinding> {

    private ToolsAdapter adapter;

    /**
     * Mirrors the adapter's items in the same order; it is only replaced by a non-empty result,
     * and item clicks index into it.
     */
    private List<HotAppBean> hotApps = new ArrayList<>();

    /**
     * 内容布局ID
     *
     * @return 布局ID
     */
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_tools;
    }

    /**
     * 初始化视图
     *
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Adds a top margin equal to the status bar height so the title bar is not drawn under the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar.rootLayout);
        binding.titleBar.backButton.setOnClickListener(this::onBackClick);
        binding.titleBar.titleText.setText(getString(R.string.toolkit));
        // The adapter starts with no items; loadHotApps fills it when the request succeeds.
        adapter = new ToolsAdapter(null);
        binding.toolsList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.toolsList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        loadHotApps();
    }

    private void loadHotApps() {
        // The request is made on the IO scheduler and results are observed on the main thread, so
        // handleData can touch the adapter directly.
        CommonApi.Build.create()
                .getTools()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult())
                .subscribe(new ObserverImpl<List<HotAppBean>>() {
                    @Override
                    public void handleDisposable(Disposable d) {

                    }

                    @Override
                    public void handleData(List<HotAppBean> result) {
                        // A null or empty result leaves the previous list in place; on the first
                        // load the grid then stays empty.
                        if (ObjectUtils.isNotEmpty(result)) {
                            hotApps.clear();
                            hotApps.addAll(result);
                            adapter.setList(result);
                        }
                    }

                });
    }


    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position comes from the adapter, and hotApps holds the same items in the same order,
        // so both refer to the same entry.
        RouteUtils.getInstance().openUri(this, hotApps.get(position).getUrl());
    }

    private void onBackClick(View view) {
        finish();
    }

}
