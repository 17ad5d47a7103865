package com.beldenex.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.beldenex.app.R;
import com.beldenex.app.TestApp;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.Screen;
import com.beldenex.app.dynamic.view.DynamicDetailActivity;
import com.beldenex.app.mine.view.MyCommentListActivity;
import com.beldenex.app.mine.view.MyDynamicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** My dynamics (company part): replies to me and answering them, my posts, my comments. */
@RunWith(RobolectricTestRunner.class)
public class MyDynamicTest {

    private static MyDynamicActivity dynamics() {
        Mine.tap(Mine.tab(Mine.COMPANY), R.id.llDynamic);
        return Mine.open(MyDynamicActivity.class);
    }

    @Test
    public void replyToAReplyNeedsTextThenIsSent() {
        MyDynamicActivity page = dynamics();
        Mine.waitText(page, "很棒的活动！");
        View row = Screen.row(Screen.text(page, "很棒的活动！"));
        Mine.press(row.findViewById(R.id.tvSure));
        assertEquals("请先填写回复内容", Screen.toast());
        assertNull(Mine.request("/app/user/dynamic/comment"));
        ((EditText) row.findViewById(R.id.etReply)).setText("谢谢支持");
        Mine.press(row.findViewById(R.id.tvSure));
        Map<String, String> sent = Mine.awaitRequest("/app/user/dynamic/comment");
        assertEquals("7201", sent.get("companyDynamicId"));
        assertEquals("7301", sent.get("parentId"));
        assertEquals("谢谢支持", sent.get("content"));
        Ui.waitFor(() -> "回复成功".equals(Screen.toast()));
    }

    @Test
    public void myPostsOpenTheirDetail() {
        MyDynamicActivity page = dynamics();
        Mine.click(page, R.id.tvMyOpen);
        Ui.waitFor(() -> Screen.text(page, "新品发布会回顾") != null && Screen.text(page, "感谢各位到场。") != null);
        Mine.press(Screen.row(Screen.text(page, "感谢各位到场。")));
        Intent detail = Mine.asked(page, DynamicDetailActivity.class).intent;
        assertEquals(7201, detail.getIntExtra("id", 0));
    }

    @Test
    public void myCommentsLoadTheNextPageAtTheEnd() {
        for (int i = 1; i <= 20; i++) {
            TestApp.server.table("myComments").add(0, JSON.parseObject("{\"id\":" + (7410 + i) + ",\"comment\":\"评论" + i + "\",\"title\":\"动态\"}"));
        }
        Mine.click(dynamics(), R.id.tvMenu);
        MyCommentListActivity comments = Mine.open(MyCommentListActivity.class);
        Mine.waitText(comments, "评论20");
        RecyclerView list = comments.findViewById(R.id.rvComment);
        list.scrollBy(0, 100000);
        Ui.waitFor(() -> "2".equals(Mine.request("/app/user/userInfo/dynamicComment").get("pageNum")));
        // 21 comments and the list's end row
        Ui.waitFor(() -> list.getAdapter().getItemCount() == 22);
        list.scrollToPosition(20);
        Mine.waitText(comments, "支持一下");
    }
}
