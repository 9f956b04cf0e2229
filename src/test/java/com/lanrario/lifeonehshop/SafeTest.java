package com.lanrario.lifeonehshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.lanrario.lifeonehshop.activity.BangAliActivity;
import com.lanrario.lifeonehshop.activity.BangWechatActivity;
import com.lanrario.lifeonehshop.activity.ChangePhoneNumActivity;
import com.lanrario.lifeonehshop.activity.ChangePwdActivity;
import com.lanrario.lifeonehshop.activity.ForgotPwActivity;
import com.lanrario.lifeonehshop.activity.PWLoginActivity;
import com.lanrario.lifeonehshop.activity.SafeActivity;
import com.lanrario.lifeonehshop.constant.Constant;
import com.lanrario.lifeonehshop.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The security center and the screens it opens. */
public class SafeTest extends AppTestBase {

    private JsonObject shop() {
        return server.state().businesses.get(0).getAsJsonObject();
    }

    private String shop(String key) {
        return shop().get(key).getAsString();
    }

    private String smsCode(String phone) {
        return server.state().smsCodes.get(phone);
    }

    /** The get-code button counts down once the app holds the sent code. */
    private static boolean countingDown(Activity activity, int id) {
        return !activity.findViewById(id).isEnabled();
    }

    private static String clickAndGetStarted(Activity activity, int id) {
        while (nextStarted() != null) {
        }
        click(activity, id);
        return nextStarted().getComponent().getClassName();
    }

    /** Logs out, then tries to log in; true when the login screen let the user in. */
    private static boolean logsIn(String phone, String password) {
        SPUtils.getInstance().clear(true);
        ShadowToast.reset();
        PWLoginActivity login = start(PWLoginActivity.class);
        type(login, R.id.pwl_et_phone, phone);
        type(login, R.id.pwl_et_pw, password);
        click(login, R.id.pwl_next);
        idleFor(600);
        waitUntil(() -> login.isFinishing() || toast() != null);
        return SPUtils.getInstance().contains(Constant.LOGIN_INFO_MSG);
    }

    /** The bindings as the profile has them, and the four screens. */
    @Test
    public void safeCenterShowsBindingsAndOpensItsScreens() {
        login();
        SafeActivity safe = start(SafeActivity.class);
        waitUntil(() -> "已绑定".equals(text(safe, R.id.tv_band_ali)));
        assertEquals("去绑定", text(safe, R.id.tv_band_wx));

        assertEquals(BangAliActivity.class.getName(), clickAndGetStarted(safe, R.id.ll_bangzfb));
        assertEquals(BangWechatActivity.class.getName(), clickAndGetStarted(safe, R.id.ll_bangwechat));
        assertEquals(ChangePhoneNumActivity.class.getName(), clickAndGetStarted(safe, R.id.ll_phonenum));
        assertEquals(ChangePwdActivity.class.getName(), clickAndGetStarted(safe, R.id.login_pwd));
    }

    /** The phone is format-checked, then name, phone and SMS code bind Alipay. */
    @Test
    public void bindAlipay() {
        login();
        BangAliActivity bind = start(BangAliActivity.class);
        type(bind, R.id.ali_name, "李四");
        type(bind, R.id.ali_phone, "1370013");
        click(bind, R.id.ali_get_code);
        assertEquals("请输入正确的手机号", toast());
        assertNull(smsCode("1370013"));

        type(bind, R.id.ali_phone, "13700137000");
        click(bind, R.id.ali_get_code);
        waitToast("发送成功");
        type(bind, R.id.ali_code, smsCode("13700137000"));
        click(bind, R.id.ali_btn);
        waitToast("绑定成功");
        assertEquals("李四", shop("businessAlipayName"));
        assertEquals("13700137000", shop("businessAlipayPhone"));
        assertTrue(bind.isFinishing());
    }

    /** The bind button asks WeChat; WeChat's auth answer leads to the openid being bound. */
    @Test
    public void bindWeChat() {
        login();
        BangWechatActivity bind = start(BangWechatActivity.class);
        while (nextStarted() != null) {
        }
        click(bind, R.id.band_btn);
        // WeChat is not installed: the request goes nowhere and the screen stays.
        assertNull(nextStarted());
        assertFalse(bind.isFinishing());

        // the user cancels in WeChat: nothing is bound and the callback screen closes
        WXEntryActivity cancelled = start(WXEntryActivity.class);
        SendAuth.Resp no = new SendAuth.Resp();
        no.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        cancelled.onResp(no);
        assertTrue(cancelled.isFinishing());

        WXEntryActivity entry = start(WXEntryActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "abc";
        entry.onResp(resp);
        waitToast("绑定成功");
        assertTrue(shop("businessOpenid").startsWith("o"));
        assertTrue(entry.isFinishing());
        assertTrue(bind.isFinishing());
    }

    /** Codes for the old and the new phone; the new phone is then the login. */
    @Test
    public void changePhoneNumber() {
        login();
        ChangePhoneNumActivity change = start(ChangePhoneNumActivity.class);
        assertEquals(PHONE, text(change, R.id.phone_old));
        click(change, R.id.get_code_old);
        waitToast("发送成功");
        type(change, R.id.phone_new, "13600136000");
        click(change, R.id.get_code_new);
        waitUntil(() -> countingDown(change, R.id.get_code_new));
        type(change, R.id.phone_old_code, smsCode(PHONE));
        type(change, R.id.phone_new_code, smsCode("13600136000"));
        click(change, R.id.commint_btn);
        waitToast("修改成功");
        assertEquals("13600136000", shop("businessPhone"));

        assertFalse(logsIn(PHONE, PASSWORD));
        assertTrue(logsIn("13600136000", PASSWORD));
    }

    /** Rule: the typed SMS code must be the one sent, on both binding and phone change. */
    @Test
    public void smsCodeMustMatch() {
        login();
        BangAliActivity bind = start(BangAliActivity.class);
        type(bind, R.id.ali_name, "李四");
        type(bind, R.id.ali_phone, "13700137000");
        type(bind, R.id.ali_code, "000000");
        click(bind, R.id.ali_btn);
        assertEquals("请重新获取验证码", toast());
        click(bind, R.id.ali_get_code);
        waitToast("发送成功");
        type(bind, R.id.ali_code, smsCode("13700137000").startsWith("9") ? "000000" : "999999");
        click(bind, R.id.ali_btn);
        waitToast("验证码错误");
        // the code sent to one phone does not bind another typed after it
        ShadowToast.reset();
        type(bind, R.id.ali_phone, "13700137001");
        type(bind, R.id.ali_code, smsCode("13700137000"));
        click(bind, R.id.ali_btn);
        waitToast("验证码错误");

        ChangePhoneNumActivity change = start(ChangePhoneNumActivity.class);
        type(change, R.id.phone_new, "13600136000");
        type(change, R.id.phone_old_code, "1");
        type(change, R.id.phone_new_code, "2");
        click(change, R.id.commint_btn);
        assertEquals("请先获取验证码", toast());
        click(change, R.id.get_code_old);
        click(change, R.id.get_code_new);
        waitUntil(() -> countingDown(change, R.id.get_code_old) && countingDown(change, R.id.get_code_new));
        // Each phone's code typed in the other's field.
        type(change, R.id.phone_old_code, smsCode("13600136000"));
        type(change, R.id.phone_new_code, smsCode(PHONE));
        ShadowToast.reset();
        click(change, R.id.commint_btn);
        waitToast("验证码错误");

        idleFor(500);
        assertEquals("13900139000", shop("businessAlipayPhone"));
        assertEquals(PHONE, shop("businessPhone"));
    }

    /** A wrong old password shows the backend's message; the right one changes the login. */
    @Test
    public void changePassword() {
        login();
        ChangePwdActivity change = start(ChangePwdActivity.class);
        assertEquals(ForgotPwActivity.class.getName(), clickAndGetStarted(change, R.id.tv_forgotorno_pwd));
        type(change, R.id.pass_old, "000000");
        type(change, R.id.pass_new, "654321");
        type(change, R.id.pass_new_again, "654321");
        click(change, R.id.commint_btn);
        waitToast("原密码错误");
        assertFalse(change.isFinishing());

        type(change, R.id.pass_old, PASSWORD);
        click(change, R.id.commint_btn);
        waitToast("密码修改成功");
        assertTrue(change.isFinishing());

        assertFalse(logsIn(PHONE, PASSWORD));
        assertEquals("密码错误", toast());
        assertTrue(logsIn(PHONE, "654321"));
    }
}
