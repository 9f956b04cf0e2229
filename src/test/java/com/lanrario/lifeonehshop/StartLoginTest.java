/*
 * Robolectric tests of the start screen, password login, forgot password, the main screen and the
 * order detail call dialog, all run against the fake backend in server.state(). The start tests
 * depend on the "first" preference: while it is unset the agreement popup appears, and after it is
 * confirmed the start screen moves on after a delay, to login or to MainActivity. Several tests
 * wait for the XPopup loading view to go away, or for a toast, before asserting. They do this
 * because the requests answer asynchronously. Timed behaviour, such as the start delay, the code
 * count-down and the double-back exit, is checked by advancing the clock with idleFor.
 */
package com.lanrario.lifeonehshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.lanrario.lifeonehshop.activity.AlphaActivity;
import com.lanrario.lifeonehshop.activity.ForgotPwActivity;
import com.lanrario.lifeonehshop.activity.OrderDetailActivity;
import com.lanrario.lifeonehshop.activity.PWLoginActivity;
import com.lanrario.lifeonehshop.constant.Constant;
import com.lanrario.lifeonehshop.util.LoginManager;
import com.lxj.xpopup.impl.LoadingPopupView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

/** The start, password login, forgot password, the main screen and the phone dialog. */
public class StartLoginTest extends AppTestBase {

    /**
     * The first business record the fake backend holds; the tests read stored fields such as
     * password and businessPhone from it.
     */
    private JsonObject shop() {
        return server.state().businesses.get(0).getAsJsonObject();
    }

    /**
     * True while a LoadingPopupView is a direct child of the content frame, which is where the
     * tests look for the loading popup.
     */
    private static boolean loading(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof LoadingPopupView) {
                return true;
            }
        }
        return false;
    }

    /**
     * Waits until the confirm button exists, that is, until the first-run agreement popup has been
     * shown.
     */
    private static AlphaActivity startWithAgreement() {
        AlphaActivity alpha = start(AlphaActivity.class);
        waitUntil(() -> alpha.findViewById(R.id.tv_confirm) != null);
        return alpha;
    }

    @Test
    public void startShowsAgreementOnFirstRunThenGoesOnAfterDelay() {
        AlphaActivity alpha = startWithAgreement();
        WebView web = alpha.findViewById(R.id.web);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("商户服务协议"));
        click(alpha, R.id.tv_cancel);
        assertTrue(alpha.isFinishing());
        // Cancelling records nothing, so the read with a default of false stays false, and the
        // next start shows the popup again.
        assertFalse(SPUtils.getInstance().getBoolean("first"));

        AlphaActivity again = startWithAgreement();
        click(again, R.id.tv_confirm);
        // A 10 ms idle after confirming is enough for the login screen to be started.
        idleFor(10);
        assertTrue(SPUtils.getInstance().getBoolean("first"));
        assertEquals(PWLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(again.isFinishing());

        // a later run, logged in: no popup, MainActivity after 2.5 s
        login();
        AlphaActivity later = start(AlphaActivity.class);
        waitUntil(() -> !loading(later));
        // Together these two idles bracket the delay: nothing has started at 2400 ms, and
        // MainActivity has started by 2500 ms.
        idleFor(2400);
        assertNull(later.findViewById(R.id.tv_confirm));
        assertNull(nextStarted());
        idleFor(100);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    /** The agreement request answered with an error: the start still goes on, here to the first-run popup. */
    @Test
    public void startGoesOnWhenTheAgreementRequestFails() {
        // With agreements set to null the backend answers the agreement request with an error; the
        // test only requires that the popup still appears.
        server.state().agreements = null;
        startWithAgreement();
    }

    @Test
    public void passwordLoginStoresInfoSetsAliasAndOpensMain() {
        PWLoginActivity login = start(PWLoginActivity.class);
        type(login, R.id.pwl_et_phone, PHONE);
        type(login, R.id.pwl_et_pw, PASSWORD);
        click(login, R.id.pwl_next);
        idleFor(600);
        waitUntil(login::isFinishing);
        // The stored login reply carries business id 1001 and the push alias is set to the phone
        // number.
        assertEquals(1001, loggedInId());
        assertEquals(PHONE, JPushInterface.getAlias());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void loginRefusesBadInputAndShowsServerMessage() {
        PWLoginActivity login = start(PWLoginActivity.class);
        // The checks run in this order: empty phone, then "1380013800" (10 digits) as a malformed
        // phone, then a password of two spaces, which counts as empty, then the server's message.
        click(login, R.id.pwl_next);
        assertEquals("请输入手机号码", toast());
        type(login, R.id.pwl_et_phone, "1380013800");
        click(login, R.id.pwl_next);
        assertEquals("请输入正确的手机号码", toast());
        type(login, R.id.pwl_et_phone, PHONE);
        type(login, R.id.pwl_et_pw, "  ");
        click(login, R.id.pwl_next);
        assertEquals("请输入登录密码", toast());
        type(login, R.id.pwl_et_pw, "654321");
        click(login, R.id.pwl_next);
        idleFor(600);
        waitToast("密码错误");
        // A refused login stores no login info, keeps the screen open and starts nothing.
        assertFalse(SPUtils.getInstance().contains(Constant.LOGIN_INFO_MSG));
        assertFalse(login.isFinishing());
        assertNull(nextStarted());
    }

    private ForgotPwActivity forgotWithCode() {
        ForgotPwActivity forgot = start(ForgotPwActivity.class);
        type(forgot, R.id.f_phone_et, PHONE);
        click(forgot, R.id.f_get_code_tv);
        waitToast("验证码已发送");
        return forgot;
    }

    @Test
    public void forgotPasswordCountsDownAndResetsForNextLogin() {
        ForgotPwActivity forgot = forgotWithCode();
        idleFor(1000);
        // After 1 s the button is disabled and shows a number followed by "s"; after a further 60
        // s it is enabled again and reads "重新获取".
        assertFalse(forgot.findViewById(R.id.f_get_code_tv).isEnabled());
        assertTrue(text(forgot, R.id.f_get_code_tv).matches("\\d+s"));
        idleFor(60000);
        assertTrue(forgot.findViewById(R.id.f_get_code_tv).isEnabled());
        assertEquals("重新获取", text(forgot, R.id.f_get_code_tv));

        type(forgot, R.id.f_code, server.state().smsCodes.get(PHONE));
        type(forgot, R.id.f_et_pwd, "654321");
        type(forgot, R.id.f_et_pwd_ag, "654321");
        click(forgot, R.id.f_next_tv);
        waitToast("密码重置成功");
        assertTrue(forgot.isFinishing());

        PWLoginActivity login = start(PWLoginActivity.class);
        type(login, R.id.pwl_et_phone, PHONE);
        type(login, R.id.pwl_et_pw, "654321");
        click(login, R.id.pwl_next);
        idleFor(600);
        waitUntil(login::isFinishing);
        assertEquals(1001, loggedInId());
    }

    @Test
    public void forgotPasswordRefusesMismatchedFieldsAndWrongCode() {
        ForgotPwActivity forgot = start(ForgotPwActivity.class);
        type(forgot, R.id.f_phone_et, PHONE);
        type(forgot, R.id.f_code, "123456");
        type(forgot, R.id.f_et_pwd, "654321");
        type(forgot, R.id.f_et_pwd_ag, "654322");
        click(forgot, R.id.f_next_tv);
        // The password mismatch is reported before the code check, and a typed code is refused
        // with "请先获取验证码" until one has been requested.
        assertEquals("密码输入不一致", toast());
        type(forgot, R.id.f_et_pwd_ag, "654321");
        click(forgot, R.id.f_next_tv);
        assertEquals("请先获取验证码", toast());

        click(forgot, R.id.f_get_code_tv);
        waitToast("验证码已发送");
        String sent = server.state().smsCodes.get(PHONE);
        // The code chosen always differs from the one sent: "000000", or "000001" when the sent
        // code happens to be "000000".
        type(forgot, R.id.f_code, sent.equals("000000") ? "000001" : "000000");
        click(forgot, R.id.f_next_tv);
        waitToast("验证码错误");
        idleFor(500);
        // After an extra 500 ms the backend password is still the original, so the wrong code
        // changed nothing.
        assertEquals(PASSWORD, shop().get("password").getAsString());
        assertFalse(forgot.isFinishing());
    }

    /** Leaving the screen while the code is on its way: the reply finds no count-down and is still shown. */
    @Test
    public void forgotPasswordClosedBeforeTheCodeReplies() {
        // The screen is built through a controller so that it can be destroyed while the code
        // request is still pending; waitToast then shows that the late reply is still handled.
        ActivityController<ForgotPwActivity> forgot = Robolectric.buildActivity(ForgotPwActivity.class).setup();
        type(forgot.get(), R.id.f_phone_et, PHONE);
        click(forgot.get(), R.id.f_get_code_tv);
        forgot.pause().stop().destroy();
        waitToast("验证码已发送");
    }

    @Test
    public void mainScreenKeepsPagesAndButtonsInStepAndExitsOnSecondBack() {
        login();
        MainActivity main = start(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        assertTrue(((RadioButton) main.findViewById(R.id.main_bottom_radiobutton_home)).isChecked());
        click(main, R.id.main_bottom_radiobutton_mine);
        // Tab indices: home is 0, cart is 1 and mine is 2; setting the pager back to 0 also
        // updates which radio button is checked.
        assertEquals(2, pager.getCurrentItem());
        click(main, R.id.main_bottom_radiobutton_cart);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertTrue(((RadioButton) main.findViewById(R.id.main_bottom_radiobutton_home)).isChecked());
        assertFalse(((RadioButton) main.findViewById(R.id.main_bottom_radiobutton_cart)).isChecked());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed, shows a toast and leaves the screen open; a second
        // press 1 s later finishes it.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        idleFor(1000);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void phoneDialogAsksPermissionThenDialsOrCancels() {
        login();
        Intent intent = new Intent().putExtra("orderId", "101");
        OrderDetailActivity detail = start(OrderDetailActivity.class, intent);
        waitUntil(() -> !loading(detail));
        String phone = shop().get("businessPhone").getAsString();

        click(detail, R.id.ll_phone);
        ShadowActivity.PermissionsRequest asked = shadowOf(detail).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        // This consumes the intent recorded for the permission request, so that the later
        // getNextStartedActivity calls see only the dial intent.
        shadowOf(detail).getNextStartedActivity(); // the permission request itself
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(detail, R.id.ll_phone);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // With permission granted, the dialog's call button dials the stored businessPhone and
        // closes the dialog; at 621 the dismiss button closes it and starts nothing.
        assertTrue(dialog.findViewById(R.id.tv_callphone).performClick());
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());
        assertFalse(dialog.isShowing());

        click(detail, R.id.ll_phone);
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotNull(second);
        assertTrue(second.findViewById(R.id.tv_dis).performClick());
        assertFalse(second.isShowing());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /** The stored login reply, read as the app reads it. */
    private static int loggedInId() {
        // Reads the business id through LoginManager, the way the app reads the stored login
        // reply.
        return LoginManager.getInstance(RuntimeEnvironment.getApplication()).getUserInfo().getBusinessId();
    }
}
