/*
 * Lists the installed non-system apps, except this app itself, in two sections: apps in the stored
 * speed list and all others. The user moves apps between the sections, and the choice is saved
 * back as a comma-separated package list. initView wires the list and the search box, then
 * loadApps runs collectApps on an IO thread and fills both divisions and the adapter on the main
 * thread. A child click runs toggleApp on divisions, rewrites storage through saveSelection,
 * refreshes the list and posts the item on the "speed_app_update" event.
 */
package com.calrelio.fast.app.pages.mode.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityRedactAppBinding;
import com.calrelio.fast.app.entity.AppDivisionEntity;
import com.calrelio.fast.app.entity.AppInfoEntity;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.mode.adapter.SpeedRedactAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RedactAppActivity extends BaseMvvmActivity<ActivityRedactAppBinding> {

    private SpeedRedactAdapter adapter;
    /**
     * Unfiltered master list: headers plus entries in section order; toggleApp reorders it,
     * saveSelection reads it, and an empty search restores the adapter from it.
     */
    private final ArrayList<AppDivisionEntity> divisions = new ArrayList<>();

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_redact_app;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.viewTitle.rootLayout);//沉侵融合
        binding.viewTitle.titleText.setText(getString(R.string.full_screening));
        binding.viewTitle.backButton.setOnClickListener(this::onBackClick);

        adapter = new SpeedRedactAdapter(R.layout.item_app_view, R.layout.item_plain, null, divisions);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this::onItemChildClick);

        //搜索
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    // An empty query gives the adapter a shallow clone, so the adapter's own list
                    // edits never reorder divisions, while both lists share the same entities.
                    adapter.setList((ArrayList<AppDivisionEntity>) divisions.clone());
                } else {
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        loadApps();
    }

    private void loadApps() {
        // The dialog stays up until onNext or onError hides it; an exception thrown in collectApps
        // arrives at onError.
        showDialog(false);
        Observable.create(this::collectApps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<AppDivisionEntity>>() {
                    public void onSubscribe(Disposable d) {
                    }

                    public void onNext(ArrayList<AppDivisionEntity> datas) {
                        // Both lists are handed the same entity objects, so select flags changed
                        // through one list show in the other.
                        divisions.addAll(datas);
                        adapter.addData(datas);
                        adapter.setEmptyView(R.layout.empty_view);
                        hideDialog();
                    }

                    public void onError(Throwable e) {
                        hideDialog();
                    }

                    public void onComplete() {

                    }
                });
    }

    private void collectApps(ObservableEmitter<ArrayList<AppDivisionEntity>> observableEmitter) throws Exception {
        List<AppUtils.AppInfo> appList = AppUtils.getAppsInfo();
        ArrayList<AppDivisionEntity> datas = new ArrayList<>();
        ArrayList<AppDivisionEntity> selectedDatas = new ArrayList<>();
        ArrayList<AppDivisionEntity> unSelectedDatas = new ArrayList<>();
        selectedDatas.add(new AppDivisionEntity(true, getString(R.string.current_speed_section)));
        unSelectedDatas.add(new AppDivisionEntity(true, getString(R.string.other)));

        // Commas on both ends make contains match whole names only: stored "a.b,c.d" becomes
        // ",a.b,c.d,", which holds ",c.d," but not ",c,".
        String packages = "," + StorageMgr.getInstance().getPackageName() + ",";
        for (AppUtils.AppInfo info : appList) {
            if (info.isSystem() || info.getPackageName().equals("com.calrelio.fast.app")) {
                continue;
            }

            AppInfoEntity appInfo = null;
            if (packages.contains("," + info.getPackageName() + ",")) {
                appInfo = new AppInfoEntity(info.getIcon(), info.getName(), info.getPackageName(), true);
                selectedDatas.add(new AppDivisionEntity(appInfo));
            } else {
                appInfo = new AppInfoEntity(info.getIcon(), info.getName(), info.getPackageName(), false);
                unSelectedDatas.add(new AppDivisionEntity(appInfo));
            }
        }
        // Result order is header, selected apps, header, other apps, so index 1 is always the
        // first slot of the selected section.
        datas.addAll(selectedDatas);
        datas.addAll(unSelectedDatas);

        observableEmitter.onNext(datas);
        observableEmitter.onComplete();
    }


    private void onBackClick(View view) {
        finish();

    }

    /**
     * toggleApp and saveSelection run for any child click; the adapter is reordered only for the
     * selection badge.
     */
    private void onItemChildClick(BaseQuickAdapter adapterData, View view, int position) {
        // The position indexes the adapter's current list, which may be a filtered one.
        AppDivisionEntity appData = adapter.getItem(position);
        AppInfoEntity app = appData.getApp();
        // Runs for every child view, not only the badge, so any child click changes the app's
        // selection.
        toggleApp(app.getpName());

        if (view.getId() == R.id.select_badge) {
            // isSelect is read after toggleApp has run; when the adapter holds the same entity as
            // divisions, this is already the new state.
            if (app.isSelect()) {
                LogUtils.e("true");
                app.setSelect(true);
                adapter.removeAt(position);
                // A newly selected app lands just below the first header; an unselected one goes
                // to the tail, which lies in the "other" section.
                adapter.addData(1, appData);//index为1的位置（“当前变速分区” 位置）

            } else {
                LogUtils.e("false");
                app.setSelect(false);
                adapter.removeAt(position);
                adapter.addData(appData);//直接添加到adapter尾部
            }
        }
        saveSelection();
        adapterData.notifyDataSetChanged();
        // Other screens listening on "speed_app_update" get the clicked entity with its updated
        // flag.
        LiveEventBus.get("speed_app_update").post(appData);
    }

    private void toggleApp(String pName) {
        AppDivisionEntity item = null;
        for (AppDivisionEntity data : divisions) {
            // Headers carry no app, so they are skipped before the name check.
            if (!data.isHeader() && data.getApp().getpName().equals(pName)) {
                item = data;
                break;
            }
        }
        // An unknown package leaves divisions and storage order untouched.
        if (item == null) return;

        // With [Hcur, A, Hother, B], toggling B gives [Hcur, B, A, Hother] with B selected;
        // toggling A instead gives [Hcur, Hother, B, A] with A unselected.
        divisions.remove(item);
        if (item.getApp().isSelect()) {
            LogUtils.e("ssgsgs");
            divisions.add(item);
        } else {
            LogUtils.e("1vsgsges");
            divisions.add(1, item);
        }
        item.getApp().setSelect(!item.getApp().isSelect());
    }

    private void saveSelection() {
        StringBuilder stringBuilder = new StringBuilder();
        // Packages are saved in divisions order, so A and C selected in that order store "A,C".
        for (int i = 0; i < divisions.size(); i++) {
            AppDivisionEntity entity = divisions.get(i);
            if (!entity.isHeader() && entity.getApp().isSelect()) {
                LogUtils.e("Add Package Name");
                stringBuilder.append(entity.getApp().getpName());
                stringBuilder.append(",");
            }
        }
        String str = stringBuilder.toString();
        // With nothing selected the builder stays empty and an empty string is stored.
        if (str.endsWith(",")) {
            str = str.substring(0, str.length() - 1);
        }
        StorageMgr.getInstance().setPackageName(str);
    }
}
