/*
 * Shows the about page with a fixed version label and, when storage holds a version string from an
 * earlier check, that version as the slogan. Tapping the update row compares the fixed current
 * version "2.0.1" with the stored latest version. Only when the stored one is newer does it ask
 * the server for APK info. It then hands the reply to AppUpdateUtil, whose callbacks show toasts
 * and store any version code found. The stored value is read once in initView, so a version saved
 * during a check appears the next time this page opens.
 */
package com.calrelio.fast.app.pages.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityAboutBinding;
import com.calrelio.fast.app.entity.AppEntity;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.utils.AppUpdateUtil;
import com.calrelio.fast.app.utils.ErrorHandler;

public class AboutActivity extends BaseMvvmActivity<ActivityAboutBinding> {

    private String latestVersion;

    /**
     * Compares two dotted versions segment by segment as integers, after stripping every character
     * that is not a digit or a dot, and returns -1, 0 or 1; a null on either side gives 0.
     * Segments missing from the shorter version count as 0, so "2.0" equals "2.0.0". Comparing
     * "2.0.1" with "2.0.10" compares 1 with 10 and returns -1.
     */
    private int compareVersions(String version1, String version2) {
        if (version1 == null || version2 == null) {
            return 0;
        }
        version1 = version1.replaceAll("[^\\d.]", "");
        version2 = version2.replaceAll("[^\\d.]", "");

        String[] arr1 = version1.split("\\.");
        String[] arr2 = version2.split("\\.");

        int length = Math.max(arr1.length, arr2.length);

        for (int i = 0; i < length; i++) {
            int v1 = i < arr1.length ? Integer.parseInt(arr1[i]) : 0;
            int v2 = i < arr2.length ? Integer.parseInt(arr2[i]) : 0;

            if (v1 < v2) {
                return -1;
            }
            if (v1 > v2) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * 视图点击事件
     *
     * @param v 点击的视图
     */
    @SuppressLint("NonConstantResourceId")
    private void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.icon_back) {
            finish();
        } else if (id == R.id.layout_update) {
            // The server check runs only when the stored latest version is strictly newer than
            // 2.0.1; a null stored value makes the compare return 0, so the toast is shown
            // instead.
            if (this.compareVersions("2.0.1", latestVersion) < 0) {
                checkUpdate();
            } else
                ToastUtils.showShort("当前已经是最新版本,无需更新");
        }
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onViewClicked;

    /**
     * 获取内容视图布局ID
     *
     * @return 布局ID
     */
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_about;
    }

    /**
     * 初始化视图
     *
     * @param savedInstanceState Bundle对象，包含Activity之前的状态（如果有的话）
     */
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.iconBack.setOnClickListener(clickListener);
        binding.layoutUpdate.setOnClickListener(clickListener);
        binding.iconLogo.setOnClickListener(clickListener);
        binding.layoutPrivacy.setOnClickListener(clickListener);
        binding.layoutAgreement.setOnClickListener(clickListener);

        String version = "V 2.0.1 (2.0.1.21)";
        binding.setVersionText(version);
        // Kept in a field because the click handler compares against it; this is the value that
        // onUpdateFound below writes.
        latestVersion = StorageMgr.getInstance().getVersionUpdate();
        if (!TextUtils.isEmpty(latestVersion)) binding.textSlogan.setText("最新版本: V" + latestVersion);

        binding.layoutContact.setOnClickListener(clickListener);
    }

    private void checkUpdate(){
        HttpRepository.getInstance()
            .getApkInfo()
            .subscribe(new RxJavaHelper.SimpleObserver<Object>(this){
                @Override
                public void onHandleSuccess(Object data) {

                    // This current version matches the one in the click check and in the version
                    // label.
                    AppUpdateUtil.create(AboutActivity.this)
                        .setCurrentVersion("2.0.1")
                        .processUpdateData(data, new AppUpdateUtil.OnUpdateListener() {
                        @Override
                        public void onNoUpdate() {
                            Toast.makeText(AboutActivity.this, "已经是最新版本", Toast.LENGTH_SHORT).show();
                        }

                        // Saves the found version code, which initView reads into latestVersion
                        // the next time this page opens.
                        @Override
                        public void onUpdateFound(AppEntity appEntity) {
                            // Handle new version discovered
                            StorageMgr.getInstance().setVersionUpdate(appEntity.getVersionCode());
                        }

                        @Override
                        public void onDownloadStart() {
                            Toast.makeText(AboutActivity.this, "开始下载...", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onDownloadComplete() {
                            Toast.makeText(AboutActivity.this, "下载完成，开始安装", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onInstallStart() {
                            Toast.makeText(AboutActivity.this, "正在安装...", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(String errorMsg) {

                        }

                        @Override
                        public void onLaterSelected() {
                            Toast.makeText(AboutActivity.this, "已取消更新", Toast.LENGTH_SHORT).show();
                        }
                    });

                }
                @Override
                public void onHandleError(ApiException apiException) {
                    // Runs the shared ErrorHandler before the base observer's own error handling.
                    ErrorHandler.handle(apiException);
                    super.onHandleError(apiException);
                }

            });
    }
}
