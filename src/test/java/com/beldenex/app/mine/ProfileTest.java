/*
 * Checks the personal user's info screen: its tag line is loaded from the server, edited through
 * the tag picker and saved together with the nickname. The picker runs as a separate activity
 * built from the intent the info screen asked for, and its result intent is handed back through
 * receiveResult, so the two screens meet only through those intents.
 */
package com.beldenex.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.Ui;
import com.beldenex.app.activity.Screen;
import com.beldenex.app.mine.view.ChooseTagPersonActivity;
import com.beldenex.app.mine.view.PersonInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

/** Personal info: the tags come from the personal label groups, are changed in the tag picker and saved. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void tagsArePickedAndSavedWithName() {
        Mine.tap(Mine.tab(Mine.PERSONAL), R.id.llPersonInfo);
        PersonInfoActivity info = Mine.open(PersonInfoActivity.class);
        TextView tags = info.findViewById(R.id.tvTag);
        // The tags arrive asynchronously, so the test waits for the loaded pair before it opens
        // the picker.
        Ui.waitFor(() -> "设计师,工程师".equals(tags.getText().toString()));

        Mine.click(info, R.id.llChooseTag);
        ShadowActivity.IntentForResult pick = Mine.asked(info, ChooseTagPersonActivity.class);
        ChooseTagPersonActivity chooser = Robolectric.buildActivity(ChooseTagPersonActivity.class, Mine.parceled(pick.intent)).setup().get();
        Mine.waitText(chooser, "篮球");
        // Pressing a tag that is already chosen drops it, and pressing an unchosen one adds it, so
        // the line goes from the two loaded tags to the remaining one plus the new one.
        Mine.press(Screen.row(Screen.text(chooser, "设计师")));
        Mine.press(Screen.row(Screen.text(chooser, "篮球")));
        Mine.click(chooser, R.id.btnSure);
        // Robolectric does not deliver activity results by itself, so the chooser's result intent
        // is passed back by hand.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, Mine.parceled(shadowOf(chooser).getResultIntent()));
        assertEquals("工程师,篮球", tags.getText().toString());

        ((EditText) info.findViewById(R.id.etName)).setText("");
        // An empty nickname is refused with a toast, and no update request is made.
        Mine.click(info, R.id.btnSave);
        assertEquals("用户昵称不能为空", Screen.toast());
        assertNull(Mine.request("/app/user/userInfoUpdate"));
        ((EditText) info.findViewById(R.id.etName)).setText("明明");
        Mine.click(info, R.id.btnSave);
        Map<String, String> sent = Mine.awaitRequest("/app/user/userInfoUpdate");
        assertEquals("明明", sent.get("nickName"));
        // The chosen tags are sent as comma-separated ids, not as their names.
        assertEquals("12,13", sent.get("labelIds"));
        Ui.waitFor(info::isFinishing);
        assertEquals("保存成功", Screen.toast());
    }
}
