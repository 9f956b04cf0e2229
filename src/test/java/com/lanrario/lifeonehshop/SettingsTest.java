/*
 * Robolectric tests that drive the settings screen, the push switch, logout and the agreement
 * pages against the fake backend held in server.state(). Each test clicks views and then reads the
 * results in three places: the intents the click started, the SPUtils preferences, and the HTML
 * the agreement page passes to its WebView. The helpers clear the queue of started intents before
 * a click, so that the next nextStarted() returns the intent from that click.
 */
package com.lanrario.lifeonehshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanrario.lifeonehshop.activity.FuwuXieyiActivity;
import com.lanrario.lifeonehshop.activity.PWLoginActivity;
import com.lanrario.lifeonehshop.activity.SafeActivity;
import com.lanrario.lifeonehshop.activity.SettingActivity;
import com.lanrario.lifeonehshop.activity.XieYiActivity;
import com.lanrario.lifeonehshop.constant.Constant;
import com.lanrario.lifeonehshop.util.LoginManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;

import cn.jpush.android.api.JPushInterface;

/** Settings and the agreement pages. */
public class SettingsTest extends AppTestBase {
    /**
     * Discards every pending started-activity intent until nextStarted() returns null; without
     * this, an intent left over from an earlier screen would be taken as the result of the next
     * click.
     */
    private static void drainStarted() {
        while (nextStarted() != null) {
        }
    }

    /**
     * Returns the whole Intent rather than only its class name, so callers can also check extras,
     * the action and the data; it is null if the click started nothing.
     */
    private static Intent clickAndGetStarted(Activity activity, int id) {
        drainStarted();
        click(activity, id);
        return nextStarted();
    }

    /**
     * The switch shows its state only through its background drawable, so the test compares the
     * resource id that drawable was created from with the on and off mipmaps.
     */
    private static int switchPicture(SettingActivity activity) {
        return shadowOf(activity.findViewById(R.id.iv_kaiguan).getBackground()).getCreatedFromResId();
    }

    /** Each row opens its screen and the phone row opens the dialer. */
    @Test
    public void settingRowsOpenTheirScreensAndDial() {
        login();
        SettingActivity setting = start(SettingActivity.class);

        assertEquals(SafeActivity.class.getName(),
                clickAndGetStarted(setting, R.id.ll_safe).getComponent().getClassName());
        Intent service = clickAndGetStarted(setting, R.id.ll_service);
        assertEquals(XieYiActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("服务协议", service.getStringExtra("title"));
        // Only the title extra is checked for this row, which shows it shares the agreement page
        // with the service row.
        assertEquals("关于我们", clickAndGetStarted(setting, R.id.ll_aboutus).getStringExtra("title"));

        Intent dial = clickAndGetStarted(setting, R.id.ll_phone);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550100", dial.getDataString());
    }

    /** The push switch turns push off and on, and the choice outlives the screen. */
    @Test
    public void pushSwitchStopsAndResumesPushAndIsKept() {
        login();
        SettingActivity setting = start(SettingActivity.class);
        assertEquals(R.mipmap.icon_setting_kaiguan, switchPicture(setting));

        click(setting, R.id.iv_kaiguan);
        assertEquals(R.mipmap.icon_setting_kaiguan_off, switchPicture(setting));
        assertTrue(JPushInterface.isPushStopped());
        assertFalse(SPUtils.getInstance().getBoolean(Constant.JPUSH_STATUS, true));

        // A fresh instance has to take its initial picture from the kept preference, because
        // nothing else carries over from the first screen.
        SettingActivity again = start(SettingActivity.class);
        assertEquals(R.mipmap.icon_setting_kaiguan_off, switchPicture(again));
        click(again, R.id.iv_kaiguan);
        assertEquals(R.mipmap.icon_setting_kaiguan, switchPicture(again));
        assertFalse(JPushInterface.isPushStopped());
        assertTrue(SPUtils.getInstance().getBoolean(Constant.JPUSH_STATUS, false));
    }

    /** Rule: log out closes every screen, keeps only the first-run flag and goes back to login. */
    @Test
    public void logoutKeepsOnlyTheFirstRunFlag() {
        // FIRST is set before login and must survive logout, while the push flag written at 314
        // and the key added at 315 must be removed; the size of 1 at 322 proves both of them went.
        SPUtils.getInstance().put(Constant.FIRST, true);
        login();
        SafeActivity safe = start(SafeActivity.class);
        SettingActivity setting = start(SettingActivity.class);
        click(setting, R.id.iv_kaiguan);
        SPUtils.getInstance().put(Constant.BAND_ALI_PAY_PHONE, "13900139000");
        // Emptied here so that the single nextStarted() at 325 is the login screen started by
        // logout.
        drainStarted();

        click(setting, R.id.next_bt);

        assertTrue(setting.isFinishing());
        assertTrue(safe.isFinishing());
        assertEquals(1, SPUtils.getInstance().getAll().size());
        assertTrue(SPUtils.getInstance().getBoolean(Constant.FIRST));
        assertFalse(LoginManager.getInstance(setting).isLogin());
        assertEquals(PWLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Returns the content of the first agreement in the server state whose agreementType equals
     * type; if none matches, the AssertionError fails the test and names the type.
     */
    private String agreement(int type) {
        for (JsonElement e : server.state().agreements) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("agreementType").getAsInt() == type) {
                return a.get("agreementContent").getAsString();
            }
        }
        throw new AssertionError("no agreement " + type);
    }

    /** The agreement page for this title: its title and the HTML it then shows. */
    private static String shownAgreement(String title) {
        Intent intent = new Intent().putExtra("title", title);
        XieYiActivity page = start(XieYiActivity.class, intent);
        assertEquals(title, text(page, R.id.title));
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.web));
        idleFor(1000);
        waitUntil(() -> web.getLastLoadDataWithBaseURL() != null);
        // data is the HTML string from the page's last loadDataWithBaseURL call; it is compared
        // verbatim with the server's agreementContent.
        return web.getLastLoadDataWithBaseURL().data;
    }

    /** Each title loads its agreement type; the Mine page's level row opens 等级说明. */
    @Test
    public void agreementPagesShowTheBackendTextByTitle() {
        // Each title selects an agreement type: "关于我们" is 1, "服务协议" is 3 and "等级说明" is 4; these
        // three pages are opened before any login.
        assertEquals(agreement(1), shownAgreement("关于我们"));
        assertEquals(agreement(3), shownAgreement("服务协议"));
        assertEquals(agreement(4), shownAgreement("等级说明"));

        login();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.main_bottom_radiobutton_mine);
        Intent level = clickAndGetStarted(main, R.id.ll_dengji);
        assertEquals(XieYiActivity.class.getName(), level.getComponent().getClassName());
        assertEquals("等级说明", level.getStringExtra("title"));

        // This agreement screen must show exactly one view whose text contains "服务协议", and its
        // back icon must close it.
        FuwuXieyiActivity fuwu = start(FuwuXieyiActivity.class);
        ArrayList<View> titles = new ArrayList<>();
        fuwu.getWindow().getDecorView().findViewsWithText(titles, "服务协议", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, titles.size());
        click(fuwu, R.id.back_iv);
        assertTrue(fuwu.isFinishing());
    }
}
