/*
 * Shows an ad image in a dialog fragment whose image is 80 percent of the screen width. getLayout
 * builds a frame holding one ImageView; initViews reads the "adModel" entry from the bundle, loads
 * its imageUrl into that view and makes a tap on the image dismiss the dialog.
 */
package com.beldenex.app;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.beldenex.app.common.base.BaseDialogFragment;
import com.beldenex.app.common.utils.ImageManager;

import java.io.Serializable;

/**
 * Pop-up advertisement on the home page: shows the image of the ADModel passed as "adModel";
 * tapping it or outside closes it.
 */
public class PopAD extends BaseDialogFragment<Object> {
    private ImageView ivAd;

    @Override
    protected Object getLayout() {
        // For example, on a 1080 px wide screen width is 864 px and the image height is capped at
        // 1296 px.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
        FrameLayout root = new FrameLayout(getActivity());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ivAd = new ImageView(getActivity());
        ivAd.setAdjustViewBounds(true);
        // With adjustViewBounds the aspect ratio is kept, so a tall image is shrunk to fit under
        // the 1.5 × width cap.
        ivAd.setMaxHeight(width * 3 / 2);
        root.addView(ivAd, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    protected void initViews(Dialog dialog) {
        // Without an "adModel" entry the dialog still shows, with an empty image.
        ADModel adModel = getBundle("adModel", null);
        if (adModel != null) {
            ImageManager.Load(adModel.imageUrl, ivAd);
        }
        ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Serializable so that it can be put into a Bundle.
     */
    public static class ADModel implements Serializable {
        /**
         * "1" when the ad is to be shown.
         */
        public String stop;
        public String imageUrl;
    }
}
