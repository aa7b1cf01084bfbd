/*
 * Declares one Retrofit POST with no form fields that returns the notice list wrapped in
 * BaseResponse, with the service built by NetMgr under the "api/cms/" path string.
 */
package com.calrelio.fast.app.http.service;

import com.calrelio.fast.app.entity.BaseResponse;
import com.calrelio.fast.app.entity.NoticeEntity;
import com.calrelio.fast.app.mgr.NetMgr;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

/**
 * 公告相关
 */

public interface CmsApi {

    /**
     * 获取资讯信息列表
     */
    @POST("cms/notice")
    Observable<BaseResponse<List<NoticeEntity>>> getNotices();


    class Build {
        public static CmsApi create() {
            return NetMgr.getInstance().createService(
                    CmsApi.class,
                    "api/cms/"
            );
        }
    }
}
