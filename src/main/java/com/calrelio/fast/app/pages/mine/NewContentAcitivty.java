/*
 * Shows one message in detail: the NewEntity passed as the serializable "me_new" extra is handed
 * straight to the data-binding layout, which renders its fields. The title bar is pushed below the
 * status bar, and its back button closes the page.
 */
package com.calrelio.fast.app.pages.mine;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityNewContentBinding;
import com.calrelio.fast.app.entity.NewEntity;

public class NewContentAcitivty extends BaseMvvmActivity<ActivityNewContentBinding> {

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_new_content;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleInclude.rootLayout);
        binding.titleInclude.titleText.setText(getString(R.string.messageDetails));
        binding.titleInclude.backButton.setOnClickListener(this::onBackClick);
        // If the extra is missing, item is null and the binding receives a null entity.
        NewEntity item = (NewEntity) getIntent().getSerializableExtra("me_new");
        binding.setEntity(item);
    }

    private void onBackClick(View view) {
        finish();
    }
}
