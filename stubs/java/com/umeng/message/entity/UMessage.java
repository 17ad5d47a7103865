// Stand-in for Umeng's push message (the push service is not rebuilt): the fields the app's
// handlers read, filled by whoever hands a message in.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
    public static final String DISPLAY_TYPE_CUSTOM = "custom";
    public static final String NOTIFICATION_GO_CUSTOM = "go_custom";

    /** "notification" or "custom". */
    public String display_type = "notification";
    /** What a tap on the notification does; "go_custom" runs the app's custom action. */
    public String after_open = NOTIFICATION_GO_CUSTOM;
    public String title;
    public String text;
    public String custom;
    public Map<String, String> extra;
}
