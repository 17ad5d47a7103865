/*
 * Builds dynamics data as users would, by commenting and publishing through the dynamics screens,
 * then checks what MyDynamicActivity and MyCommentListActivity list for each user. authorAndReader
 * seeds two users and the author's post. comment posts on it as whoever is logged in, and dynamics
 * logs a user in and opens their page from the mine tab, so the order of logins in each test
 * decides who wrote what.
 */
package com.beldenex.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.LoginAs;
import com.beldenex.app.activity.Screen;
import com.beldenex.app.homepage.Home;
import com.beldenex.app.dynamic.view.DynamicDetailActivity;
import com.beldenex.app.mine.view.MyCommentListActivity;
import com.beldenex.app.mine.view.MyDynamicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** My dynamics (company part): replies to me and answering them, my posts, my comments, each from what the dynamics screens wrote. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class MyDynamicTest {

    /**
     * Phones of the two users authorAndReader creates; LoginAs.phone and dynamics take them.
     */
    private static final String AUTHOR = "13900008831", READER = "13900008832";

    /** Two users of one's own and a post of the first. */
    private static void authorAndReader() {
        LoginAs.newUser(8831, AUTHOR, "郑作者");
        LoginAs.newUser(8832, READER, "郑读者");
        TestApp.server.table("dynamics").add(new JSONObject().fluentPut("id", 8840).fluentPut("userId", 8831).fluentPut("companyId", 0)
                .fluentPut("companyName", "郑作者").fluentPut("title", "郑的动态").fluentPut("content", "欢迎交流。").fluentPut("time", "2024-06-01 09:00:00"));
    }

    private static MyDynamicActivity dynamics(String phone) {
        Mine.tap(Mine.tab(phone), R.id.llDynamic);
        return Mine.open(MyDynamicActivity.class);
    }

    /** Comments on the post through its page, as the logged-in user. */
    private static void comment(String text) {
        DynamicDetailActivity page = Home.open(DynamicDetailActivity.class, new Intent().putExtra("id", 8840));
        Mine.waitText(page, "欢迎交流。");
        EditText box = page.findViewById(R.id.etComment);
        box.requestFocus();
        box.setText(text);
        Mine.press(page.findViewById(R.id.tvSubmitComment));
        // The success toast shows the server stored the comment before the caller moves on.
        Ui.waitFor(() -> "评论成功".equals(Screen.toast()));
    }

    @Test
    public void othersCommentsOnMyPostAreRepliesToMeAndAnsweredThere() {
        authorAndReader();
        LoginAs.phone(READER);
        comment("写得真好");
        MyDynamicActivity page = dynamics(AUTHOR);
        Mine.waitText(page, "写得真好");
        assertNull(Screen.text(page, "很棒的活动！"));
        View row = Screen.row(Screen.text(page, "写得真好"));
        assertEquals("郑的动态", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        // Counting the comment requests before the empty reply proves that the empty reply sent
        // nothing.
        int sent0 = Home.requests("/app/user/dynamic/comment").size();
        Mine.press(row.findViewById(R.id.tvSure));
        assertEquals("请先填写回复内容", Screen.toast());
        assertEquals(sent0, Home.requests("/app/user/dynamic/comment").size());
        ((EditText) row.findViewById(R.id.etReply)).setText("谢谢你");
        Mine.press(row.findViewById(R.id.tvSure));
        Ui.waitFor(() -> Home.requests("/app/user/dynamic/comment").size() > sent0);
        // The newest comment request is the answer; it goes to the same comment endpoint with the
        // post's id.
        Map<String, String> sent = Mine.request("/app/user/dynamic/comment");
        assertEquals("8840", sent.get("companyDynamicId"));
        assertEquals("谢谢你", sent.get("content"));
        Ui.waitFor(() -> "回复成功".equals(Screen.toast()));
        // the answer stands under the comment, as the author's own; the reader sees it as a reply to them
        Ui.waitFor(() -> Ui.texts(page).contains("我：\n谢谢你"));
        MyDynamicActivity reader = dynamics(READER);
        Mine.waitText(reader, "谢谢你");
        // The reader's page lists the answer addressed to them but not their own comment.
        assertNull(Screen.text(reader, "写得真好"));
    }

    @Test
    public void myPostsAreTheOnesIPublished() {
        authorAndReader();
        LoginAs.phone(AUTHOR);
        Home.publish("郑的第二条", "新的内容。", "企业新闻");
        MyDynamicActivity page = dynamics(AUTHOR);
        // tvMyOpen switches to the user's own posts; both the published and the seeded one must
        // appear, and no other user's post.
        Mine.click(page, R.id.tvMyOpen);
        Mine.waitText(page, "新的内容。");
        Mine.waitText(page, "欢迎交流。");
        assertNull(Screen.text(page, "感谢各位到场。"));
        Mine.press(Screen.row(Screen.text(page, "欢迎交流。")));
        // A row opens the detail screen for a result, carrying the post id as an int extra.
        Intent detail = Mine.asked(page, DynamicDetailActivity.class).intent;
        assertEquals(8840, detail.getIntExtra("id", 0));
    }

    @Test
    public void myCommentsAreTheOnesIWroteAndLoadPageByPage() {
        authorAndReader();
        for (int i = 1; i <= 20; i++) {
            // Each comment is inserted at index 0, so comment 20 ends up first and comment 1 last
            // in the table; all belong to the reader.
            TestApp.server.table("dynamicComments").add(0, new JSONObject().fluentPut("id", 8850 + i).fluentPut("companyDynamicId", 8840)
                    .fluentPut("parentId", 0).fluentPut("userId", 8832).fluentPut("comment", "评论" + i));
        }
        LoginAs.phone(AUTHOR);
        comment("作者自己的评论");
        LoginAs.phone(READER);
        comment("读者的第一条");
        Mine.click(dynamics(READER), R.id.tvMenu);
        MyCommentListActivity comments = Mine.open(MyCommentListActivity.class);
        Mine.waitText(comments, "读者的第一条");
        assertEquals("郑的动态", ((TextView) Screen.row(Screen.text(comments, "读者的第一条")).findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView list = comments.findViewById(R.id.rvComment);
        // A scroll far past the end reaches the list's last row, which makes the screen ask for
        // page 2.
        list.scrollBy(0, 100000);
        Ui.waitFor(() -> "2".equals(Mine.request("/app/user/userInfo/dynamicComment").get("pageNum")));
        // 21 comments and the list's end row, none of them the author's
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 22);
        // Position 20 is the last of the 21 comment rows, where the first seeded comment sits.
        list.scrollToPosition(20);
        Mine.waitText(comments, "评论1");
        assertNull(Screen.text(comments, "作者自己的评论"));
    }
}
