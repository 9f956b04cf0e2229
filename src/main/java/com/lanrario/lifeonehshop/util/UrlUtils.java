package com.lanrario.lifeonehshop.util;

/**
 * Backend endpoint addresses. The server address is a setting read on each call from the system
 * property "shop.server" (loopback by default); WeChat's OAuth address from "wx.server".
 */
public class UrlUtils {

    public enum UrlType {
        AGREEMWNT("/api/agreement/list"),                  //协议
        BUSINESSCONFIRM("/api/business/order/confirm"),    //确认订单
        BUSINESSLOGIN("/api/business/login"),              //密码登录
        BUSINESSODERLIST("/api/business/order/list"),      //订单列表
        BUSINESSORDERIFO("/api/business/order/info"),      //订单详情
        BUSINESSREFUND("/api/business/order/refund"),      //同意退款
        BUSINESSREFUSE("/api/business/order/refuse"),      //拒绝退款
        GETWXACCESSTOKEN("/sns/oauth2/access_token"),      //微信 access_token
        MAINSEARCH("/api/business/order/search"),          //首页搜索
        NICKNAMEEDIT("/api/business/edit"),                //修改昵称 头像
        PHONEGETCODE("/api/sms/code"),                     //获取验证码
        RESETPASSWORD("/api/business/resetPassword"),      //忘记密码
        SHFEEDBACK("/api/feedback/add"),                   //意见反馈
        SHINCOME("/api/business/income/list"),             //收益明细
        SHTRANSACTION("/api/business/transaction/list"),   //交易明细
        SPLASHPIC("/api/welcome/list"),                    //欢迎页图片
        UPDATAPHONENUM("/api/business/update"),            //修改商户信息 (手机号 支付宝 微信)
        UPDATAPASSWORD("/api/business/updatePassword"),    //修改密码
        UPLOADFILE("/api/common/upload"),                  //文件上传
        USERPERSONAL("/api/business/info"),                //商户信息
        USERWIDTHDRAW("/api/business/withdraw"),           //提现
        WIDTHDRAW("/api/business/withdraw/list");          //提现明细

        private final String path;

        UrlType(String path) {
            this.path = path;
        }
    }

    private static String server() {
        return System.getProperty("shop.server", "http://127.0.0.1:8080");
    }

    public static String getUrlType(UrlType type) {
        if (type == UrlType.GETWXACCESSTOKEN) {
            return System.getProperty("wx.server", "https://api.weixin.qq.com") + type.path;
        }
        return server() + type.path;
    }

    /**
     * 消息页面, the caller appends the business id.
     */
    public static String getMessageUrl() {
        return server() + "/api/message/page/";
    }
}
