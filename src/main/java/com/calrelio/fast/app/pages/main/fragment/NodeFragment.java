/*
 * Shows one type of server node as an expandable list, either as groups with child nodes or as a
 * single-level list where tapping a group picks its first child. Node data comes in through
 * updateNodeData, which converts it with NodeDataConverter using nodeType and the menu mode.
 * Choosing a node highlights it in the adapter, posts it on two LiveEventBus channels and closes
 * the host activity. When checkVipExpiry allows, it then fetches that node's config and stores it
 * in StorageMgr.
 */
package com.calrelio.fast.app.pages.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.entity.node.NodeChild;
import com.calrelio.fast.app.entity.node.NodeGroup;
import com.calrelio.fast.app.entity.node.VpnConfigResponse;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.adapter.NodeExpandAdapter;
import com.calrelio.fast.app.pages.node.adapter.NodeDataConverter;
import com.calrelio.fast.app.utils.VipCheckUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 节点列表 Fragment
 */
public class NodeFragment extends Fragment {

    private ExpandableListView expandList;
    private NodeExpandAdapter adapter;
    private List<NodeGroup> groupList = new ArrayList<>();
    /**
     * Passed to NodeDataConverter when data is converted; restored from the arguments in onCreate.
     */
    private int nodeType; // 节点类型
    /**
     * When true, groups act as selectable items and never expand; when false, groups expand
     * normally.
     */
    private boolean isSingleLevel; // 是否单层菜单

    public boolean isSingleLevel() {
        return isSingleLevel;
    }

    /**
     * The system recreates the fragment through this constructor; onCreate takes type and mode back
     * from the arguments.
     */
    public NodeFragment() {
    }

    public NodeFragment(int nodeType, boolean isSingleLevel) {
        this.nodeType = nodeType;
        this.isSingleLevel = isSingleLevel;
        // The values are also put in the arguments so they survive recreation through the
        // no-argument constructor.
        Bundle args = new Bundle();
        args.putInt("nodeType", nodeType);
        args.putBoolean("isSingleLevel", isSingleLevel);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so every
        // instance needs both keys, as the two-argument constructor provides.
        nodeType = requireArguments().getInt("nodeType");
        isSingleLevel = requireArguments().getBoolean("isSingleLevel");
    }



    private void getNodeInfo(NodeChild node) {
        new StringBuilder().append("usee--checkVipExpiry-").append(VipCheckUtils.checkVipExpiry());
        // 发送节点变更通知
        LiveEventBus.get("select_node_city", NodeChild.class).post(node);
        if (getActivity() != null) {
            getActivity().finish();
        }
        if (!VipCheckUtils.checkVipExpiry()){
            return;
        }

        // 获取节点配置
        HttpRepository.getInstance().getVpnConfig(String.valueOf(node.getId()))
                .subscribeOn(Schedulers.io())
                .subscribe(new RxJavaHelper.SimpleObserver<VpnConfigResponse>(getContext()) {
                    @Override
                    public void onFailure(ApiException e) {


                    }

                    @Override
                    public void onData(VpnConfigResponse data) {
                        StorageMgr.getInstance().setNodeConfig(data.getConfig());
                    }
                });
    }


    private void handleNodeSelection(NodeChild node) {
        // Posted on an untyped channel, unlike select_node_city, which is typed to NodeChild.
        LiveEventBus.get("speed_node_city").post(node);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_node, container, false);

        expandList = view.findViewById(R.id.expandList);
        
        // 根据菜单类型设置不同的布局
        if (isSingleLevel) {
            // 单层菜单：隐藏展开图标，直接显示节点
            expandList.setGroupIndicator(null);
        }
        
        // The adapter gets groupList and the menu mode; nodes arrive later through updateNodeData.
        adapter = new NodeExpandAdapter(getContext(), groupList, isSingleLevel);

        // 设置节点项点击监听
        adapter.setOnChildClickListener(new NodeExpandAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(int groupPosition, int childPosition, NodeChild node) {
                onNodeSelected(groupPosition, childPosition, node);
            }
        });

        // Group 点击不在适配器回调里处理，由 ExpandableListView.setOnGroupClickListener 处理
        adapter.setOnGroupClickListener(new NodeExpandAdapter.OnGroupClickListener() {});

        // 为分类大标题设置点击监听器
        expandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true stops the default expand and collapse; in multi-level mode, false
                // lets the list expand the group.
                if (isSingleLevel) {
                    // 单层菜单：点击大标题直接选中
                    NodeGroup group = (NodeGroup) adapter.getGroup(groupPosition);
                    onGroupSelected(groupPosition, group);
                    return true; // 消费事件，不展开/收起
                }
                return false;
            }
        });

        expandList.setAdapter(adapter);

        return view;
    }

    /**
     * 清除选中状态
     */
    public void clearSelection() {
        // adapter is null before onCreateView, so this and refreshData do nothing then.
        if (adapter != null) {
            adapter.clearSelection();
        }
    }
    
    /**
     * 刷新数据显示
     */
    public void refreshData() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新节点数据
     */
    public void updateNodeData(Object nodeResponse) {
        if (nodeResponse == null) {
            ToastUtils.showShort("暂无节点数据");
            return;
        }

        // 0: 单层菜单, 1: 多层菜单
        int menuType = isSingleLevel ? 0 : 1;
        // Example: a single-level fragment of type 2 calls toGroups(response, 2, 0).
        List<NodeGroup> groups = NodeDataConverter.toGroups(nodeResponse, nodeType, menuType);
        
        
        // A null or empty conversion shows the same toast as a null response and leaves the
        // current list untouched.
        if (groups == null || groups.isEmpty()) {
            ToastUtils.showShort("暂无节点数据");
            return;
        }

        // Before onCreateView there is no adapter, and the converted groups are discarded.
        if (adapter != null) {
            adapter.updateData(groups);
        }
    }
    
    /**
     * 获取节点类型ID
     */
    public int getNodeType() {
        return nodeType;
    }

    /**
     * 获取当前选中的节点
     *
     * @return 当前选中的节点，如果没有选中则返回null
     */
    public NodeChild getSelectedChild() {
        // Returns null both before the view exists and when nothing is selected.
        return adapter != null ? adapter.getSelectedChild() : null;
    }

    /**
     * 大分类（Group）被选中处理
     */
    private void onGroupSelected(int groupPosition, NodeGroup group) {

        // 选中一级菜单的第一个节点（如果存在子节点）
        if (group.getChildren() != null && !group.getChildren().isEmpty()) {
            NodeChild firstChild = group.getChildren().get(0);
            adapter.setSelectedPosition(groupPosition, 0);
            // The first child is renamed to the group name in place before it is posted, so
            // subscribers receive the group's name.
            firstChild.setName(group.groupName);
            handleNodeSelection(firstChild);
            getNodeInfo(firstChild);
        } else {
            // 无子节点时直接选中分类
            adapter.setSelectedPosition(groupPosition, -1);
            // A group with no children is highlighted with child -1 and a toast is shown; nothing
            // is posted or fetched.
            ToastUtils.showShort("选中: " + group.getGroupName());
        }
    }

    /**
     * 节点被选中处理
     */
    private void onNodeSelected(int groupPosition, int childPosition, NodeChild node) {
        // Order: highlight first, then speed_node_city, then select_node_city and the activity
        // finish in getNodeInfo.
        adapter.setSelectedPosition(groupPosition, childPosition);
        
        // 处理节点选择的回调
        handleNodeSelection(node);
        // 获取节点信息
        getNodeInfo(node);
    }
}
