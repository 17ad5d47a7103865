/*
 * Checks pages reached from outside the main flow. These are the privacy popup link into the
 * protocol page with its bundled fallback, the privacy page's hand-off, a tapped push notification
 * opening its detail, private messages, and service-order feedback. Push handling is driven by
 * passing a built UMessage to the PushAgent click handler. Other tests seed or read TestApp.server
 * tables and check both the screen and the stored rows, which the server updates in place.
 */
package com.beldenex.app.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.FeedBack;
import com.beldenex.app.MyApplication;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.other.view.MessagePrivateActivity;
import com.beldenex.app.other.view.ProtocolActivity;
import com.beldenex.app.other.view.PushMessageDetailActivity;
import com.beldenex.app.other.view.YinsiActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.Collections;

/** Protocol and privacy pages, push message detail, private messages, feedback. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void privacyLinkOpensTheProtocolWhichFallsBackToItsBundledCopy() throws Exception {
        Activity splash = Ui.launch();
        // The launch shows the privacy popup as a DialogFragment tagged "PopPrivacy"; its links
        // are ClickableSpans inside the info text.
        DialogFragment pop = (DialogFragment) splash.getFragmentManager().findFragmentByTag("PopPrivacy");
        TextView info = pop.getDialog().findViewById(R.id.tvInfo);
        ClickableSpan[] links = ((Spanned) info.getText()).getSpans(0, info.length(), ClickableSpan.class);
        assertTrue(links.length > 0);
        // Taps the last link in the text, which opens the protocol page.
        links[links.length - 1].onClick(info);
        ProtocolActivity protocol = Ui.open(ProtocolActivity.class);
        assertEquals("服务协议和隐私政策", text(protocol, R.id.tvTitle));
        WebView web = protocol.findViewById(R.id.webView);
        // Simulates a failed load of the page's URL with -2 (WebViewClient.ERROR_HOST_LOOKUP); the
        // client then switches to the copy bundled in assets.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "offline", shadowOf(web).getLastLoadedUrl());
        assertEquals("file:///android_asset/protocol.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void privacyPageHandsOnToTheProtocol() {
        Activity yinsi = Robolectric.buildActivity(YinsiActivity.class).setup().get();
        // The privacy page finishes itself at once after starting the protocol page.
        assertTrue(yinsi.isFinishing());
        Ui.open(ProtocolActivity.class);
    }

    @Test
    public void tappedPushMessageOpensItsDetail() throws Exception {
        Ui.login();
        Robolectric.buildActivity(ProtocolActivity.class).setup();
        // Called before the click handler is read from PushAgent, so the handler taken below is
        // the one the app has set up.
        MyApplication.getInstance().initSDK();
        UMessage msg = new UMessage();
        // The payload names the target screen's class in customAndroid, together with the title
        // and message that the detail page shows.
        String data = "{\"customAndroid\":\"" + PushMessageDetailActivity.class.getName()
                + "\",\"title\":\"停水通知\",\"message\":\"明天9点至12点停水\"}";
        // The payload is URL-encoded into the data parameter of the link in the "flag" extra.
        msg.extra = Collections.singletonMap("flag", "yqh://app/jump?data=" + URLEncoder.encode(data, "UTF-8"));
        PushAgent.getInstance(RuntimeEnvironment.getApplication()).getNotificationClickHandler()
                .handleMessage(RuntimeEnvironment.getApplication(), msg);
        // peekNextStartedActivity leaves the intent in the queue, so Ui.open can still take it.
        Ui.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        PushMessageDetailActivity detail = Ui.open(PushMessageDetailActivity.class);
        assertEquals("停水通知", text(detail, R.id.tvTitle2));
        assertEquals("明天9点至12点停水", text(detail, R.id.tvContent));
    }

    @Test
    public void privateMessagesShowAndSend() throws Exception {
        Ui.login();
        // The protocol activity serves only as the context to start from; "601" is the id the
        // message screen is opened for.
        MessagePrivateActivity.start(Robolectric.buildActivity(ProtocolActivity.class).setup().get(), "601");
        MessagePrivateActivity chat = Ui.open(MessagePrivateActivity.class);
        RecyclerView list = chat.findViewById(R.id.rvMessage);
        // One letter already exists on the server, so the list starts with one row and grows to
        // two after a send.
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 1);
        Ui.click(chat.findViewById(R.id.tvSubmit));
        // An empty message is refused by the screen before any request.
        Ui.waitFor(() -> "请输入留言内容".equals(ShadowToast.getTextOfLatestToast()));

        ((TextView) chat.findViewById(R.id.etContent)).setText("下周可以看房吗？");
        Ui.click(chat.findViewById(R.id.tvSubmit));
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("下周可以看房吗？", Ui.sent("/app/service/content/letterSubmit").get("questionContent"));
        // the new letter comes last, stamped now
        JSONObject sentLetter = TestApp.server.table("letters").getJSONObject(1);
        assertEquals("下周可以看房吗？", sentLetter.getString("questionContent"));
        // The stamp is checked only against today's date in yyyy-MM-dd form, in the default time
        // zone.
        assertTrue(sentLetter.getString("time").startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
        assertEquals("", text(chat, R.id.etContent));
        // After the send, the input is cleared and submit is enabled again.
        assertTrue(chat.findViewById(R.id.tvSubmit).isEnabled());
        Ui.waitFor(() -> Ui.sent("/app/user/scoreTask/taskSchedule") != null);
        // Sending a letter reports score-task progress, with type "20".
        assertEquals("20", Ui.sent("/app/user/scoreTask/taskSchedule").get("type"));
    }

    @Test
    public void feedbackNeedsAResultAndIsRecordedOnTheOrder() throws Exception {
        Ui.login();
        JSONObject order = new JSONObject();
        order.put("id", 4711);
        order.put("type", "1");
        order.put("useStatus", 2);
        // The order is added to the server table and then read back through the same object, so
        // changes the server makes show up on it.
        TestApp.server.table("userServiceOrders").add(order);
        FeedBack feedBack = Robolectric.buildActivity(FeedBack.class,
                new Intent().putExtra("id", 4711)).setup().get();
        Ui.click(feedBack.findViewById(R.id.tvFinish));
        // Submitting without a result is refused before any request.
        Ui.waitFor(() -> "请选择反馈结果".equals(ShadowToast.getTextOfLatestToast()));
        Ui.click(feedBack.findViewById(R.id.tvWjj));
        Ui.click(feedBack.findViewById(R.id.tvYjj));
        assertTrue(feedBack.findViewById(R.id.tvYjj).isSelected());
        // The two results exclude each other: picking the second deselects the first.
        assertTrue(!feedBack.findViewById(R.id.tvWjj).isSelected());
        Ui.click(feedBack.findViewById(R.id.tvFinish));
        Ui.waitFor(feedBack::isFinishing);
        // the order itself is fed back (7), with the result and its text
        assertEquals(7, order.getIntValue("useStatus"));
        assertEquals("1", order.getString("fdResults"));
        assertEquals("已解决，但还需要改进", order.getString("fdContent"));
        // The screen finishes with RESULT_OK, so the screen that opened it can refresh.
        assertEquals(Activity.RESULT_OK, shadowOf(feedBack).getResultCode());
    }
}
