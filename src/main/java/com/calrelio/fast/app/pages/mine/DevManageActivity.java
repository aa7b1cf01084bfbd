/*
 * Lists the account's devices and lets the user delete any device other than the current one.
 * loadDevices fetches the list into both the devices field and the adapter. A tap stores the
 * position in selectedIndex and, unless the device's uuid matches the stored device uuid, shows a
 * tips dialog through RouteUtils. A Boolean arriving on the DEL_DEV LiveEventBus channel then
 * deletes the entry at selectedIndex by uuid, and a successful delete reloads the list.
 */
package com.calrelio.fast.app.pages.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityDeviceManageBinding;
import com.calrelio.fast.app.entity.DevListEntity;
import com.calrelio.fast.app.http.ResponseTransformer;
import com.calrelio.fast.app.http.callback.ObserverImpl;
import com.calrelio.fast.app.http.service.CommonApi;
import com.calrelio.fast.app.http.service.UserApi;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.adapter.DevManageApater;
import com.calrelio.fast.app.routes.RouteUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DevManageActivity extends BaseMvvmActivity<ActivityDeviceManageBinding> {

    private DevManageApater deviceAdapter;

    /**
     * Mirror of the adapter's data, used to turn a clicked position or selectedIndex into a device
     * uuid.
     */
    private List<DevListEntity> devices = new ArrayList<>();

    /**
     * Written by the item click and read by onDeleteConfirmed, so a tap must come before the
     * DEL_DEV event for the intended device to be deleted.
     */
    private int selectedIndex;

    private void deleteDevice(String id){
        // Runs the request on an io thread and delivers on the main thread, passing the stream
        // through ResponseTransformer.handleResult before it reaches the observer.
        UserApi.Build.create().deleteDevice(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult())
                .subscribe(new ObserverImpl<Object>() {
                    @Override
                    public void handleDisposable(Disposable d) {

                    }

                    @Override
                    public void handleData(Object unused) {
                        // A successful delete refetches the whole list instead of removing one row
                        // locally.
                        loadDevices();
                    }
                });
    }

    private void loadDevices(){
        CommonApi.Build.create().getDevices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ResponseTransformer.handleResult())
                .subscribe(new ObserverImpl<List<DevListEntity>>() {
                    @Override
                    public void handleDisposable(Disposable d) {

                    }

                    @Override
                    public void handleData(List<DevListEntity> datas) {
                        // On a null or empty reply the list is hidden, and devices keeps its
                        // earlier entries.
                        if(ObjectUtils.isNotEmpty(datas)){
                            binding.deviceList.setVisibility(View.VISIBLE);
                            devices.clear();
                            devices.addAll(datas);
                            deviceAdapter.setList(datas);
                        } else {
                            binding.deviceList.setVisibility(View.GONE);
                        }
                    }
                });
    }
    /**
     * 返回按钮点击事件
     *
     * @param view 点击事件中的视图对象
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * 添加设备点击事件
     *
     * @param view 点击事件中的视图对象
     */
    private static void onAddDeviceClicked(View view) {
        ActivityUtils.startActivity(DevAddActivity.class);
    }

    /**
     * The Boolean's value is not inspected; any event on the channel deletes the device at
     * selectedIndex.
     */
    private void onDeleteConfirmed(Boolean result) {
        deleteDevice(devices.get(selectedIndex).getUuid());
    }

    /**
     * Kept in a field so onDestroy can remove the same observer instance that was registered.
     */
    private Observer<Boolean> deleteObserver = this::onDeleteConfirmed;

    /**
     * 获取内容视图布局ID
     *
     * @return 布局ID
     */
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_device_manage;
    }

    /**
     * 初始化视图
     *
     * @param savedInstanceState Bundle对象，包含Activity之前的状态（如果有的话）
     */
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar.rootLayout);
        binding.titleBar.titleText.setText(getString(R.string.menu_manage));
        binding.titleBar.backButton.setOnClickListener(this::onBackClicked);

        // Starts with no data; loadDevices fills it through setList.
        deviceAdapter = new DevManageApater(null);
        binding.deviceList.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.deviceList.setAdapter(deviceAdapter);

        deviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectedIndex = position;
                DevListEntity item = devices.get(position);
                // The entry whose uuid equals the stored device uuid cannot be deleted here: it
                // gets a tip and no dialog.
                if (item.getUuid().equals(StorageMgr.getInstance().getDeviceUuid())) {
                    ToastUtils.showShort(R.string.mining_tips_fail);
                    return;
                }
                RouteUtils.getInstance().showTipsDialog(DevManageActivity.this);
            }
        });

        binding.addButton.setOnClickListener(DevManageActivity::onAddDeviceClicked);

        loadDevices();

        // observeForever is not tied to the lifecycle, so the observer stays active until its
        // removal in onDestroy.
        LiveEventBus.get("DEL_DEV", Boolean.class).observeForever(deleteObserver);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // This BusUtils registration is paired with the unregister in onDestroy.
        BusUtils.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
        LiveEventBus.get("DEL_DEV", Boolean.class).removeObserver(deleteObserver);
    }
}
