/*
 * Shows a fixed list of common questions and opens a detail screen for the one tapped. initView
 * fills the problems list with twelve hard-coded items and hands that same list to ProblemAdapter
 * for the list view. It then wires the row click so the row position indexes that list. Last it
 * calls loadData, which asks HttpRepository for the server list and only shows a short toast when
 * the request fails or returns nothing. The top image click goes through onCloseClicked, which
 * closes the screen depending on the clicked view's id.
 */
package com.calrelio.fast.app.pages.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityProblemBinding;
import com.calrelio.fast.app.entity.ProblemItem;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.pages.adapter.ProblemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 常见问题
 */
public class ProblemActivity extends BaseMvvmActivity<ActivityProblemBinding> {

    /**
     * Built once in initView after problems is filled; it reads the same list instance, so row
     * positions in the list view match indexes in problems.
     */
    private ProblemAdapter adapter;
    /**
     * Holds the question and answer items in display order; filled only in initView, and row
     * clicks read from it by position, so it must stay in step with what the adapter shows.
     */
    private List<ProblemItem> problems = new ArrayList<>();

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = view -> onCloseClicked(view);

    private void loadData() {

        // The result is only checked for emptiness; the items shown on this screen come from the
        // hard-coded list, not from this request.
        HttpRepository.getInstance().getServerList().subscribe(new RxJavaHelper.SimpleObserver<List<String>>(this) {
            @Override
            public void onFailure(ApiException e) {
                // Runs the base failure handling first, then adds a toast made of the failure
                // prefix followed by the exception message.
                super.onFailure(e);
                ToastUtils.showShort("加载失败: " + e.getMessage());
            }

            @Override
            public void onData(List<String> list) {
                // Null and an empty list are treated alike and both give the no-data toast; a
                // non-empty list produces no visible effect here.
                if (list == null || list.size() <= 0) {
                    ToastUtils.showShort("暂无数据");
                }
            }
        });
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_problem;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Each item pairs a question title with its answer text; line breaks inside an answer are
        // kept as newline characters within one string.
        problems.add(new ProblemItem("怎么领取免费时长", "1.登录软件后，点击签到按钮，签到成功后可以获得免费时长\n" + "邀请好友注册星途加速器，双方各获得8小时免费时长，点击“分享”按钮，复制分享链接发给好友，马上获取免费时长"));
        problems.add(new ProblemItem("怎么试用星途加速器?", "第-次下载使用星途加速器，进入主页默认是游客模式，在此模式下可以免费试用3小时\n" + "注:如果已经登录了自己注册的账号，没有免费体验时长，请点击左上角菜单栏“三”--点击底部的“登录/注册”--在登录界面底部有个“游客登录”点击即可进去游客账号获得免费试用时长"));
        problems.add(new ProblemItem("如何进入游客模式/切换账号?", "在软件主页面--点击左上角的菜单栏“三”--点击底部“登录/注册”--页面底部有个“游客模式”(也可以注册和登录账号)"));
        problems.add(new ProblemItem("购买后未显示套餐?", "如购买后未更新套餐，-般在重新登录账号后或者稍等1~3分钟即可刷新状态，若10分钟后仍未显示套餐，请联系客服处理"));
        problems.add(new ProblemItem("如何判断是否连接成功?", "打开星途加速器--选择所需节点/地区--点击连接--当“连接按钮”旁边显示连接时间或手机顶部显示“钥匙”或“VPN”图标，则表示连接成功"));
        problems.add(new ProblemItem("怎么分享领时长?", "在加速器主页--点击左上角的菜单栏“三”--点击“分享”--进入到分享页面--点击底部“复制链接”后--发送并告诉好友去注册即可"));
        // The longest answer is built from many concatenated pieces, one per step, each ending in
        // a newline so the steps show on separate lines.
        problems.add(new ProblemItem("安卓如何设置星途加速器保持后台运行", "由于-些安卓手机在电量方面会对后台运行的应用进行强制退出，加速器容易自动断开加速，尤其是以华为、小米、vivo等机型最为常见。\n" +
                "为了防止加速器被后台强制退出，请您耐心阅读以下教程并进行设置。首先，请确认是否手机自带加速服务把加速器拦截，导致加速退出。其次，请针对自己的手机品牌表机型打开后台权限开关，常见机型参考如下\n" +
                "华为\n" +
                "第-步，锁定星途的App为锁定状态\n" +
                "\u9609\u67b8\u79d2\u8a3b\u5ed3打开星途\n" +
                "\u5c112.点击“最近任务界面”，-般是点击手机右下角的按钮\n" +
                "3.下拉-下星途的软件界面，右上角将出现-个“小锁头”的图标\n" +
                "第二步，设定“允许后台活动”选项\n" +
                "1.进入手机“设置\n" +
                "2.进入“应用”-“应用管理”\n" +
                "3.在列表中找到星途加速器进入\n" +
                "4. 点击“耗电详情”-“启动管理”\n" +
                "5.关闭“自动管理”项目，打开“允许后台活动”，然\n" +
                "\u629e点击确定\n" +
                "VIVO\n" +
                "第-步，锁定星途的App为锁定状态\n" +
                "1.打开星途加速器并预览后台程序列表:\n" +
                "2.长按锁住图标将星途加速器锁定在后台。\n" +
                "第二步设定“允许后台活动”选项1.打开“设置”-“电池”-“后台高耗电”2.找到星途加速器，打开后台高耗电，并确保手机递存充足。\n" +
                "小米\n" +
                "第-步，锁定星途的App为锁定状态\n" +
                "1.打开星途加速器并预览后台程序列表\n" +
                "2.长按锁住图标将星途加速器锁定在后台。\n" +
                "第二步，设定“允许后台活动”选项\n" +
                "1.打开“设置\"-“电量和性能”-“应用配置”2.找到星途加速器，选择“无限制”，并确保手机内存充足ps小米手机:设置-应用设置-应用管理-找到星途加速器-省电策略，并配置为“无限制”\n" +
                "魅族\n" +
                "1.找到手机自带应用:手机管家，打开后点击“后\n" +
                "台管理”星途加速器\n" +
                "2.设置为“允许后台运行'\n" +
                "3.确保手机內存充足\n" +
                "OPPO\n" +
                "第-步，锁定星途加速器为锁定状态\n" +
                "1.打开星途机速器并预览后台程序列表\n" +
                "2.点击星途加速器页面往下划即可锁定后台。\n" +
                "第二步，关闭耗电保护\n" +
                "1.打开“设置”-“电池”-“自定义耗电保护”-找到星途加速器-“允许后台运行”\n" +
                "2.然后返回“设置”-“电池”-“应用速冻”-找到星途加速器，关闭后台冻结3.确保手机内存充足\n" +
                "-加手机\n" +
                "1.打开“设置”-“电池”\n" +
                "2.点击“电池优化”，找到星途加速器，并勾选“不优化'\n" +
                "PS:Android手机不同机型系统差异较大，建议查看手机操作说明或通过网络搜索相关设置"));
        problems.add(new ProblemItem("智能模式和定制模式的区别?", "智能模式:选择智能模式，仅能选择地区/国家无法选择具体的节点，软件将自动筛选出当前地区的最优节点，帮助您连接\n" + "定制模式:切换定制模式，可以查看所有地区线路，并自由选择该地区的某-个节点进行连接"));
        problems.add(new ProblemItem("如何修改密码/忘记密码怎么办？", "1.仅修改密码 :\n" + "登录软件后，点击左上角的图标“三”，选择“账号与安全”，点击“修改密码”，输入原密码和新密码就自由修改密码啦\n" + "2.登录时忘记密码\n" + "点击左上角的图标“三”--点击底在软件主界面·部“登陆/注册”--进入登录页面下有个“忘记密码”--输入绑定账号的手机号码或邮箱--收到验证码--输入新密码--完成\n" + "注:如账号没绑定的手机号码或者邮箱，请联系客服修改，有套餐的账户需提供付款截图"));
        problems.add(new ProblemItem("支持多设备使用吗？", "同-个账号可以在多端(PC端、安卓手机、Android手机、平板)登录，若需要同时在不同的设备上使用，可以在购买套餐的时候选择设备数"));
        problems.add(new ProblemItem("如何联系客服？", "在app客户端主页面，找到右上角类似“耳机”的图标，点击即可联系客服人工客服服务时间:全天在线"));
        problems.add(new ProblemItem("连接节点后无网络或网速慢？", "请尝试切换其他地区节点.如果是“智能加速”模式中，请切换至全局模式，即关闭“智能加速”\n(注:开启“智能加速”模式并连接节点成功后，查询IP仍是本地IP是正常情况，智能加速默认是局部代理模式)"));

        // Created after all items are added, so the adapter sees the full list from the start.
        adapter = new ProblemAdapter(ProblemActivity.this, problems);
        // Clicks on this image go to onCloseClicked, which acts only when the clicked view's id is
        // R.id.back.
        binding.imageView.setOnClickListener(clickListener);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position comes straight from the list view and is used as an index into
                // problems, which lines up because the adapter was given this same list.
                Intent intent = new Intent(ProblemActivity.this, AnswerActivity.class);
                // The item is passed under the key "answer".
                intent.putExtra("answer", problems.get(position));
                ActivityUtils.startActivity(intent);
            }
        });
        // Called once per initView, after the list and its listeners are set up; its outcome does
        // not change the items shown.
        loadData();
    }

    private void onCloseClicked(View view) {
        // Any other view id is ignored, so the screen closes only for a view whose id is back.
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
