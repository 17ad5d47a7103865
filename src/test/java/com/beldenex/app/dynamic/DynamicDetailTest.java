/*
 * Checks DynamicDetailActivity against the seeded posts 901 and 902. It also uses posts, comments,
 * users and collections that single tests add to the TestApp.server tables. post(int) opens a post
 * and waits for both of its answers, and the four-argument post adds a bare row. Tests without a
 * LoginAs call run logged out. Tests that log in change the server's tables to reach owner and
 * non-owner cases. Requests are checked through Home.sent and Home.requests, and stored changes
 * are checked by opening the post again.
 */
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** A dynamic's page: the post, its comments and replies, commenting, liking, collecting, deleting one's own. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class DynamicDetailTest {

    private static DynamicDetailActivity post(int id) {
        DynamicDetailActivity page = Home.open(DynamicDetailActivity.class, new Intent().putExtra("id", id));
        // For 901 the first wait is on text from its comments and the second on its body, so both
        // answers are in before the page is used. For 902 both waits are on its body.
        Home.waitText(page, id == 901 ? "恭喜发布！" : "诚聘界面设计师两名。");
        // the post and its comments come in two answers
        Home.waitText(page, id == 901 ? "全新园区管理系统上线。" : "诚聘界面设计师两名。");
        return page;
    }

    @Test
    public void thePostShowsWithItsCommentsAndFirstReplies() {
        DynamicDetailActivity page = post(901);
        // shown is passed as the failure message, so a failed check prints everything the page
        // shows.
        String shown = Ui.texts(page);
        assertTrue(shown, shown.contains("星辰科技新品发布") && shown.contains("全新园区管理系统上线。") && shown.contains("产品发布")
                && shown.contains("回复博远设计工作室：谢谢支持") && shown.contains("期待合作"));
        // Only the first replies are shown inline. The later reply 同贺 appears only in the reply
        // list, which the next test opens.
        assertTrue(shown, !shown.contains("同贺"));
        View first = Screen.row(Screen.text(page, "恭喜发布！"));
        // tvLookMore shows on a comment that has more replies than are shown inline. llReply is
        // GONE on a comment with no replies.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tvLookMore).getVisibility());
        assertEquals(View.GONE, Screen.row(Screen.text(page, "期待合作")).findViewById(R.id.llReply).getVisibility());
        // Logged out, the delete action is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.tvDelete).getVisibility());
        // liking needs a login: the stand-in refuses, and the app opens login
        Ui.click(page.findViewById(R.id.rbLike));
        // The login screen opens only after the refusal arrives, so the test waits before reading
        // the intent.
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
        // The reply list shows the parent comment along with all its replies, including the one
        // cut from the detail page.
        assertTrue(shown, shown.contains("恭喜发布！") && shown.contains("回复博远设计工作室：谢谢支持") && shown.contains("安达物流有限公司"));
    }

    @Test
    public void aCommentNeedsTextAndAReplyGoesToItsComment() {
        LoginAs.phone("13800000001");
        DynamicDetailActivity page = post(901);
        EditText box = page.findViewById(R.id.etComment);
        // Focusing the box is what shows the submit button, so requestFocus must come before the
        // visibility check.
        box.requestFocus();
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvSubmitComment).getVisibility());
        Ui.click(page.findViewById(R.id.tvSubmitComment));
        Ui.waitFor(() -> "请填写评论".equals(Screen.toast()));
        // An empty comment is stopped in the app: it toasts and sends nothing.
        assertNull(Ui.sent("/app/user/dynamic/comment"));

        box.setText("写得好");
        Ui.click(page.findViewById(R.id.tvSubmitComment));
        Map<String, String> sent = Home.sent("/app/user/dynamic/comment");
        assertEquals("901", sent.get("companyDynamicId"));
        // parentId 0 marks a top-level comment. A reply instead sends the id of the comment it
        // answers, as checked further down.
        assertEquals("0", sent.get("parentId"));
        Home.waitText(page, "写得好");
        Ui.waitFor(() -> "评论成功".equals(Screen.toast()));
        // The box is cleared once the comment is accepted.
        assertEquals("", box.getText().toString());
        // the comment carries its author, and the post counts it (once the reloads are in)
        Ui.waitForAnswers();
        assertTrue(Ui.texts(Screen.row(Screen.text(page, "写得好"))).contains("张园"));
        // The post's comment count rises from 2 to 3.
        Ui.waitFor(() -> "3".equals(Screen.text(page, R.id.rbComment)));

        // Tapping a comment's content targets it for a reply. The hint then names the commenter,
        // and the next submit sends that comment's id, 9101.
        Ui.click(Screen.row(Screen.text(page, "恭喜发布！")).findViewById(R.id.tvContent));
        assertEquals("回复博远设计工作室：", box.getHint().toString());
        box.setText("谢谢");
        Ui.click(page.findViewById(R.id.tvSubmitComment));
        // The second comment request is awaited by count, because sent would otherwise still
        // return the first one.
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
        // Liking sends likeStatus 1. The count rises from 3 to 4 and the button becomes checked.
        assertEquals("1", Home.sent("/app/user/dynamic/like").get("likeStatus"));
        Ui.waitFor(() -> "4".equals(like.getText().toString()));
        assertTrue(like.isChecked());
        Ui.click(page.findViewById(R.id.cbCollection));
        Map<String, String> sent = Home.sent("/app/user/dynamic/collection");
        assertEquals("1", sent.get("collectionStauts"));
        // The collection request names the post by relationId; collectionStauts is the key as the
        // app sends it.
        assertEquals("901", sent.get("relationId"));
        // RESULT_OK is how the change reaches the list that opened the page.
        Ui.waitFor(() -> shadowOf(page).getResultCode() == Activity.RESULT_OK);
        // the post opened again shows the user's like, the count and the collection; a second tap takes the like back
        DynamicDetailActivity again = post(901);
        RadioButton liked = again.findViewById(R.id.rbLike);
        Ui.waitFor(() -> liked.isChecked() && "4".equals(liked.getText().toString()));
        assertTrue(((CheckBox) again.findViewById(R.id.cbCollection)).isChecked());
        Ui.click(liked);
        Ui.waitFor(() -> "3".equals(liked.getText().toString()));
        // After the second tap takes the user's like back, three likes for 901 remain in the
        // table, matching the count shown.
        assertEquals(3, TestApp.server.table("dynamicLikes").stream().filter(l -> "901".equals(((JSONObject) l).getString("companyDynamicId"))).count());
    }

    @Test
    public void onlyTheOwnCompanyDeletesItsPostAfterAsking() {
        LoginAs.phone("13800000072");
        // Logged in as user 72, delete is hidden on 902 and shown on 901, whose company is the
        // user's.
        assertEquals(View.GONE, post(902).findViewById(R.id.tvDelete).getVisibility());
        DynamicDetailActivity page = post(901);
        View delete = page.findViewById(R.id.tvDelete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        Ui.click(delete);
        // Delete asks first, and only the positive button of the AlertDialog sends the request.
        Ui.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("901", Home.sent("/app/user/dynamic/delete").get("companyDynamicId"));
        Ui.waitFor(page::isFinishing);
        Ui.waitFor(() -> "删除成功".equals(Screen.toast()));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    private static JSONObject post(int id, int companyId, String title, String content) {
        // The row has only an id, a company, a title and content, so the page is shown with every
        // other field absent.
        JSONObject post = new JSONObject().fluentPut("id", id).fluentPut("companyId", companyId).fluentPut("title", title).fluentPut("content", content);
        TestApp.server.table("dynamics").add(post);
        return post;
    }

    @Test
    public void aReplyToAReplyShowsInItsThread() {
        post(8870, 0, "冯的动态", "一起讨论。");
        // The commenter, user 8874, has no users row, so the page takes the name shown from
        // showCommentName.
        TestApp.server.table("dynamicComments").add(new JSONObject().fluentPut("id", 8871).fluentPut("companyDynamicId", 8870)
                .fluentPut("parentId", 0).fluentPut("userId", 8874).fluentPut("showCommentName", "冯评").fluentPut("comment", "第一条评论"));
        // newUser must come before phone, because the login reads the users table that newUser has
        // just added to.
        LoginAs.newUser(8873, "13900008873", "冯答");
        LoginAs.phone("13900008873");
        DynamicDetailActivity page = Home.open(DynamicDetailActivity.class, new Intent().putExtra("id", 8870));
        Home.waitText(page, "第一条评论");
        EditText box = page.findViewById(R.id.etComment);
        Ui.click(Screen.row(Screen.text(page, "第一条评论")).findViewById(R.id.tvContent));
        box.setText("第一条回复");
        Ui.click(page.findViewById(R.id.tvSubmitComment));
        // A reply to a comment is shown as a prefix naming the commenter, followed by its text.
        Home.waitText(page, "回复冯评：第一条回复");
        // a reply to that reply: sent with the reply's id, shown in the comment's thread
        Ui.click(Screen.row(Screen.text(page, "第一条评论")).findViewById(R.id.tvReplyContent));
        assertEquals("回复冯答：", box.getHint().toString());
        box.setText("回复的回复");
        Ui.click(page.findViewById(R.id.tvSubmitComment));
        Ui.waitFor(() -> Home.requests("/app/user/dynamic/comment").size() == 2);
        // The expected parentId is looked up by its text, because the server assigned the first
        // reply's id.
        assertEquals(TestApp.server.table("dynamicComments").stream().map(o -> (JSONObject) o).filter(c -> "第一条回复".equals(c.getString("comment")))
                .findFirst().get().getString("id"), Ui.sent("/app/user/dynamic/comment").get("parentId"));
        // tvLookMore appears once the reloaded comment shows more replies than fit inline. The
        // reply list then holds the reply to a reply.
        Ui.waitFor(() -> Screen.row(Screen.text(page, "第一条评论")).findViewById(R.id.tvLookMore).getVisibility() == View.VISIBLE);
        Ui.click(Screen.row(Screen.text(page, "第一条评论")).findViewById(R.id.tvLookMore));
        Home.waitText(Home.next(ReplyListActivity.class), "回复冯答：回复的回复");
    }

    @Test
    public void onlyTheAuthorsCompanyDeletesAndTheCollectionsGoWithThePost() {
        post(8880, 8702, "禾苗招聘", "招店员。");
        // Two users keep the post in their collections, the author and one other, so the delete
        // must clear both rows.
        for (int user : new int[]{8881, 8882}) {
            TestApp.server.table("collections").add(new JSONObject().fluentPut("id", user + 100).fluentPut("relationType", "1")
                    .fluentPut("relationId", "8880").fluentPut("userId", user).fluentPut("type", "1").fluentPut("title", "禾苗招聘"));
        }
        // The returned row is live in the users table. Changing its companyId later changes what
        // the server checks, without logging in again.
        JSONObject author = LoginAs.newUser(8881, "13900008881", "褚一").fluentPut("companyId", 8702);
        LoginAs.phone("13900008881");
        DynamicDetailActivity page = Home.open(DynamicDetailActivity.class, new Intent().putExtra("id", 8880));
        Home.waitText(page, "招店员。");
        View delete = page.findViewById(R.id.tvDelete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        // meanwhile the user has left for another company: the post is no longer theirs to delete
        author.put("companyId", 8703);
        Ui.click(delete);
        Ui.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The server checks the current company, not the one loaded at login. So the page still
        // offers delete, and the refusal only toasts and leaves the page open.
        Ui.waitFor(() -> "只能删除本企业的动态".equals(Screen.toast()));
        // The post is looked up by its id and then checked with contains. A missing post gives
        // null, which is not in the table.
        assertTrue(!page.isFinishing() && TestApp.server.table("dynamics").contains(TestApp.server.table("dynamics").stream()
                .filter(o -> "8880".equals(((JSONObject) o).getString("id"))).findFirst().orElse(null)));
        // Putting the company back lets the same confirm sequence succeed.
        author.put("companyId", 8702);
        Ui.click(delete);
        Ui.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Ui.waitFor(page::isFinishing);
        // no user keeps it in their collections
        assertTrue(TestApp.server.table("collections").stream().noneMatch(o -> "8880".equals(((JSONObject) o).getString("relationId"))));
    }

    /** What the dialog shown last offers. */
    private static String offered() {
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        // When no alert has been shown since the last reset, this returns an empty string, so the
        // contains checks fail instead of throwing.
        return last == null ? "" : Ui.texts(last.getWindow().getDecorView());
    }

    @Test
    public void sharingAPostNeedsThePost() {
        post(8890, 0, "分享的动态", "值得一看。");
        LoginAs.phone("13800000001");
        DynamicDetailActivity page = Home.open(DynamicDetailActivity.class, new Intent().putExtra("id", 8890));
        Home.waitText(page, "值得一看。");
        Ui.click(page.findViewById(R.id.ivShare));
        // The share targets appear in a dialog some time after the tap, so the test waits for that
        // dialog.
        Ui.waitFor(() -> offered().contains("分享到"));
        assertTrue(offered().contains("微信好友"));
        assertEquals("8890", Ui.sent("/app/user/dynamic/share").get("companyDynamicId"));
        // a post that isn't there is refused, and nothing is offered for sharing
        ShadowAlertDialog.reset();
        // No post with id 8899 exists in the tables.
        DynamicDetailActivity gone = Home.open(DynamicDetailActivity.class, new Intent().putExtra("id", 8899));
        Ui.waitForAnswers();
        Ui.click(gone.findViewById(R.id.ivShare));
        // The missing post still sends a share request, two in total, and the server is the one
        // that refuses it.
        Ui.waitFor(() -> Home.requests("/app/user/dynamic/share").size() == 2);
        Ui.waitForAnswers();
        // The toast is read after the answers have settled, because it comes from the server's
        // refusal.
        assertEquals("记录不存在", Screen.toast());
        assertTrue(!offered().contains("分享到"));
    }
}
