/*
 * Tests the smaller screens the service tab leads to. These are the repair and complaint forms
 * with their input checks, the green-plant product list and detail, the business-services page,
 * the cleaning and renovation lists with their details, and the static pages. Forms are filled by
 * setting EditText text directly. After a submit, the test reads the request the form sent and the
 * row the test server stored. List screens are tapped on their first child only after the
 * RecyclerView has filled.
 */
package com.beldenex.app.servicepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.servicepage.pcard.ParkingCardActivity;
import com.beldenex.app.servicepage.view.BusinessMainActivity;
import com.beldenex.app.servicepage.view.GreenPlantDetailActivity;
import com.beldenex.app.servicepage.view.GreenPlantLeaseActivity;
import com.beldenex.app.servicepage.view.LookDetailPhotoActivity;
import com.beldenex.app.servicepage.view.ParkCleanDetailActivity;
import com.beldenex.app.servicepage.view.ParkCleaningActivity;
import com.beldenex.app.servicepage.view.ParkComplaintsActivity;
import com.beldenex.app.servicepage.view.RenovationActivity;
import com.beldenex.app.servicepage.view.RenovationDetailActivity;
import com.beldenex.app.servicepage.view.RepairActivity;
import com.beldenex.app.servicepage.view.ServiceMoreActivity;
import com.beldenex.app.servicepage.view.ThirdServiceDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/** The service screens the service tab opens: requests, products, business entries and the static pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Svc.TALL)
public class ServiceScreensTest {

    @Test
    public void repairRequestIsSentWithTheChosenType() {
        // This phone is a company user, and for such a user the park picker stays hidden.
        Svc.login("13800000072");
        RepairActivity a = Svc.open(RepairActivity.class);
        Svc.settle();
        assertEquals("a company user picks no park", View.GONE, a.findViewById(R.id.llChoosePark).getVisibility());
        Svc.tap(a, R.id.llChooseType);
        // Picking the category 设备设施 opens a second dialog of its subtypes. The chosen category
        // goes out as dictRepairId "2".
        Svc.click(Svc.dialog(), "设备设施");
        assertTrue(Ui.texts(Svc.dialog()).contains("电梯设备"));
        ((EditText) a.findViewById(R.id.etHouseNumber)).setText("A101");
        ((EditText) a.findViewById(R.id.etPhone)).setText("13800000001");
        ((EditText) a.findViewById(R.id.etContent)).setText("电梯按钮失灵");
        Svc.tap(a, R.id.btnSubmit);
        Map<String, String> sent = Svc.sent("/app/service/repair/report");
        assertEquals("2", sent.get("dictRepairId"));
        assertEquals("A101", sent.get("roomNumber"));
        assertEquals("电梯按钮失灵", sent.get("reportContent"));
        assertEquals("13800000001", sent.get("mobile"));
        // The form closes itself once the report is accepted.
        Ui.waitFor(a::isFinishing);
        com.alibaba.fastjson.JSONObject stored = TestApp.server.table("svcRepairs").getJSONObject(0);
        // The server fills in typeName and userName itself; neither is typed on the form.
        assertEquals("设备设施 周企", stored.getString("typeName") + " " + stored.getString("userName"));
    }

    @Test
    public void repairRequestNeedsRoomTypeParkAndPhone() {
        // The staff phone must pick a park, unlike the company user above.
        Svc.login("13800000050");
        RepairActivity a = Svc.open(RepairActivity.class);
        Svc.settle();
        // Each submit shows the toast for the first missing field in a fixed order: room, then
        // type, then park, then phone format.
        Svc.tap(a, R.id.btnSubmit);
        Svc.toast("请输入房号");
        ((EditText) a.findViewById(R.id.etHouseNumber)).setText("A101");
        Svc.tap(a, R.id.btnSubmit);
        Svc.toast("请选择报修类型");
        Svc.tap(a, R.id.llChooseType);
        Svc.click(Svc.dialog(), "水电维修");
        Svc.tap(a, R.id.btnSubmit);
        Svc.toast("请选择园区");
        Svc.choosePark(a, R.id.llChoosePark, "1", "一号园区");
        ((EditText) a.findViewById(R.id.etPhone)).setText("1234");
        Svc.tap(a, R.id.btnSubmit);
        Svc.toast("请输入正确的号码");
        // None of the refused submits reached the server.
        assertTrue(Svc.requests("/app/service/repair/report").isEmpty());
    }

    @Test
    public void feedbackIsSentWithTheTaggedCategory() {
        Svc.login("13800000001");
        ParkComplaintsActivity a = Svc.open(ParkComplaintsActivity.class);
        Svc.tap(a, R.id.btnSubmit);
        Svc.toast("请选择意见类型");
        // The tag 环境卫生 is clicked by its label and goes out as type "4".
        Svc.click(a, "环境卫生");
        ((EditText) a.findViewById(R.id.etContent)).setText("楼道有垃圾");
        ((EditText) a.findViewById(R.id.etPhone)).setText("13800000001");
        Svc.tap(a, R.id.btnSubmit);
        Map<String, String> sent = Svc.sent("/app/service/complaint/complaint");
        assertEquals("4", sent.get("type"));
        assertEquals("楼道有垃圾", sent.get("complaintContent"));
        Ui.waitFor(a::isFinishing);
        assertEquals("环境卫生", TestApp.server.table("svcOpinions").getJSONObject(0).getString("typeName"));
    }

    @Test
    public void greenPlantListShowsTheServicesProductsAndOpensOne() {
        Svc.login("13800000001");
        GreenPlantLeaseActivity a = Svc.open(GreenPlantLeaseActivity.class, "id", "4", "name", "绿植租摆");
        Svc.waitText(a, "绿萝租摆");
        assertTrue(Ui.texts(a).contains("发财树租摆"));
        // Products of other services must be filtered out of this list.
        assertFalse("another service's product", Ui.texts(a).contains("地毯清洗"));
        Svc.click(a, "绿萝租摆");
        GreenPlantDetailActivity detail = Svc.next(a, GreenPlantDetailActivity.class);
        Svc.waitText(detail, "办公室绿植租摆, 每周养护");
        assertTrue(Ui.texts(detail).contains("绿植租摆详情"));
        // The collect icon sends status "1" with relationId "41", the id of the opened product,
        // and then toasts success.
        Svc.tap(detail, R.id.ivCollection);
        Map<String, String> sent = Svc.sent("/app/user/dynamic/collection");
        assertEquals("1", sent.get("collectionStauts"));
        assertEquals("41", sent.get("relationId"));
        Svc.toast("收藏成功");
    }

    @Test
    public void aProductWithoutPriceOrPhoneAsksToCall() {
        Svc.login("13800000001");
        // Product 42 has neither a price nor a phone, so it shows the call hint and the phone tap
        // only toasts.
        GreenPlantDetailActivity a = Svc.open(GreenPlantDetailActivity.class, "id", "42", "name", "绿植租摆");
        Svc.waitText(a, "发财树租摆");
        assertEquals("详情电话联系", ((TextView) a.findViewById(R.id.tvPriceHint)).getText().toString());
        Svc.tap(a, R.id.llPhone);
        Svc.toast("主人未留下联系电话");
    }

    @Test
    public void businessPageListsItsServicesAndOpensOne() {
        Svc.login("13800000001");
        BusinessMainActivity a = Svc.open(BusinessMainActivity.class);
        Svc.waitText(a, "停车卡办理");
        // The page requests its sub-services by the name 业务办理.
        assertEquals("业务办理", Svc.sent("/app/parkService/content/getSubServers").get("serviceName"));
        assertTrue(Ui.texts(a).contains("转租申请"));
        Svc.click(a, "停车卡办理");
        Svc.next(a, ParkingCardActivity.class);
    }

    @Test
    public void cleaningListOpensItsDetail() {
        ParkCleaningActivity a = Svc.open(ParkCleaningActivity.class);
        ViewGroup list = a.findViewById(R.id.rvCleaning);
        Ui.advance(1000);
        Ui.waitFor(() -> list.getChildCount() > 0);
        // Opens the first entry of the list; its detail is checked by the title and by the four
        // page dots.
        Svc.tap(list.getChildAt(0));
        ParkCleanDetailActivity detail = Svc.next(a, ParkCleanDetailActivity.class);
        assertTrue(Ui.texts(detail).contains("园区保洁详情"));
        assertEquals(4, ((RadioGroup) detail.findViewById(R.id.rgPoint)).getChildCount());
    }

    @Test
    public void renovationListOpensItsDetail() {
        RenovationActivity a = Svc.open(RenovationActivity.class);
        ViewGroup list = a.findViewById(R.id.rvRenovation);
        Ui.advance(1000);
        Ui.waitFor(() -> list.getChildCount() > 0);
        Svc.tap(list.getChildAt(0));
        RenovationDetailActivity detail = Svc.next(a, RenovationDetailActivity.class);
        assertTrue(Ui.texts(detail).contains("园区装修详情"));
        ((ViewPager) detail.findViewById(R.id.vpPicture)).setCurrentItem(2);
        assertTrue(((android.widget.RadioButton) ((RadioGroup) detail.findViewById(R.id.rgPoint)).getChildAt(2)
                .findViewById(R.id.rbPoint)).isChecked());
    }

    @Test
    public void moreServicesPageShowsItsTitle() {
        assertTrue(Ui.texts(Svc.open(ServiceMoreActivity.class)).contains("服务"));
    }

    @Test
    public void thirdPartyServiceLoadsItsPage() {
        // The name extra becomes the page title, and the url extra is loaded into the web view as
        // given.
        ThirdServiceDetailActivity a = Svc.open(ThirdServiceDetailActivity.class, "name", "物业缴费说明", "url", "http://third.test/pay");
        assertTrue(Ui.texts(a).contains("物业缴费说明"));
        assertEquals("http://third.test/pay", shadowOf((WebView) a.findViewById(R.id.wvService)).getLastLoadedUrl());
    }

    @Test
    public void photoViewerCountsPagesAndClosesOnTap() {
        // The position is zero-based, so position 1 out of three photos shows "2/3".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookDetailPhotoActivity.class)
                .putExtra("position", 1)
                .putExtra("photos", new ArrayList<>(Arrays.asList("http://img.test/1.jpg", "http://img.test/2.jpg", "http://img.test/3.jpg")));
        LookDetailPhotoActivity a = Robolectric.buildActivity(LookDetailPhotoActivity.class, intent).setup().get();
        TextView index = a.findViewById(R.id.tv_index);
        assertEquals("2/3", index.getText().toString());
        ViewPager pager = a.findViewById(R.id.view_pager);
        pager.setCurrentItem(2);
        assertEquals("3/3", index.getText().toString());
        // Tapping the image on the first child page closes the viewer.
        Svc.tap(((ViewGroup) pager.getChildAt(0)).getChildAt(0));
        assertTrue(a.isFinishing());
    }
}
