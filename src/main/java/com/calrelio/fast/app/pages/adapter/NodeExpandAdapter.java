/*
 * Feeds an ExpandableListView with node groups and their child nodes, reusing row views through
 * holder objects kept in each row's tag. In two-level mode, groups expand to show child rows with
 * a name, a description, a load bar colored by percentage, a favourite star and a selection radio.
 * In single-level mode, every group reports no children and acts as a selectable row itself.
 * Selection is kept as a pair of positions that getGroupView and getChildView read on every bind,
 * so setSelectedPosition, clearSelection and updateData each call notifyDataSetChanged to redraw.
 * Taps on a child row go to the registered OnChildClickListener, while star taps toggle the
 * child's flag in place.
 */
package com.calrelio.fast.app.pages.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.entity.node.NodeChild;
import com.calrelio.fast.app.entity.node.NodeGroup;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class NodeExpandAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<NodeGroup> groupList;
    /**
     * When true, getChildrenCount reports 0 for every group, the group arrow is hidden and a
     * group's highlight depends only on the selected group position.
     */
    private boolean isSingleLevel;
    private OnChildClickListener onChildClickListener;
    private OnGroupClickListener onGroupClickListener;

    // Selected position record
    private int selectedGroupPosition = -1;
    /**
     * Together with the group field above, -1 means nothing is selected; a valid group with a
     * child of -1 marks the whole group as selected, which getSelectedGroup and isGroupSelected
     * rely on.
     */
    private int selectedChildPosition = -1;

    public interface OnChildClickListener {
        /**
         * Receives the tapped child's group and child positions as captured when the row was last
         * bound, plus the child object itself.
         */
        void onChildClick(int groupPosition, int childPosition, NodeChild child);
    }

    public interface OnGroupClickListener {

    }

    public NodeExpandAdapter(Context context, List<NodeGroup> groupList) {
        this(context, groupList, false);
    }

    public NodeExpandAdapter(Context context, List<NodeGroup> groupList, boolean isSingleLevel) {
        this.context = context;
        // A null list is replaced by an empty one so the count and lookup methods can index it
        // without a null check on the list.
        this.groupList = groupList != null ? groupList : new ArrayList<>();
        this.isSingleLevel = isSingleLevel;
    }

    /**
     * Caches a child row's views so a recycled row skips findViewById; it is stored as the row's
     * tag and read back on reuse.
     */
    static class ChildHolder {
        ImageView ivChildStar;
        ImageView ivChildRadio;
        TextView tvName;
        TextView tvDesc;
        TextView tvLatency;
        TextView tvLoad;
        TextView tvChildLoad;
        ProgressBar progressLoad;
    }

    static class GroupHolder {
        TextView tvName;
        TextView tvDesc;
        TextView tvLatency;
        ImageView ivArrow;
        ImageView ivGroupIcon;
    }

    /**
     * The selection is cleared because the stored positions index the previous list and could name
     * a different or missing node in the new one.
     */
    public void updateData(List<NodeGroup> newGroupList) {
        this.groupList = newGroupList != null ? newGroupList : new ArrayList<>();
        clearSelection();
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groupList != null ? groupList.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (groupList == null || groupPosition < 0 || groupPosition >= groupList.size()) {
            return 0;
        }

        NodeGroup group = groupList.get(groupPosition);
        // Single-level mode hides children even when the group has them.
        if (isSingleLevel) {
            return 0;
        }

        return group != null && group.children != null ? group.children.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (groupList != null && groupPosition >= 0 && groupPosition < groupList.size()) {
            return groupList.get(groupPosition);
        }
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (groupList != null && groupPosition >= 0 && groupPosition < groupList.size()) {
            NodeGroup group = groupList.get(groupPosition);
            if (group != null && group.children != null && childPosition >= 0 && childPosition < group.children.size()) {
                return group.children.get(childPosition);
            }
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are the positions themselves, so a child id is only unique within its own group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        // First use inflates the group layout and caches its views in a GroupHolder; a recycled
        // row reuses the holder stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_node_group, parent, false);
            holder = new GroupHolder();
            holder.ivGroupIcon = convertView.findViewById(R.id.iv_group_icon);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.tvDesc = convertView.findViewById(R.id.tv_desc);
            holder.tvLatency = convertView.findViewById(R.id.tv_latency);
            holder.ivArrow = convertView.findViewById(R.id.iv_arrow);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        if (groupList != null && groupPosition >= 0 && groupPosition < groupList.size()) {
            NodeGroup group = groupList.get(groupPosition);
            if (group != null) {
                holder.tvName.setText(group.groupName != null ? group.groupName : "");
                holder.tvDesc.setText(group.groupDesc != null ? group.groupDesc : "");
                // A missing latency shows a fixed placeholder label instead of blank text.
                holder.tvLatency.setText(group.groupLatency != null ? group.groupLatency : "待测");
                Picasso.get().load(group.getImage()).into(holder.ivGroupIcon);

                if (isSingleLevel) {

                    holder.ivArrow.setVisibility(View.GONE);
                } else {

                    boolean hasChildren = group.children != null && !group.children.isEmpty();
                    if (hasChildren) {
                        holder.ivArrow.setVisibility(View.VISIBLE);
                        // The arrow turns to 180 degrees while the group is expanded and back to 0
                        // when collapsed; groups without children hide it because they have
                        // nothing to expand.
                        holder.ivArrow.setRotation(isExpanded ? 180 : 0);
                    } else {
                        holder.ivArrow.setVisibility(View.GONE);
                    }
                }

                // Both branches set the background because a recycled row may still carry the
                // highlight from the position it showed before.
                boolean isSelected = isGroupSelected(groupPosition);
                if (isSelected) {
                    convertView.setBackgroundColor(Color.parseColor("#1A4CAF50"));
                } else {
                    convertView.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        // Single-level mode returns a zero-size plain view instead of inflating a child row,
        // matching getChildrenCount reporting no children.
        if (isSingleLevel) {
            View emptyView = new View(context);
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
            return emptyView;
        }

        ChildHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_node_child, parent, false);
            holder = new ChildHolder();
            holder.ivChildRadio = convertView.findViewById(R.id.iv_child_radio);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.tvDesc = convertView.findViewById(R.id.tv_desc);
            holder.tvLoad = convertView.findViewById(R.id.tv_load);
            holder.tvLatency = convertView.findViewById(R.id.tv_latency);
            holder.tvChildLoad = convertView.findViewById(R.id.tv_load);
            holder.progressLoad = convertView.findViewById(R.id.progress_load);
            holder.ivChildStar = convertView.findViewById(R.id.iv_child_star);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        if (groupList != null && groupPosition >= 0 && groupPosition < groupList.size()) {
            NodeGroup group = groupList.get(groupPosition);
            if (group != null && group.children != null && childPosition >= 0 && childPosition < group.children.size()) {
                NodeChild child = group.children.get(childPosition);
                // A null child returns the row without binding any values to it.
                if (child == null) return convertView;
                updateStarState(holder.ivChildStar, child.isRecommended());
                // The listener is set again on every bind so it closes over this row's current
                // child. It flips the child's recommended flag on the data object, updates the
                // star at once, shows a toast and then redraws the list.
                holder.ivChildStar.setOnClickListener(v -> {
                    boolean newRecommended = !child.isRecommended();
                    child.setRecommended(newRecommended);

                    updateStarState(holder.ivChildStar, newRecommended);

                    if (newRecommended) {
                        ToastUtils.showShort("已收藏节点: " + child.getName());
                    } else {
                        ToastUtils.showShort("已取消收藏: " + child.getName());
                    }

                    notifyDataSetChanged();
                });
                holder.tvName.setText(child.getName() != null ? child.getName() : "未知节点");
                holder.tvDesc.setText(child.getDesc() != null ? child.getDesc() : "");
                holder.tvLatency.setText("36S");

                // The load text has its percent signs stripped and is parsed as an integer, so
                // "45%" gives 45; null, empty or non-integer text such as "45.5%" falls back to 0.
                int loadPercent = 0;
                try {
                    if (child.getLoad() != null && !child.getLoad().isEmpty()) {
                        loadPercent = Integer.parseInt(child.getLoad().replace("%", ""));
                    }
                } catch (NumberFormatException e) {
                    loadPercent = 0;
                }

                holder.progressLoad.setProgress(loadPercent);
                holder.tvChildLoad.setText(loadPercent + "%");

                // The bar color is picked by band: below 50 green, 50 to 79 orange, and 80 or more
                // red; for example, 65 fails the first test and takes the orange branch.
                if (loadPercent < 50) {
                    holder.progressLoad.getProgressDrawable().setColorFilter(Color.parseColor("#00FF7F"), PorterDuff.Mode.SRC_IN);
                } else if (loadPercent < 80) {
                    holder.progressLoad.getProgressDrawable().setColorFilter(Color.parseColor("#FFA500"), PorterDuff.Mode.SRC_IN);
                } else {
                    holder.progressLoad.getProgressDrawable().setColorFilter(Color.parseColor("#FF5555"), PorterDuff.Mode.SRC_IN);
                }

                boolean isSelected = isChildSelected(groupPosition, childPosition);
                if (isSelected) {
                    // The selected and unselected radio images get different padding, 0 versus 2
                    // pixels on each side, so the two icons render at slightly different sizes.
                    holder.ivChildRadio.setImageResource(R.mipmap.node_xuanzexiang_xuanzhong);
                    holder.ivChildRadio.setPadding(0, 0, 0, 0);
                } else {
                    holder.ivChildRadio.setImageResource(R.mipmap.node_xuanzexiang_weixuanzhong);
                    holder.ivChildRadio.setPadding(2, 2, 2, 2);
                }

                if (isSelected) {
                    convertView.setBackgroundColor(Color.parseColor("#1A4CAF50"));
                } else {
                    convertView.setBackgroundColor(Color.TRANSPARENT);
                }

                // Like the star, the row listener is rebuilt on each bind so it reports this row's
                // positions and child.
                convertView.setOnClickListener(v -> {
                    if (onChildClickListener != null) {
                        onChildClickListener.onChildClick(groupPosition, childPosition, child);
                    }
                });
            }
        }
        return convertView;
    }

    private void updateStarState(ImageView starView, boolean isRecommended) {
        if (isRecommended) {
            starView.setImageResource(R.mipmap.ui_steering_collection_selected);
        } else {
            starView.setImageResource(R.mipmap.ui_steering_collection_normal);
        }
    }

    /**
     * This is called only from getGroupView after its bounds check, which keeps the unchecked get
     * in range. In two-level mode a group is highlighted only when it has no children and the
     * selection names it with child -1; for example, selection (2, -1) highlights group 2 only if
     * that group is empty.
     */
    private boolean isGroupSelected(int groupPosition) {
        if (isSingleLevel) {
            return selectedGroupPosition == groupPosition;
        } else {
            NodeGroup group = groupList.get(groupPosition);

            boolean hasChildren = group != null && group.children != null && !group.children.isEmpty();
            return !hasChildren && selectedGroupPosition == groupPosition && selectedChildPosition == -1;
        }
    }

    private boolean isChildSelected(int groupPosition, int childPosition) {
        return selectedGroupPosition == groupPosition && selectedChildPosition == childPosition;
    }

    /**
     * Positions are stored as given, without range checks; pass -1 as childPosition to select a
     * whole group.
     */
    public void setSelectedPosition(int groupPosition, int childPosition) {
        this.selectedGroupPosition = groupPosition;
        this.selectedChildPosition = childPosition;
        notifyDataSetChanged();
    }

    public void clearSelection() {
        this.selectedGroupPosition = -1;
        this.selectedChildPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Returns null unless both positions are non-negative and still in range of the current list,
     * for instance after the list has shrunk.
     */
    public NodeChild getSelectedChild() {
        if (selectedGroupPosition >= 0 && selectedChildPosition >= 0 &&
                selectedGroupPosition < groupList.size()) {
            NodeGroup group = groupList.get(selectedGroupPosition);
            if (group != null && group.children != null &&
                    selectedChildPosition < group.children.size()) {
                return group.children.get(selectedChildPosition);
            }
        }
        return null;
    }

    /**
     * A group counts as selected only while the child position is exactly -1, so any selected
     * child makes this return null.
     */
    public NodeGroup getSelectedGroup() {
        if (selectedGroupPosition >= 0 && selectedChildPosition == -1 &&
                selectedGroupPosition < groupList.size()) {
            return groupList.get(selectedGroupPosition);
        }
        return null;
    }

    public boolean isSingleLevel() {
        return isSingleLevel;
    }

    public void setSingleLevel(boolean singleLevel) {
        // The list is redrawn because the child count, the arrow and the highlight rules all
        // change with the mode.
        isSingleLevel = singleLevel;
        notifyDataSetChanged();
    }

    public List<NodeGroup> getGroupList() {
        return groupList;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.onChildClickListener = listener;
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.onGroupClickListener = listener;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver clicks and selection for every child row.
        return true;
    }
}
