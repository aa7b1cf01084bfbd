package com.calrelio.fast.app.pages.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.calrelio.fast.app.R;
import com.calrelio.fast.app.databinding.DialogAgreementBinding;
import com.calrelio.fast.app.mgr.StorageMgr;

/**
 * The privacy / user agreement asked on the first start (shown by
 * RouteUtils.showAgreementDialog, tag "dialog_agreement"). Accepting stores the answer and lets the
 * activity go on; declining closes the activity. Back and outside touches do not close it.
 */
public class AgreementDialogFragment extends DialogFragment {

    /** Implemented by the activity that shows the dialog to hear the answer. */
    public interface OnAgreementListener {
        /** The agreement was accepted and stored. */
        void onAgreementAccepted();

        /** The agreement was declined. */
        void onAgreementDeclined();
    }

    private DialogAgreementBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_agreement, container, false);
        View root = binding.getRoot();
        // Views are looked up by id: the binding's field names do not tell which is which.
        TextView title = root.findViewById(R.id.tv_dialog_title);
        TextView content = root.findViewById(R.id.tv_dialog_content);
        TextView cancel = root.findViewById(R.id.tv_dialog_cancel);
        TextView commit = root.findViewById(R.id.tv_dialog_commit);
        title.setText(R.string.launch_agreement_title);
        content.setText(R.string.launch_agreement_content);
        cancel.setText(R.string.launch_agreement_cancel);
        commit.setText(R.string.launch_agreement_commit);
        commit.setOnClickListener(v -> onCommit());
        cancel.setOnClickListener(v -> onDecline());
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.85f),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    private void onCommit() {
        StorageMgr.getInstance().setAgreement(true);
        FragmentActivity activity = getActivity();
        dismissAllowingStateLoss();
        if (activity instanceof OnAgreementListener) {
            ((OnAgreementListener) activity).onAgreementAccepted();
        }
    }

    private void onDecline() {
        FragmentActivity activity = getActivity();
        dismissAllowingStateLoss();
        if (activity instanceof OnAgreementListener) {
            ((OnAgreementListener) activity).onAgreementDeclined();
        } else if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }
}
