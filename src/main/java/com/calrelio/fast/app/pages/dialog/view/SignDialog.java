/*
 * Daily check-in dialog. On create it formats today's date and compares it with the date stored
 * under sign_date in the user_data preferences, and it enables the button only when the two
 * differ. A tap saves today's date, passes SIGN_MINUTES to the listener if one is set, then closes
 * the dialog.
 */
package com.calrelio.fast.app.pages.dialog.view;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calrelio.fast.app.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 每日签到：每天可签到一次，签到成功后把获得的分钟数交给监听者。
 * 签到日期记在 user_data 的 sign_date 中，与个人中心累计的 user_time 放在一起。
 */
public class SignDialog extends Dialog {

    /** 每次签到获得的分钟数 */
    public static final int SIGN_MINUTES = 30;

    public interface OnSignListener {
        void onSign(int minutes);
    }

    /**
     * Optional, and read at tap time, so it must be set before the user taps to receive the
     * minutes.
     */
    private OnSignListener onSignListener;

    public SignDialog(@NonNull Context context) {
        super(context, R.style.dialog);
    }

    public void setOnSignListener(OnSignListener listener) {
        this.onSignListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_dialog_layout);
        TextView dateText = findViewById(R.id.tv_sign_date);
        TextView signButton = findViewById(R.id.tv_sign_commit);
        // The yyyy-MM-dd text is both shown and stored, so the same-day check is a plain string
        // comparison, and the day rolls over at local midnight.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        dateText.setText(today);
        SharedPreferences preferences = getContext().getSharedPreferences("user_data", Context.MODE_PRIVATE);
        // With nothing stored, the default never equals a formatted date, so a first sign-in is
        // allowed.
        boolean signed = today.equals(preferences.getString("sign_date", ""));
        // The state is fixed when the dialog is created, so a dialog left open past midnight keeps
        // yesterday's enabled state.
        signButton.setEnabled(!signed);
        signButton.setText(signed ? R.string.sign_done : R.string.sign_now);
        signButton.setOnClickListener(v -> {
            // The date is queued for saving before the listener runs, so the day counts as used
            // even if the listener does nothing with the minutes.
            preferences.edit().putString("sign_date", today).apply();
            if (onSignListener != null) {
                onSignListener.onSign(SIGN_MINUTES);
            }
            dismiss();
        });
    }
}
