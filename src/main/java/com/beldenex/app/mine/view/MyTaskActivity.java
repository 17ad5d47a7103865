/*
 * Shows tasks split into an unhandled tab and a handled tab, each a WorkerTaskListFragment created
 * with status 1 or 2. initView restores both fragments by tag or creates them, then shows the
 * unhandled one. onClick swaps the visible fragment by hiding the selected one and showing or
 * adding the other, then recolors the labels and indicator bars. mSelectedFragment records which
 * fragment is visible, and every transaction relies on it to know which one to hide.
 */
package com.beldenex.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.mine.worker.WorkerTaskListFragment;

public class MyTaskActivity extends BaseActivity {
    @Bind(R.id.tvNoHandle)
    TextView tvNoHandle;
    @Bind(R.id.tvHasHandle)
    TextView tvHasHandle;
    @Bind(R.id.vHasHandle)
    View vHasHandle;
    @Bind(R.id.vNoHandle)
    View vNoHandle;

    /**
     * The tags let a recreated activity find fragments the fragment manager restored, instead of
     * adding a second copy.
     */
    private static final String TAG_NO_HANDLE = "noHandle";
    private static final String TAG_HAS_HANDLE = "hasHandle";

    private WorkerTaskListFragment mNoHandleFragment;
    private WorkerTaskListFragment mHasHandleFragment;
    /**
     * Only ever set to one of the two fragments; onClick hides it before showing the other.
     */
    private BaseFragment mSelectedFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_task);
        initView();
    }

    private void initView() {
        initDataBefore("我的任务");
        // Both fragments are created up front or restored by tag, but only the unhandled one is
        // added here. The handled one is added the first time it is selected.
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the manager may already hold this fragment, so reusing it by tag keeps
        // a single instance in frameLayout.
        mNoHandleFragment = (WorkerTaskListFragment) fragmentManager.findFragmentByTag(TAG_NO_HANDLE);
        if (mNoHandleFragment == null) {
            mNoHandleFragment = BaseFragment.newInstance(WorkerTaskListFragment.class, buildBundle("status", 1));
        }
        mHasHandleFragment = (WorkerTaskListFragment) fragmentManager.findFragmentByTag(TAG_HAS_HANDLE);
        if (mHasHandleFragment == null) {
            mHasHandleFragment = BaseFragment.newInstance(WorkerTaskListFragment.class, buildBundle("status", 2));
        }
        // Selection resets to the unhandled tab on every initView, even if the handled tab was
        // showing before the activity was recreated.
        mSelectedFragment = mNoHandleFragment;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (mNoHandleFragment.isAdded()) {
            transaction.show(mNoHandleFragment);
        } else {
            transaction.add(R.id.frameLayout, mNoHandleFragment, TAG_NO_HANDLE);
        }
        // A restored handled fragment is hidden so that only the selected unhandled fragment is
        // visible; a fresh one is not added at all until its tab is tapped.
        if (mHasHandleFragment.isAdded()) {
            transaction.hide(mHasHandleFragment);
        }
        transaction.commit();
    }

    @OnClick({R.id.tvNoHandle, R.id.tvHasHandle})
    void onClick(View view) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        switch (view.getId()) {
            case R.id.tvNoHandle:
                // Tapping the tab that is already selected returns before commit, leaving the
                // begun transaction uncommitted.
                if (mSelectedFragment == mNoHandleFragment) {
                    return;
                }
                if (mNoHandleFragment.isAdded()) {
                    fragmentTransaction.hide(mSelectedFragment).show(mNoHandleFragment);
                } else {
                    // Example: the first tap on this label adds the fragment with its tag; later
                    // taps find it added and only show it.
                    fragmentTransaction.hide(mSelectedFragment)
                            .add(R.id.frameLayout, mNoHandleFragment, TAG_NO_HANDLE);
                }
                mSelectedFragment = mNoHandleFragment;
                // The selected tab gets bg_3593dd for its text and bar, and the other gets
                // c_4d4d4d text and a c_eeeeee bar.
                tvNoHandle.setTextColor(getResources().getColor(R.color.bg_3593dd));
                tvHasHandle.setTextColor(getResources().getColor(R.color.c_4d4d4d));
                vNoHandle.setBackgroundColor(getResources().getColor(R.color.bg_3593dd));
                vHasHandle.setBackgroundColor(getResources().getColor(R.color.c_eeeeee));
                break;
            case R.id.tvHasHandle:
                if (mSelectedFragment == mHasHandleFragment) {
                    return;
                }
                if (mHasHandleFragment.isAdded()) {
                    fragmentTransaction.hide(mSelectedFragment).show(mHasHandleFragment);
                } else {
                    fragmentTransaction.hide(mSelectedFragment)
                            .add(R.id.frameLayout, mHasHandleFragment, TAG_HAS_HANDLE);
                }
                mSelectedFragment = mHasHandleFragment;
                tvHasHandle.setTextColor(getResources().getColor(R.color.bg_3593dd));
                tvNoHandle.setTextColor(getResources().getColor(R.color.c_4d4d4d));
                vHasHandle.setBackgroundColor(getResources().getColor(R.color.bg_3593dd));
                vNoHandle.setBackgroundColor(getResources().getColor(R.color.c_eeeeee));
                break;
            default:
                break;
        }
        // For an id neither case matches, the default branch leads here and an empty transaction
        // is committed.
        fragmentTransaction.commit();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MyTaskActivity.class);
        context.startActivity(starter);
    }
}
