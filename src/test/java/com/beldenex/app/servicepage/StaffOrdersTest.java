/*
 * Tests the service staff member's side, logged in as 13800000050: the mine-tab counters, the
 * waiting-orders list, and the handling of parking-card, site-use-proof and contract orders.
 * Handling screens are opened with id and status extras, just as the list passes them, and actions
 * are confirmed through a dialog's btn_ok. Each action is checked by the request it sent, the
 * toast it showed and the row's useStatus afterwards. The last test also logs an ordinary user in,
 * to show that the decision buttons are staff-only.
 */
package com.beldenex.app.servicepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.beldenex.app.MainActivity;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.servicepage.view.HandleCardActivity;
import com.beldenex.app.servicepage.view.HandleCdsyActivity;
import com.beldenex.app.servicepage.view.HandleContractActivity;
import com.beldenex.app.servicepage.view.LookDetailPhotoActivity;
import com.beldenex.app.servicepage.view.WaitHandleOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** The service staff's side: their mine page, the orders waiting for them and handling each kind. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Svc.TALL)
public class StaffOrdersTest {

    @Test
    public void staffMinePageShowsTheirCountsAndOpensTheirOrders() {
        Svc.login("13800000050");
        // Replaces the to-do table with three rows. Two of them have status 0, which matches the
        // first counter's expected "2".
        com.alibaba.fastjson.JSONArray todo = TestApp.server.table("svcTodoOrders");
        todo.clear();
        for (String row : new String[]{"{id: 1, status: 0}", "{id: 2, status: 1}", "{id: 3, status: 0}"}) todo.add(com.alibaba.fastjson.JSON.parseObject(row));
        com.alibaba.fastjson.JSONArray meetings = TestApp.server.table("meetingBooking");
        meetings.clear();
        // Adds four bookings whose ids count up from 5400 by the table's current size; the second
        // counter is expected to read "3" from them.
        for (int status : new int[]{5, 1, 6, 5}) meetings.add(new com.alibaba.fastjson.JSONObject().fluentPut("id", 5400 + meetings.size()).fluentPut("useStatus", status));
        MainActivity main = Svc.tab(4);
        Svc.waitText(main, "王服务(服务人员)");
        Ui.waitFor(() -> ((TextView) main.findViewById(R.id.tvCount)).getText().toString().equals("2"));
        Ui.waitFor(() -> ((TextView) main.findViewById(R.id.tvCount2)).getText().toString().equals("3"));
        Svc.tap(main, R.id.llMyOrder);
        Svc.next(main, WaitHandleOrderActivity.class);
    }

    @Test
    public void waitingOrdersListEachKindAndOpenItsHandling() {
        Svc.login("13800000050");
        WaitHandleOrderActivity a = Svc.open(WaitHandleOrderActivity.class);
        Svc.waitText(a, "订单P301:(一号园区)停车卡办理-沪B88888/月卡(需要发票)");
        String shown = Ui.texts(a);
        assertTrue(shown, shown.contains("订单S501:(一号园区)场地使用证明") && shown.contains("订单C601:(一号园区)改合同申请-新签合同(三个月内)"));
        // The list's first request asks for status "0".
        assertEquals("0", Svc.requests("/app/parkService/orderOperation/getServiceTodoOrder").get(0).get("status"));
        Svc.click(a, "订单P301:(一号园区)停车卡办理-沪B88888/月卡(需要发票)");
        HandleCardActivity card = Svc.next(a, HandleCardActivity.class);
        assertEquals(301, card.getIntent().getIntExtra("id", 0));
        // Clicking the P301 row opens the card handling screen with id 301 and status 1.
        assertEquals(1, card.getIntent().getIntExtra("status", 0));
    }

    @Test
    public void parkingCardOrderIsCompletedAfterConfirming() {
        Svc.login("13800000050");
        HandleCardActivity a = Svc.open(HandleCardActivity.class, "id", 301, "status", 1);
        Svc.waitText(a, "车牌号:沪B88888");
        assertTrue(Ui.texts(a).contains("月卡/2张"));
        // Tapping iv1 opens the photo viewer with the order's start image as its first photo.
        Svc.tap(a, R.id.iv1);
        assertEquals("http://img.test/start.jpg",
                Svc.next(a, LookDetailPhotoActivity.class).getIntent().getStringArrayListExtra("photos").get(0));
        // Confirming sends type "1", leaves the order at useStatus 2 and closes the screen.
        Svc.tap(a, R.id.tvNext);
        Svc.tap(Svc.dialog(), R.id.btn_ok);
        Map<String, String> sent = Svc.sent("/app/parkService/parkingCard/completeServiceOrder");
        assertEquals("1", sent.get("type"));
        Svc.toast("处理成功");
        assertEquals(2, Svc.row("svcCardOrders", 301).getIntValue("useStatus"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void parkingCardOrderCanBeTurnedDownButADoneOneOffersNothing() {
        Svc.login("13800000050");
        WaitHandleOrderActivity list = Svc.open(WaitHandleOrderActivity.class);
        Svc.waitText(list, "订单P301:(一号园区)停车卡办理-沪B88888/月卡(需要发票)");
        Svc.click(list, "订单P301:(一号园区)停车卡办理-沪B88888/月卡(需要发票)");
        HandleCardActivity a = Svc.next(list, HandleCardActivity.class);
        // The reject button shows only after the order has loaded, so the test waits for it.
        Ui.waitFor(() -> a.findViewById(R.id.tvBohui).getVisibility() == View.VISIBLE);
        Svc.tap(a, R.id.tvBohui);
        Svc.tap(Svc.dialog(), R.id.btn_ok);
        // Rejecting sends type "0". The open list refreshes to show 已驳回, and the order ends at
        // useStatus 6.
        assertEquals("0", Svc.sent("/app/parkService/parkingCard/completeServiceOrder").get("type"));
        Svc.waitText(list, "已驳回");
        assertEquals(6, Svc.row("svcCardOrders", 301).getIntValue("useStatus"));
        assertEquals("the to-do row is done", 1, Svc.row("svcTodoOrders", 301).getIntValue("status"));
        // Order 302 is already rejected, so its screen offers no action buttons.
        HandleCardActivity done = Svc.open(HandleCardActivity.class, "id", 302, "status", 6);
        Svc.waitText(done, "车牌号:沪C66666");
        assertEquals("已驳回", ((TextView) done.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals(View.GONE, done.findViewById(R.id.tvNext).getVisibility());
        assertEquals("no contract images", View.GONE, done.findViewById(R.id.tvBohui).getVisibility());
        Svc.settle();
    }

    @Test
    public void siteUseProofIsCompletedAfterConfirming() {
        Svc.login("13800000050");
        HandleCdsyActivity a = Svc.open(HandleCdsyActivity.class, "id", 501, "status", 0);
        Svc.waitText(a, "园区科技有限公司");
        Svc.tap(a, R.id.btnYes);
        Svc.tap(Svc.dialog(), R.id.btn_ok);
        // Confirming the proof sends its id, and the row ends at useStatus 2.
        assertEquals("501", Svc.sent("/app/parkService/useSite/updateAreaUseSiteStatus").get("id"));
        Svc.toast("办理成功");
        assertEquals(2, Svc.row("svcUseSites", 501).getIntValue("useStatus"));
    }

    @Test
    public void contractApplicationIsTurnedDownWithAReason() {
        Svc.login("13800000050");
        HandleContractActivity a = Svc.open(HandleContractActivity.class, "id", 601, "status", 0);
        Svc.waitText(a, "园区新科技有限公司");
        assertTrue(Ui.texts(a).contains("新签合同(三个月内)"));
        Ui.waitFor(() -> a.findViewById(R.id.btnNo).getVisibility() == View.VISIBLE);
        Svc.tap(a, R.id.btnNo);
        // An empty reason is refused with a toast, so the reject button must be tapped again.
        Svc.answer("");
        Svc.toast("请输入内容");
        Svc.tap(a, R.id.btnNo);
        Svc.answer("缺少营业执照");
        Map<String, String> sent = Svc.sent("/app/parkService/contractApply/updateApplicationFeeStatus");
        // A rejection sends status "3" with the reason, and the row ends at useStatus 6 holding
        // the same reason.
        assertEquals("3", sent.get("status"));
        assertEquals("缺少营业执照", sent.get("auditResult"));
        Ui.waitFor(() -> Svc.row("svcContracts", 601).getIntValue("useStatus") == 6);
        assertEquals("缺少营业执照", Svc.row("svcContracts", 601).getString("auditResult"));
    }

    @Test
    public void contractApplicationIsApprovedAndOnlyStaffMayDecide() {
        Svc.login("13800000050");
        HandleContractActivity other = Svc.open(HandleContractActivity.class, "id", 603, "status", 0);
        Svc.waitText(other, "园区旧科技有限公司");
        // Contract 603 has the other type, which hides btnNo; approving it sends status "2".
        assertEquals("the other type can only be approved", View.GONE, other.findViewById(R.id.btnNo).getVisibility());
        Svc.tap(other, R.id.btnYes);
        Svc.answer("同意变更");
        assertEquals("2", Svc.sent("/app/parkService/contractApply/updateApplicationFeeStatus").get("status"));
        // As an ordinary user, the same contract screen hides both decision buttons.
        Svc.login("13800000001");
        HandleContractActivity mine = Svc.open(HandleContractActivity.class, "id", 601, "status", 0);
        Svc.waitText(mine, "园区新科技有限公司");
        assertEquals(View.GONE, mine.findViewById(R.id.btnYes).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.btnNo).getVisibility());
    }
}
