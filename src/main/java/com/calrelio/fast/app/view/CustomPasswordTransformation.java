/*
 * Masks every character of the shown text with '*', keeping the length of the underlying text.
 */
package com.calrelio.fast.app.view;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class CustomPasswordTransformation extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new PasswordCharSequence(source);
    }

    private static class PasswordCharSequence implements CharSequence {
        private CharSequence mSource;

        public PasswordCharSequence(CharSequence source) {
            mSource = source;
        }

        @Override
        public int length() {
            // Reads the source length on every call, so the mask follows edits to the underlying
            // text.
            return mSource.length();
        }

        @Override
        public char charAt(int index) {
            // The index is ignored; every position shows '*'.
            return '*';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // As many '*' as the range holds, like charAt.
            return new String(new char[end - start]).replace('\0', '*');
        }
    }

}
