/*
 * Dialog that offers the plan screen. Cancel only closes it. Confirm starts BuyActivity from the
 * fragment's context and then closes, so the buy screen opens above the screen that showed the
 * dialog.
 */
package com.calrelio.fast.app.pages.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.calrelio.fast.app.R;
import com.calrelio.fast.app.databinding.DialogUserVipBinding;
import com.calrelio.fast.app.pages.main.activity.BuyActivity;

/**
 * 会员节点提示：非会员选择高级节点时弹出，确认后进入套餐页。
 */
public class VipFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogUserVipBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_user_vip, container, false);
        binding.tvDialogCancel.setOnClickListener(v -> dismiss());
        binding.tvDialogConfirm.setOnClickListener(v -> {
            // The activity is started before dismiss, while the fragment is still attached and
            // requireContext can return a context.
            startActivity(new Intent(requireContext(), BuyActivity.class));
            dismiss();
        });
        return binding.getRoot();
    }
}
