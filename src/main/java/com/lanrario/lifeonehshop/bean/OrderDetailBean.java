/*
 * Maps the order-detail reply into nested objects: the order itself, the merchant and the user.
 * The fields are private and have no setters, so they can only be filled by a reflective JSON
 * parser that matches field names to reply keys. Renaming a field therefore stops it from being
 * filled.
 */
package com.lanrario.lifeonehshop.bean;

/**
 * The order-detail reply: {"code":0,"data":{..}}.
 */
public class OrderDetailBean {
    /**
     * Stays null when the reply has no "data" object, so callers must check it before reading.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Amounts are mixed: total, actual and share are text as sent, while discount, income and
     * refund are doubles.
     */
    public static class DataBean {
        private String orderNumber;
        /**
         * The int fields default to 0 when a key is missing, so a missing status cannot be told
         * apart from 0.
         */
        private int orderStatus;
        private int confirmStatus;
        private int payType;
        private double discount;
        private String totalMoney;
        private String actualMoney;
        private String businessShare;
        private double businessIncome;
        private String createTime;
        private String confirmTime;
        private double refundMoney;
        /**
         * Refund fields hold whatever the server sends; they are null when the key is absent.
         */
        private String refundType;
        private String refundReason;
        private String refundApplyTime;
        private String refundTime;
        private String refundRefuseReason;
        /**
         * Null when the reply omits the merchant object; the same holds for shUser.
         */
        private ShBusinessBean shBusiness;
        private ShUserBean shUser;

        public String getOrderNumber() {
            return orderNumber;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getConfirmStatus() {
            return confirmStatus;
        }

        public int getPayType() {
            return payType;
        }

        public double getDiscount() {
            return discount;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public String getActualMoney() {
            return actualMoney;
        }

        public String getBusinessShare() {
            return businessShare;
        }

        public double getBusinessIncome() {
            return businessIncome;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getConfirmTime() {
            return confirmTime;
        }

        public double getRefundMoney() {
            return refundMoney;
        }

        public String getRefundType() {
            return refundType;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public String getRefundApplyTime() {
            return refundApplyTime;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public String getRefundRefuseReason() {
            return refundRefuseReason;
        }

        public ShBusinessBean getShBusiness() {
            return shBusiness;
        }

        public ShUserBean getShUser() {
            return shUser;
        }

        /**
         * Merchant details shown on the order: name, phone and image address as text.
         */
        public static class ShBusinessBean {
            private String businessName;
            private String businessPhone;
            private String businessImage;

            public String getBusinessName() {
                return businessName;
            }

            public String getBusinessPhone() {
                return businessPhone;
            }

            public String getBusinessImage() {
                return businessImage;
            }
        }

        /**
         * User details shown on the order: name, nickname and phone as text.
         */
        public static class ShUserBean {
            private String userName;
            private String userNickname;
            private String userPhone;

            public String getUserName() {
                return userName;
            }

            public String getUserNickname() {
                return userNickname;
            }

            public String getUserPhone() {
                return userPhone;
            }
        }
    }
}
