/*
 * Holds one income record as the server sends it: a numeric type, and the number, amount and time
 * kept as text.
 */
package com.lanrario.lifeonehshop.bean;

/**
 * One income row: type 1 消费返利, 2 销售收入.
 */
public class InComeBean {
    private int incomeType;
    private String incomeNum;
    private String incomeMoney;
    private String createTime;

    public int getIncomeType() {
        return incomeType;
    }

    public String getIncomeNum() {
        return incomeNum;
    }

    public String getIncomeMoney() {
        return incomeMoney;
    }

    public String getCreateTime() {
        return createTime;
    }
}
