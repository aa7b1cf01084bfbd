/*
 * Maps order status codes 1 to 4 to a label, an ARGB display color and action-button settings for
 * showing an order.
 */
package com.calrelio.fast.app.utils;

/**
 * 订单支付状态枚举
 * 定义不同支付状态对应的显示文本和颜色
 */
public enum PayStatus {
    /**
     * 待支付状态
     */
    PENDING(1, "待支付", 0xFFFF5722, true, "去支付"), // 橙色
    
    /**
     * 已支付状态
     */
    PAID(2, "已支付", 0xFF4CAF50, false, ""), // 绿色
    
    /**
     * 已退款状态
     */
    REFUNDED(3, "已退款", 0xFFFF0000, false, ""), // 红色
    
    /**
     * 已取消状态
     */
    CANCELLED(4, "已取消", 0xFF9E9E9E, true, "重新购买"); // 灰色

    private final int code;
    private final String text;
    /**
     * Full-alpha ARGB int, for example 0xFF4CAF50 for PAID.
     */
    private final int color;
    /**
     * Only PENDING and CANCELLED set this, and only they have non-empty buttonText.
     */
    private final boolean showPayButton;
    private final String buttonText;

    PayStatus(int code, String text, int color, boolean showPayButton, String buttonText) {
        this.code = code;
        this.text = text;
        this.color = color;
        this.showPayButton = showPayButton;
        this.buttonText = buttonText;
    }

    /**
     * 根据状态码获取对应的支付状态
     */
    public static PayStatus fromCode(int code) {
        // Linear scan over the four constants; an unknown code, such as 0 or 5, falls through to
        // PAID.
        for (PayStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        // 默认返回已支付状态
        return PAID;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getCode() {
        return code;
    }

    public int getColor() {
        return color;
    }

    public String getText() {
        return text;
    }

    public boolean shouldShowPayButton() {
        return showPayButton;
    }
}
