/*
 * Shows a platform picker dialog and, when one is chosen, builds a web share and passes it to the
 * share SDK. NAMES and PLATFORMS are parallel arrays, so the index of the tapped item selects the
 * platform. Adding a platform means adding to both arrays at the same position.
 */
package com.beldenex.app.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.beldenex.app.other.model.ShareInfoBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a link page: the user picks a platform, then the link with its title, description and
 * thumbnail is handed to the share SDK; listener gets the result.
 */
public class ShareUtils {
    private static final String[] NAMES = {"微信好友", "微信朋友圈", "QQ", "新浪微博"};
    private static final SHARE_MEDIA[] PLATFORMS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.QQ, SHARE_MEDIA.SINA};

    /**
     * context must be an Activity.
     */
    public static void share(final ShareInfoBean bean, final UMShareListener listener, Context context) {
        if (bean == null) return;
        final Activity activity = (Activity) context;
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(NAMES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The share is built at click time, so it uses the bean's fields as they
                        // are when the user makes the choice.
                        UMWeb web = new UMWeb(bean.link);
                        web.setTitle(bean.title);
                        web.setDescription(bean.desc);
                        // The thumbnail is attached only when an image URL is present, so a share
                        // without imgUrl carries no image.
                        if (!TextUtils.isEmpty(bean.imgUrl)) {
                            web.setThumb(new UMImage(activity, bean.imgUrl));
                        }
                        new ShareAction(activity)
                                .withMedia(web)
                                .setPlatform(PLATFORMS[which])
                                .setCallback(listener)
                                .share();
                    }
                })
                .show();
    }
}
