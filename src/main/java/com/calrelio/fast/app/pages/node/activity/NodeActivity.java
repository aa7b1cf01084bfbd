/*
 * Lets the user pick a server node from a current list and a history list, each shown by its own
 * NodeAdapter. initView builds both adapters from the node data saved in storage. When nothing is
 * saved, it builds them from empty lists and fetches, and the fetch saves the result and swaps in
 * new adapters. Both adapters get the device language and, outside Chinese, a table of country
 * names. Both click handlers follow one path: flip the row's selection, announce the pick, and
 * redraw the row before the delayed close.
 */
package com.calrelio.fast.app.pages.node.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityNodeBinding;
import com.calrelio.fast.app.entity.NodeEntity;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.ResponseTransformer;
import com.calrelio.fast.app.http.callback.ObserverImpl;
import com.calrelio.fast.app.http.service.CommonApi;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.node.adapter.NodeAdapter;
import com.calrelio.fast.app.pages.node.adapter.NodeDataConverter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows nodes and history in two lists. A tap posts the node on "speed_node_city" and closes the
 * screen one second later.
 * Home takes the pick, with its VPN config, through NodeDataConverter.postPick.
 */
public class NodeActivity extends BaseMvvmActivity<ActivityNodeBinding> {

    private NodeAdapter listAdapter;
    private NodeAdapter historyAdapter;

    private String language;

    /**
     * Maps Chinese country names to English ones; stays empty when the device language is "zh".
     */
    private HashMap countryNames;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_node;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleInclude.rootLayout);
        binding.titleInclude.titleText.setText(getString(R.string.string_node_title));
        binding.titleInclude.backButton.setOnClickListener(backClickListener);

        // Only the language code is read, so every Chinese locale, whatever its region, gives
        // "zh".
        language = getResources().getConfiguration().locale.getLanguage();
        countryNames = new HashMap();
        if (!language.equals("zh")) {
            countryNames.put("巴西", "Brazil");
            countryNames.put("韩国", "Korea");
            countryNames.put("日本", "Japan");
            countryNames.put("新加坡", "Singapore");
            countryNames.put("菲律宾", "Philippines");
            countryNames.put("美国", "USA");
            countryNames.put("加拿大", "Canada");
            countryNames.put("香港", "Hong Kong");
            countryNames.put("台湾", "Taiwan");
        }

        // With saved data no request is made, so the lists show what the last successful fetch
        // stored.
        if (ObjectUtils.isEmpty(StorageMgr.getInstance().getSpeedNode())) {
            listAdapter = new NodeAdapter(new ArrayList<>(), language, countryNames);
            historyAdapter = new NodeAdapter(new ArrayList<>(), language, countryNames);
            loadNodes();
        } else {
            listAdapter = new NodeAdapter(StorageMgr.getInstance().getSpeedNode().getLists(), language, countryNames);
            historyAdapter = new NodeAdapter(StorageMgr.getInstance().getSpeedNode().getHistory(), language, countryNames);
        }

        binding.firstRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.firstRecyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(this::onListItemClick);

        binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.secondRecyclerView.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(this::onHistoryItemClick);
    }

    private void loadNodes() {
        // On an API error nothing is replaced, and the empty adapters from initView stay in place.
        CommonApi.Build.create().getServers("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult())
                .subscribe(new ObserverImpl<NodeEntity>() {

                    @Override
                    public void handleData(NodeEntity data) {
                        // The response is stored first, so the next opening of this screen takes
                        // the saved branch in initView. New adapters carry no click listener, so
                        // each gets one again right after being attached.
                        StorageMgr.getInstance().setSpeedNode(data);
                        listAdapter = new NodeAdapter(data.getLists(), language, countryNames);
                        historyAdapter = new NodeAdapter(data.getHistory(), language, countryNames);
                        binding.firstRecyclerView.setAdapter(listAdapter);
                        listAdapter.setOnItemClickListener(NodeActivity.this::onListItemClick);
                        binding.secondRecyclerView.setAdapter(historyAdapter);
                        historyAdapter.setOnItemClickListener(NodeActivity.this::onHistoryItemClick);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                    }

                    @Override
                    public void handleDisposable(Disposable d) {
                    }
                });
    }

    private void onListItemClick(BaseQuickAdapter adapter, View view, int position) {
        // adapter is the one this listener was set on, listAdapter, so both getItem calls return
        // the same row.
        NodeEntity.ListsBean item = listAdapter.getItem(position);
        item.setSelect(!item.isSelect());
        LiveEventBus.get("speed_node_city").post(adapter.getItem(position));
        NodeDataConverter.postPick(item);
        // finish runs 1000 ms later on the UI thread, and the row is redrawn at once so its
        // flipped selection shows during that second.
        ThreadUtils.runOnUiThreadDelayed(this::finish, 1000);
        listAdapter.notifyItemChanged(position);
    }

    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Same steps as onListItemClick, applied to the history list and its adapter.
        NodeEntity.ListsBean item = historyAdapter.getItem(position);
        item.setSelect(!item.isSelect());
        LiveEventBus.get("speed_node_city").post(adapter.getItem(position));
        NodeDataConverter.postPick(item);
        ThreadUtils.runOnUiThreadDelayed(this::finish, 1000);
        historyAdapter.notifyItemChanged(position);
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener backClickListener = this::onBackClick;

    /**
     * Only iv_title_back closes the activity. Any other id does nothing.
     */
    private void onBackClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

}
