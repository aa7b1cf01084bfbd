/*
 * Runs the home screen of an OpenVPN client. A tap on the centre button goes through a
 * subscription check against fresh user info, then the system VPN-permission step, then
 * startVpnService. That method starts a 12 s timeout and a worker thread that parses the stored
 * config and launches the tunnel. Progress comes back on two paths that both write
 * StorageMgr.vpnState: OpenVPNThread status callbacks drive the button image, the monitor service
 * and the connect report, while local state broadcasts drive the heartbeat, the timeout cancel and
 * the traffic totals. A connectivity receiver loads config, default node, notices and update info
 * until a home-data load finishes.
 */
package com.calrelio.fast.app.pages.main.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.common.AppConfig;
import com.calrelio.fast.app.databinding.ActivityMainBinding;
import com.calrelio.fast.app.entity.AppEntity;
import com.calrelio.fast.app.entity.LineInfoEntity;
import com.calrelio.fast.app.entity.MeEntity;
import com.calrelio.fast.app.entity.ConfigEntity;
import com.calrelio.fast.app.entity.NodeDefaultEntity;
import com.calrelio.fast.app.entity.NoticeEntity;
import com.calrelio.fast.app.entity.UserEntity;
import com.calrelio.fast.app.entity.node.NodeChild;
import com.calrelio.fast.app.entity.node.VpnConfigResponse;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.ResponseTransformer;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.http.callback.ObserverImpl;
import com.calrelio.fast.app.http.service.CommonApi;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.mode.activity.SpeedSchemaActivity;
import com.calrelio.fast.app.pages.node.activity.NodeCNActivity;
import com.calrelio.fast.app.routes.RouteUtils;
import com.calrelio.fast.app.service.VipMonitorService;
import com.calrelio.fast.app.utils.AppUpdateUtil;
import com.calrelio.fast.app.utils.DataUitl;
import com.calrelio.fast.app.utils.ErrorHandler;
import com.calrelio.fast.app.utils.NetworkSpeed;
import com.calrelio.fast.app.utils.NetworkSpeedMonitor;
import com.calrelio.fast.app.utils.SpeedTimeUtils;
import com.calrelio.fast.app.utils.VipCheckUtils;
import com.calrelio.fast.app.view.ArcMenuView;
import com.calrelio.fast.app.view.CircularProgressView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.squareup.picasso.Picasso;

import de.blinkt.openvpn.ConnectionStatus;
import de.blinkt.openvpn.OpenVPNStatusListener;
import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.ConfigParser;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.OpenVPNThread;
import de.blinkt.openvpn.core.ProfileManager;
import de.blinkt.openvpn.core.VPNLaunchHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Home screen that starts and stops the VPN. StorageMgr.vpnState holds the shared state: in
 * this file 0 means idle, 1 connected, 2 waiting for the server and 3 authenticating.
 */
public class MainActivity extends BaseMvvmActivity<ActivityMainBinding> {
    private CircularProgressView progressView;
    /**
     * Built fresh by startProgressAnimation and cancelled by hideProgressAnimation and onDestroy.
     * Keeping the reference lets a second start cancel the first, so only one animator ever drives
     * the ring.
     */
    private ValueAnimator progressAnimator;
    /**
     * Indexed by connection phase. Index 0 is the idle image (stop, error, disconnect, timeout),
     * index 1 is the connecting image (startVpnService and every status change), and index 2 is
     * the connected image (showConnected).
     */
    private final int[] statusImages = new int[]{R.drawable.home_btn_off, R.drawable.home_btn_ready, R.drawable.home_btn_enable, R.drawable.home_btn_off};
    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList();
    private final ArrayList<Fragment> fragments = new ArrayList();
    ArrayList<CustomTabEntity> tabList = new ArrayList<>();
    /**
     * Set by registerNetworkReceiver and cleared by unregisterNetworkReceiver. Null means no
     * receiver is registered, which turns unregister into a no-op.
     */
    private NetworkChangeReceiver networkReceiver;
    /**
     * Keeps OpenVPNThread from getting statusListener more than once when the user connects
     * repeatedly. It is not cleared when onDestroy removes the listener.
     */
    private boolean statusListenerAdded = false;
    /**
     * Set by the status listener's showConnected. stopVpn sends "disconnect" only while it is true
     * and then clears it, so one connection yields at most one disconnect report.
     */
    private boolean vpnConnected = false;
    private SpeedTimeUtils speedTimer;
    private NetworkSpeedMonitor speedMonitor;
    /**
     * Node id sent with connect and disconnect reports. It is filled from the server's default
     * node in loadDefaultNode and replaced when the user picks a node, so it stays null until one
     * of those runs.
     */
    private Integer selectedNodeId;
    /**
     * One observer instance is kept so that each onResume hands the same object to the bus rather
     * than a new lambda.
     */
    private final Observer<NodeChild> nodeSelectObserver = this::onNodeSelected;
    /**
     * Totals in kB, computed by updateTrafficUsage from the text fields below. A total keeps its
     * previous value when its unit string matches none of kB, MB or GB.
     */
    private double totalOut;
    private double totalIn;
    /**
     * Set only by stateReceiver from the byteOut and byteIn extras. updateTrafficUsage reads these
     * fields, so it relies on at least one traffic broadcast having arrived.
     */
    private String bytesOutText;
    private String bytesInText;
    private String bytesInUnit;
    private String bytesOutUnit;
    /**
     * Heartbeat interval subscription. startTrafficTimer replaces it, and disposeTrafficTimer ends
     * it on DISCONNECTED and in onDestroy.
     */
    private Disposable trafficDisposable;
    private Disposable delayDisposable;
    private String tag = "MainActivity";
    private NodeChild selectedNode;
    private LineInfoEntity lineInfo;
    /**
     * Id returned by the startHeartbeat call in fetchUserId; every traffic report carries it.
     */
    private String userId;
    private UserEntity user;
    private boolean pendingReconnect; // true 表示需要重连，false 表示正常
    /**
     * Guards loadHomeData against overlapping loads. It is set before the requests start and
     * cleared only by the failure paths.
     */
    private boolean requesting;
    /**
     * Follows the broadcast states in onVpnStateChanged: true from the first CONNECTED until
     * DISCONNECTED or the connect timeout. It is separate from vpnConnected, which follows the
     * status listener.
     */
    private boolean connected;
    /**
     * Toggled by each finished flip animation and passed to the node list as its "mode" extra.
     */
    boolean customMode;

    /**
     * Fetches the app config list and the default node in parallel and zips them. Each branch
     * turns an error into an empty result through onErrorReturn, so the zip can still emit, and
     * the combiner just returns true. Both outcomes unregister the network receiver, so after a
     * load finishes, connectivity changes no longer reload home data, notices or update info.
     */
    private void loadHomeData() {
        if (requesting) return;
        requesting = true;

        // Each config list is stored as the project config before the zip sees it; the support
        // link in bindClickListeners reads it back.
        Observable<? extends List<?>> configObs = HttpRepository.getInstance()
                .getConfigs()
                .doOnNext(MainActivity::saveAppConfig)
                .onErrorReturn(this::fallbackConfigList)
                .doOnError(this::resetRequestFlag);

        // loadDefaultNode stores the default node and shows its name and logo. It may chain a VPN
        // config request whose text is saved for startVpnInBackground.
        Observable<VpnConfigResponse> vpnObs = HttpRepository.getInstance()
                .getNodeDefault()
                .flatMap(this::loadDefaultNode)
                .onErrorReturn(this::emptyVpnConfig)
                .doOnError(this::resetRequestFlagOnError);

        // zip waits for one item from each source. Both sources are subscribed on the io
        // scheduler, so the two requests run at the same time, and the result is observed on the
        // main thread.
        Observable.zip(configObs
                                .subscribeOn(Schedulers.io()),
                        vpnObs.subscribeOn(Schedulers.io()),
                        this::combineResults
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxJavaHelper.SimpleObserver<Boolean>(this, false) {
                    @Override
                    public void onFailure(ApiException e) {
                        requesting = false;
                        unregisterNetworkReceiver();
                        ErrorHandler.handle(e);
                    }

                    @Override
                    public void onData(Boolean ok) {
                        unregisterNetworkReceiver();
                    }
                });
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires. Its result goes to onVpnPermissionResult.
     */
    ActivityResultLauncher<Intent> vpnPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onVpnPermissionResult);

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Listens on the local broadcast manager for OpenVPNService's connection-state action;
        // onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(stateReceiver, new IntentFilter(OpenVPNService.ACTION_CONNECTION_STATE));
        // On Android O and later, a logged-in user whose stored state is connected and who has a
        // saved node config gets OpenVPNService started again as a foreground service.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (StorageMgr.getInstance().isLogin()) {
                if (StorageMgr.vpnState == 1 && StorageMgr.getInstance().getNodeConfig() != null) {
                    Intent intentService = new Intent(this, OpenVPNService.class);
                    startForegroundService(intentService);
                }
            }
        }

        ArcMenuView arcMenu = binding.arcMenuView;
        speedTimer = new SpeedTimeUtils();
        speedMonitor = new NetworkSpeedMonitor();

        // 初始化进度条
        progressView = binding.circularProgressView;
        // Stays hidden until startVpnService shows it.
        progressView.setVisibility(View.GONE);

        // 确保不会裁剪绘制内容
        arcMenu.setClipChildren(false);
        arcMenu.setClipToPadding(false);

        // The network receiver registered here is the only shown trigger for loadHomeData,
        // loadNotices and checkAppUpdate.
        bindClickListeners();
        registerNetworkReceiver();
        // Button alpha mirrors the stored state: full when connected, 0.6 otherwise, the same
        // values that showConnected and showDisconnected use.
        if (StorageMgr.vpnState == 1) {
            binding.rlSpeed.setAlpha(1f);
        } else {
            binding.rlSpeed.setAlpha(0.6f);
        }
        // A true value stops the VPN through onVipExpired; false is ignored.
        LiveEventBus.get("vip_expired", Boolean.class).observe(this, this::onVipExpired);
        // "to_buy" (VIP checks here, MineActivity, RouteUtils.openBanner) opens the plan page; the
        // bus keeps this observer active while Home sits below the screen that posts it.
        LiveEventBus.get("to_buy").observe(this, tab -> ActivityUtils.startActivity(BuyActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request code 1001 posts to "to_buy", and the observer set in
        // initView then opens BuyActivity.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                LiveEventBus.get("to_buy").post(2);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Closing this screen tears the tunnel down with OpenVPNThread.stop. It also ends the
        // speed monitor and heartbeat timer and removes the status listener and both receivers.
        super.onDestroy();
        if (speedMonitor != null) speedMonitor.stop();
        disposeTrafficTimer();
        OpenVPNThread.stop();
        OpenVPNThread.removeStatusListener(statusListener);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stateReceiver);
        unregisterNetworkReceiver();
        if (progressAnimator != null) progressAnimator.cancel();
    }

    /**
     * Time of the last back press that showed the exit hint. Because it starts at 0, the first
     * press always shows the hint.
     */
    private long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While connected, Back sends the user to the launcher and returns true, so the activity
        // is not finished and the tunnel keeps running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (StorageMgr.vpnState == 1) {// 已连接时回到桌面
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
                return true;
            }
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Double press to exit. A press more than 2000 ms after the recorded one shows the
            // hint and records the time; a press within 2000 ms exits. Example: presses at 0 ms
            // and 1500 ms exit, while presses at 0 ms and 2500 ms show the hint twice.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) { // 2秒内未连续按
                ToastUtils.showShort(R.string.back_exit_hint);
                lastBackPressTime = System.currentTimeMillis();
            } else {
                AppUtils.exitApp();
            }
            return true; // 消费事件，避免默认行为
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Observing with this activity as owner ties delivery to its lifecycle; the same observer
        // object is passed on every resume.
        LiveEventBus.get("select_node_city", NodeChild.class).observe(this, nodeSelectObserver);
    }

    @Override
    public void onWindowFocusChanged(boolean focus) {
        super.onWindowFocusChanged(focus);
        // Runs on focus gain, when the icon and its parent have been laid out.
        if (focus) {
            expandTouchArea(binding.icon, 15);
        }
    }

    private void expandTouchArea(View view, int dp) {
        // dp is scaled by screen density, e.g. 15 dp at density 2.0 gives 30 px. The rect then
        // runs from -pixel to pixel on both axes.
        int pixel = (int) (dp * getResources().getDisplayMetrics().density);
        Rect bounds = new Rect(
                -pixel,  // left 扩展
                -pixel,  // top 扩展
                pixel,   // right 扩展
                pixel    // bottom 扩展
        );
        // A parent holds a single TouchDelegate, so this replaces any delegate already set on the
        // icon's parent. Nothing is set when the parent is not a View.
        TouchDelegate touchDelegate = new TouchDelegate(bounds, view);
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            ((View) parent).setTouchDelegate(touchDelegate);
        }
    }

    /**
     * 2 × 60 × 1000 = 120000 ms between traffic reports.
     */
    private static final long HEARTBEAT_INTERVAL = 1000 * 60 * 2; // 2 минуты

    /**
     * Sends the server host of the started profile to the heartbeat start endpoint. Its answer
     * supplies the user id that later traffic reports carry, and only then does the periodic
     * report timer start. API errors are dropped, so if this call fails no timer runs.
     */
    private void fetchUserId(String ip) {
        CommonApi.Build.create()
                .startHeartbeat(ip)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult())
                .subscribe(new ObserverImpl<MeEntity>() {
                    @Override
                    public void onApiError(ApiException e) {

                    }

                    @Override
                    public void handleDisposable(Disposable disposable) {

                    }

                    @Override
                    public void handleData(MeEntity data) {
                        userId = data.getId();
                        startTrafficTimer();
                    }
                });
    }

    /**
     * Disposes the subscription and clears the field, so a second call does nothing.
     */
    protected void disposeTrafficTimer() {
        if (trafficDisposable != null) {
            trafficDisposable.dispose();
            trafficDisposable = null;
        }
    }

    protected void disposeDelayDisposable() {
        if (delayDisposable != null) {
            delayDisposable.dispose();
            delayDisposable = null;
        }
    }

    /**
     * Replaces any earlier timer so only one runs. interval waits a full period before its first
     * tick, so the first report goes out 120 s after the user id arrives and then every 120 s,
     * delivered on the main thread.
     */
    private void startTrafficTimer() {
        disposeTrafficTimer();
        trafficDisposable = Observable.interval(HEARTBEAT_INTERVAL, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::refreshTraffic, Throwable::printStackTrace);
    }

    /**
     * Sends usage totals with the id from fetchUserId. Every outcome is ignored, so a failed
     * report is not retried.
     */
    private void reportTraffic(String userId, String upload, String download) {
        // endHeartbeat takes download before upload, while this method takes upload first; keep
        // the order when changing either side.
        // Its empty answer arrives as Boolean.TRUE (ResponseTransformer): taken as Object, not Void.
        CommonApi.Build.create().endHeartbeat(userId, download, upload).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(ResponseTransformer.handleResult()).subscribe(new ObserverImpl<Object>() {
            @Override
            public void onApiError(ApiException e) {
            }

            @Override
            public void handleDisposable(Disposable disposable) {

            }

            @Override
            public void handleData(Object data) {

            }
        });
    }

    /**
     * Works as a toggle. When connected, it stops the VPN and shows a success toast if stopVpn
     * returned true. Otherwise it needs a network. VpnService.prepare returns an intent only while
     * VPN permission is not yet granted; in that case the system dialog comes first and launchVpn
     * runs from its result, else launchVpn runs at once.
     */
    private void startVpn() {
        if (StorageMgr.vpnState == 1) {
            if (stopVpn()) {
                ToastUtils.showShort(R.string.disconnect_success);
            }
        } else {
            if (NetworkUtils.isConnected()) {
                Intent intent = VpnService.prepare(this);
                if (intent != null) {
                    vpnPermissionLauncher.launch(intent);
                } else {
                    launchVpn();
                }
            } else {
                ToastUtils.showShort(R.string.no_available_network);
            }
        }
    }

    /**
     * Stops the OpenVPN thread and the monitor service and resets the UI on the main thread. It
     * sends one "disconnect" report if the status listener had marked the tunnel connected.
     * Returns false only when one of these steps throws.
     */
    public boolean stopVpn() {
        try {
            OpenVPNThread.stop();
            stopVpnMonitorService();
            runOnUiThread(this::onVpnStopped);
            if (vpnConnected) {
                commitConnectState("disconnect");
                vpnConnected = false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Fetches fresh user info, stores it and decides by user type. Type 2 uses the basic and high
     * VIP expiry times: both empty sends the user to buy, either one in the future starts the VPN,
     * and both past stops it. Type 1 uses the free-trial expiry: empty only shows the hint, future
     * starts, and past sends the user to buy. Any other type does nothing.
     */
    private void checkVipStatus() {
        HttpRepository.getInstance().getUserInfo()
                .subscribe(new RxJavaHelper.SimpleObserver<UserEntity>(this, false) {
                    @Override
                    public void onFailure(ApiException e) {
                        hideDialog();
                        ErrorHandler.handle(e);
                        super.onFailure(e);
                    }

                    @Override
                    public void onData(UserEntity data) {
                        user = data;
                        StorageMgr.getInstance().setUserInfo(data);
                        if (user.getUserType() == 2) {
                            String vipBasicExpired = data.getVip_basic_expired();
                            String vipHighExpired = data.getVip_high_expired();
                            // 判断是否有VIP权限（基础版或高级版）
                            if (TextUtils.isEmpty(vipBasicExpired) && TextUtils.isEmpty(vipHighExpired)) {
                                ToastUtils.showShort(R.string.vip_expired_hint);
                                LiveEventBus.get("to_buy").post(2);
                                return;
                            }
                            // isNotExpired treats empty or unparseable text as expired, so one
                            // valid future time is enough here.
                            if (isNotExpired(vipBasicExpired) || isNotExpired(vipHighExpired)) {
                                startVpn();
                            } else {
                                stopVpn();
                                ToastUtils.showShort(R.string.vip_expired_hint);
                            }
                        } else if (user.getUserType() == 1) {
                            String microExpired = data.getFree_trial_expired();
                            if (TextUtils.isEmpty(microExpired)) {
                                ToastUtils.showShort(R.string.vip_expired_hint);
                                return;
                            }
                            if (isNotExpired(microExpired)) {
                                startVpn();
                            } else {
                                ToastUtils.showShort(R.string.vip_expired_hint);
                                LiveEventBus.get("to_buy").post(2);
                            }
                        }
                    }
                });
    }

    /**
     * Takes a snapshot of the view through its drawing cache for the flip overlay; the cache is
     * turned off again once the bitmap has been created.
     */
    private Bitmap captureView(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Cancels the animator only if it is running, then hides the ring either way.
     */
    private void hideProgressAnimation() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressView.setVisibility(View.GONE);
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone and returns true only for a moment
     * strictly after now. Empty text, a parse failure or a null date all return false. Example: a
     * time one minute ahead gives true; the current second or earlier gives false.
     */
    private boolean isNotExpired(String expireTimeStr) {
        if (TextUtils.isEmpty(expireTimeStr)) {
            return false;
        }
        try {
            // 解析过期时间
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date expireDate = sdf.parse(expireTimeStr);
            Date currentDate = new Date();
            // 检查是否在未来（未过期）
            return expireDate != null && expireDate.after(currentDate);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Wraps the raw config list in an AppConfig and stores it as the project config.
     */
    private static void saveAppConfig(List list) throws Exception {
        StorageMgr.getInstance().setProjectConfig(new AppConfig(list));
    }

    /**
     * Replaces a failed config request with an empty list, so the zip in loadHomeData still gets
     * an item.
     */
    private List<ConfigEntity> fallbackConfigList(Throwable throwable) throws Exception {
        return new ArrayList<>();
    }

    private void resetRequestFlag(Throwable throwable) throws Exception {
        requesting = false;
    }

    /**
     * Stores only the config text of the response; startVpnInBackground parses it later.
     */
    private void saveVpnConfig(VpnConfigResponse vpnCfg) throws Exception {
        StorageMgr.getInstance().setNodeConfig(vpnCfg.getConfig());
    }

    /**
     * Stores the default-node answer and, when a node is present, shows its name and logo and
     * records its id. With no default node, or when VipCheckUtils.checkVipExpiry returns false, it
     * emits an empty response so the zip completes. Otherwise it requests that node's VPN config
     * and saves it on arrival.
     */
    private ObservableSource<VpnConfigResponse> loadDefaultNode(NodeDefaultEntity defaultEntity) throws Exception {
        StorageMgr.getInstance().setDefaultNode(defaultEntity);
        if (defaultEntity.getDefaultNode() != null) {
            binding.textView23.setText(defaultEntity.getDefaultNode().getName());
            selectedNodeId = defaultEntity.getDefaultNode().getId();
            Picasso.get().load(defaultEntity.getDefaultNode().getLogo())
                    .into(binding.imageView22);
        }

        StorageMgr.getInstance().isLogin();
        if (defaultEntity.getDefaultNode() == null) {
            return Observable.just(new VpnConfigResponse());
        }
        if (VipCheckUtils.checkVipExpiry()) {
            return HttpRepository.getInstance().getVpnConfig(String.valueOf(defaultEntity.getDefaultNode().getId())).doOnNext(this::saveVpnConfig); // 保存到本地
        }
        return Observable.just(new VpnConfigResponse());
    }

    /**
     * An empty response keeps the zip going when the node chain fails.
     */
    private VpnConfigResponse emptyVpnConfig(Throwable throwable) throws Exception {
        return new VpnConfigResponse();
    }

    private void resetRequestFlagOnError(Throwable throwable) throws Exception {
        requesting = false;
    }

    /**
     * Both results matter only for their side effects, so the combiner ignores them.
     */
    private Boolean combineResults(List<?> configList, VpnConfigResponse entity) throws Exception {
        return true;
    }

    private void onVipExpired(Boolean expired) {
        if (expired) {
            stopVpn();
        }
    }

    /**
     * Handles "select_node_city" events. It records the node so later reports carry its id and
     * updates the label and logo. It does not connect; the toast asks the user to tap the centre
     * button.
     */
    private void onNodeSelected(NodeChild node) {
        ToastUtils.showLong("已选择: " + node.getName() + "节点,请点击中间连接图标");
        selectedNode = node;
        selectedNodeId = node.getId();
        binding.textView23.setText(selectedNode.getName());
        Picasso.get().load(selectedNode.getLogo())
                .into(binding.imageView22);
    }

    /**
     * Only an OK result launches; a refusal leaves the state unchanged.
     */
    private void onVpnPermissionResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            launchVpn();
        }
    }

    private void launchVpn() {
        // Posting to the button's queue runs startVpnService on the main thread after the current
        // message, including when called from the permission result.
        binding.rlSpeed.post(this::startVpnService);
    }

    /**
     * lineInfo is set by startVpnInBackground. If that thread failed before setting it, no
     * heartbeat starts.
     */
    private void fetchUserByLineIp() {
        if (lineInfo != null) fetchUserId(lineInfo.getIp());
    }

    /**
     * Shows the ring and drives it from 0 to 1 every 5000 ms, repeating without end, until
     * hideProgressAnimation cancels it. A running animator is cancelled first, so two never update
     * the same view.
     */
    private void startProgressAnimation() {
        progressView.setVisibility(View.VISIBLE);
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressAnimator = ValueAnimator.ofFloat(0f, 1f);
        progressAnimator.setDuration(5000);
        progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(this::updateProgress);
        progressAnimator.start();
    }

    private void updateProgress(ValueAnimator animation) {
        float progress = (float) animation.getAnimatedValue();
        progressView.setProgress(progress);
    }

    /**
     * The two radio buttons uncheck each other by hand, and only the global one shows the tip.
     * Confirm stores whether global mode is checked; tapping the tip closes the dialog without
     * storing. The transparent window background lets the layout's own shape show.
     */
    private void showModeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_mode_selection, null);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        RadioButton rb1 = dialogView.findViewById(R.id.rb_mode_custom);
        RadioButton rb2 = dialogView.findViewById(R.id.rb_mode_global);
        TextView tvTip = dialogView.findViewById(R.id.tv_game_tip);
        TextView tvConfirm = dialogView.findViewById(R.id.tv_confirm);
        rb2.setOnClickListener(v -> {
            rb1.setChecked(false);
            tvTip.setVisibility(View.VISIBLE);
        });
        rb1.setOnClickListener(v -> {
            rb2.setChecked(false);
            tvTip.setVisibility(View.INVISIBLE);
        });
        tvConfirm.setOnClickListener(v -> {
            StorageMgr.getInstance().setAppWhole(rb2.isChecked());
            alertDialog.cancel();

        });
        tvTip.setOnClickListener(v -> alertDialog.cancel());
        alertDialog.show();
    }

    /**
     * Steps run in a set order: connecting image and ring first, then the status listener
     * (attached once), then the 12 s timeout, then the worker thread. This way the timeout also
     * covers the thread's 2 s wait.
     */
    private void startVpnService() {
        setStatusImage(statusImages[1]);
        startProgressAnimation();
        if (!statusListenerAdded) {
            OpenVPNThread.addStatusListener(statusListener);
            statusListenerAdded = true;
        }
        connectTimeoutTimer.start();
        startVpnThread();
    }

    private void startVpnThread() {
        new Thread(this::startVpnInBackground).start();
    }

    /**
     * This runs off the main thread because of the 2 s sleep. If the stored config is null,
     * StringReader throws; the catch only logs it, and vpnState is not set.
     */
    private void startVpnInBackground() {
        try {
            // 启动VPN服务
            String openVpnConfig = StorageMgr.getInstance().getNodeConfig();
            ConfigParser cp = new ConfigParser();
            cp.parseConfig(new StringReader(openVpnConfig));
            VpnProfile vpnProfile = cp.convertProfile();
            // The heartbeat reports the server this profile connects to.
            lineInfo = new LineInfoEntity(vpnProfile.getConnections().get(0).host);
            // The profile is registered as the temporary profile before the launch call uses it.
            ProfileManager.setTemporaryProfile(getApplicationContext(), vpnProfile);
            // 等待2秒后再启动
            Thread.sleep(2000);
            VPNLaunchHelper.startOpenVpn(vpnProfile, getApplicationContext());
            // vpnState becomes 1 as soon as the launch call returns, before any CONNECTED
            // broadcast; the status listener and broadcasts may overwrite it later.
            StorageMgr.vpnState = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * States 2 and 3 mean a connection attempt is under way, so taps are refused with a toast.
     * State 0, or any other value, runs the subscription check, which may start the VPN.
     */
    private void onPowerButtonClick() {
        int state = StorageMgr.vpnState;
        if (state == 1) {
            // The lines after stopVpn reset the timer, image and speed text that onVpnStopped also
            // resets.
            stopVpn();
            binding.connectionTimeTextView.resetTimer();
            setStatusImage(statusImages[0]);
            if (speedMonitor != null) speedMonitor.stop();
            binding.tvUp.setText("0k/s");
            binding.tvDown.setText("0k/s");
        } else if (state != 2 && state != 3) {
            checkVipStatus();
        } else {
            ToastUtils.showShort(R.string.connect_in_progress);
        }
    }

    /**
     * Reports "connect" or "disconnect" for platform "android" with selectedNodeId. That id is
     * null until a default or chosen node is known. Errors go to ErrorHandler.
     */
    private void commitConnectState(String action) {
        HttpRepository.getInstance().reportConnection("android", action, selectedNodeId).subscribe(new RxJavaHelper.SimpleObserver<Object>(this) {
            @Override
            public void onFailure(ApiException e) {
                ErrorHandler.handle(e);
                super.onFailure(e);
            }

            @Override
            public void onData(Object data) {
            }
        });
    }

    /**
     * Starts the monitor only when it is not already running. Its listener posts each reading to
     * the main thread before writing the text views. stateReceiver also writes tvUp and tvDown, so
     * whichever writes last is shown.
     */
    private void startSpeedMonitor() {
        if (speedMonitor != null && !speedMonitor.isRunning()) {
            speedMonitor.start(new NetworkSpeedMonitor.NetworkSpeedListener() {
                @Override
                public void onSpeedChanged(NetworkSpeed speed) {
                    runOnUiThread(() -> showSpeed(speed));
                }

                private void showSpeed(NetworkSpeed speed) {
                    binding.tvUp.setText(speed.getUploadSpeed());
                    binding.tvDown.setText(speed.getDownloadSpeed());
                }
            }, 5000);
        }
    }

    /**
     * Tick adapter for the heartbeat timer; the tick count is ignored.
     */
    private void refreshTraffic(Long aLong) throws Exception {
        updateTrafficUsage();
    }

    private void startVpnMonitorService() {
        Intent intent = new Intent(MainActivity.this, VipMonitorService.class);
        // On O and later a foreground start is used, since the platform limits background service
        // starts there.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    private void stopVpnMonitorService() {
        Intent intent = new Intent(MainActivity.this, VipMonitorService.class);
        stopService(intent);
    }

    /**
     * Full idle reset: state 0, idle image, ring hidden, connection timer and speed text cleared.
     */
    private void onVpnStopped() {
        StorageMgr.vpnState = 0;
        setStatusImage(statusImages[0]);
        hideProgressAnimation();
        binding.connectionTimeTextView.resetTimer();
        if (speedMonitor != null) speedMonitor.stop();
        binding.tvUp.setText("0k/s");
        binding.tvDown.setText("0k/s");
    }

    /**
     * Wraps setStatusIcon in runOnUiThread so the status listener and background paths can change
     * the image.
     */
    private void setStatusImage(int statusImage) {
        runOnUiThread(() -> setStatusIcon(statusImage));
    }

    /**
     * Clears both src and background before setting the new image, so no earlier drawable or
     * background remains behind it.
     */
    private void setStatusIcon(int resId) {
        // 1. 先清空所有可能的背景和图片
        binding.rlSpeed.setImageDrawable(null);      // 清空 src
        binding.rlSpeed.setImageResource(0);         // 强制刷新 src
        binding.rlSpeed.setBackground(null);         // 清空 background
        binding.rlSpeed.setBackgroundResource(0);    // 强制重置 background

        // 2. 强制重绘
        binding.rlSpeed.setImageResource(resId);
        binding.rlSpeed.invalidate();  // 强制重绘视图
        binding.rlSpeed.requestLayout();
    }

    /**
     * Converts the last byte totals to kB. The last three characters of each text are dropped as
     * the unit suffix, e.g. "2.5 MB" gives "2.5". The unit then picks the factor: kB × 1, MB ×
     * 1024, GB × 1024 × 1024, so 2.5 MB becomes 2560. The upload total goes first, matching
     * reportTraffic's parameter order.
     */
    private void updateTrafficUsage() {
        String out = bytesOutText.substring(0, bytesOutText.length() - 3);
        String in = bytesInText.substring(0, bytesInText.length() - 3);
        if (bytesOutUnit.contains("kB")) {
            totalOut = Double.parseDouble(out);
        } else if (bytesOutUnit.contains("MB")) {
            totalOut = Double.parseDouble(out) * 1024;
        } else if (bytesOutUnit.contains("GB")) {
            totalOut = Double.parseDouble(out) * 1024 * 1024;
        }

        if (bytesInUnit.contains("kB")) {
            totalIn = Double.parseDouble(in);
        } else if (bytesInUnit.contains("MB")) {
            totalIn = Double.parseDouble(in) * 1024;
        } else if (bytesInUnit.contains("GB")) {
            totalIn = Double.parseDouble(in) * 1024 * 1024;
        }
        // 上报流量使用情况
        reportTraffic(userId, DataUitl.format(totalOut), DataUitl.format(totalIn));
    }

    /**
     * Hands the release info to AppUpdateUtil with a fixed current version. When an update is
     * found, its version code is stored, and the download, install and cancel stages are announced
     * with toasts.
     */
    private void checkAppUpdate() {
        HttpRepository.getInstance().getApkInfo().subscribe(new RxJavaHelper.SimpleObserver<Object>(this) {
            @Override
            public void onFailure(ApiException e) {
                ErrorHandler.handle(e);
                super.onFailure(e);
            }

            @Override
            public void onData(Object data) {
                AppUpdateUtil.create(MainActivity.this).setCurrentVersion("2.0.1") // 设置当前版本
                        .processUpdateData(data, new AppUpdateUtil.OnUpdateListener() {
                            @Override
                            public void onUpdateFound(AppEntity appVersion) {
                                StorageMgr.getInstance().setVersionUpdate(appVersion.getVersionCode());
                            }

                            @Override
                            public void onNoUpdate() {
                            }

                            @Override
                            public void onError(String errorMessage) {
                            }

                            @Override
                            public void onDownloadStart() {
                                Toast.makeText(MainActivity.this, "开始下载...", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onDownloadComplete() {
                                Toast.makeText(MainActivity.this, "下载完成，开始安装", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onInstallStart() {
                                Toast.makeText(MainActivity.this, "正在安装...", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onLaterSelected() {
                                Toast.makeText(MainActivity.this, "已取消更新", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
    }

    /**
     * Shows cached titles at once, then replaces them with the server's titles. Null entries and
     * null titles are skipped, and an empty result leaves both the cache and the marquee
     * untouched.
     */
    private void loadNotices() {
        List<String> cacheMsg = StorageMgr.getInstance().getNoticeTitles();
        if (cacheMsg != null && !cacheMsg.isEmpty()) {
            binding.marqueeTextView.setItems(cacheMsg, "      ");
        }
        HttpRepository.getInstance().getNotices().subscribe(new RxJavaHelper.SimpleObserver<List<NoticeEntity>>(this) {
            @Override
            public void onData(List<NoticeEntity> notices) {
                if (notices != null && !notices.isEmpty()) {
                    // 提取所有公告标题到列表
                    List<String> messageList = new ArrayList<>();
                    for (NoticeEntity notice : notices) {
                        if (notice != null && notice.getTitle() != null) {
                            messageList.add(notice.getTitle());
                        }
                    }
                    if (!messageList.isEmpty()) {
                        StorageMgr.getInstance().setNoticeTitles(messageList);
                        binding.marqueeTextView.setItems(messageList, "      "); // 使用空格分隔
                    }
                }
            }
        });
    }

    private void registerNetworkReceiver() {
        // Unregisters any earlier receiver first, so at most one is registered.
        unregisterNetworkReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkChangeReceiver();
        registerReceiver(networkReceiver, filter);
    }

    private void unregisterNetworkReceiver() {
        if (networkReceiver != null) {
            try {
                // unregisterReceiver throws for a receiver that is not registered. The exception
                // is swallowed and the field is cleared either way.
                unregisterReceiver(networkReceiver);
            } catch (Exception ignore) {

            }
            networkReceiver = null;
        }
    }

    /**
     * Persists the in-memory state through StorageMgr; onVpnStateChanged calls it after each
     * non-null state.
     */
    private void saveConnectState() {
        StorageMgr.getInstance().setVpnState(StorageMgr.vpnState);
    }

    /**
     * Receives local connection-state broadcasts. The state goes to onVpnStateChanged, then the
     * byte extras are parsed. The two try blocks are separate, so a failure in the state step
     * still lets the traffic be parsed.
     */
    BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                LogUtils.e("callback");
                onVpnStateChanged(intent.getStringExtra("state"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                final String duration = intent.getStringExtra("duration");
                final String lastPacketReceive = intent.getStringExtra("lastPacketReceive");
                String byteIn = intent.getStringExtra("byteIn");
                String byteOut = intent.getStringExtra("byteOut");
                // Both byte extras are required; a broadcast without them only updates the state.
                if (byteIn == null || byteIn.isEmpty() || byteOut == null || byteOut.isEmpty()) {
                    return;
                }
                LogUtils.e(duration == null ? "00:00:00" : duration, lastPacketReceive == null ? "0" : lastPacketReceive, byteIn, byteOut);
                // Parsing expects one leading character, then a total with its unit, " - ", and a
                // speed with its unit. For a byteOut like "X2.5 MB - 12 kB/s", the speed part is
                // "12 kB/s" and tvUp shows "12"; the total text is "2.5 MB" and its unit is " MB"
                // with the leading space. Text without " - " makes substring throw, and the catch
                // logs it.
                String speed = byteOut.substring(byteOut.indexOf(" - ")).replace(" - ", "");
                String speedIn = byteIn.substring(byteIn.indexOf(" - ")).replace(" - ", "");
                bytesOutText = byteOut.substring(1, byteOut.indexOf(" - "));
                bytesOutUnit = bytesOutText.substring(bytesOutText.indexOf(" "));
                bytesInText = byteIn.substring(1, byteIn.indexOf(" - "));
                bytesInUnit = bytesInText.substring(bytesInText.indexOf(" "));
                LogUtils.e(bytesOutText, bytesInText, bytesOutUnit, bytesInUnit);
                binding.tvUp.setText(speed.substring(0, speed.indexOf(" ")));
                binding.tvDown.setText(speedIn.substring(0, speedIn.indexOf(" ")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Created on the thread building the activity, which is the main thread. Message 0 puts its
     * String payload into textView11, and onVpnStateChanged uses this handler to delay the
     * reconnect check.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                String string = (String) msg.obj;
                binding.textView11.setText(string);
            }
        }
    };
    /**
     * OpenVPNThread callbacks. UI work is posted with runOnUiThread, while onConnected sends the
     * "connect" report at once without waiting for the UI update.
     */
    private OpenVPNStatusListener statusListener = new OpenVPNStatusListener() {
        @Override
        public void onStatusChanged(ConnectionStatus level, String msg) {
            // Every call of onStatusChanged sets state 2 and shows the connecting image.
            StorageMgr.vpnState = 2;
            setStatusImage(statusImages[1]);
        }

        @Override
        public void onDisconnected() {
            runOnUiThread(this::showDisconnected);
        }

        @Override
        public void onConnected() {
            runOnUiThread(this::showConnected);
            commitConnectState("connect");
        }

        @Override
        public void onError(String error) {
            runOnUiThread(this::showError);
        }

        // Marks vpnConnected so that stopVpn will later report "disconnect". It starts the VIP
        // monitor service, sets state 1 and the connected image, and starts the speed monitor and
        // connection timer.
        private void showConnected() {
            binding.rlSpeed.setSelected(true);
            binding.rlSpeed.setAlpha(1f);
            ToastUtils.showShort("VPN连接成功");
            vpnConnected = true;
            startVpnMonitorService();
            StorageMgr.vpnState = 1;
            setStatusImage(statusImages[2]);
            hideProgressAnimation();
            startSpeedMonitor();
            binding.connectionTimeTextView.startTimer();
        }

        // Unlike showError, this also resets the connection timer.
        private void showDisconnected() {
            binding.rlSpeed.setSelected(true);   // 是否选中
            setStatusImage(statusImages[0]);
            binding.rlSpeed.setAlpha(0.6f);
            StorageMgr.vpnState = 0;
            hideProgressAnimation();
            binding.connectionTimeTextView.resetTimer();
        }

        private void showError() {
            binding.rlSpeed.setSelected(true);   // 是否选中
            StorageMgr.vpnState = 0;
            setStatusImage(statusImages[0]);
            binding.rlSpeed.setAlpha(0.6f);
            hideProgressAnimation();
        }
    };

    /**
     * The connected flag makes the first CONNECTED of a connection cancel the timeout, start the
     * timer and fetch the user once; repeated CONNECTED states only refresh vpnState.
     */
    public void onVpnStateChanged(String state) {
        if (state != null) {
            switch (state) {
                case "CONNECTED" -> {
                    StorageMgr.vpnState = 1;
                    if (!connected) {
                        if (connectTimeoutTimer != null) {
                            connectTimeoutTimer.cancel();
                        }
                        speedTimer.start();
                        LogUtils.e("Connected");
                        // fetchUserByLineIp runs 2000 ms later on the main thread and does nothing
                        // if lineInfo is still null.
                        ThreadUtils.runOnUiThreadDelayed(this::fetchUserByLineIp, 2000);
                    }
                    connected = true;
                }
                case "RECONNECTING" -> LogUtils.e("Start connecting");
                case "NONETWORK" -> LogUtils.e("Please connect to the network");
                // AUTH and WAIT set states 3 and 2, which onPowerButtonClick treats as a
                // connection in progress.
                case "AUTH" -> {
                    StorageMgr.vpnState = 3;
                    LogUtils.e("Server Authentication");
                }
                case "WAIT" -> {
                    StorageMgr.vpnState = 2;
                    LogUtils.e("Waiting for server connection");
                }
                case "DISCONNECTED" -> {
                    LogUtils.e("connection closed");
                    // A final traffic report is sent only if this connection had reached
                    // CONNECTED.
                    if (connected) updateTrafficUsage();
                    speedTimer.stop();
                    StorageMgr.vpnState = 0;
                    connected = false;
                    disposeTrafficTimer();
                    disposeDelayDisposable();
                    // When a reconnect was requested, the VIP check runs 1000 ms later and may
                    // start a new connection.
                    if (pendingReconnect) {
                        pendingReconnect = false;
                        handler.postDelayed(this::checkVipStatus, 1000);
                    }
                }
            }

            // Runs for every non-null state, including ones with no case, so after each broadcast
            // the stored value matches vpnState.
            saveConnectState();
        }
    }

    /**
     * The local connected here is the network state; it shadows the activity's VPN flag. Home data
     * reloads only when no load is in flight, while notices and update info load on every
     * connected event for as long as the receiver stays registered.
     */
    private class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) return;
            boolean connected = NetworkUtils.isConnected();
            if (connected && !requesting) {
                loadHomeData();
            }
            if (connected) {
                loadNotices();
                checkAppUpdate();
            }
        }
    }

    /**
     * Covers the screen with a mirrored snapshot placed in the root's parent, hides the real
     * layout, and spins the snapshot 180° around Y in 300 ms. The rotation mirrors it back, so the
     * last frame matches the real layout. The end listener removes the snapshot, shows the layout
     * and toggles the mode label.
     */
    private void flipModeAnimation() {
        View root = binding.getRoot();
        Bitmap bitmap = captureView(root);
        Bitmap mirrored = mirrorBitmap(bitmap);

        ImageView flipView = new ImageView(this);
        flipView.setImageBitmap(mirrored);
        flipView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        ViewGroup parent = (ViewGroup) root.getParent();
        parent.addView(flipView);
        root.setVisibility(View.INVISIBLE);

        // A large camera distance (30000 × density) keeps the perspective from stretching the
        // snapshot mid-turn.
        float distance = 30000 * getResources().getDisplayMetrics().density;
        flipView.setCameraDistance(distance);

        // 翻转动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(flipView, "rotationY", 0f, 180f); // 水平翻转
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                parent.removeView(flipView);
                root.setVisibility(View.VISIBLE);
                customMode ^= true;
                if (customMode) {
                    binding.textView3.setText("自选模式");
                } else {
                    binding.textView3.setText("智连模式");
                }
            }
        });
        animator.start();
    }

    /**
     * preScale(-1, 1) flips along x, and the filter flag smooths sampling.
     */
    private Bitmap mirrorBitmap(Bitmap origin) {
        Matrix matrix = new Matrix();
        matrix.preScale(-1f, 1f); // 水平镜像
        return Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
    }

    /**
     * 12000 ms limit; the 1000 ms ticks do nothing. If it ends without state 1, it shows the
     * timeout hint, stops the VPN, and clears both the state and the connected flag. The first
     * CONNECTED broadcast cancels it.
     */
    CountDownTimer connectTimeoutTimer = new CountDownTimer(12000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (StorageMgr.vpnState != 1) {
                ToastUtils.showShort(R.string.connect_timeout_hint);
                stopVpn();
                StorageMgr.vpnState = 0;
                connected = false;
            }
        }
    };

    /**
     * The support entry reads its URL from the project config stored by loadHomeData. The node
     * entry passes customMode as "mode", and the centre button goes through onPowerButtonClick.
     */
    private void bindClickListeners() {
        // 在线客服
        binding.linearLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouteUtils.getInstance().openUrlWeb(MainActivity.this,
                        StorageMgr.getInstance().getProjectConfig().getKfUrl(), "在线客服");
            }
        });
        binding.linearLayout27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(HotAppActivity.class);
            }
        });
        // 购买
        binding.linearLayout30.setOnClickListener(v -> {
            ActivityUtils.startActivity(BuyActivity.class);
        });
        // 节点
        binding.blRelativeLayout21.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, NodeCNActivity.class);
            intent.putExtra("mode", customMode);
            startActivity(intent);
        });
        binding.linearLayout2.setOnClickListener(v -> {
            ActivityUtils.startActivity(MineActivity.class);
        });
        // 中间按钮触发
        binding.rlSpeed.setOnClickListener(v -> {
            onPowerButtonClick();
        });
        // 加速模式
        binding.blRelativeLayout24.setOnClickListener(view -> {
            ActivityUtils.startActivity(SpeedSchemaActivity.class);
        });
        // 盲盒
        binding.relativeLayout31.setOnClickListener(v -> ActivityUtils.startActivity(com.calrelio.fast.app.pages.box.CaixaCegaActivity.class));
        // 模式选择
        binding.blRelativeLayout14.setOnClickListener(view -> {
            showModeDialog();
        });
        // linearLayout28 runs the flip animation and is made clickable and focusable explicitly.
        binding.linearLayout28.setOnClickListener(v -> flipModeAnimation());
        binding.linearLayout28.setClickable(true);
        binding.linearLayout28.setFocusable(true);
    }

}
