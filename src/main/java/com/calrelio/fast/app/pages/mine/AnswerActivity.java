/*
 * Shows one question and its answer, taken from a ProblemItem passed in the launching intent under
 * the "answer" key; the back icon closes the page.
 */
package com.calrelio.fast.app.pages.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityAnswerBinding;
import com.calrelio.fast.app.entity.ProblemItem;

import java.util.ArrayList;
import java.util.List;

public class AnswerActivity extends BaseMvvmActivity<ActivityAnswerBinding> {

    private List<ProblemItem> problems = new ArrayList<>();

    /**
     * 视图点击事件
     *
     * @param v 点击的视图
     */
    @SuppressLint("NonConstantResourceId")
    private void onViewClicked(View v) {
        // Only the back icon is given this listener, so this single branch covers every click it
        // receives.
        int id = v.getId();
        if (id == R.id.icon_back) {
            finish();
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
        return R.layout.activity_answer;
    }

    /**
     * 初始化视图
     *
     * @param savedInstanceState Bundle对象，包含Activity之前的状态（如果有的话）
     */
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.iconBack.setOnClickListener(clickListener);
        // The extra is read as a Serializable and cast; when it is absent the cast of null
        // succeeds, and both text views keep whatever the layout gives them.
        ProblemItem item = (ProblemItem) getIntent().getSerializableExtra("answer");
        if (item != null) {
            binding.textQuestion.setText(item.getProblem());
            binding.textAnswer.setText(item.getContent());
        }
    }
}
