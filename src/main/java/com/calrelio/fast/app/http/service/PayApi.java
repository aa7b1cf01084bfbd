/*
 * Declares the order and payment calls as Retrofit POSTs built by NetMgr under "api/order/".
 * createPayment posts pay_type, plat and product_id and answers a PayOderEntity; since product_id
 * is a primitive int it is always sent, while null String fields are dropped. queryPaymentStatus
 * and getOrderDetail each post an order_id, and getOrderHistory sends no fields and returns a list
 * of MyOrderEntity.
 */
package com.calrelio.fast.app.http.service;

import com.calrelio.fast.app.entity.BaseResponse;
import com.calrelio.fast.app.entity.MyOrderEntity;
import com.calrelio.fast.app.entity.OrderDetailEntity;
import com.calrelio.fast.app.entity.PayOderEntity;
import com.calrelio.fast.app.entity.PaymentStatusResponse;
import com.calrelio.fast.app.mgr.NetMgr;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 支付相关接口
 */
public interface PayApi {

    /**
     * 获取创建支付连接
     */
    @POST("android/pay")
    @FormUrlEncoded
    Observable<BaseResponse<PayOderEntity>> createPayment(@Field("pay_type") String payType,
                                                          @Field("product_id") int product_id,
                                                          @Field("plat") String platform
    );

    /**
     * 支付成功后查询支付的状态
     */

    @POST("android/queryStatus")
    @FormUrlEncoded
    Observable<BaseResponse<PaymentStatusResponse>> queryPaymentStatus(@Field("order_id") String orderId);

    /**
     * 获取订单历史列表
     */
    @POST("my/history")
    Observable<BaseResponse<List<MyOrderEntity>>> getOrderHistory();

    /**
     * 获取订单详细信息
     */
    @FormUrlEncoded
    @POST("my/detail")
    Observable<BaseResponse<OrderDetailEntity>> getOrderDetail(@Field("order_id") String orderId);

    class Build {
        public static PayApi create() {
            // Each create() call asks NetMgr for the service again; Build keeps nothing between
            // calls.
            return NetMgr.getInstance().createService(PayApi.class, "api/order/");
        }
    }
}
