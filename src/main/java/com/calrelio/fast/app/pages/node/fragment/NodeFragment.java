/*
 * Shows the server list for one type, taken from the "type" argument, and a history list, both
 * loaded from CommonApi.getServers once the view is set up. For non-Chinese locales a map of
 * Chinese place names to English is built before loading, and both NodeAdapters use it to rename
 * rows. The click handlers toggle the row's select flag, post the row and hand it to
 * NodeDataConverter.postPick, then schedule the activity to close. Type "2" hides linearLayout,
 * and type "1" limits the main list to VIP users.
 */
package com.calrelio.fast.app.pages.node.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvMFragment;
import com.calrelio.fast.app.databinding.FragmentNodeBinding;
import com.calrelio.fast.app.entity.NodeEntity;
import com.calrelio.fast.app.entity.UserEntity;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.ResponseTransformer;
import com.calrelio.fast.app.http.callback.ObserverImpl;
import com.calrelio.fast.app.http.service.CommonApi;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.node.adapter.NodeAdapter;
import com.calrelio.fast.app.pages.node.adapter.NodeDataConverter;
import com.calrelio.fast.app.routes.RouteUtils;
import com.calrelio.fast.app.utils.VipCheckUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Lists servers of one type in a main list and a history list. Picking one posts it on
 * "speed_node_city" and finishes the host activity after 500 ms.
 * Home takes the pick, with its VPN config, through NodeDataConverter.postPick.
 */
public class NodeFragment extends BaseMvvMFragment<FragmentNodeBinding> {


    /**
     * Both adapters exist only after a successful load, and they are only read inside the click
     * listeners set up at the same time.
     */
    private NodeAdapter listAdapter;
    private NodeAdapter historyAdapter;

    /**
     * Stays "" when the fragment has no arguments; the VIP check compares it with "1".
     */
    private String nodeType = "";
    private HashMap<String, String> translations;
    private String language;

    public static NodeFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        NodeFragment fragment = new NodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_node;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            nodeType = getArguments().getString("type");
            // For type "2" linearLayout is hidden while the lists still load.
            if (nodeType != null && nodeType.equals("2")) {
                binding.linearLayout.setVisibility(View.GONE);
            }
        }
        // 获取当前语言
        language = getResources().getConfiguration().locale.getLanguage();
        translations = new HashMap<>();
        if (!language.equals("zh")) {
            translations.put("巴西","Brazil");
            translations.put("韩国","Korea");
            translations.put("日本","Japan");
            translations.put("新加坡","Singapore");
            translations.put("菲律宾","Philippines");
            translations.put("美国","USA");
            translations.put("加拿大","Canada");
            translations.put("香港","Hong Kong");
            translations.put("台湾","Taiwan");
        }
        // Runs last so that language and translations are ready before any adapter is built.
        loadNodes();
    }

    private void loadNodes() {
        CommonApi.Build.create().getServers(nodeType)
                /* 约束上游回调线程为 IO 线程 */
                .subscribeOn(Schedulers.io())
                /* 约束主线程执行下游 */
                .observeOn(AndroidSchedulers.mainThread())
                /* 使用自定义统一返回结果处理 */
                .compose(ResponseTransformer.handleResult())
                .subscribe(new ObserverImpl<NodeEntity>() {
                    @Override
                    public void handleData(NodeEntity data) {
                        // The adapters wrap the entity lists from the response, so setSelect and
                        // NodeAdapter's renaming change those same objects.
                        listAdapter = new NodeAdapter(data.getLists(), language, translations);
                        historyAdapter = new NodeAdapter(data.getHistory(), language, translations);

                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        binding.recyclerView.setAdapter(listAdapter);

                        listAdapter.setOnItemClickListener((adapter, view, position) -> {
                            UserEntity userEntity = StorageMgr.getInstance().getUserInfo();

                            // For type "1", users whose userType is not VIP (2) get the VIP dialog
                            // and no selection is made.
                            if (nodeType.equals("1") && userEntity.getUserType() != VipCheckUtils.USER_TYPE_VIP) {
                                RouteUtils.getInstance().showVipDialog(requireActivity());
                                return;
                            }

                            NodeEntity.ListsBean item = listAdapter.getItem(position);

                            // 切换选中状态
                            item.setSelect(!item.isSelect());

                            // adapter.getItem(position) is the same object as item, so listeners
                            // get the row with its name and select flag already updated.
                            LiveEventBus
                                    .get("speed_node_city")
                                    .post(adapter.getItem(position));
                            NodeDataConverter.postPick(item);

                            // Finish is only scheduled, so notifyItemChanged below still runs
                            // before the activity closes. The host is taken now, while attached.
                            ThreadUtils.runOnUiThreadDelayed(requireActivity()::finish, 500);

                            // Redraws only the clicked row, so its selector state shows the new
                            // flag before the activity closes.
                            listAdapter.notifyItemChanged(position);
                        });


                        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));
                        binding.recyclerView2.setAdapter(historyAdapter);

                        // Works like the main list's handler, but without the VIP check and using
                        // historyAdapter.
                        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
                            NodeEntity.ListsBean item = historyAdapter.getItem(position);

                            // 切换选中状态
                            item.setSelect(!item.isSelect());

                            LiveEventBus
                                    .get("speed_node_city")
                                    .post(adapter.getItem(position));
                            NodeDataConverter.postPick(item);

                            // The host activity is taken now while the fragment is attached, and
                            // finish runs after 500 ms.
                            ThreadUtils.runOnUiThreadDelayed(requireActivity()::finish, 500);

                            historyAdapter.notifyItemChanged(position);
                        });
                    }

                    @Override
                    public void onApiError(ApiException exception) {
                    }

                    @Override
                    public void handleDisposable(Disposable disposable) {
                    }
                });
    }
}
