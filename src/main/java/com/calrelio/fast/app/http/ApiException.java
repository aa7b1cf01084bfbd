package com.calrelio.fast.app.http;

/**
 * A failed request: the envelope's non-200 code (or an HTTP status, or a local CustomException
 * code) with its message.
 */
public class ApiException extends Exception {

    private final int code;
    private final String displayMessage;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.displayMessage = msg;
    }

    public int getCode() {
        return code;
    }

    /**
     * The text shown to the user; never null, so it can go straight into a toast.
     */
    public String getDisplayMessage() {
        return displayMessage == null ? "" : displayMessage;
    }
}
