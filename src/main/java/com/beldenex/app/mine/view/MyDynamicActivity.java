/*
 * Switches between two fragments in one container through a pair of tabs, and opens a comment list
 * from a menu view. mSelectedFragment records which fragment is visible. onClick uses it to hide
 * the current fragment and show or add the chosen one, then moves the label and underline colours
 * to match. Activity results are forwarded to whichever fragment is selected at that moment.
 */
package com.beldenex.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseFragment;

public class MyDynamicActivity extends BaseActivity {

    @Bind(R.id.tvReplyMe)
    TextView tvReplyMe;
    @Bind(R.id.tvMyOpen)
    TextView tvMyOpen;
    @Bind(R.id.vMyOpen)
    View vMyOpen;
    @Bind(R.id.vReplyMe)
    View vReplyMe;

    private DynamicReplyMeFragment mReplyMeFragment;
    private DynamicMySetFragment mSetFragment;

    /**
     * Always one of the two fragments, never null after initView. Both the hide in onClick and the
     * result forwarding depend on it.
     */
    private BaseFragment mSelectedFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_dynamic);
        initView();
    }


    private void initView() {
        initDataBefore("我的动态");
        mReplyMeFragment = new DynamicReplyMeFragment();
        mSetFragment = new DynamicMySetFragment();
        mSelectedFragment = mReplyMeFragment;
        // Only the reply-me fragment is added here. The other is added on the first tap of its tab
        // and is hidden or shown after that.
        getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, mReplyMeFragment).commit();
    }

    @OnClick({R.id.tvMenu, R.id.tvMyOpen, R.id.tvReplyMe})
    void onClick(View v) {
        // The transaction opens before the switch. The menu case and a tap on the already selected
        // tab return without committing it, so nothing changes.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (v.getId()) {
            case R.id.tvMenu:
                MyCommentListActivity.start(mContext);
                return;
            case R.id.tvReplyMe:
                // A repeat tap on the current tab returns early; without this check, the visible
                // fragment would be hidden and then shown again in the same transaction.
                if (mSelectedFragment == mReplyMeFragment) {
                    return;
                }
                // isAdded decides between show and add. Adding a fragment that is already added
                // would fail, and showing one that was never added would display nothing.
                if (mReplyMeFragment.isAdded()) {
                    transaction.hide(mSelectedFragment).show(mReplyMeFragment);
                } else {
                    transaction.hide(mSelectedFragment).add(R.id.frameLayout, mReplyMeFragment);
                }
                mSelectedFragment = mReplyMeFragment;
                tvReplyMe.setTextColor(getResources().getColor(R.color.bg_3593dd));
                tvMyOpen.setTextColor(getResources().getColor(R.color.c_4d4d4d));
                vReplyMe.setBackgroundColor(getResources().getColor(R.color.bg_3593dd));
                vMyOpen.setBackgroundColor(getResources().getColor(R.color.c_eeeeee));
                break;
            case R.id.tvMyOpen:
                if (mSelectedFragment == mSetFragment) {
                    return;
                }
                if (mSetFragment.isAdded()) {
                    transaction.hide(mSelectedFragment).show(mSetFragment);
                } else {
                    transaction.hide(mSelectedFragment).add(R.id.frameLayout, mSetFragment);
                }
                mSelectedFragment = mSetFragment;
                tvMyOpen.setTextColor(getResources().getColor(R.color.bg_3593dd));
                tvReplyMe.setTextColor(getResources().getColor(R.color.c_4d4d4d));
                vMyOpen.setBackgroundColor(getResources().getColor(R.color.bg_3593dd));
                vReplyMe.setBackgroundColor(getResources().getColor(R.color.c_eeeeee));
                break;


            default:
                break;
        }
        // Reached only by the two tab cases that changed selection, plus the default branch, which
        // commits an empty transaction.
        transaction.commit();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyDynamicActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the visible fragment gets the result; the hidden one never sees it.
        mSelectedFragment.onActivityResult(requestCode,resultCode,data);
    }

}
