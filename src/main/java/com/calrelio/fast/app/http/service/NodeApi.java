/*
 * Declares node calls as Retrofit POSTs built by NetMgr under the "api/server/" path string: the
 * default node and node level take no fields, interactNode posts plat, action and node_id, and
 * getNodeConfig asks for a VpnConfigResponse by node_id.
 */
package com.calrelio.fast.app.http.service;

import com.calrelio.fast.app.entity.BaseResponse;
import com.calrelio.fast.app.entity.NodeDefaultEntity;
import com.calrelio.fast.app.entity.NodeResponse;
import com.calrelio.fast.app.entity.node.VpnConfigResponse;
import com.calrelio.fast.app.mgr.NetMgr;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 节点相关
 */
public interface NodeApi {
    /**
     * 获取默认节点
     */
    @POST("node/default")
    Observable<BaseResponse<NodeDefaultEntity>> getDefaultNode();

    /**
     * 获取节点等级信息
     */
    @POST("node/level")
    Observable<BaseResponse<NodeResponse>> getNodeLevel();

    /**
     * 节点交互
     */
    @FormUrlEncoded
    @POST("node/interaction")
    Observable<BaseResponse<Object>> interactNode(
            @Field("plat") String plat,
            @Field("action") String action,
            @Field("node_id") Integer nodeId
    );

    /**
     * 节点连接配置
     */
    @POST("node/config")
    @FormUrlEncoded
    Observable<BaseResponse<VpnConfigResponse>> getNodeConfig(@Field("node_id") String node_id);

    class Build {
        public static NodeApi create() {
            // interactNode takes node_id as a boxed Integer and getNodeConfig as a String; either
            // way Retrofit writes it as text, and a null value leaves the field out of the form.
            return NetMgr.getInstance().createService(NodeApi.class, "api/server/");
        }
    }
}
