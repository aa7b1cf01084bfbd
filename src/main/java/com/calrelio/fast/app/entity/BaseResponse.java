/*
 * Generic holder pairing an int status code and a message with a typed payload. The no-argument
 * constructor and setters let it be filled field by field, and each field keeps its default (0 or
 * null) until set.
 */
package com.calrelio.fast.app.entity;

/**
 * The backend's response envelope: {"code":200,"msg":"...","data":...}. Code 200 is success, 100
 * a rejected token (see ResponseTransformer).
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public BaseResponse() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // msg is wrapped in single quotes, and data is printed through its own toString, so null
        // fields appear as null.
        return "BaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
