/*
 * Builds the main screen as a content container above a row of five text-only radio buttons, one
 * per entry in TAB_NAMES, and swaps fragments in the container when a tab is checked. getLayout
 * builds the views and records the container id, initViews wires the listener and opens tab 0, and
 * initEvent asks the presenter for version info and then routes any launch link. goToFragment
 * keeps each fragment alive once created, hiding the others, and tags each fragment "tab"+index so
 * it can be found again after the activity is recreated. Activity results go to the fragment at
 * currentIndex.
 */
package com.beldenex.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.beldenex.app.activity.ActivityFragment;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.manager.UriHandle;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.Preferences;
import com.beldenex.app.dynamic.view.DynamicFragment;
import com.beldenex.app.homepage.view.HomeFragment;
import com.beldenex.app.mine.callback.IMainActivityCallback;
import com.beldenex.app.mine.presenter.MainPresenter;
import com.beldenex.app.mine.view.MineFragment;
import com.beldenex.app.servicepage.view.ServiceFragment;

/**
 * 首页: 五个Tab(首页、活动、服务、动态、我的), 序号与UriHandle一致
 */
public class MainActivity extends BaseActivity implements IMainActivityCallback, RadioGroup.OnCheckedChangeListener {

    /**
     * The order here fixes the index used by goToFragment, createFragment and the fragments array,
     * and it also sets how many buttons are built.
     */
    private static final String[] TAB_NAMES = {"首页", "活动", "服务", "动态", "我的"};

    private MainPresenter mPresenter;
    private RadioGroup radioGroup;
    private int containerId;
    /**
     * One slot per tab; a slot stays null until that tab is first opened or its tagged fragment is
     * found in the fragment manager.
     */
    private final Fragment[] fragments = new Fragment[TAB_NAMES.length];
    /**
     * Stays -1 until the first goToFragment, so onActivityResult forwards nothing before any tab
     * is shown.
     */
    private int currentIndex = -1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected Object getLayout() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        // The generated id is kept in containerId because goToFragment adds fragments by this id,
        // not by a layout resource.
        container.setId(containerId = View.generateViewId());
        // Height 0 with weight 1 lets the container take all the height the tab bar leaves over.
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        radioGroup = new RadioGroup(this);
        radioGroup.setOrientation(RadioGroup.HORIZONTAL);
        radioGroup.setBackgroundColor(Color.WHITE);
        for (String name : TAB_NAMES) {
            RadioButton rb = new RadioButton(this);
            // Removing the radio circle leaves each tab as a centred text label; width 0 with
            // weight 1 gives the five buttons equal widths.
            rb.setButtonDrawable(null);
            rb.setGravity(Gravity.CENTER);
            rb.setText(name);
            radioGroup.addView(rb, new RadioGroup.LayoutParams(0, PixelUtil.dp2px(50), 1));
        }
        root.addView(radioGroup, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter = new MainPresenter(this);
    }

    @Override
    protected void initViews() {
        radioGroup.setOnCheckedChangeListener(this);
        // Tab 0 is shown here, before initEvent handles any launch link.
        goToFragment(0);
    }

    @Override
    protected void initEvent() {
        mPresenter.getVersionInfo();
        // This call covers the intent that started the activity; onNewIntent covers later intents
        // delivered to the running instance.
        handleLaunchUri(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleLaunchUri(intent);
    }

    /**
     * 打开启动时带来的链接(SplashActivity转来的url), 以及App未运行时点击的推送(PushMessageHandler存下的)
     */
    private void handleLaunchUri(Intent intent) {
        // The "url" extra wins over the intent data; the data URI is read only when no extra is
        // present.
        String url = intent == null ? null : intent.getStringExtra("url");
        if (url == null && intent != null) {
            Uri data = intent.getData();
            if (data != null) url = data.toString();
        }
        if (url != null) {
            UriHandle.handleUri(this, url);
        }
        // The stored push payload is removed before it is acted on, so it is handled at most once;
        // when checkLogin returns false it is dropped, not kept for later.
        String pushInfo = Preferences.getString("SPKEY_PUSH_INFO");
        if (!TextUtils.isEmpty(pushInfo)) {
            Preferences.removeKey("SPKEY_PUSH_INFO");
            if (checkLogin()) UriHandle.handleUri(this, pushInfo);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked id is used directly as the tab index; a negative id, as RadioGroup sends
        // when the check is cleared, and the already current tab are both ignored.
        if (checkedId >= 0 && checkedId != currentIndex) {
            goToFragment(checkedId);
        }
    }

    /**
     * 切换到第index个Tab
     */
    public void goToFragment(int index) {
        // Out-of-range indexes are ignored, so callers may pass any int.
        if (index < 0 || index >= fragments.length) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == null) {
                // After recreation the array is empty but the fragment manager may still hold the
                // fragments; looking them up by tag reuses them instead of adding duplicates.
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            }
            if (i != index && fragments[i] != null) {
                ft.hide(fragments[i]);
            }
        }
        // The first visit to a tab creates it and adds it under tag "tab"+index; later visits only
        // show it again, so its state is kept.
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
            ft.add(containerId, fragments[index], "tab" + index);
        } else {
            ft.show(fragments[index]);
        }
        // commitAllowingStateLoss lets a switch go through even after state has been saved, at the
        // cost that the switch may not survive a restore.
        ft.commitAllowingStateLoss();
        currentIndex = index;
        // 重设Tab的选中和文字颜色(按钮id即序号)
        mPresenter.initRadioGroup(radioGroup, index);
    }

    /**
     * 由Tab页经Activity发起的请求(如"我的"页切换身份188、切换企业189、公司信息15)，结果交给当前Tab处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the visible tab receives results; hidden tabs never see them.
        if (currentIndex >= 0 && fragments[currentIndex] != null) {
            fragments[currentIndex].onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Index 4 and any other value yield MineFragment; goToFragment only calls this with 0 to 4.
     */
    private Fragment createFragment(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new ActivityFragment();
            case 2:
                return new ServiceFragment();
            case 3:
                return new DynamicFragment();
            default:
                return new MineFragment();
        }
    }
}
