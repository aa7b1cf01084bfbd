/*
 * Turns a NodeResponse into NodeGroup lists with one group per node item, and each group holds one
 * NodeChild. Country name, country code and a latency label come from a region found in the item's
 * name. Each child gets a random latency and load from one shared static Random. A duplicate flag
 * of 1 swaps each group's single child for one to five numbered copies. toChild and postPick pass
 * a server-list row to Home instead.
 */
package com.calrelio.fast.app.pages.node.adapter;

import com.calrelio.fast.app.entity.NodeEntity;
import com.calrelio.fast.app.entity.NodeResponse;
import com.calrelio.fast.app.entity.node.NodeChild;
import com.calrelio.fast.app.entity.node.NodeGroup;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.utils.VipCheckUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NodeDataConverter {

    private static final Random random = new Random();

    /**
     * Any data that is not a NodeResponse, including null, gives an empty list.
     */
    public static List<NodeGroup> toGroups(Object data, int nodeType, int duplicate) {
        List<NodeGroup> groups = new ArrayList<>();
        if (data instanceof NodeResponse) {
            NodeResponse response = (NodeResponse) data;
            groups.addAll(collectGroups(response, nodeType, duplicate));
        }
        return groups;
    }

    private static List<NodeGroup> collectGroups(
            NodeResponse resp,
            int nodeType,
            int duplicate) {
        List<NodeGroup> groups = new ArrayList<>();
        if (resp == null || resp.getNode_list() == null) {
            return groups;
        }

        List<NodeResponse.NodeType> nodeTypes = resp.getNode_list();

        // A nodeType of -1 takes every type in response order. Any other value takes only the
        // first type whose getType matches, or none.
        if (nodeType == -1) {
            for (NodeResponse.NodeType nt : nodeTypes) {
                groups.addAll(buildGroupsForType(nt, duplicate));
            }
        } else {
            NodeResponse.NodeType target = findNodeType(nodeTypes, nodeType);
            if (target != null) {
                groups.addAll(buildGroupsForType(target, duplicate));
            }
        }
        return groups;
    }

    private static NodeResponse.NodeType findNodeType(List<NodeResponse.NodeType> list, int type) {
        for (NodeResponse.NodeType nt : list) {
            if (nt.getType() == type) {
                return nt;
            }
        }
        return null;
    }

    /**
     * Returns an empty list when the type has no items. Otherwise the groups keep the order of the
     * items.
     */
    private static List<NodeGroup> buildGroupsForType(NodeResponse.NodeType nt, int duplicate) {
        List<NodeGroup> out = new ArrayList<>();
        if (nt.getList() == null || nt.getList().isEmpty()) {
            return out;
        }

        for (NodeResponse.NodeItem item : nt.getList()) {
            NodeGroup group = createGroup(item, nt.getType());
            out.add(group);
        }

        if (duplicate == 1) {
            for (NodeGroup g : out) {
                List<NodeChild> orig = g.getChildren();
                // createGroup gives each group exactly one child, so index 0 is that child and
                // acts as the template for the copies.
                List<NodeChild> expanded = expandChildren(orig.get(0));
                if (!expanded.isEmpty()) {
                    g.setChildren(expanded);
                }
            }
        }

        return out;
    }

    private static List<NodeChild> expandChildren(NodeChild template) {
        List<NodeChild> result = new ArrayList<>();
        // nextInt(5) + 1 gives 1 to 5 copies. With 3, the names get the suffixes "01", "02" and
        // "03".
        int count = random.nextInt(5) + 1;
        for (int i = 1; i <= count; i++) {
            NodeChild cloned = cloneChild(template, i);
            result.add(cloned);
        }
        return result;
    }

    /**
     * A row of the server lists (CommonApi.getServers) as the NodeChild Home takes on
     * "select_node_city"; Home reads its id, name and logo.
     */
    public static NodeChild toChild(NodeEntity.ListsBean item) {
        NodeChild c = new NodeChild();
        c.setId(item.getId());
        c.setName(item.getName());
        c.setDesc(item.getTip());
        c.setServerIp(item.getIp());
        c.setLogo(item.getLogo());
        return c;
    }

    /**
     * Hands a pick of the server lists to Home as Home's own node list (main/fragment/NodeFragment)
     * does: for a valid VIP or trial the node's VPN config is fetched and stored first, so that the
     * next connect goes to it; then the pick is posted. A failed request leaves Home as it was.
     */
    public static void postPick(NodeEntity.ListsBean item) {
        NodeChild node = toChild(item);
        // Both branches give an Observable, so the pick is posted the same way either way. Without
        // a valid VIP or trial it posts at once with no request.
        Observable<?> config = VipCheckUtils.checkVipExpiry()
                ? HttpRepository.getInstance().getVpnConfig(String.valueOf(node.getId()))
                        .doOnNext(data -> StorageMgr.getInstance().setNodeConfig(data.getConfig()))
                : Observable.just(node);
        // The error handler swallows failures, so no pick is posted and no config is stored.
        config.subscribe(done -> LiveEventBus.get("select_node_city", NodeChild.class).post(node), error -> { });
    }

    /**
     * The copy keeps the source id, so every copy of a group refers to the same server. Only the
     * name differs, by its two-digit suffix.
     */
    private static NodeChild cloneChild(NodeChild src, int index) {
        NodeChild c = new NodeChild();
        c.setId(src.getId());
        String suffix = String.format("%02d", index);
        c.setName(src.getName() + suffix);
        c.setDesc(src.getDesc());
        c.setRegion_id(src.getRegion_id());
        c.setLevel(src.getLevel());
        c.setRecommended(src.getRecommended());
        c.setIs_free(src.getIs_free());
        c.setLatency(src.getLatency());
        c.setLoad(src.getLoad());
        c.setLogo(src.getLogo());
        return c;
    }

    private static NodeGroup createGroup(NodeResponse.NodeItem item, int type) {
        NodeGroup g = new NodeGroup();

        // The region drives the country name, label and code, so a name without a known region
        // uses the raw name for the description and "default" for the code.
        String region = regionOf(item);
        g.setGroupName(item.getName());
        g.setGroupDesc(countryName(region));
        g.setGroupLatency(regionLatencyLabel(region));
        g.setImage(item.getLogo());
        // Only an is_free value of exactly 1 marks the group free.
        g.setFree(item.getIs_free() == 1);
        g.setCountryCode(countryCode(region));

        List<NodeChild> children = new ArrayList<>();
        NodeChild child = createChild(item, type);
        children.add(child);
        g.setChildren(children);

        return g;
    }

    private static NodeChild createChild(NodeResponse.NodeItem item, int type) {
        NodeChild c = new NodeChild();
        c.setId(item.getId());
        c.setName(item.getName());
        c.setDesc(item.getDesc());
        c.setRegion_id(item.getRegion_id());
        c.setLevel(item.getLevel());
        c.setRecommended(item.getRecommended());
        c.setIs_free(item.getIs_free());
        c.setLogo(item.getLogo());

        String region = regionOf(item);
        // Latency and load are random and drawn again each time groups are built. They do not come
        // from the response.
        c.setLatency(randomLatencyFor(region));
        c.setLoad(randomLoad());
        return c;
    }

    private static String randomLatencyFor(String region) {
        int base = baseLatency(region);
        // The base comes from baseLatency, plus 0–19. For a name containing "美国" this gives
        // 175–194, e.g. "183ms".
        return base + random.nextInt(20) + "ms";
    }

    private static String randomLoad() {
        // Load is 0–69 percent.
        return random.nextInt(70) + "%";
    }

    /**
     * Checks the known regions in this order and returns the first one found in the name. If none
     * is found it returns the whole name, and it returns null when the name is null.
     */
    private static String regionOf(NodeResponse.NodeItem item) {
        String n = item.getName();
        if (n == null) {
            return n;
        }
        if (n.contains("香港")) {
            return "香港";
        }
        if (n.contains("美国")) {
            return "美国";
        }
        if (n.contains("日本")) {
            return "日本";
        }
        if (n.contains("韩国")) {
            return "韩国";
        }
        if (n.contains("台湾")) {
            return "台湾";
        }
        if (n.contains("新加坡")) {
            return "新加坡";
        }
        return n;
    }

    /**
     * This fixed per-region label uses different figures from baseLatency, so a group's label need
     * not match its child's latency. Unknown regions get "25ms".
     */
    private static String regionLatencyLabel(String region) {
        if (region.contains("香港")) {
            return "35ms";
        }
        if (region.contains("日本") || region.contains("韩国")) {
            return "45ms";
        }
        if (region.contains("美国")) {
            return "150ms";
        }
        if (region.contains("台湾")) {
            return "60ms";
        }
        return "25ms";
    }

    private static int baseLatency(String region) {
        if (region.contains("香港")) {
            return 15;
        }
        if (region.contains("美国")) {
            return 175;
        }
        if (region.contains("日本")) {
            return 36;
        }
        if (region.contains("韩国")) {
            return 13;
        }
        if (region.contains("台湾")) {
            return 15;
        }
        if (region.contains("新加坡")) {
            return 75;
        }
        return 22;
    }

    /**
     * Needs an exact region match. Unknown regions pass through unchanged as the description.
     */
    private static String countryName(String region) {
        switch (region) {
            case "香港":
                return "Hong Kong";
            case "日本":
                return "Japan";
            case "台湾":
                return "Taiwan";
            case "新加坡":
                return "Singapore";
            case "美国":
                return "United States";
            case "韩国":
                return "South Korea";
            default:
                return region;
        }
    }

    /**
     * Null, empty and unmatched regions all give "default".
     */
    private static String countryCode(String region) {
        if (region == null || region.isEmpty()) {
            return "default";
        }
        switch (region) {
            case "香港":
                return "HK";
            case "日本":
                return "JP";
            case "台湾":
                return "TW";
            case "新加坡":
                return "SG";
            case "美国":
                return "US";
            case "韩国":
                return "KR";
            default:
                return "default";
        }
    }
}
