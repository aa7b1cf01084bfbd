/*
 * Gives the app one shared object for every backend call: account and login, app version,
 * feedback, verification codes, orders and payment, nodes and VPN configuration, notices, storage
 * settings, products, project configuration and profile. Each method forwards its arguments to the
 * service returned by the matching Build.create(), adds scheduling and passes the reply through
 * ResponseTransformer.handleResult. Callers therefore receive an Observable of the unwrapped data
 * and handle failures in onError. The repository holds no state besides its own instance, so its
 * methods may be called in any order. login and loginWithCode are the only methods that read from
 * StorageMgr.
 */
package com.calrelio.fast.app.http;

import com.calrelio.fast.app.entity.ConfigEntity;
import com.calrelio.fast.app.entity.LoginEntity;
import com.calrelio.fast.app.entity.MyOrderEntity;
import com.calrelio.fast.app.entity.NodeDefaultEntity;
import com.calrelio.fast.app.entity.NodeResponse;
import com.calrelio.fast.app.entity.NoticeEntity;
import com.calrelio.fast.app.entity.OrderDetailEntity;
import com.calrelio.fast.app.entity.OssEntity;
import com.calrelio.fast.app.entity.PayEntity;
import com.calrelio.fast.app.entity.PayOderEntity;
import com.calrelio.fast.app.entity.PaymentStatusResponse;
import com.calrelio.fast.app.entity.SendCodeEntity;
import com.calrelio.fast.app.entity.UserEntity;
import com.calrelio.fast.app.entity.node.VpnConfigResponse;
import com.calrelio.fast.app.http.service.ApkApi;
import com.calrelio.fast.app.http.service.CmsApi;
import com.calrelio.fast.app.http.service.CommonApi;
import com.calrelio.fast.app.http.service.LoginApi;
import com.calrelio.fast.app.http.service.NodeApi;
import com.calrelio.fast.app.http.service.PayApi;
import com.calrelio.fast.app.http.service.ProductApi;
import com.calrelio.fast.app.http.service.ProjectApi;
import com.calrelio.fast.app.mgr.StorageMgr;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 网络请求仓库类，负责所有API请求的统一管理和数据获取
 */
public class HttpRepository {

    /**
     * Lazily created shared instance. It is volatile so that a thread seeing a non-null reference
     * in the unlocked check also sees a fully constructed object.
     */
    private static volatile HttpRepository instance;

    /**
     * Double-checked locking: the first null test skips the lock once the instance exists. The
     * second test, inside the lock, stops two threads that both saw null from each building one,
     * so every call returns the same object.
     */
    public static HttpRepository getInstance() {
        if (instance == null) {
            synchronized (HttpRepository.class) {
                if (instance == null) {
                    instance = new HttpRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain a repository. There are no fields to set
     * up, because each method gets its service from Build.create() when it is called.
     */
    private HttpRepository() {
    }

    // ===== 登录模块 =====
    public Observable<Boolean> changePassword(String password, String newPassword) {
        // Every request below uses the same pipeline. The service call is scheduled with
        // Schedulers.io() and observed with AndroidSchedulers.mainThread(), then unwrapped by
        // ResponseTransformer.handleResult. Subscribers get the data field of a code-200
        // BaseResponse, or an ApiException for any other code. Code 100 also logs the user out
        // before the error arrives.
        return LoginApi.Build.create().changePassword(password, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    /**
     * As with the other Boolean methods here, a code-200 reply with null data reaches the
     * subscriber as true, because ResponseFunction substitutes Boolean.TRUE. false only arrives
     * when the server sends it.
     */
    public Observable<Boolean> bindEmail(String email, String codeUuid, String verifyCode) {
        return LoginApi.Build.create().bindEmail(email, codeUuid, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    /**
     * Same as bindEmail but also forwards countryCode. None of the four strings is checked here,
     * so empty values go to the server as given.
     */
    public Observable<Boolean> bindMobile(String mobile, String codeUuid, String verifyCode, String countryCode) {
        return LoginApi.Build.create().bindMobile(mobile, codeUuid, verifyCode, countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    public Observable<UserEntity> login(String username, String password, String os) {
        // The device UUID is read from StorageMgr at call time rather than taken as a parameter.
        // login therefore always sends the stored value, while register and guestLogin send
        // whatever the caller passes.
        return LoginApi.Build.create().login(username, password, StorageMgr.getInstance().getDeviceUuid(), os)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    /**
     * Only tells the server. Clearing the local login flag, token and user info is not done here,
     * unlike handleLogout in ResponseTransformer.
     */
    public Observable<List> logout() {
        return LoginApi.Build.create().logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    public Observable<UserEntity> loginWithCode(String account, String codeUuid, String verifyCode, String countryCode, String os) {
        // Code-based login; like login, it reads the device UUID from StorageMgr instead of taking
        // it from the caller.
        return LoginApi.Build.create().loginWithCode(account, codeUuid, verifyCode, countryCode, StorageMgr.getInstance().getDeviceUuid(), os)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    public Observable<LoginEntity> register(String account, String password, String deviceUuid, String os) {
        // Registration without the SMS code; Retrofit leaves the null code fields out of the form.
        return register(account, password, deviceUuid, os, null, null);
    }

    /**
     * The caller supplies the device UUID here. codeUuid and verifyCode are forwarded to the
     * service unchanged.
     */
    public Observable<LoginEntity> register(String account, String password, String deviceUuid, String os, String codeUuid, String verifyCode) {
        return LoginApi.Build.create().register(account, password, deviceUuid, os, codeUuid, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    /**
     * Both the platform string and the device UUID come from the caller, with os first, in the
     * same order the service call takes them.
     */
    public Observable<UserEntity> guestLogin(String os, String deviceUuid) {
        return LoginApi.Build.create().guestLogin(os, deviceUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    // ===== APK 模块 =====
    public Observable<Object> getApkInfo() {
        // The platform argument is fixed to "android", so this method can only ask for that
        // platform's version information.
        return ApkApi.Build.create().getAppVersion("android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    // ===== 通用服务 =====
    public Observable<List<String>> getFeedbackTopics() {
        // Topics arrive as a list of plain strings, unwrapped from the envelope like every other
        // reply.
        return CommonApi.Build.create().getFeedbackTopics()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    // No FAQ endpoint exists; ProblemActivity only checks this list for emptiness, so it reads the
    // feedback topics, the one List<String> endpoint the backend offers.
    public Observable<List<String>> getServerList() {
        return CommonApi.Build.create().getFeedbackTopics()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    // ===== 验证码 =====
    public Observable<SendCodeEntity> sendCode(String phone, String type, String countryCode) {
        // type and countryCode are passed through unchanged; the values they accept are decided by
        // the server.
        return LoginApi.Build.create().sendCode(phone, type, countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    // ===== 反馈 =====
    public Observable<List<String>> submitFeedback(String type, String content, List<String> picUrls, String contact) {
        // picUrls is forwarded as one list argument. An empty list is passed through rather than
        // dropped here.
        return CommonApi.Build.create().submitFeedback(type, content, picUrls, contact)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    // ===== 订单 =====
    public Observable<List<MyOrderEntity>> getMyOrders() {
        // No paging argument is sent, so the list in one reply is all this method returns.
        return PayApi.Build.create().getOrderHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    // ===== 节点 =====
    public Observable<NodeResponse> getNodes() {
        // Node levels arrive wrapped in one NodeResponse object, not as a bare list.
        return NodeApi.Build.create().getNodeLevel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    public Observable<VpnConfigResponse> getVpnConfig(String regionCode) {
        // regionCode is forwarded without checks and selects which configuration the server
        // returns.
        return NodeApi.Build.create().getNodeConfig(regionCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    /**
     * The node id is boxed, so it may be null; Retrofit then leaves node_id out of the form.
     */
    public Observable<Object> reportConnection(String plat, String action, Integer nodeId) {
        // plat and action are free strings. No set of allowed values is enforced before the call.
        return NodeApi.Build.create().interactNode(plat, action, nodeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    // ===== 默认配置 =====
    public Observable<NodeDefaultEntity> getNodeDefault() {
        // Takes no arguments, so which node is the default is decided entirely by the server
        // reply.
        return NodeApi.Build.create().getDefaultNode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    // ===== 公告 =====
    public Observable<List<NoticeEntity>> getNotices() {
        return CmsApi.Build.create().getNotices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    // ===== 订单详情 =====
    public Observable<OrderDetailEntity> getOrderDetail(String tradeNo) {
        // tradeNo is the same key that getPaymentStatus takes for the order.
        return PayApi.Build.create().getOrderDetail(tradeNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    // ===== 创建订单 =====
    public Observable<PayOderEntity> createOrder(String payType, int productId, String plat) {
        // productId is forwarded as given; no range check is done here.
        return PayApi.Build.create().createPayment(payType, productId, plat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    // ===== 存储桶 =====
    public Observable<OssEntity> getOssConfig() {
        // Storage settings come from the project service, not the common one.
        return ProjectApi.Build.create().getOssToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    // ===== 订单支付状态 =====
    public Observable<PaymentStatusResponse> getPaymentStatus(String tradeNo) {
        // Each call is a separate status query; no polling or repetition happens in this method.
        return PayApi.Build.create().queryPaymentStatus(tradeNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    // ===== 产品套餐 =====
    public Observable<List<PayEntity>> getProducts() {
        // Both arguments are fixed, the string "android" and the literal false, so callers cannot
        // request any other product listing through this method.
        return ProductApi.Build.create().getProducts("android", false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    // ===== 项目配置 =====
    public Observable<List<ConfigEntity>> getConfigs() {
        // No key or filter is sent; the whole configuration list comes back.
        return ProjectApi.Build.create().getProjectConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    // ===== 用户信息 =====
    public Observable<UserEntity> getUserInfo() {
        // No user id is passed, so which profile is returned is decided outside these arguments.
        return LoginApi.Build.create().getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }

    // ===== 修改密码 =====
    public Observable<Boolean> resetPasswordByCode(String account, String countryCode, String verifyCode, String codeUuid, String newPassword) {
        // All five values are forwarded, reordered to the endpoint's fields; none is validated here.
        return LoginApi.Build.create().resetPasswordByCode(account, countryCode, newPassword, codeUuid, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult());
    }
}
