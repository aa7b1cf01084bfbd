/*
 * Declares the account endpoints as Retrofit POSTs created through NetMgr with the "api/user/"
 * path string. login and loginWithCode both post to the same login path, the first with account
 * and password, the second with account, code_uuid, verify_code and country_code; both also send
 * device_uuid and os, as do register and guestLogin. register, resetPasswordByCode, loginWithCode,
 * bindEmail and bindMobile each carry a code_uuid and verify_code pair, while sendCode posts
 * account, action and country_code and answers a SendCodeEntity. logout and getProfile send no
 * form fields.
 */
package com.calrelio.fast.app.http.service;

import com.calrelio.fast.app.entity.BaseResponse;
import com.calrelio.fast.app.entity.LoginEntity;
import com.calrelio.fast.app.entity.SendCodeEntity;
import com.calrelio.fast.app.entity.UserEntity;
import com.calrelio.fast.app.mgr.NetMgr;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 *  项目登录/注册
 */
public interface LoginApi {

    /**
     * 登录
     *
     */

    @FormUrlEncoded
    @POST("login")
    Observable<BaseResponse<UserEntity>> login(@Field("account") String account,
                                               @Field("password") String password,
                                               @Field("device_uuid") String deviceUuid,
                                               @Field("os") String os
    );


    /**
     * 游客登录
     *
     */

    @FormUrlEncoded
    @POST("guest/login")
    Observable<BaseResponse<UserEntity>> guestLogin(@Field("os") String os,
                                                    @Field("device_uuid") String device_uuid
    );


    /**
     * 注册接口
     *
     * @return 注册数据对象响应模型
     */
    @FormUrlEncoded
    @POST("register")
    Observable<BaseResponse<LoginEntity>> register(@Field("account") String account,
                                                   @Field("password") String password,
                                                   @Field("device_uuid") String deviceUuid,
                                                   @Field("os") String os,
                                                   @Field("code_uuid") String codeUuid,
                                                   @Field("verify_code") String verifyCode);



    /**
     * 通过邮箱或手机号重置密码
     */
    @POST("reset/password")
    @FormUrlEncoded
    Observable<BaseResponse<Boolean>> resetPasswordByCode(@Field("account") String account,
                                                          @Field("country_code") String countryCode,
                                                          @Field("password") String password,
                                                          @Field("code_uuid") String codeUuid,
                                                          @Field("verify_code") String code);


    /**
     * 修改密码
     */
    @POST("reset/pass")
    @FormUrlEncoded
    Observable<BaseResponse<Boolean>> changePassword(@Field("password") String password,
                                                     @Field("new_password") String newPassword);


    /**
     * 退出登录
     */
    @POST("login/logout")
    Observable<BaseResponse<List>> logout();



    /**
     * 发送验证码
     *
     */
@FormUrlEncoded
    @POST("code")
    Observable<BaseResponse<SendCodeEntity>> sendCode(@Field("account") String mPhone,
                                                      @Field("action") String mAction,
                                                      @Field("country_code") String mCountryCode
    );



    /**
     *  手机号 / 邮箱验证码登录
     *
     */
    @FormUrlEncoded
    @POST("login")
    Observable<BaseResponse<UserEntity>> loginWithCode(@Field("account") String mPhone,
                                                       @Field("code_uuid") String code_uuid,
                                                       @Field("verify_code") String verify_code,
                                                       @Field("country_code") String countryCode,
                                                       @Field("device_uuid") String deviceUuid,
                                                       @Field("os") String os
    );




    /**
     * 用户信息
     */

    @POST("profile/query")
    Observable<BaseResponse<UserEntity>> getProfile();


    /**
     * 绑定邮箱
     */
    @POST("profile/bind_email")
    @FormUrlEncoded
    Observable<BaseResponse<Boolean>> bindEmail(@Field("email") String email,
                                                @Field("code_uuid") String codeUuid,
                                                @Field("verify_code") String verifyCode);

    /**
     * 绑定手机号
     */
    @POST("profile/bind_mobile")
    @FormUrlEncoded
    Observable<BaseResponse<Boolean>> bindMobile(@Field("mobile") String mobile,
                                                 @Field("code_uuid") String codeUuid,
                                                 @Field("verify_code") String verifyCode,
                                                 @Field("country_code") String countryCode);


    /**
     * Keeps the factory beside the interface so callers write LoginApi.Build.create().
     */
    class Build {
        /**
         * Build holds no state; each call goes back to NetMgr.getInstance().createService for
         * LoginApi. Changing a password with the old one posts to reset/pass, while resetting it
         * by code posts to reset/password.
         */
        public static LoginApi create() {
            // Four methods answer BaseResponse<UserEntity> (login, guestLogin, loginWithCode,
            // getProfile) while register answers LoginEntity, so callers of register read a
            // different entity than the other sign-in paths; four more (the two password calls and
            // the two bindings) answer BaseResponse<Boolean>.
            return NetMgr.getInstance().createService(LoginApi.class,
                    "api/user/");
        }
    }


}
