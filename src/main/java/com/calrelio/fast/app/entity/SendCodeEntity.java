/*
 * Gson fills the four fields from the keys result, code_uuid, dest and message, and toString
 * prints all four on one line.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 验证码发送结果
 */
public class SendCodeEntity {

    @SerializedName("result")
    private boolean result;
    /**
     * This annotation maps the snake_case key code_uuid onto a camelCase field, while the other
     * three annotations name the same key as their field.
     */
    @SerializedName("code_uuid")
    private String codeUuid;
    @SerializedName("dest")
    private String dest;
    @SerializedName("message")
    private String message;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getCodeUuid() {
        return codeUuid;
    }

    public void setCodeUuid(String codeUuid) {
        this.codeUuid = codeUuid;
    }

    public String getDest() {
        return dest;
    }

    public void setDest(String dest) {
        this.dest = dest;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null string prints as 'null' and cannot
        // be told apart from the literal text null.
        return "SendCodeEntity{" +
                "result=" + result +
                ", codeUuid='" + codeUuid + '\'' +
                ", dest='" + dest + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
