/*
 * Lists the apps whose package names are saved in storage, then keeps that list in step with
 * toggles posted elsewhere. loadAppList runs loadAppInfos on an io thread and hands the result to
 * the adapter on the main thread. A forever observer on the "speed_app_update" event adds or
 * removes rows as apps are selected or deselected. initView registers that observer and starts the
 * load, and onDestroy removes the observer.
 */
package com.calrelio.fast.app.pages.mode.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvMFragment;
import com.calrelio.fast.app.databinding.FragmentSpeedMindBinding;
import com.calrelio.fast.app.entity.AppDivisionEntity;
import com.calrelio.fast.app.entity.AppInfoEntity;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.mode.adapter.SpeedMindAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SpeedMindFragment extends BaseMvvMFragment<FragmentSpeedMindBinding> {

    /**
     * Backs the adapter from its creation; rows arrive later through setList and the update
     * observer.
     */
    private List<AppDivisionEntity> entities = new ArrayList<>();

    private SpeedMindAdapter adapter;

    private void loadAppList() {
        // Only onNext changes the UI. When storage holds no package names the source completes
        // without a value, and the list stays empty.
        Observable.<List<AppDivisionEntity>>create(SpeedMindFragment::loadAppInfos).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<List<AppDivisionEntity>>() {

                    @Override
                    public void onNext(List<AppDivisionEntity> list) {
                        adapter.setList(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                });
    }

    // Stored value is a comma-separated list of package names
    private static void loadAppInfos(ObservableEmitter emitter) throws Exception {
        // Each package is looked up on the device, and names for which getAppInfo returns null are
        // skipped: for "a,b,c" with no app info for b, two rows are emitted.
        if (ObjectUtils.isEmpty(StorageMgr.getInstance().getPackageName())) {
            emitter.onComplete();
        } else {
            String[] pkgNames = StorageMgr.getInstance().getPackageName().split(",");
            List<AppDivisionEntity> entities = new ArrayList<>();
            for (String pkg : pkgNames) {
                AppUtils.AppInfo appInfo = AppUtils.getAppInfo(pkg);
                if (appInfo != null) {
                    entities.add(new AppDivisionEntity(
                            new AppInfoEntity(appInfo.getIcon(), appInfo.getName(), appInfo.getPackageName())
                    ));
                }
            }
            emitter.onNext(entities);
        }
    }

    public static SpeedMindFragment newInstance() {
        Bundle args = new Bundle();
        SpeedMindFragment fragment = new SpeedMindFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_speed_mind;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new SpeedMindAdapter(entities);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        // observeForever is not tied to the fragment's lifecycle, which is why onDestroy has to
        // remove this same observer instance.
        LiveEventBus.get("speed_app_update", AppDivisionEntity.class).observeForever(updateObserver);
        loadAppList();
    }

    /**
     * Kept in one field so the reference registered in initView is the one removed in onDestroy.
     */
    private Observer<AppDivisionEntity> updateObserver = this::onAppToggled;

    private void onAppToggled(AppDivisionEntity entity) {
        // A deselected app removes the first row with the same package name; break ends the loop
        // right after the removal, since iterating on over a list changed inside a for-each can
        // throw.
        if (!entity.getApp().isSelect()) {
            for (AppDivisionEntity row : adapter.getData()) {
                if (row.getApp().getpName().equals(entity.getApp().getpName())) {
                    adapter.remove(row);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        } else {
            // A selected app is appended as the new last row.
            adapter.addData(entity);
            // Rebinds the former last row too, which shows its divider again.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LiveEventBus.get("speed_app_update", AppDivisionEntity.class).removeObserver(updateObserver);
    }
}
