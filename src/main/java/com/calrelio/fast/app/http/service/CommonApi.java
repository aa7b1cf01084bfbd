/*
 * Declares shared Retrofit calls for server lists, a heartbeat pair, tools, feedback and devices,
 * all POSTs created through NetMgr with the "api/cms/" path string, the same one CmsApi passes.
 * Methods with @Field parameters are form-encoded; the rest send no form fields. A heartbeat opens
 * with hb_start, which posts server_ip, and closes with hb_end, which posts an id plus down and
 * upload strings.
 */
package com.calrelio.fast.app.http.service;

import com.calrelio.fast.app.entity.BaseResponse;
import com.calrelio.fast.app.entity.DevListEntity;
import com.calrelio.fast.app.entity.HotAppBean;
import com.calrelio.fast.app.entity.MeEntity;
import com.calrelio.fast.app.entity.NodeEntity;
import com.calrelio.fast.app.mgr.NetMgr;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CommonApi {
    /**
     * 基本节点接口 / 公共API相关
     * 获取节点列表
     */
    @FormUrlEncoded
    @POST("servers")
    Observable<BaseResponse<NodeEntity>> getServers(@Field("server_type") String type);



    /**
     * 开始心跳
     */

    @FormUrlEncoded
    @POST("hb_start")
    Observable<BaseResponse<MeEntity>> startHeartbeat(@Field("server_ip") String type);

    /**
     * 结束心跳
     */
    @FormUrlEncoded
    @POST("hb_end")
    Observable<BaseResponse<Void>> endHeartbeat(@Field("id") String id, @Field("down") String down, @Field("upload") String upload);

    /**
     * 工具程序列表
     */
    @POST("tools")
    Observable<BaseResponse<List<HotAppBean>>> getTools();




    /**
     * Retrofit adds one images field per list element, so a list of three entries sends images
     * three times; a null argument is left out of the form.
     */
    @FormUrlEncoded
    @POST("feedback/submit")
    Observable<BaseResponse<List<String>>> submitFeedback(@Field("topic") String topic,
                                                          @Field("desc") String desc,
                                                          @Field("images") List<String> images,
                                                          @Field("contact") String contact);

    /**
     * 基本节点接口 / 公共API相关
     * 获取反馈主题
     */
    @POST("feedback/topics")
    Observable<BaseResponse<List<String>>> getFeedbackTopics();

    /**
     * 基本节点接口 / 公共API相关
     * 获取设备列表
     */
    @POST("devices")
    Observable<BaseResponse<List<DevListEntity>>> getDevices();


    class Build {
        public static CommonApi create() {

            return NetMgr.getInstance().createService(CommonApi.class, "api/cms/");
        }
    }

}
