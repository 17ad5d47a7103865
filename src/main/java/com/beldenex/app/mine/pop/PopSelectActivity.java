/*
 * Shows a list of names as a full-screen picker and returns the tapped index. startRole and startC
 * differ only in request code, which the caller's onActivityResult uses to tell a role switch from
 * a company switch. The names and the preselected index travel as extras and are read back in
 * getLayout.
 */
package com.beldenex.app.mine.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.mine.region.adapter.PopSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换身份(请求码188)/切换企业(请求码189)的选择页: 点选一项后以"position"返回, 由MineFragment切换
 */
public class PopSelectActivity extends BaseActivity {

    public static void startRole(Context context, List<String> names, int select) {
        start(context, names, select, 188);
    }

    public static void startC(Context context, List<String> names, int select) {
        start(context, names, select, 189);
    }

    /**
     * context must be an Activity because the result comes back through startActivityForResult.
     * names must not be null, as it is copied into an ArrayList.
     */
    private static void start(Context context, List<String> names, int select, int requestCode) {
        Intent intent = new Intent(context, PopSelectActivity.class);
        intent.putStringArrayListExtra("names", new ArrayList<>(names));
        intent.putExtra("select", select);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected Object getLayout() {
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PopSelectAdapter adapter = new PopSelectAdapter(this, getIntent().getStringArrayListExtra("names"));
        // A missing select extra defaults to 0.
        adapter.setSelect(getIntent().getIntExtra("select", 0));
        adapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped index comes back as "position", so tapping the third row returns 2.
                // Leaving with back sends no RESULT_OK.
                setResult(RESULT_OK, new Intent().putExtra("position", position));
                finish();
            }
        });
        recyclerView.setAdapter(adapter);
        // A view is returned from getLayout rather than a layout resource.
        return recyclerView;
    }
}
