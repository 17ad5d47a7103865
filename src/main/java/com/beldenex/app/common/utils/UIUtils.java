package com.beldenex.app.common.utils;

import android.content.Context;
import android.widget.TextView;

import com.beldenex.app.MyApplication;
import com.beldenex.app.R;

/**
 * Each tag type pairs a color with a matching shape drawable. A new type needs both.
 */
public class UIUtils {
    /**
     * Applies the notice text color and background for the given tag type.
     *
     * @param type tag type, 0 to 4; other values leave the view unchanged
     * @param noticeText the view to style
     */
    public static void setTagTextColor(int type, TextView noticeText){
        // Colors come from the application context, not the view's own context.
        Context context = MyApplication.context;
        // For an unmatched type nothing is reset, so a reused view keeps whatever tag style it had
        // before.
        switch (type){
            case 0:
                noticeText.setTextColor(context.getResources().getColor(R.color.notice0));
                noticeText.setBackgroundResource(R.drawable.shape_notice0);
            break;
            case 1:
                noticeText.setBackgroundResource(R.drawable.shape_notice1);
                noticeText.setTextColor(context.getResources().getColor(R.color.notice1));
            break;
            case 2:
                noticeText.setBackgroundResource(R.drawable.shape_notice2);
                noticeText.setTextColor(context.getResources().getColor(R.color.notice2));
            break;
            case 3:
                noticeText.setBackgroundResource(R.drawable.shape_notice3);
                noticeText.setTextColor(context.getResources().getColor(R.color.notice3));
            break;
            case 4:
                noticeText.setBackgroundResource(R.drawable.shape_notice4);
                noticeText.setTextColor(context.getResources().getColor(R.color.notice4));
                break;
        }
    }

}
