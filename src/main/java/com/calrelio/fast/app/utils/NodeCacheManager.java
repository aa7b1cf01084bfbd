/*
 * Keeps one shared copy of the node list response both in memory and in preferences under
 * CACHE_KEY. The memory copy is served for ten minutes after it was saved or loaded; after that,
 * getNodeData reparses the stored JSON and restarts the window.
 */
package com.calrelio.fast.app.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calrelio.fast.app.entity.NodeResponse;

/**
 * 服务器节点数据缓存管理器
 * 使用单例模式管理节点数据的缓存
 */
public class NodeCacheManager {
    
    private static NodeCacheManager instance;
    private static final String CACHE_KEY = "node_data_cache";
    private static final long CACHE_DURATION = 10 * 60 * 1000; // 10分钟缓存有效期
    
    private NodeResponse cachedResponse;
    private long cacheTime;
    
    /**
     * Created lazily on the first call; later calls return that same instance.
     */
    public static NodeCacheManager getInstance() {
        if (instance == null) {
            instance = new NodeCacheManager();
        }
        return instance;
    }
    
    /**
     * 检查缓存是否过期
     */
    private boolean isCacheExpired() {
        return (System.currentTimeMillis() - cacheTime) > CACHE_DURATION;
    }
    
    /**
     * 获取缓存的节点数据
     */
    public NodeResponse getNodeData() {
        // 如果内存缓存有效，直接返回
        if (cachedResponse != null && !isCacheExpired()) {
            return cachedResponse;
        }
        
        // 尝试从SP读取缓存
        String cacheStr = SPUtils.getInstance().getString(CACHE_KEY);
        if (!StringUtils.isEmpty(cacheStr)) {
            try {
                cachedResponse = GsonUtils.fromJson(cacheStr, NodeResponse.class);
                cacheTime = System.currentTimeMillis();
                return cachedResponse;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        
        return null;
    }
    
    /**
     * 保存节点数据到缓存
     */
    public void saveNodeData(NodeResponse response) {
        cachedResponse = response;
        cacheTime = System.currentTimeMillis();
        
        // 保存到SharedPreferences
        String json = GsonUtils.toJson(response);
        SPUtils.getInstance().put(CACHE_KEY, json);
    }
    
}
