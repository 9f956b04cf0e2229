/*
 * Holds one withdrawal record: the destination code, the amount as a double and the time as text.
 */
package com.lanrario.lifeonehshop.bean;

/**
 * One withdrawal row: withdrawalTo 1 微信, 2 支付宝.
 */
public class WidthDrawListBean {
    private int withdrawalTo;
    private double withdrawalMoney;
    private String createTime;

    public int getWithdrawalTo() {
        return withdrawalTo;
    }

    public double getWithdrawalMoney() {
        return withdrawalMoney;
    }

    public String getCreateTime() {
        return createTime;
    }
}
