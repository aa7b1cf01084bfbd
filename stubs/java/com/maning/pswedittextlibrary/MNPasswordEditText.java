// Stand-in for MNPasswordEditText (com.maning.pswedittextlibrary), a code-entry field that no reachable repository serves.
package com.maning.pswedittextlibrary;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A fixed-length code field. Its length is the one set by android:maxLength, or 6 when none is
 * set; the listener hears every change of the text and is told when the text has reached that
 * length.
 */
public class MNPasswordEditText extends EditText {

    private static final int DEFAULT_LENGTH = 6;

    /** Told the current text after every change, and whether it has reached the full length. */
    public interface OnTextChangeListener {
        void onTextChange(String text, boolean isComplete);
    }

    private OnTextChangeListener onTextChangeListener;

    public MNPasswordEditText(Context context) {
        this(context, null);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (lengthFromFilters() <= 0) {
            // No android:maxLength: cap the input at the default length.
            InputFilter[] old = getFilters();
            InputFilter[] filters = new InputFilter[old.length + 1];
            System.arraycopy(old, 0, filters, 0, old.length);
            filters[old.length] = new InputFilter.LengthFilter(DEFAULT_LENGTH);
            setFilters(filters);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextChangeListener != null) {
                    String text = s.toString();
                    onTextChangeListener.onTextChange(text, text.length() >= codeLength());
                }
            }
        });
    }

    /** The full length of a code: the current maxLength, else the default. */
    private int codeLength() {
        int length = lengthFromFilters();
        return length > 0 ? length : DEFAULT_LENGTH;
    }

    /** The length TextView took from android:maxLength, or 0 when there is none. */
    private int lengthFromFilters() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return 0;
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }
}
