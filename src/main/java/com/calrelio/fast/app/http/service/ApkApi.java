/*
 * Declares the app-version lookup as a Retrofit form POST built through NetMgr with the
 * "api/index/" path string, sending plat as its one form field.
 */
package com.calrelio.fast.app.http.service;

import com.calrelio.fast.app.entity.BaseResponse;
import com.calrelio.fast.app.mgr.NetMgr;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApkApi {


    /**
     * 获取版本最新信息
     */
    @FormUrlEncoded
    @POST("appVersion")
    Observable<BaseResponse<Object>> getAppVersion(@Field("plat") String plat);


    class Build {
        public static ApkApi create() {
            return NetMgr.getInstance().createService(ApkApi.class, "api/index/");
        }
    }

}
