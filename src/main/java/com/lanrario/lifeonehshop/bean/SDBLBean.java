/*
 * Maps one page of the order list. code and msg give the result, total the count the server
 * reports, and rows the orders on this page. total can exceed the size of rows, since rows holds
 * one page only.
 */
package com.lanrario.lifeonehshop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the order list: {"code":0,"total":n,"rows":[..]}.
 */
public class SDBLBean {
    private int code;
    private String msg;
    private int total;
    /**
     * Null when the reply has no "rows" array, for example on an error reply.
     */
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
     * One order; also handed to BackMoneyActivity in an Intent.
     */
    public static class RowsBean implements Serializable {
        private int orderId;
        private String orderNumber;
        private int orderStatus;
        private int confirmStatus;
        /**
         * The setters below let a row's discount, amounts and merchant be changed after parsing.
         */
        private double discount;
        private String totalMoney;
        private String actualMoney;
        private double businessIncome;
        private String createTime;
        private ShBusinessBean shBusiness;

        public int getOrderId() {
            return orderId;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getConfirmStatus() {
            return confirmStatus;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getActualMoney() {
            return actualMoney;
        }

        public void setActualMoney(String actualMoney) {
            this.actualMoney = actualMoney;
        }

        public double getBusinessIncome() {
            return businessIncome;
        }

        public String getCreateTime() {
            return createTime;
        }

        public ShBusinessBean getShBusiness() {
            return shBusiness;
        }

        public void setShBusiness(ShBusinessBean shBusiness) {
            this.shBusiness = shBusiness;
        }

        /**
         * Merchant name and image for the row; nulls are kept as they are.
         */
        public static class ShBusinessBean implements Serializable {
            private String businessName;
            private String businessImage;

            public String getBusinessName() {
                return businessName;
            }

            public void setBusinessName(String businessName) {
                this.businessName = businessName;
            }

            public String getBusinessImage() {
                return businessImage;
            }

            public void setBusinessImage(String businessImage) {
                this.businessImage = businessImage;
            }
        }
    }
}
