/*
 * Maps one page of transactions. The code and msg fields give the result, total is the server's
 * count, and rows holds this page's entries. Amounts arrive as doubles, unlike the text amounts of
 * other replies.
 */
package com.lanrario.lifeonehshop.bean;

import java.util.List;

/**
 * A page of transactions: {"code":0,"total":n,"rows":[..]}.
 */
public class TransDetailBean {
    private int code;
    private String msg;
    private int total;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One transaction; missing numeric keys default to 0.
     */
    public static class RowsBean {
        private String transactionNum;
        private String createTime;
        /**
         * "1" WeChat, anything else Alipay; must be present.
         */
        private String transactionParty;
        /**
         * 1 payment, 2 refund.
         */
        private int transactionType;
        /**
         * Both amounts are doubles; the original money is kept next to the amount actually moved.
         */
        private double transactionMoney;
        private double transactionOriginalMoney;

        public String getTransactionNum() {
            return transactionNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTransactionParty() {
            return transactionParty;
        }

        public int getTransactionType() {
            return transactionType;
        }

        public double getTransactionMoney() {
            return transactionMoney;
        }

        public double getTransactionOriginalMoney() {
            return transactionOriginalMoney;
        }
    }
}
