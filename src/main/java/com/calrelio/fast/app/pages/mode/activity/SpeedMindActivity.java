/*
 * Lists installed user apps plus the system browser, each with a toggle that adds it to or removes
 * it from the stored package list also read and written through StorageMgr's package name.
 * loadApps runs collectApps on an IO thread, keeps the result in apps as the master list and shows
 * it in the adapter. The search box filters the adapter or restores a clone of apps. A toggle
 * flips the entity's flag, and saveSelection rewrites storage from apps. The scan's Disposable is
 * kept so onDestroy can end it.
 */
package com.calrelio.fast.app.pages.mode.activity;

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
import com.calrelio.fast.app.databinding.ActivityMindBinding;
import com.calrelio.fast.app.entity.AppInfoEntity;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.mode.adapter.NewSpeedMindAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SpeedMindActivity extends BaseMvvmActivity<ActivityMindBinding> {

    private NewSpeedMindAdapter adapter;
    /**
     * Master list used by saveSelection and for restoring after a search; the adapter's entities
     * are these same objects, since setList receives datas or a shallow clone of apps.
     */
    private ArrayList<AppInfoEntity> apps = new ArrayList<>();
    private Disposable scan;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_mind;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleInclude.rootLayout);//沉侵融合
        binding.titleInclude.titleText.setText(getString(R.string.speed_mind));
        binding.titleInclude.backButton.setOnClickListener(this::onBackClick);

        adapter = new NewSpeedMindAdapter(apps);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        adapter.addChildClickViewIds(R.id.add_mind);
        adapter.setOnItemChildClickListener(this::onItemChildClick);

        //搜索
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty()) {
                    // Locale.ROOT keeps lower-casing independent of the device language, for
                    // example the Turkish dotless i.
                    adapter.getFilter().filter(s.toString().toLowerCase(Locale.ROOT));
                } else {
                    adapter.setList((ArrayList<AppInfoEntity>) apps.clone());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        loadApps();
    }

    private void loadApps() {
        showDialog(false);
        Observable.create(SpeedMindActivity::collectApps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<AppInfoEntity>>() {
                    public void onSubscribe(Disposable d) {
                        // Kept for onDestroy, which calls dispose on it.
                        scan = d;
                    }

                    public void onNext(ArrayList<AppInfoEntity> datas) {
                        // Cleared before adding, so a repeated load would not duplicate entries.
                        apps.clear();
                        apps.addAll(datas);
                        adapter.setList(datas);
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

    private static void collectApps(ObservableEmitter<ArrayList<AppInfoEntity>> observableEmitter) throws Exception {
        List<AppUtils.AppInfo> appList = AppUtils.getAppsInfo();
        ArrayList<AppInfoEntity> datas = new ArrayList<>();

        // Wrapping in commas makes each contains check match a whole package name, never a prefix
        // or suffix of a longer one.
        String packages = "," + StorageMgr.getInstance().getPackageName() + ",";
        for (AppUtils.AppInfo info : appList) {
            if (info.isSystem() || info.getPackageName().equals("com.calrelio.fast.app")) {

                // The system browser is the one system app that is listed; it always starts
                // unselected, whatever storage holds.
                if (info.getPackageName().equals("com.android.browser")) {
                    AppInfoEntity browser = new AppInfoEntity(info.getIcon(), info.getName(), info.getPackageName(), false);
                    datas.add(browser);
                }
                continue;
            }

            AppInfoEntity appInfo = null;
            if (packages.contains("," + info.getPackageName() + ",")) {
                appInfo = new AppInfoEntity(info.getIcon(), info.getName(), info.getPackageName(), true);
            } else {
                appInfo = new AppInfoEntity(info.getIcon(), info.getName(), info.getPackageName(), false);
            }
            datas.add(appInfo);

        }

        observableEmitter.onNext(datas);
        observableEmitter.onComplete();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // A scan still running delivers nothing to the closed screen.
        scan.dispose();
        super.onDestroy();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads through this.adapter, because the parameter named adapter hides the field.
        AppInfoEntity item = this.adapter.getData().get(position);

        switch (view.getId()) {
            case R.id.add_mind:
                // Flips the flag on the shared entity, so the same change is visible in apps when
                // saveSelection runs.
                if (!item.isSelect()) {
                    LogUtils.e("true");
                    item.setSelect(true);
                } else {
                    LogUtils.e("false");
                    item.setSelect(false);
                }
                break;
        }
        // Runs for every child click, not only add_mind, rewriting storage from the full list.
        saveSelection();
        // This is the listener's adapter parameter, the one that delivered the click.
        adapter.notifyDataSetChanged();

    }

    private void saveSelection() {
        StringBuilder stringBuilder = new StringBuilder();
        // Selected packages are saved in apps order, so A and C selected out of A, B, C store
        // "A,C"; with none selected an empty string is stored.
        for (int i = 0; i < apps.size(); i++) {
            AppInfoEntity entity = apps.get(i);
            if (entity.isSelect()) {
                LogUtils.e("Add Package Name");
                stringBuilder.append(entity.getpName());
                stringBuilder.append(",");
            }
        }
        String str = stringBuilder.toString();
        if (str.endsWith(",")) {
            str = str.substring(0, str.length() - 1);
        }
        StorageMgr.getInstance().setPackageName(str);
    }
}
