/*
 * Drives each shared pop-up from a ProtocolActivity that is opened fresh before every test. Each
 * pop-up is shown the way its callers show it and answered through its buttons or list rows.
 * Callbacks write into answers, and its toString is compared so a check proves exactly which
 * values were reported, and in what order. shown waits for a support DialogFragment by tag and
 * returns its Dialog; gone lets pending work run and then checks that the fragment was removed.
 * PopSelect is a platform DialogFragment, so its test looks it up in getFragmentManager instead.
 */
package com.beldenex.app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.Ui;
import com.beldenex.app.common.base.BaseDialogFragment;
import com.beldenex.app.common.manager.QrCodeHandler;
import com.beldenex.app.common.pop.ListDialogFragment;
import com.beldenex.app.common.pop.PopInput;
import com.beldenex.app.common.pop.PopSelect;
import com.beldenex.app.common.pop.PopTips;
import com.beldenex.app.other.view.ProtocolActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The shared pop-ups, shown from a screen the way their callers show them. */
@RunWith(RobolectricTestRunner.class)
public class PopTest {
    private AppCompatActivity screen;
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private final List<Object> answers = new ArrayList<>();

    @Before
    public void openScreen() {
        screen = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
    }

    private Dialog shown(String tag) {
        // A dialog fragment's show is committed later, so the tag is polled first. Only then is
        // the fragment's Dialog read.
        Ui.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    private boolean gone(String tag) {
        // Ui.advance(0) comes before the lookup so the removal that a dismiss schedules can run
        // first.
        Ui.advance(0);
        return screen.getSupportFragmentManager().findFragmentByTag(tag) == null;
    }

    @Test
    public void alertShowsAScannedTextAndCopiesIt() {
        new QrCodeHandler(screen).handler("WIFI:park-guest");
        Dialog alert = shown("PopAlert");
        assertEquals("二维码内容", ((TextView) alert.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("WIFI:park-guest", ((TextView) alert.findViewById(R.id.tv_text)).getText().toString());
        // OK both closes the alert and copies its text. The toast and the clipboard below confirm
        // that the copied text is the scanned content, not the title.
        Ui.click(alert.findViewById(R.id.btn_ok));
        assertTrue(gone("PopAlert"));
        Ui.waitFor(() -> "已复制".equals(ShadowToast.getTextOfLatestToast()));
        ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("WIFI:park-guest", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void inputHandsOnTheTypedNumber() {
        PopInput.instance("请输入数量", InputType.TYPE_CLASS_NUMBER, (yes, text) -> answers.add(yes + ":" + text))
                .show(screen.getSupportFragmentManager(), "PopInput");
        Dialog input = shown("PopInput");
        EditText field = input.findViewById(R.id.ed_text);
        // The input type passed to instance must reach the field itself.
        assertEquals(InputType.TYPE_CLASS_NUMBER, field.getInputType());
        field.setText("3");
        Ui.click(input.findViewById(R.id.btn_ok));
        // The single entry true:3 shows OK reported once, with the flag set and the field's text.
        assertEquals("[true:3]", answers.toString());
        assertTrue(gone("PopInput"));
    }

    @Test
    public void selectReportsOnlyAChosenRow() {
        PopSelect.newInstance("请选择您需办理的车辆", "粤A12345", "粤B67890")
                .setDialogListener((BaseDialogFragment.MyDialogListener<Integer>) answers::add).show(screen);
        Ui.waitFor(() -> screen.getFragmentManager().findFragmentByTag("PopSelect") != null);
        Dialog select = ((android.app.DialogFragment) screen.getFragmentManager().findFragmentByTag("PopSelect")).getDialog();
        Ui.click(select.findViewById(R.id.tvNext));
        // Tapping next with no row chosen must only toast; the empty answers list then proves
        // nothing was reported.
        Ui.waitFor(() -> "请选择".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(answers.isEmpty());
        // Choosing index 1 selects the second plate. The next tap reports 1 and removes the
        // fragment, which the last check confirms.
        shadowOf((ListView) select.findViewById(R.id.listView)).performItemClick(1);
        Ui.click(select.findViewById(R.id.tvNext));
        assertEquals("[1]", answers.toString());
        assertNull(screen.getFragmentManager().findFragmentByTag("PopSelect"));
    }

    @Test
    public void tipsHideAnEmptyCancelAndReportOk() {
        PopTips tips = PopTips.instance("温馨提示：\n配送范围仅限本园区。", answers::add);
        // The dismiss listener is separate from the answer listener, so the check below can show
        // that OK triggers both.
        tips.setOnDismissListener(d -> answers.add("dismissed"));
        tips.show(screen.getSupportFragmentManager(), "PopTips");
        Dialog dialog = shown("PopTips");
        // Only the text and a listener are given, so the title and the empty cancel button stay
        // hidden and OK keeps its default label.
        assertFalse(dialog.findViewById(R.id.btn_cancel).isShown());
        assertFalse(dialog.findViewById(R.id.tv_title).isShown());
        assertEquals("我知道了", ((TextView) dialog.findViewById(R.id.btn_ok)).getText().toString());
        Ui.click(dialog.findViewById(R.id.btn_ok));
        // Both entries must be present: OK reports true and then dismisses. answers is passed as
        // the message, so a failure shows what was actually reported.
        assertTrue(answers.toString(), answers.contains(true) && answers.contains("dismissed"));
    }

    @Test
    public void listDialogReportsTheTappedRow() {
        ListDialogFragment list = ListDialogFragment.newInstance("预计处理时间", "30分", "半天", "一天", "三天");
        list.setOnMyListDialogListener(answers::add);
        list.show(screen.getSupportFragmentManager(), "ListDialogFragment");
        Dialog dialog = shown("ListDialogFragment");
        ListView rows = dialog.findViewById(R.id.dialog_list);
        // Four options after the title make four rows; the title is not counted as a row.
        assertEquals(4, rows.getAdapter().getCount());
        shadowOf(rows).performItemClick(2);
        // A tap on a row reports its index and closes the dialog by itself, with no confirm
        // button.
        assertEquals("[2]", answers.toString());
        assertTrue(gone("ListDialogFragment"));
    }
}
