/*
 * Robolectric tests that drive the shop app's order screens (tab lists, date filter, search,
 * detail, refund refusal and the messages web page) against the test server inherited from
 * AppTestBase. Each test logs in, starts real activities and reads what a person would see through
 * rows(), which lays a RecyclerView out and turns each row into "last three digits of the order
 * number, space, status text". The server's orders are live JSON objects: order() returns the
 * object held in server.state().orders, so changing a property there changes what the next request
 * answers. list() finds a tab's page by its "orderStates" argument rather than by tab position,
 * and tab() and pull() act the way a finger would.
 */
package com.lanrario.lifeonehshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanrario.lifeonehshop.activity.BackMoneyActivity;
import com.lanrario.lifeonehshop.activity.OrderDetailActivity;
import com.lanrario.lifeonehshop.activity.SearchActivity;
import com.lanrario.lifeonehshop.adapter.SDBLAdapterr;
import com.lanrario.lifeonehshop.bean.SDBLBean;
import com.lanrario.lifeonehshop.event.DataEvent;
import com.lanrario.lifeonehshop.fragment.FragmentOrder;
import com.lanrario.lifeonehshop.util.JsonUtils;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The order lists, date filter, search, order detail, refusing a refund, the messages page. */
public class OrdersTest extends AppTestBase {

    @Test
    public void orderListsShowEachStatePullToRefreshAndOpenDetail() {
        login();
        MainActivity main = start(MainActivity.class);
        // The second tab's list is read without selecting that tab, so its page already has a view
        // when the activity starts.
        waitUntil(() -> rows(list(main, 0)).equals("101 待确认,102 待确认,103 待确认,112 待确认"));
        waitUntil(() -> rows(list(main, 1)).equals("104 已确认,105 已确认,106 已确认,111 已确认"));
        tab(main, 2);
        // After the third tab is selected, its list is found with state 3; that one page holds
        // requested, refunded and refused orders alike.
        waitUntil(() -> rows(list(main, 3)).equals("107 申请退款,108 申请退款,109 退款成功,110 退款失败"));

        tab(main, 0);
        // Row index 1 is the second shown row, order 102; the detail intent carries the id as a
        // string extra.
        row(list(main, 0), 1).performClick();
        Intent detail = nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("102", detail.getStringExtra("orderId"));

        // Confirming every waiting order on the server means the next load for state 0 finds none.
        // The pull goes to the RecyclerView's parent, the refresh layout, and the list then shows
        // only the empty view.
        for (String id : new String[]{"101", "102", "103", "112"}) {
            order(id).addProperty("confirmStatus", 1);
        }
        pull((View) list(main, 0).getParent());
        waitUntil(() -> rows(list(main, 0)).equals("暂无数据"));
    }

    /** The range also reaches the first tab, whose page had no view when it was confirmed. */
    @Test
    public void dateFilterReloadsEveryList() {
        login();
        MainActivity main = start(MainActivity.class);
        waitUntil(() -> rows(list(main, 0)).split(",").length == 4);
        tab(main, 2);
        // A ViewPager's smooth scroll ends, and drops the page two tabs away, only when the window is drawn.
        View decor = main.getWindow().getDecorView();
        // A 1080x1920 off-screen bitmap stands in for the screen; five rounds of measure, layout
        // and draw, each with 100 ms of idling, give the scroll the frames it needs to finish.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 5; i++) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            decor.draw(canvas);
            idleFor(100);
        }
        waitUntil(() -> rows(list(main, 3)).split(",").length == 4);
        // The first tab's page now has no view, which is the case the filter must still reach.
        assertNull(list(main, 0));

        // With a range from three days ago to yesterday, the seed data leaves 104 in state 1, 107
        // in state 3 and 102 and 103 in state 0.
        LocalDate start = LocalDate.now().minusDays(3), end = LocalDate.now().minusDays(1);
        click(main, R.id.tv_fliter);
        // The filter panel needs a moment to show before its start field can be clicked.
        idleFor(10);
        click(main, R.id.time_start);
        pickDate(start);
        click(main, R.id.time_end);
        pickDate(end);
        // The fields show the dates in the yyyy-mm-dd form that LocalDate.toString gives.
        assertEquals(start.toString(), text(main, R.id.time_start));
        assertEquals(end.toString(), text(main, R.id.time_end));
        click(main, R.id.tv_confirm);

        waitUntil(() -> rows(list(main, 1)).equals("104 已确认") && rows(list(main, 3)).equals("107 申请退款"));
        // The confirm button has left the hierarchy, so the filter panel closed after reloading.
        assertNull(main.findViewById(R.id.tv_confirm));
        tab(main, 0);
        // The first tab's page is rebuilt when selected again and loads with the range still
        // applied.
        waitUntil(() -> rows(list(main, 0)).equals("102 待确认,103 待确认"));
    }

    @Test
    public void searchWithinTheCurrentTabAndOpenDetail() {
        login();
        MainActivity main = start(MainActivity.class);
        tab(main, 1);
        EditText box = main.findViewById(R.id.et_home_content);
        box.setText("小明");
        // The search action on the home box leads to SearchActivity; the test then starts that
        // activity itself from the captured intent.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent intent = nextStarted();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());

        SearchActivity search = start(SearchActivity.class, intent);
        RecyclerView rv = search.findViewById(R.id.rv_sport);
        // Searching from the second tab yields only confirmed orders that match, here 105 and 111.
        waitUntil(() -> rows(rv).equals("105 已确认,111 已确认"));
        row(rv, 0).performClick();
        Intent detail = nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("105", detail.getStringExtra("orderId"));

        // the third tab's page lists state 3, and so does its search
        tab(main, 2);
        // "SH0000010" matches SH00000100 to SH00000109, so 110 is left out; of those, only 107,
        // 108 and 109 are state 3 orders.
        box.setText("SH0000010");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchActivity refunds = start(SearchActivity.class, nextStarted());
        RecyclerView found = refunds.findViewById(R.id.rv_sport);
        waitUntil(() -> rows(found).equals("107 申请退款,108 申请退款,109 退款成功"));
    }

    /** Order tab pages: the next page is appended in order; a date filter then starts the list again. */
    @Test
    public void orderListPagesAndAFilterStartsAgain() {
        login();
        // Adds orders 200 to 210 (eleven of them); with the four seeded confirmed orders, the
        // confirmed list holds 15.
        addConfirmedOrders(200, 11);
        MainActivity main = start(MainActivity.class);
        tab(main, 1);
        waitUntil(() -> rows(list(main, 1)).split(",").length == 15);
        // The added orders come after 111, the last seeded confirmed order, in id order, because
        // they were created 100 to 110 days ago.
        assertTrue(rows(list(main, 1)).endsWith("111 已确认,200 已确认,201 已确认,202 已确认,203 已确认,204 已确认,"
                + "205 已确认,206 已确认,207 已确认,208 已确认,209 已确认,210 已确认"));

        click(main, R.id.tv_fliter);
        idleFor(10);
        click(main, R.id.time_start);
        pickDate(LocalDate.now().minusDays(3));
        click(main, R.id.time_end);
        pickDate(LocalDate.now().minusDays(1));
        click(main, R.id.tv_confirm);
        // The added orders are far older than the range, so only 104 is left; the list restarts
        // rather than appending to the 15 rows.
        waitUntil(() -> rows(list(main, 1)).equals("104 已确认"));
    }

    /** A pull or a next page that failed (backend down) ends, and is asked for again: order tab and search. */
    @Test
    public void aFailedPullOrPageIsAskedForAgain() {
        login();
        addConfirmedOrders(200, 11);
        MainActivity main = start(MainActivity.class);
        tab(main, 1);
        failThenRetryNextPage(list(main, 1), 15);
        // Once 104 moves to state 3 it leaves the confirmed list, which leaves 14 rows.
        failThenRetryPull(list(main, 1), "104", 14);

        // Order 104 is already in state 3, so the state 1 search starts from 14; moving 105 as
        // well leaves 13.
        Intent intent = new Intent().putExtra("searchKey", "SH").putExtra("confirmStatus", "1");
        SearchActivity search = start(SearchActivity.class, intent);
        failThenRetryNextPage(search.findViewById(R.id.rv_sport), 14);
        failThenRetryPull(search.findViewById(R.id.rv_sport), "105", 13);
    }

    /** The next page is asked for while the backend is down, then asked for again (the same page) once it is up. */
    private void failThenRetryNextPage(RecyclerView rv, int total) {
        // Ten adapter items is the first page; the next page is not asked for yet.
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        offline(true);
        // Laying the list out while offline brings its last row into view and so asks for the next
        // page, which fails.
        rows(rv);
        idleFor(10);
        offline(false);
        waitUntil(() -> {
            // Each round rebinds the rows, which gives the list another chance to reach its end
            // and ask for the page again now that the backend is up.
            rv.getAdapter().notifyDataSetChanged();
            return rows(rv).split(",").length == total;
        });
        // A repeated page would add rows twice; ending on 209 and 210 at the expected total shows
        // the page arrived once.
        assertTrue(rows(rv).endsWith("209 已确认,210 已确认"));
    }

    /** A pull while the backend is down; then the first row leaves the list and pulls go on until one reloads it. */
    private void failThenRetryPull(RecyclerView rv, String first, int total) {
        offline(true);
        // This pull fails because the backend is down; it must not leave the list stuck
        // refreshing.
        pull((View) rv.getParent());
        offline(false);
        // After this change a successful reload drops the first order from the list, which shows
        // that the reload happened. The loop pulls again while the order is still on top.
        order(first).addProperty("orderStatus", 3);
        waitUntil(() -> {
            if (rows(rv).startsWith(first)) {
                pull((View) rv.getParent());
            }
            return !rows(rv).startsWith(first);
        });
        waitUntil(() -> rows(rv).split(",").length == total);
    }

    /** The order tabs keep three working pages when their host's view is rebuilt. */
    @Test
    public void orderTabsSurviveTheirViewBeingRebuilt() {
        login();
        MainActivity main = start(MainActivity.class);
        waitUntil(() -> rows(list(main, 0)).split(",").length == 4);
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so this
        // finds the host page at position 0. Detaching and attaching it destroys and rebuilds its
        // view.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_viewpager + ":0");
        main.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        // The rebuilt view still has exactly three tabs, not a duplicated set.
        assertEquals(3, ((TabLayout) main.findViewById(R.id.line_tab)).getTabCount());
        tab(main, 2);
        waitUntil(() -> rows(list(main, 0)).split(",").length == 4 && rows(list(main, 3)).split(",").length == 4);
    }

    /** An order event of another type leaves the lists free to confirm the next one. */
    @Test
    public void otherOrderEventLeavesConfirmOpen() {
        login();
        MainActivity main = start(MainActivity.class);
        waitUntil(() -> rows(list(main, 0)).split(",").length == 4);
        // The two events differ only in their second argument. Only after the second one does
        // order 101 become confirmed on the server, so the first must not block it.
        EventBus.getDefault().post(new DataEvent(101, 2));
        EventBus.getDefault().post(new DataEvent(101, 1));
        waitUntil(() -> order("101").get("confirmStatus").getAsInt() == 1);
    }

    /** A row first bound to a refunded order and then reused for an order awaiting confirmation shows its button. */
    @Test
    public void reusedRowShowsItsOwnButton() {
        login();
        Intent intent = new Intent().putExtra("searchKey", "SH00000109").putExtra("confirmStatus", "3");
        SearchActivity search = start(SearchActivity.class, intent);
        RecyclerView rv = search.findViewById(R.id.rv_sport);
        waitUntil(() -> rows(rv).equals("109 退款成功"));
        // A hand-built waiting order (orderStatus 2, confirmStatus 0) replaces the single refunded
        // row, so the view that showed 109 is bound again.
        String waiting = "{\"orderId\":101,\"orderNumber\":\"SH00000101\",\"orderStatus\":2,\"confirmStatus\":0}";
        ((SDBLAdapterr) rv.getAdapter()).setNewData(Collections.singletonList(JsonUtils.parse(waiting, SDBLBean.RowsBean.class)));
        assertEquals("101 待确认", rows(rv));
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.item_next_bt).getVisibility());
    }

    @Test
    public void orderDetailConfirmsAcceptsRefusesAndCallsTheShop() {
        login();
        OrderDetailActivity waiting = detail("101");
        // Confirming sets confirmStatus 1 on the server and closes the detail screen.
        click(waiting, R.id.ll_button_surepay);
        waitToast("确认成功");
        assertEquals(1, order("101").get("confirmStatus").getAsInt());
        assertTrue(waiting.isFinishing());

        OrderDetailActivity asked = detail("107");
        // Accepting a refund moves order 107 to orderStatus 4.
        click(asked, R.id.tv_sureback);
        waitToast("退款成功");
        assertEquals(4, order("107").get("orderStatus").getAsInt());

        OrderDetailActivity refused = detail("108");
        // Refusing does not change the order here; it opens BackMoneyActivity for the same id.
        click(refused, R.id.tv_no);
        Intent back = nextStarted();
        assertEquals(BackMoneyActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("108", back.getStringExtra("orderId"));

        // With CALL_PHONE granted, the phone row opens a dialog whose call button starts a dial
        // intent for the shop's number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(refused, R.id.ll_phone);
        Dialog phone = ShadowDialog.getLatestDialog();
        assertTrue(phone.findViewById(R.id.tv_callphone).performClick());
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + PHONE, dial.getDataString());
    }

    @Test
    public void refuseRefundNeedsReasonThenListsShowFailure() {
        login();
        MainActivity main = start(MainActivity.class);
        tab(main, 2);
        waitUntil(() -> rows(list(main, 3)).startsWith("107 申请退款,108 申请退款"));

        click(detail("108"), R.id.tv_no);
        BackMoneyActivity back = start(BackMoneyActivity.class, nextStarted());
        assertEquals("乐活小馆（人民路店）", text(back, R.id.businessName));
        // With the reason left empty, a toast asks for one and the order stays in state 3.
        click(back, R.id.tv_backmoney_reason);
        waitToast("请输入理由");
        assertEquals(3, order("108").get("orderStatus").getAsInt());

        type(back, R.id.et_changenickename, "套餐已使用");
        click(back, R.id.tv_backmoney_reason);
        waitToast("已拒绝退款");
        // A refusal with a reason sets orderStatus 5 and stores the reason on the order.
        assertEquals(5, order("108").get("orderStatus").getAsInt());
        assertEquals("套餐已使用", order("108").get("refundRefuseReason").getAsString());
        assertTrue(back.isFinishing());
        // The main activity's refund list shows 108 as refused without a pull.
        waitUntil(() -> rows(list(main, 3)).startsWith("107 申请退款,108 退款失败"));
    }

    @Test
    public void messagesPageOpensTheOrderThePageAsksFor() throws Exception {
        login();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.main_bottom_radiobutton_cart);
        WebView web = main.findViewById(R.id.web);
        // The messages tab loads the page under the server's base URL.
        assertEquals(server.baseUrl() + "/api/message/page/1001", shadowOf(web).getLastLoadedUrl());

        // The page's bridge object is registered as "Android"; calling its toOrder(int) through
        // reflection, as page script would, opens that order's detail.
        Object android = shadowOf(web).getJavascriptInterface("Android");
        android.getClass().getMethod("toOrder", int.class).invoke(android, 107);
        Intent detail = nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("107", detail.getStringExtra("orderId"));
    }

    /** What each order state shows and hides on the detail screen: 2/0, 2/1, 3, 4, 5. */
    @Test
    public void orderDetailByState() {
        login();
        String[][] expected = {
                // id, status, description, pay type, confirm time, confirm button, refund info, refund buttons, refund time
                {"101", "待确认", "请尽快确认订单", "微信", "gone", "shown", "gone", "gone", "gone"},
                {"104", "已确认", "感谢您对平台的支持", "微信", "shown", "gone", "gone", "gone", "gone"},
                {"108", "申请退款", "用户申请退款", "支付宝", "shown", "gone", "shown", "shown", "hidden"},
                {"109", "退款成功", "感谢您对平台的支持", "微信", "shown", "gone", "shown", "gone", "shown"},
                {"110", "退款失败", "原因：套餐已到店使用，无法退款", "支付宝", "shown", "gone", "shown", "gone", "gone"},
        };
        // Visibility columns 4 to 8 of each expected row follow the order of these ids.
        int[] parts = {R.id.ll_confirmTime, R.id.ll_button_surepay, R.id.ll_tuikuanxinxi, R.id.ll_tuikuan_button,
                R.id.ll_tuikuanshijian};
        for (String[] e : expected) {
            OrderDetailActivity a = detail(e[0]);
            String[] seen = new String[9];
            seen[0] = e[0];
            seen[1] = text(a, R.id.tv_status);
            seen[2] = text(a, R.id.tv_status_des);
            seen[3] = text(a, R.id.payTypeStr);
            for (int i = 0; i < parts.length; i++) {
                int v = a.findViewById(parts[i]).getVisibility();
                // INVISIBLE is reported as "hidden", which is how the refund time row of a
                // still-open request (108) differs from a gone one.
                seen[4 + i] = v == View.VISIBLE ? "shown" : v == View.GONE ? "gone" : "hidden";
            }
            // Comparing whole joined rows makes a failure show every field of the order at once.
            assertEquals(String.join(" ", e), String.join(" ", seen));
            // Every state shows the same share text.
            assertEquals("20%/80%", text(a, R.id.businessShare));
        }
        OrderDetailActivity confirmed = detail("104");
        // The detail screen shows the server's confirm and refund times as stored, unformatted.
        assertEquals(s(order("104"), "confirmTime"), text(confirmed, R.id.tv_confirmTime));
        OrderDetailActivity asked = detail("107");
        assertEquals("[计划有变] 临时有事去不了了", text(asked, R.id.refundReason));
        assertEquals("￥73.5", text(asked, R.id.refundMoney));
        OrderDetailActivity refunded = detail("109");
        assertEquals(s(order("109"), "refundTime"), text(refunded, R.id.tv_tuikuanshijian));
    }

    /** Search pages: a second page is appended; once all rows are shown it asks no more. */
    @Test
    public void searchLoadsASecondPageThenStopsAsking() {
        login();
        addConfirmedOrders(200, 11);
        Intent intent = new Intent().putExtra("searchKey", "SH").putExtra("confirmStatus", "1");
        SearchActivity search = start(SearchActivity.class, intent);
        RecyclerView rv = search.findViewById(R.id.rv_sport);
        // The first page of 10 arrives before the second brings the total to 15.
        waitUntil(() -> rows(rv).split(",").length == 10);
        waitUntil(() -> rows(rv).split(",").length == 15);
        assertTrue(rows(rv).endsWith("111 已确认,200 已确认,201 已确认,202 已确认,203 已确认,204 已确认,"
                + "205 已确认,206 已确认,207 已确认,208 已确认,209 已确认,210 已确认"));

        // Ten more orders (300 to 309) appear on the server after the list has all of its rows.
        // Laying out, idling and half a second of real time let any further request finish, and
        // the count staying at 15 shows none was made.
        addConfirmedOrders(300, 10);
        rows(rv);
        idleFor(100);
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idleFor(100);
        assertEquals(15, rows(rv).split(",").length);
    }

    // --- helpers ---

    private JsonObject order(String id) {
        // Orders are matched on orderId as a string, so a numeric 101 matches "101". The object
        // returned is the one in the server's list, not a copy.
        for (int i = 0; i < server.state().orders.size(); i++) {
            JsonObject o = server.state().orders.get(i).getAsJsonObject();
            if (s(o, "orderId").equals(id)) {
                return o;
            }
        }
        throw new AssertionError("no order " + id);
    }

    private static String s(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    /** Confirmed orders ids from+0.., older than every seed order, numbered SH00000<id>. */
    private void addConfirmedOrders(int from, int count) {
        for (int i = 0; i < count; i++) {
            // A deep copy of confirmed order 104 takes its fields, while the changes below leave
            // 104 itself alone.
            JsonObject o = order("104").deepCopy();
            o.addProperty("orderId", from + i);
            o.addProperty("orderNumber", "SH00000" + (from + i));
            // From 200 the orders are 100 to 110 days old; from 300, 150 to 159 days. Both are
            // older than the seed orders.
            o.addProperty("createTime", LocalDate.now().minusDays(from / 2 + i) + " 10:00:00");
            server.state().orders.add(o);
        }
    }

    private OrderDetailActivity detail(String id) {
        OrderDetailActivity a = start(OrderDetailActivity.class, new Intent().putExtra("orderId", id));
        // The detail screen counts as loaded once it shows the order number "SH00000" + id; the
        // short idle lets the rest of its views settle.
        waitUntil(() -> text(a, R.id.orderNumber).equals("SH00000" + id));
        idleFor(10);
        return a;
    }

    private static void tab(MainActivity main, int index) {
        TabLayout tabs = main.findViewById(R.id.line_tab);
        // performClick returns true only if the tab view had a click listener to run.
        assertTrue(tabs.getTabAt(index).view.performClick());
        idleFor(10);
    }

    /** The list of the order tab created with this state, or null while it has no view. */
    private static RecyclerView list(MainActivity main, int states) {
        // The order pages are child fragments of the top-level fragments, so each host's child
        // manager is searched.
        List<Fragment> pages = new ArrayList<>();
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            pages.addAll(host.getChildFragmentManager().getFragments());
        }
        for (Fragment f : pages) {
            // The match is on the page's "orderStates" argument, not its position: the third tab's
            // page has state 3. A page without a view gives null.
            if (f instanceof FragmentOrder && f.getArguments().getInt("orderStates") == states && f.getView() != null) {
                return f.getView().findViewById(R.id.rcv);
            }
        }
        return null;
    }

    /** The rows a person sees, e.g. "101 待确认,102 待确认", or "暂无数据" for the empty view. */
    private static String rows(RecyclerView rv) {
        // A missing list reads as empty text, so a waitUntil condition on it stays false instead
        // of throwing.
        if (rv == null) {
            return "";
        }
        // A 20000 px tall layout binds every row as a child at once, which also brings the end of
        // the list into view.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            TextView number = row.findViewById(R.id.tv_sdbl_ordernum);
            // A child without an order number is the empty view when it holds "暂无数据", and "?"
            // otherwise.
            if (number == null) {
                ArrayList<View> empty = new ArrayList<>();
                row.findViewsWithText(empty, "暂无数据", View.FIND_VIEWS_WITH_TEXT);
                out.add(empty.isEmpty() ? "?" : "暂无数据");
            } else {
                String n = number.getText().toString();
                // The last three characters of the number are kept, so "SH00000102" becomes "102";
                // numbers must have at least three characters.
                out.add(n.substring(n.length() - 3) + " "
                        + ((TextView) row.findViewById(R.id.tv_orderlist_orderstatus)).getText());
            }
        }
        return String.join(",", out);
    }

    private static View row(RecyclerView rv, int position) {
        // Laying out first makes the view holder for the position exist before it is looked up.
        rows(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Pulls the refresh layout down by 300 px, as a finger does. */
    private static void pull(View layout) {
        long t = System.currentTimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The finger goes down at y 100 and moves to 400, a 300 px drag, before lifting. Events
        // are 50 ms apart at x 100.
        float[] ys = {100, 400, 400};
        for (int i = 0; i < 3; i++) {
            MotionEvent ev = MotionEvent.obtain(t, t + i * 50, actions[i], 100, ys[i], 0);
            layout.dispatchTouchEvent(ev);
            ev.recycle();
        }
    }

    /** Sets the picker's year, month and day wheels and presses 确定. */
    private static void pickDate(LocalDate date) {
        // The first three NumberPickers found depth-first in the latest dialog are taken as year,
        // month and day; the month is set as 1 to 12.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(date.getYear());
        wheels.get(1).setValue(date.getMonthValue());
        wheels.get(2).setValue(date.getDayOfMonth());
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        idleFor(10);
        // The dialog must be closed by the positive button before the next field is clicked.
        assertFalse(dialog.isShowing());
    }

    private static void collect(View v, List<NumberPicker> out) {
        // A NumberPicker is collected without searching inside it, so its own inner views are
        // never added.
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
