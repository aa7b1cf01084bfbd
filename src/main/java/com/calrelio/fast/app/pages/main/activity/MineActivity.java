/*
 * An account page that shows the signed-in user's name, package expiry dates and device count, and
 * links to other screens. Each time the page resumes it checks StorageMgr for a login. When logged
 * in it fetches the user over HTTP, stores the result back in StorageMgr and fills the labels.
 * Otherwise it shows the logged-out name and hides the stats block. A single listener sends every
 * registered click through onViewClicked by view id. A sign-in dialog reports a minute count that
 * is added to a running total in SharedPreferences on the main thread.
 */
package com.calrelio.fast.app.pages.main.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.calrelio.fast.app.R;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityMineBinding;
import com.calrelio.fast.app.entity.UserEntity;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.dialog.view.SignDialog;
import com.calrelio.fast.app.pages.login.activity.LoginActivity;
import com.calrelio.fast.app.pages.mine.AboutActivity;
import com.calrelio.fast.app.pages.mine.ContactActivity;
import com.calrelio.fast.app.pages.mine.DeviceMsgActivity;
import com.calrelio.fast.app.pages.mine.InviteActivity;
import com.calrelio.fast.app.pages.mine.PayHistoryActivity;
import com.calrelio.fast.app.pages.mine.ProblemActivity;
import com.calrelio.fast.app.pages.mine.SetActivity;
import com.calrelio.fast.app.pages.mine.ShareActivity;
import com.calrelio.fast.app.pages.mine.SharePeopleActivity;
import com.calrelio.fast.app.pages.web.WebviewFileChooserAct;
import com.calrelio.fast.app.routes.RouteUtils;
import com.calrelio.fast.app.utils.ErrorHandler;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

public class MineActivity extends BaseMvvmActivity<ActivityMineBinding>  {

    /**
     * Index i here pairs with index i in selectedIcons; both arrays hold four entries in the same
     * tab order.
     */
    private final int[] unselectedIcons = {
            R.mipmap.ic_home_unselected,
            R.mipmap.ic_app_unselected,
            R.mipmap.ic_buy_unselected,
            R.mipmap.ic_mine_unselected
    };

    private final int[] selectedIcons = {
            R.mipmap.ic_home_selected,
            R.mipmap.ic_app_selected,
            R.mipmap.ic_buy_selected,
            R.mipmap.ic_mine_selected
    };

    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    private final ArrayList<Fragment> fragments = new ArrayList<>();

    private long lastClickTime = 0;

    ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();

    /**
     * One listener instance is shared by every view registered in initView; the lint suppression
     * covers the switch over R.id values in onViewClicked.
     */
    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onViewClicked;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Each view registered here is routed by its id in onViewClicked; a view whose id has no
        // case falls to default and does nothing.
        binding.signBt.setOnClickListener(clickListener);
        binding.rlTuikuan.setOnClickListener(clickListener);
        binding.rlOrder.setOnClickListener(clickListener);
        binding.feedbackItem.setOnClickListener(clickListener);
        binding.rlProblem.setOnClickListener(clickListener);
        binding.rlAbout.setOnClickListener(clickListener);
        binding.rlShare.setOnClickListener(clickListener);
        binding.feedbackItem.setOnClickListener(clickListener);
        binding.mineLoginCommit.setOnClickListener(clickListener);
        binding.rlInvitation.setOnClickListener(clickListener);
        binding.rlZhanghao.setOnClickListener(clickListener);
        binding.rlDevice.setOnClickListener(clickListener);
        binding.bottomLayout2.setOnClickListener(clickListener);
        binding.rlContact.setOnClickListener(clickListener);
        binding.ivBack.setOnClickListener(clickListener);
        // iv_setting and rl_buy have no field in ActivityMineBinding, so they are found by id.
        findViewById(R.id.iv_setting).setOnClickListener(clickListener);
        findViewById(R.id.rl_buy).setOnClickListener(clickListener);
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                ActivityUtils.startActivity(SetActivity.class);
                break;
            case R.id.sign_bt:
                showSignDialog();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_tuikuan: // 在线客服
                // The support URL is read from the project config at click time, so it reflects
                // whatever config StorageMgr holds then.
                RouteUtils.getInstance().openUrlWeb(this, StorageMgr.getInstance().getProjectConfig().getKfUrl(), "在线客服");
                break;
            case R.id.rl_fankui:
                ActivityUtils.startActivity(ContactActivity.class);
                break;
            case R.id.rl_order:
                ActivityUtils.startActivity(PayHistoryActivity.class);
                break;
            case R.id.rl_problem:
                ActivityUtils.startActivity(ProblemActivity.class);
                break;
            case R.id.rl_zhanghao:
                ActivityUtils.startActivity(SetActivity.class);
                break;
            case R.id.rl_share:
                ActivityUtils.startActivity(ShareActivity.class);
                break;
            case R.id.rl_share_lin:
                ActivityUtils.startActivity(SharePeopleActivity.class);
                break;
            case R.id.rl_contact:
                ActivityUtils.startActivity(WebviewFileChooserAct.class);
                break;
            case R.id.rl_about:
                ActivityUtils.startActivity(AboutActivity.class);
                break;
            case R.id.mine_login_commit:
                // No result is requested here; onResume re-checks the login state when the user
                // comes back, which refreshes the page after a login.
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.rl_invitation:
                ActivityUtils.startActivity(InviteActivity.class);
                break;
            case R.id.rl_buy:
                // Posts 2 on the "to_buy" event channel for any observer registered elsewhere;
                // this page stays open.
                LiveEventBus.get("to_buy").post(2);
                break;
            case R.id.rl_device:
                startActivity(new Intent(this, DeviceMsgActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 读取用户时间
     */
    private void readUserTime() {
        // Reads the total written by onSignInSuccess; 0 is returned when the key has never been
        // written.
        SharedPreferences preferences = getSharedPreferences("user_data", Context.MODE_PRIVATE);
        int userTime = preferences.getInt("user_time", 0);
    }

    /**
     * 签到奖励
     */
    private void onSignBonus(int minutes) {
    }

    // 显示签到对话框
    private void showSignDialog() {
        // Back and outside touches dismiss the dialog, and in that case the sign listener may
        // never fire, leaving the stored total unchanged.
        SignDialog dialog = new SignDialog(this);
        dialog.setOnSignListener(result -> {
            onSignInResult(result);
        });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    // 处理签到结果：result为签到成功的分钟数
    private void onSignInResult(int result) {
        signInOnUiThread(result);
    }

    // 在主线程上执行签到结果处理
    private void signInOnUiThread(int result) {
        // runOnUiThread runs the action at once when already on the main thread and posts it
        // otherwise, so the toast works whichever thread the dialog reports from.
        runOnUiThread(() -> onSignInSuccess(result));
    }

    // 签到成功回调
    private void onSignInSuccess(int minutes) {
        // Read-modify-write of the stored total: with 30 stored and minutes 10, 40 is written.
        // apply() updates the in-memory preferences at once and writes to disk later, so
        // readUserTime already sees 40.
        SharedPreferences preferences = getSharedPreferences("user_data", Context.MODE_PRIVATE);
        int currentTime = preferences.getInt("user_time", 0);
        int newTime = currentTime + minutes;
        preferences.edit().putInt("user_time", newTime).apply();
        Toast.makeText(this, "签到成功！获得" + minutes + "分钟", Toast.LENGTH_SHORT).show();

        readUserTime();

        onSignBonus(minutes);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 with RESULT_OK posts the buy event; cancelled results and other
        // codes are ignored.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            LiveEventBus.get("to_buy").post(2);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on first show and on every return, so login state and user data are
        // refreshed each time the page comes back.
        if (StorageMgr.getInstance().isLogin()) {
            // Shown again when the user logged in since the page hid it.
            binding.statsLayout.setVisibility(View.VISIBLE);
            loadUserInfo();
        } else {
            // 未登录
            binding.tvName.setText("未登录");
            binding.statsLayout.setVisibility(View.GONE);
        }
    }

    private void loadUserInfo() {
        // On success the entity is cached in StorageMgr before the labels are filled. On failure
        // the progress dialog is hidden, the error is passed to ErrorHandler, and then the base
        // observer's handling runs.
        HttpRepository.getInstance()
                .getUserInfo()
                .subscribe(new RxJavaHelper.SimpleObserver<UserEntity>(this, false) {
                    @Override
                    public void onFailure(ApiException e) {
                        MineActivity.this.hideDialog();
                        ErrorHandler.handle(e);
                        super.onFailure(e);
                    }

                    @Override
                    public void onData(UserEntity result) {
                        StorageMgr.getInstance().setUserInfo(result);
                        showUserInfo(result);
                    }
                });
    }

    @SuppressLint("DefaultLocale")
    private void showUserInfo(UserEntity result) {
        // A null result changes nothing. A null expiry or a device count of 0 shows "-", as the
        // layout does before any account.
        if (result != null) {
            // A null username keeps whatever text tvName already shows.
            if (result.getUsername() != null) {
                binding.tvName.setText(result.getUsername());
            }
            if (result.getVip_basic_expired() != null) {
                binding.mainTaocnPt.setText("普通套餐到期: " + result.getVip_basic_expired());
            } else {
                binding.mainTaocnPt.setText("普通套餐到期: -");
            }
            if (result.getVip_high_expired() != null) {
                binding.mainTaocnGj.setText("高级套餐到期: " + result.getVip_high_expired());
            } else {
                binding.mainTaocnGj.setText("高级套餐到期: -");
            }
            // A count of 3, for example, shows "设备数：3".
            if (result.getDevice_num() != 0) {
                binding.tvDevNum.setText("设备数：" + result.getDevice_num());
            } else {
                binding.tvDevNum.setText("设备数：-");
            }
            binding.mineLoginCommit.setText("切换/绑定账号");
        }
    }
}
