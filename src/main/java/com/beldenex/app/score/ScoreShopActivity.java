/*
 * Builds the score shop's tabbed pager from the bundled shop.json asset. Each array entry becomes
 * one ScoreShopFragment, whose bundle "id" it later sends as the category of its shop request, and
 * one tab title taken from "name". The menu button opens the exchange record screen.
 */
package com.beldenex.app.score;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.common.base.BasePagerActivity;
import com.beldenex.app.common.io.FileUtil;
import com.beldenex.app.common.utils.ShapeUtil;
import com.beldenex.app.common.utils.SystemBarUtil;

public class ScoreShopActivity extends BasePagerActivity {

    @Override
    protected void initViews() {
        SystemBarUtil.setTranslucentStatus(this);
        // With the status bar translucent, the top bar is padded by the status bar height so its
        // content sits below it.
        rlTop.setPadding(0, SystemBarUtil.getStatusBarHeight(this), 0, 0);
        // A left-to-right two-colour gradient with zero corner radius.
        rlTop.setBackground(ShapeUtil.getCornersGradient(0f, GradientDrawable.Orientation.LEFT_RIGHT,
                0xfff2994a, 0xfff2c94c));
        tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(ExchangeRecordActivity.class);
            }
        });
        // Sets the title and the menu label, then fills titles and fragments.
        initDataBefore("积分商城", "兑换记录");
        inflateData();
    }

    private void inflateData() {
        String json = FileUtil.getFromAssets(this, "shop.json");
        JSONArray jsonArray = JSON.parseArray(json);
        // Titles and fragments are appended in the same order, so index i of one pairs with index
        // i of the other; an empty array adds no tabs.
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject object = jsonArray.getJSONObject(i);
            ScoreShopFragment fragment = (ScoreShopFragment) ScoreShopFragment.newInstance(
                    ScoreShopFragment.class, buildBundle("id", object.getIntValue("id")));
            titles.add(object.getString("name"));
            fragments.add(fragment);
        }
    }
}
