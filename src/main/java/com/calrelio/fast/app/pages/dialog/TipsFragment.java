/*
 * Confirmation dialog that fills the shared tips layout with delete-device texts. On commit it
 * posts true on the DEL_DEV event bus channel and then closes itself. The delete is done by
 * whichever screen observes that channel.
 */
package com.calrelio.fast.app.pages.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.calrelio.fast.app.R;
import com.calrelio.fast.app.databinding.DialogTipsBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 删除设备确认框：确认后通过 DEL_DEV 通知设备管理页删除所选设备。
 */
public class TipsFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogTipsBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_tips, container, false);
        binding.tvDialogTitle.setText(R.string.tips_delete_device_title);
        binding.tvDialogContent.setText(R.string.tips_delete_device_content);
        binding.tvDialogCommit.setText(R.string.tips_delete_device_commit);
        // Only the commit button gets a listener here, so closing the dialog any other way posts
        // nothing.
        binding.tvDialogCommit.setOnClickListener(v -> {
            // The key and the Boolean type must match the observer's registration, or the event
            // reaches no one.
            LiveEventBus.get("DEL_DEV", Boolean.class).post(true);
            dismiss();
        });
        return binding.getRoot();
    }
}
