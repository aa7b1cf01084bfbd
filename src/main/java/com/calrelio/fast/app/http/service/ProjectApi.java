/*
 * Declares two Retrofit POSTs with no form fields under "api/tool/", one returning the project
 * configuration as a list of ConfigEntity and one returning an OssEntity from upload/getOssSts,
 * both created through NetMgr.
 */
package com.calrelio.fast.app.http.service;

import com.calrelio.fast.app.entity.BaseResponse;
import com.calrelio.fast.app.entity.ConfigEntity;
import com.calrelio.fast.app.entity.OssEntity;
import com.calrelio.fast.app.mgr.NetMgr;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

public interface ProjectApi {

    @POST("project/config")
    Observable<BaseResponse<List<ConfigEntity>>> getProjectConfig();

    @POST("upload/getOssSts")
    Observable<BaseResponse<OssEntity>> getOssToken();

    class Build {
        public static ProjectApi create() {
            return NetMgr.getInstance().createService(ProjectApi.class, "api/tool/");
        }
    }
}
