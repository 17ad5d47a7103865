package com.beldenex.app.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.LoginAs;
import com.beldenex.app.activity.Screen;
import com.beldenex.app.dynamic.view.DynamicDetailActivity;
import com.beldenex.app.dynamic.view.ReplyListActivity;
import com.beldenex.app.homepage.Home;
import com.beldenex.app.other.view.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** A dynamic's page: the post, its comments and replies, commenting, liking, collecting, deleting one's own. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class DynamicDetailTest {

    private static DynamicDetailActivity post(int id) {
        DynamicDetailActivity page = Home.open(DynamicDetailActivity.class, new Intent().putExtra("id", id));
        Home.waitText(page, id == 901 ? "恭喜发布！" : "诚聘界面设计师两名。");
        // the post and its comments come in two answers
        Home.waitText(page, id == 901 ? "全新园区管理系统上线。" : "诚聘界面设计师两名。");
        return page;
    }

    @Test
    public void thePostShowsWithItsCommentsAndFirstReplies() {
        DynamicDetailActivity page = post(901);
        String shown = Ui.texts(page);
        assertTrue(shown, shown.contains("星辰科技新品发布") && shown.contains("全新园区管理系统上线。") && shown.contains("产品发布")
                && shown.contains("回复博远设计工作室：谢谢支持") && shown.contains("期待合作"));
        assertTrue(shown, !shown.contains("同贺"));
        View first = Screen.row(Screen.text(page, "恭喜发布！"));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tvLookMore).getVisibility());
        assertEquals(View.GONE, Screen.row(Screen.text(page, "期待合作")).findViewById(R.id.llReply).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tvDelete).getVisibility());
        // liking needs a login: the stand-in refuses, and the app opens login
        Ui.click(page.findViewById(R.id.rbLike));
        Ui.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreRepliesOpenTheReplyList() {
        DynamicDetailActivity page = post(901);
        Ui.click(Screen.row(Screen.text(page, "恭喜发布！")).findViewById(R.id.tvLookMore));
        ReplyListActivity replies = Home.next(ReplyListActivity.class);
        Home.waitText(replies, "回复博远设计工作室：同贺");
        String shown = Ui.texts(replies);
        assertTrue(shown, shown.contains("恭喜发布！") && shown.contains("回复博远设计工作室：谢谢支持") && shown.contains("安达物流有限公司"));
    }

    @Test
    public void aCommentNeedsTextAndAReplyGoesToItsComment() {
        LoginAs.phone("13800000001");
        DynamicDetailActivity page = post(901);
        EditText box = page.findViewById(R.id.etComment);
        box.requestFocus();
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvSubmitComment).getVisibility());
        Ui.click(page.findViewById(R.id.tvSubmitComment));
        Ui.waitFor(() -> "请填写评论".equals(Screen.toast()));
        assertNull(Ui.sent("/app/user/dynamic/comment"));

        box.setText("写得好");
        Ui.click(page.findViewById(R.id.tvSubmitComment));
        Map<String, String> sent = Home.sent("/app/user/dynamic/comment");
        assertEquals("901", sent.get("companyDynamicId"));
        assertEquals("0", sent.get("parentId"));
        Home.waitText(page, "写得好");
        Ui.waitFor(() -> "评论成功".equals(Screen.toast()));
        assertEquals("", box.getText().toString());
        // the comment carries its author, and the post counts it (once the reloads are in)
        Ui.waitForAnswers();
        assertTrue(Ui.texts(Screen.row(Screen.text(page, "写得好"))).contains("张园"));
        Ui.waitFor(() -> "3".equals(Screen.text(page, R.id.rbComment)));

        Ui.click(Screen.row(Screen.text(page, "恭喜发布！")).findViewById(R.id.tvContent));
        assertEquals("回复博远设计工作室：", box.getHint().toString());
        box.setText("谢谢");
        Ui.click(page.findViewById(R.id.tvSubmitComment));
        Ui.waitFor(() -> Home.requests("/app/user/dynamic/comment").size() == 2);
        assertEquals("9101", Ui.sent("/app/user/dynamic/comment").get("parentId"));
        // the reply stands under its comment, after the earlier replies
        Ui.waitFor(() -> "谢谢".equals(TestApp.server.table("dynamicComments").getJSONObject(TestApp.server.table("dynamicComments").size() - 1).getString("comment")));
        DynamicDetailActivity again = post(901);
        Ui.click(Screen.row(Screen.text(again, "恭喜发布！")).findViewById(R.id.tvLookMore));
        Home.waitText(Home.next(ReplyListActivity.class), "回复博远设计工作室：谢谢");
    }

    @Test
    public void likingAndCollectingChangeThePostAndTellTheList() {
        LoginAs.phone("13800000001");
        DynamicDetailActivity page = post(901);
        RadioButton like = page.findViewById(R.id.rbLike);
        Ui.click(like);
        assertEquals("1", Home.sent("/app/user/dynamic/like").get("likeStatus"));
        Ui.waitFor(() -> "4".equals(like.getText().toString()));
        assertTrue(like.isChecked());
        Ui.click(page.findViewById(R.id.cbCollection));
        Map<String, String> sent = Home.sent("/app/user/dynamic/collection");
        assertEquals("1", sent.get("collectionStauts"));
        assertEquals("901", sent.get("relationId"));
        Ui.waitFor(() -> shadowOf(page).getResultCode() == Activity.RESULT_OK);
        // the post opened again shows the user's like, the count and the collection; a second tap takes the like back
        DynamicDetailActivity again = post(901);
        RadioButton liked = again.findViewById(R.id.rbLike);
        Ui.waitFor(() -> liked.isChecked() && "4".equals(liked.getText().toString()));
        assertTrue(((CheckBox) again.findViewById(R.id.cbCollection)).isChecked());
        Ui.click(liked);
        Ui.waitFor(() -> "3".equals(liked.getText().toString()));
        assertEquals(3, TestApp.server.table("dynamicLikes").stream().filter(l -> "901".equals(((JSONObject) l).getString("companyDynamicId"))).count());
    }

    @Test
    public void onlyTheOwnCompanyDeletesItsPostAfterAsking() {
        LoginAs.phone("13800000072");
        assertEquals(View.GONE, post(902).findViewById(R.id.tvDelete).getVisibility());
        DynamicDetailActivity page = post(901);
        View delete = page.findViewById(R.id.tvDelete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        Ui.click(delete);
        Ui.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("901", Home.sent("/app/user/dynamic/delete").get("companyDynamicId"));
        Ui.waitFor(page::isFinishing);
        Ui.waitFor(() -> "删除成功".equals(Screen.toast()));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }
}
