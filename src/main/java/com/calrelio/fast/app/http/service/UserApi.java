/*
 * Declares user-side calls as Retrofit POSTs built by NetMgr with the "v1/" path string, unlike
 * the "api/..." strings the other services pass: H5 payment, app settings, device removal,
 * banners, invite codes and the point reward calls. getRewardPackages sends no fields, while
 * openBox posts an expense_point count and answers a list of OpenBoxModel.
 */
package com.calrelio.fast.app.http.service;

import com.calrelio.fast.app.entity.BannerEntity;
import com.calrelio.fast.app.entity.BaseResponse;
import com.calrelio.fast.app.entity.BoxHistoryModel;
import com.calrelio.fast.app.entity.OrderBean;
import com.calrelio.fast.app.entity.OpenBoxModel;
import com.calrelio.fast.app.entity.RewardLatestModel;
import com.calrelio.fast.app.entity.RewardPackageModel;
import com.calrelio.fast.app.entity.SettingsModel;
import com.calrelio.fast.app.mgr.NetMgr;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserApi {
    /**
     * 创建H5支付
     */
    @FormUrlEncoded
    @POST("h5pay")
    Observable<BaseResponse<OrderBean>> createH5Pay(@Field("pak_id") int packId,
                                                    @Field("wechat_type") String wechatType,
                                                    @Field("pay_type") String payType);


    /**
     * setting_type is a primitive int, so it is always present in the form, even as 0.
     */
    @POST("app_setting")
    @FormUrlEncoded
    Observable<BaseResponse<SettingsModel>> getAppSetting(@Field("setting_type") int settingType);

    /**
     * Answers BaseResponse<Void>, so callers can read only the envelope and no payload;
     * useInviteCode does the same.
     */
    @FormUrlEncoded
    @POST("del_device")
    Observable<BaseResponse<Void>> deleteDevice(@Field("uuid") String uuid);

    /**
     * 获取积分套餐列表
     */
    @POST("reward/point/packages")
    Observable<BaseResponse<RewardPackageModel>> getRewardPackages();

    /**
     * 获取横幅图片
     */
    @POST("box_banner")
    @FormUrlEncoded
    Observable<BaseResponse<List<BannerEntity>>> getBanners(@Field("oem") String oem);

    @FormUrlEncoded
    @POST("invite_code")
    Observable<BaseResponse<Void>> useInviteCode(@Field("code") String code);

    /**
     * 获取积分变动历史
     */
    @POST("user/reward/list")
    @FormUrlEncoded
    Observable<BaseResponse<BoxHistoryModel>> getRewardHistory(@Field("server_type") int serverType,
                                                               @Field("server_oem") int serverOem);

    /**
     * Posts the same two int fields, server_type and server_oem, as getRewardHistory but answers a
     * RewardLatestModel instead of a BoxHistoryModel.
     */
    @POST("reward/latest")
    @FormUrlEncoded
    Observable<BaseResponse<RewardLatestModel>> getRewardLatest(@Field("server_type") int serverType,
                                                                @Field("server_oem") int serverOem);

    /**
     * 开盲盒: spends a point package's expense_point and answers the prizes drawn.
     */
    @POST("reward/open")
    @FormUrlEncoded
    Observable<BaseResponse<List<OpenBoxModel>>> openBox(@Field("expense_point") int expensePoint);


    class Build {
        public static UserApi create() {
            return NetMgr.getInstance().createService(UserApi.class, "v1/");
        }
    }
}
