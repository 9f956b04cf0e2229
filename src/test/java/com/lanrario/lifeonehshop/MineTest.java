/*
 * Drives the mine page and the screens it opens inside Robolectric. On-screen values are checked
 * against the state that server.state() holds and records. Each test first logs in through
 * AppTestBase.login, so the saved login and profile exist before any screen starts. Replies are
 * awaited with waitUntil, which idles the main looper while OkHttp threads deliver. The helpers at
 * the end compute expected sums, counts and row positions from the server's incomes, so the
 * expectations follow whatever rows the server holds.
 */
package com.lanrario.lifeonehshop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanrario.lifeonehshop.activity.ActivityIncomeBreakDown;
import com.lanrario.lifeonehshop.activity.ActivityPriceTxPager;
import com.lanrario.lifeonehshop.activity.ActivityWidthDrawPager;
import com.lanrario.lifeonehshop.activity.BangWechatActivity;
import com.lanrario.lifeonehshop.activity.MineMsgActivity;
import com.lanrario.lifeonehshop.activity.SettingActivity;
import com.lanrario.lifeonehshop.activity.SuggestionActivity;
import com.lanrario.lifeonehshop.activity.TransactionDetailsActivity;
import com.lanrario.lifeonehshop.bean.InComeBean;
import com.lanrario.lifeonehshop.fragment.MineFragment;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** The mine page and the screens it opens, against the backend stand-in. */
public class MineTest extends AppTestBase {

    // ---- mine page values, reload on resume, rows open their screens
    @Test
    public void minePageShowsProfileAndOpensScreens() {
        login();
        // Built through a controller rather than start so the test can later pause and resume the
        // same activity.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get(), R.id.main_bottom_radiobutton_mine);
        View mine = mine(main.get());
        // The balance comes from a request, so the test waits for it; the other values are read
        // only after it arrives.
        waitUntil(() -> "276.04".equals(t(mine, R.id.businessBalance)));
        assertEquals("乐活店长", t(mine, R.id.nick));
        assertEquals("526.04", t(mine, R.id.income_all));
        assertEquals("5.00", t(mine, R.id.income_day));

        // Changes the nickname in the server's business row directly. The page can show it after
        // pause and resume only if it fetches the profile again on resume.
        biz().addProperty("businessNickname", "新昵称");
        main.pause().resume();
        waitUntil(() -> "新昵称".equals(t(mine, R.id.nick)));

        // Row ids and expected screens pair up by index. The empty loop below drains intents
        // started earlier, so each nextStarted in the loop returns the intent the click just
        // started.
        int[] rows = {R.id.ll_personmsg, R.id.income_price, R.id.next_bt, R.id.withdraw, R.id.rl_myorder,
                R.id.ll_suggestion, R.id.iv_setting};
        Class<?>[] screens = {MineMsgActivity.class, ActivityIncomeBreakDown.class, ActivityPriceTxPager.class,
                ActivityWidthDrawPager.class, TransactionDetailsActivity.class, SuggestionActivity.class,
                SettingActivity.class};
        while (nextStarted() != null) ;
        for (int i = 0; i < rows.length; i++) {
            assertTrue(mine.findViewById(rows[i]).performClick());
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    // ---- nickname (empty refused) and avatar upload
    @Test
    public void profileChangesNicknameAndAvatar() throws Exception {
        login();
        MineMsgActivity a = start(MineMsgActivity.class);
        waitUntil(() -> "乐活店长".equals(text(a, R.id.nick_tv)));
        click(a, R.id.rl_changenickname);
        Dialog d = ShadowDialog.getLatestDialog();
        // Confirming with the field still empty must be refused with a toast, leaving the dialog
        // open for the next attempt.
        assertTrue(d.findViewById(R.id.tv_confirm).performClick());
        waitToast("请输入内容");
        ((EditText) d.findViewById(R.id.et_changenickename)).setText(" 小馆老板 ");
        // The name is entered with surrounding spaces; the asserts expect the trimmed name both on
        // the server and on screen, and the dialog closed.
        assertTrue(d.findViewById(R.id.tv_confirm).performClick());
        waitToast("修改成功");
        assertEquals("小馆老板", biz().get("businessNickname").getAsString());
        assertEquals("小馆老板", text(a, R.id.nick_tv));
        assertFalse(d.isShowing());

        click(a, R.id.line_avatar);
        // Tapping the avatar must start the picture selector; its intent is kept so the result can
        // be delivered against it.
        Intent pick = nextStarted();
        assertEquals(PictureSelectActivity.class.getName(), pick.getComponent().getClassName());
        File jpg = new File(a.getCacheDir(), "avatar.jpg");
        // A real 8x8 JPEG is written so the upload has actual bytes to send.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", jpg);
        // The result is packed under the extra key that the picture selector uses for its answer.
        Intent data = new Intent().putExtra("picture_result", new PictureBean(jpg.getAbsolutePath(), true));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, data);
        // The upload is done once the business row's photo holds a url containing /files/.
        waitUntil(() -> biz().get("businessPhoto").getAsString().contains("/files/"));
        // Downloading that url must give back exactly the bytes written, proving that the upload
        // and the saved url match.
        try (InputStream in = new URL(biz().get("businessPhoto").getAsString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(jpg.toPath()), in.readAllBytes());
        }
    }

    // ---- totals, pick a month, its rows and sum
    @Test
    public void incomeBreakdownShowsPickedMonth() {
        login();
        ActivityIncomeBreakDown a = start(ActivityIncomeBreakDown.class);
        // Asserted without waiting, so both totals must already be on screen when start returns.
        assertEquals("526.04", text(a, R.id.income_all));
        assertEquals("5.00", text(a, R.id.income_day));
        // Today's ISO date cut to its first seven characters, yyyy-MM, which is the month the
        // screen opens on.
        String month = LocalDate.now().toString().substring(0, 7);
        assertEquals(month, text(a, R.id.income_time));
        // Expects 收入￥ followed by the two-decimal sum of this month's incomes held by the server.
        waitUntil(() -> ("收入￥" + sum(month)).equals(text(a, R.id.income_all_tv)));

        // the month of the 211.20 income (seed T-40)
        String picked = LocalDate.now().minusDays(40).toString().substring(0, 7);
        pickMonth(a, picked);
        assertEquals(picked, text(a, R.id.income_time));
        // Waiting until the first row belongs to the picked month shows that the rows have been
        // replaced.
        waitUntil(() -> ((InComeBean) data(a).get(0)).getCreateTime().startsWith(picked));
        assertEquals(count(picked), data(a).size());
        assertEquals("收入￥" + sum(picked), text(a, R.id.income_all_tv));
        // find gives the 211.20 row's index in newest-first order, so the screen must list rows in
        // that same order.
        assertEquals("+211.20", t(row(rv(a, R.id.recyc_income), find(picked, "211.20")), R.id.income_price));
    }

    // ---- balance, 全部, WeChat unbound -> bind screen, Alipay submit, balance lowered on the mine page
    @Test
    public void withdrawToAlipayLowersBalance() {
        login();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View mine = mine(main.get());
        waitUntil(() -> "276.04".equals(t(mine, R.id.businessBalance)));
        while (nextStarted() != null) ;
        assertTrue(mine.findViewById(R.id.next_bt).performClick());
        // Started with the very intent the mine page sent, so its extras, such as the balance,
        // carry over.
        ActivityPriceTxPager a = start(ActivityPriceTxPager.class, nextStarted());
        assertEquals("可提现 276.04 元", text(a, R.id.price_tv));
        // 去绑定 appears only after the reply reports WeChat as unbound; tapping the row must then
        // open the binding screen.
        waitUntil(() -> "去绑定".equals(text(a, R.id.select_acc)));
        click(a, R.id.rl_bangding);
        assertEquals(BangWechatActivity.class.getName(), nextStarted().getComponent().getClassName());

        click(a, R.id.btn_tx);
        waitToast("请输入提现金额");
        // 全部 fills in the whole balance.
        click(a, R.id.all_tv);
        assertEquals("276.04", text(a, R.id.input_price));
        // Cleared, then typed key by key, so CashierInputFilter checks every keystroke.
        type(a, R.id.input_price, "");
        keys(a, "100.5");
        click(a, R.id.pay_ali);
        // Choosing Alipay shows the bound Alipay name and clears the WeChat prompt.
        assertEquals("提现至支付宝: 张三", text(a, R.id.band_name));
        assertEquals("", text(a, R.id.select_acc));
        click(a, R.id.btn_tx);
        waitToast("提现申请已提交");
        assertTrue(a.isFinishing());
        JsonObject w = last(server.state().withdrawals);
        // 100.5 was typed but the server receives 100.50, so the amount is sent with two decimals;
        // withdrawalTo 2 marks Alipay.
        assertEquals("100.50", w.get("withdrawalMoney").getAsString());
        assertEquals(2, w.get("withdrawalTo").getAsInt());

        main.pause().resume();
        // After resume the page reloads: 276.04 - 100.50 = 175.54.
        waitUntil(() -> "175.54".equals(t(mine, R.id.businessBalance)));
    }

    // ---- the backend's withdrawals, newest first
    @Test
    public void withdrawalHistoryListsBackendRows() {
        login();
        ActivityWidthDrawPager a = start(ActivityWidthDrawPager.class);
        RecyclerView rv = rv(a, R.id.recyc_width_draw);
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        // The server's second stored withdrawal must come first on screen.
        JsonObject newest = server.state().withdrawals.get(1).getAsJsonObject();
        View first = row(rv, 0);
        assertEquals("支付宝", t(first, R.id.income_title));
        // Amounts show as 100.0 and 150.0, one decimal, not money format.
        assertEquals("100.0", t(first, R.id.income_price));
        assertEquals(newest.get("createTime").getAsString(), t(first, R.id.income_time));
        assertEquals("150.0", t(row(rv, 1), R.id.income_price));
    }

    // ---- pages of 10, load more, payments and refunds
    @Test
    public void transactionsPageInPaymentsAndRefunds() {
        login();
        TransactionDetailsActivity a = start(TransactionDetailsActivity.class);
        RecyclerView rv = rv(a, R.id.rv_td);
        // The first page holds 10 rows.
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        View first = row(rv, 0);
        assertEquals("订单号：SH00000101", t(first, R.id.tv_ordernum));
        assertEquals("微信支付", t(first, R.id.tv_way));
        // Payments show as negative amounts.
        assertEquals("-96.0", t(first, R.id.tv_a_money));
        // Binding the last row of the page makes the list ask for the next page.
        row(rv, 9);
        // 13 in all, so the second page adds 3.
        waitUntil(() -> rv.getAdapter().getItemCount() == 13);
        int refunds = 0;
        for (int i = 0; i < 13; i++) {
            View v = row(rv, i);
            if (t(v, R.id.tv_way).endsWith("退款")) {
                refunds++;
                assertEquals("订单号：SH00000109", t(v, R.id.tv_ordernum));
                assertEquals("微信退款", t(v, R.id.tv_way));
                assertEquals("+96.0", t(v, R.id.tv_a_money));
            }
        }
        // Exactly one refund among the 13, order SH00000109, shown with a plus sign.
        assertEquals(1, refunds);
    }

    // ---- rules: a next page that failed (backend down) is asked for again once the backend is up
    @Test
    public void transactionsAskAgainForAFailedPage() {
        login();
        TransactionDetailsActivity a = start(TransactionDetailsActivity.class);
        RecyclerView rv = rv(a, R.id.rv_td);
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        // With the backend down, the next-page request made by binding row 9 fails.
        offline(true);
        row(rv, 9);
        // Lets the failure be handled before the backend comes back.
        idleFor(10);
        offline(false);
        // Each pass rebinds row 9 so the list can ask again. The test passes once there are 13
        // rows, which means the failed page was requested again rather than given up.
        waitUntil(() -> {
            rv.getAdapter().notifyDataSetChanged();
            row(rv, 9);
            return rv.getAdapter().getItemCount() == 13;
        });
    }

    // ---- rules: the avatar is loaded again into a rebuilt mine page view
    @Test
    public void avatarLoadsIntoARebuiltView() {
        login();
        MainActivity main = start(MainActivity.class);
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>; position 2
        // is the mine page.
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_viewpager + ":2");
        waitUntil(() -> "276.04".equals(t(mine.getView(), R.id.businessBalance)));
        // Detaching and then attaching destroys the fragment's view and builds a new one.
        main.getSupportFragmentManager().beginTransaction().detach(mine).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(mine).commitNow();
        // Glide puts its target tag on an ImageView when a load starts into it, so a non-null tag
        // means the new view got the avatar load.
        waitUntil(() -> "276.04".equals(t(mine.getView(), R.id.businessBalance))
                && mine.getView().findViewById(R.id.icon_mine).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null);
    }

    // ---- feedback, empty refused, sent with the shop's id, name and phone
    @Test
    public void feedbackIsSentWithShop() {
        login();
        SuggestionActivity a = start(SuggestionActivity.class);
        click(a, R.id.tv_backmoney_reason);
        waitToast("请输入反馈内容");
        // The refused submit must send nothing to the server.
        assertEquals(0, server.state().feedbacks.size());
        type(a, R.id.et_changenickename, "希望增加导出账单");
        click(a, R.id.tv_backmoney_reason);
        waitToast("提交成功，感谢您的反馈");
        assertTrue(a.isFinishing());
        JsonObject f = server.state().feedbacks.get(0).getAsJsonObject();
        // The feedback carries the logged-in shop's id, nickname and phone number, taken from the
        // saved login and profile.
        assertEquals("1001", f.get("userId").getAsString());
        assertEquals("乐活店长", f.get("userName").getAsString());
        assertEquals(PHONE, f.get("userPhone").getAsString());
        assertEquals("希望增加导出账单", f.get("content").getAsString());
    }

    // ---- rules: withdraw amount filter (money format) and balance cap
    @Test
    public void withdrawAmountFilterAndBalanceCap() {
        login();
        // The price extra sets the balance cap to 276.04.
        ActivityPriceTxPager a = start(ActivityPriceTxPager.class, new Intent().putExtra("price", "276.04"));
        // Each input is typed key by key and then compared with what should remain. In 12.345 the
        // key 5 would make three decimals and is refused. In 05 the key 5 would follow a leading
        // zero. In .5 the point would come first. In 1..2 the second point is refused, and in 1a2
        // the letter. 276.05 and 300 go over the balance and end as 276.04.
        String[][] cases = {{"12.345", "12.34"}, {"05", "0"}, {".5", "5"}, {"1..2", "1.2"}, {"1a2", "12"},
                {"276.04", "276.04"}, {"276.05", "276.04"}, {"300", "276.04"}};
        for (String[] c : cases) {
            type(a, R.id.input_price, "");
            keys(a, c[0]);
            // c[0] is the assertion message, naming the input that failed.
            assertEquals(c[0], c[1], text(a, R.id.input_price));
        }
        // The last capped case leaves the over-balance toast as the latest one.
        assertEquals("请重新输入(提现金额不可超出账户余额)", toast());
    }

    // ---- rules: month sum is the exact sum of the month's rows; another month replaces the rows
    @Test
    public void incomeMonthSum() {
        login();
        // 0.70 + 0.10 + 1.15 = 1.95 exactly; the screen's sum must match this to the cent.
        for (String m : new String[]{"0.70", "0.10", "1.15"}) {
            JsonObject in = new JsonObject();
            in.addProperty("businessId", 1001);
            in.addProperty("incomeType", 1);
            in.addProperty("incomeNum", "SH00000090");
            in.addProperty("incomeMoney", m);
            // An old, fixed month, so that only these three rows fall in it.
            in.addProperty("createTime", "2020-03-05 10:00:00");
            server.state().incomes.add(in);
        }
        ActivityIncomeBreakDown a = start(ActivityIncomeBreakDown.class);
        pickMonth(a, "2020-03");
        waitUntil(() -> ((InComeBean) data(a).get(0)).getCreateTime().startsWith("2020-03"));
        assertEquals(3, data(a).size());
        assertEquals("收入￥1.95", text(a, R.id.income_all_tv));
        // The server is expected to hold nothing for 2020-04, so the rows empty out and the sum
        // reads 0.00.
        pickMonth(a, "2020-04");
        waitUntil(() -> data(a).isEmpty());
        assertEquals("收入￥0.00", text(a, R.id.income_all_tv));
    }

    // ---- helpers
    private static View mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Returns the view of the first MineFragment the manager holds; it must already be
            // created.
            if (f instanceof MineFragment) return f.getView();
        }
        throw new AssertionError("no mine page");
    }

    private static String t(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private JsonObject biz() {
        // The first business row, which the tests read and change directly on the server.
        return server.state().businesses.get(0).getAsJsonObject();
    }

    private static JsonObject last(JsonArray rows) {
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    /** Types one key at a time, as the keyboard does (setText would replace the whole text at once). */
    private static void keys(Activity a, String s) {
        EditText et = a.findViewById(R.id.input_price);
        // Appending one char at a time makes each key its own insertion for the input filter.
        for (char c : s.toCharArray()) et.getText().append(c);
    }

    private static List<?> data(ActivityIncomeBreakDown a) {
        // The adapter's backing list, so the tests can check rows without laying them out.
        return ((BaseQuickAdapter<?, ?>) rv(a, R.id.recyc_income).getAdapter()).getData();
    }

    private static RecyclerView rv(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Lays the list out at the row and returns its view (binding it, which may ask for more). */
    private static View row(RecyclerView rv, int position) {
        // Robolectric does no layout pass by itself, so the list is measured and laid out at a
        // fixed 1080x1920 after scrolling. This creates and binds the holder for the position.
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void pickMonth(Activity a, String month) {
        click(a, R.id.income_time);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // NumberPickers are collected depth first; the first is taken as the year and the second
        // as the month.
        wheels(d.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(Integer.parseInt(month.substring(0, 4)));
        // 2020-03 gives year 2020 and month 3, since parseInt reads 03 as 3.
        wheels.get(1).setValue(Integer.parseInt(month.substring(5)));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Advances the looper 600 ms, so delayed work after the dialog closes runs.
        idleFor(600);
    }

    private static void wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private List<JsonObject> incomes(String month) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.state().incomes) {
            if (e.getAsJsonObject().get("createTime").getAsString().startsWith(month)) list.add(e.getAsJsonObject());
        }
        // Newest first: createTime text in yyyy-MM-dd HH:mm:ss order sorts the same way as time,
        // so comparing the strings works.
        list.sort((x, y) -> y.get("createTime").getAsString().compareTo(x.get("createTime").getAsString()));
        return list;
    }

    private int count(String month) {
        return incomes(month).size();
    }

    private String sum(String month) {
        // Starts at scale 2 so an empty month gives 0.00. Adding keeps the larger scale, so 0.70 +
        // 0.10 + 1.15 prints as 1.95.
        BigDecimal s = BigDecimal.ZERO.setScale(2);
        for (JsonObject o : incomes(month)) s = s.add(new BigDecimal(o.get("incomeMoney").getAsString()));
        return s.toPlainString();
    }

    private int find(String month, String money) {
        List<JsonObject> list = incomes(month);
        for (int i = 0; i < list.size(); i++) {
            // Returns the first match in newest-first order; a missing amount fails the test, with
            // the amount as the message.
            if (list.get(i).get("incomeMoney").getAsString().equals(money)) return i;
        }
        throw new AssertionError(money);
    }
}
