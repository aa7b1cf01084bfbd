/*
 * Lists feedback topics fetched from the server and opens FeedbackActivity with the tapped topic.
 * initView builds the adapter over the contacts list, wires the clicks and then starts the load. A
 * successful non-empty reply refills contacts in place and notifies the adapter, while an empty
 * reply or an error only shows a toast.
 */
package com.calrelio.fast.app.pages.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityContactBinding;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.pages.adapter.ContactAdapter;

import java.util.ArrayList;
import java.util.List;

public class ContactActivity extends BaseMvvmActivity<ActivityContactBinding> {

    /**
     * The list handed to the adapter when it is created; it is only changed in place, never
     * reassigned, so the adapter and the item click handler work from the same entries.
     */
    private List<String> contacts = new ArrayList<>();

    private ContactAdapter contactAdapter;

    private void loadContacts(){
        HttpRepository.getInstance().getFeedbackTopics().subscribe(new RxJavaHelper.SimpleObserver<List<String>>(this){
            @Override
            public void onHandleSuccess(List<String> data) {
                // A null or empty reply shows a toast and leaves the current entries untouched.
                if (data != null && data.size() > 0){
                    updateContacts(data);
                } else {
                    ToastUtils.showShort("暂无数据");
                }
            }

            @Override
            public void onHandleError(ApiException apiException) {
                super.onHandleError(apiException);
                ToastUtils.showShort("加载失败: " + apiException.getMessage());
            }
        });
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
        }
    }

    /**
     * Clears and refills the list rather than replacing it, so the instance given to the adapter
     * stays current. contactAdapter must already exist here, which holds because loadContacts is
     * only called from initView after the adapter is built.
     */
    private void updateContacts(List<String> datas){
        contacts.clear();
        contacts.addAll(datas);
        contactAdapter.notifyDataSetChanged();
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
        return R.layout.activity_contact;
    }

    /**
     * 初始化视图
     *
     * @param savedInstanceState Bundle对象，包含Activity之前的状态（如果有的话）
     */
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        contactAdapter = new ContactAdapter(this, contacts);
        binding.listContacts.setAdapter(contactAdapter);
        binding.iconBack.setOnClickListener(clickListener);

        binding.listContacts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull AdapterView<?> parent, @NonNull View view, int position, long id) {
                // The position is used as an index into contacts, the list the adapter was built
                // over.
                String topic = contacts.get(position);
                Intent intent = new Intent(ContactActivity.this, FeedbackActivity.class);
                intent.putExtra("topics", topic);
                ActivityUtils.startActivity(intent);
            }
        });
        loadContacts();
    }
}
