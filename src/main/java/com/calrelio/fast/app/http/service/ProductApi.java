/*
 * Declares the product-list lookup as a form POST built by NetMgr under "api/product/", sending
 * platform and isSandbox.
 */
package com.calrelio.fast.app.http.service;

import com.calrelio.fast.app.entity.BaseResponse;
import com.calrelio.fast.app.entity.PayEntity;
import com.calrelio.fast.app.mgr.NetMgr;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 获取商品列表
 */

public interface ProductApi {


    /**
     * 获取商品列表
     */

    @POST("list")
    @FormUrlEncoded
    Observable<BaseResponse<List<PayEntity>>> getProducts(@Field("platform") String platform,
                                                          @Field("isSandbox") boolean isSandbox);

    class Build {
        public static ProductApi create() {
            // isSandbox is a primitive boolean, so the form always carries it as true or false.
            return NetMgr.getInstance().createService(ProductApi.class, "api/product/");
        }
    }

}
