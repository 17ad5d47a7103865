/*
 * Hosts a three-tab message list in which each tab is a fragment placed in R.id.frameLayout. A tab
 * click hides the current fragment, shows or adds the chosen one, and recolours the labels and
 * underlines. Each resume asks a presenter for the read state of types 1, 2 and 3, and
 * getReadSuccess toggles the matching dot. The menu action asks the presenter to mark messages
 * read, and updateSuccessCallback then refreshes a fragment and re-queries one dot. isSetResult
 * makes leaving through tvBack or the back key set the default result for the activity that
 * started this one for a result.
 */
package com.beldenex.app.homepage.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.homepage.callback.IMessageListCallback;
import com.beldenex.app.homepage.presenter.MessageListPresenter;
import com.beldenex.app.other.view.LoginActivity;

public class MessageListActivity extends BaseActivity implements IMessageListCallback{

    @Bind(R.id.tvSystemNotice)
    TextView tvSystemNotice;
    @Bind(R.id.tvPublicNotice)
    TextView tvPublicNotice;
    @Bind(R.id.tvPrivateLetter)
    TextView tvPrivateLetter;
    @Bind(R.id.vSystem)
    View vSystem;
    @Bind(R.id.vPublic)
    View vPublic;
    @Bind(R.id.vPrivateLetter)
    View vPrivateLetter;
    @Bind(R.id.tvSystemPoint)
    TextView tvSystemPoint;
    @Bind(R.id.tvPublicPoint)
    TextView tvPublicPoint;
    @Bind(R.id.tvPrivateLetterPoint)
    TextView tvPrivateLetterPoint;
    @Bind(R.id.tvMenu)
    TextView tvMenu;

    /**
     * The three fragments are created once and reused; mSelectedFragment is only ever one of them,
     * and it is what the next tab switch hides.
     */
    private SystemMessageFragment mSystemFragment;
    private PublicMessageFragment mPublicFragment;
    private PrivateLetterFragment mPrivateLetterFragment;
    private BaseFragment mSelectedFragment;
    private MessageListPresenter mPresenter;
    /**
     * Set only after a logged-in menu action and never cleared afterwards.
     */
    public boolean isSetResult = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        initView();
    }

    private void initView(){
        initDataBefore("消息","一键已读");
        mPresenter = new MessageListPresenter(this);
        mSystemFragment = new SystemMessageFragment();
        mPublicFragment = new PublicMessageFragment();
        mPrivateLetterFragment = new PrivateLetterFragment();

        FragmentTransaction transaction =getSupportFragmentManager().beginTransaction();
        // Only the first fragment is added at start, and the others are added on their first
        // selection, which is why each tab branch checks isAdded.
        transaction.add(R.id.frameLayout, mSystemFragment);
        transaction.commit();
        mSelectedFragment = mSystemFragment;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Every resume re-queries all three dots, and the answers come back through getReadSuccess
        // with the same type numbers.
        mPresenter.getReadResult(1);
        mPresenter.getReadResult(2);
        mPresenter.getReadResult(3);
    }

    @OnClick({R.id.rlPrivateLetter,R.id.rlPublic,R.id.rlSystem,R.id.tvMenu,R.id.tvBack})
    void onClick(View view){
        // The transaction is begun for every click, but only the three tab cases reach the commit
        // at the end; tvMenu, tvBack and a click on the already-selected tab return first.
        FragmentTransaction transaction =getSupportFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.rlSystem:{
                // Clicking the current tab again returns early, so the fragment is not hidden and
                // then shown again.
                if(mSelectedFragment == mSystemFragment){return;}
                // A fragment that is already added is shown, and one not yet added is added,
                // because adding the same fragment twice makes the fragment manager throw.
                if(mSystemFragment.isAdded()){
                    transaction.hide(mSelectedFragment).show(mSystemFragment);
                }else {
                    transaction.hide(mSelectedFragment).add(R.id.frameLayout, mSystemFragment);
                }
                mSelectedFragment = mSystemFragment;
                // The selected tab's label and underline take bg_3593dd, while the other labels
                // take c_4d4d4d and the other underlines c_eeeeee.
                tvSystemNotice.setTextColor(getResources().getColor(R.color.bg_3593dd));
                vSystem.setBackgroundColor(getResources().getColor(R.color.bg_3593dd));
                tvPublicNotice.setTextColor(getResources().getColor(R.color.c_4d4d4d));
                vPublic.setBackgroundColor(getResources().getColor(R.color.c_eeeeee));
                tvPrivateLetter.setTextColor(getResources().getColor(R.color.c_4d4d4d));
                vPrivateLetter.setBackgroundColor(getResources().getColor(R.color.c_eeeeee));
                tvMenu.setVisibility(View.VISIBLE);
            }
                break;
            case R.id.rlPublic:{
                if(mSelectedFragment == mPublicFragment){return;}
                if(mPublicFragment.isAdded()){
                    transaction.hide(mSelectedFragment).show(mPublicFragment);
                }else {
                    transaction.hide(mSelectedFragment).add(R.id.frameLayout, mPublicFragment);
                }
                mSelectedFragment = mPublicFragment;
                tvPublicNotice.setTextColor(getResources().getColor(R.color.bg_3593dd));
                vPublic.setBackgroundColor(getResources().getColor(R.color.bg_3593dd));
                tvSystemNotice.setTextColor(getResources().getColor(R.color.c_4d4d4d));
                vSystem.setBackgroundColor(getResources().getColor(R.color.c_eeeeee));
                tvPrivateLetter.setTextColor(getResources().getColor(R.color.c_4d4d4d));
                vPrivateLetter.setBackgroundColor(getResources().getColor(R.color.c_eeeeee));
                tvMenu.setVisibility(View.VISIBLE);
            }
                break;
            case R.id.rlPrivateLetter:{
                if(mSelectedFragment == mPrivateLetterFragment){return;}
                if(mPrivateLetterFragment.isAdded()){
                    transaction.hide(mSelectedFragment).show(mPrivateLetterFragment);
                }else {
                    transaction.hide(mSelectedFragment).add(R.id.frameLayout, mPrivateLetterFragment);
                }
                mSelectedFragment = mPrivateLetterFragment;
                tvSystemNotice.setTextColor(getResources().getColor(R.color.c_4d4d4d));
                vSystem.setBackgroundColor(getResources().getColor(R.color.c_eeeeee));
                tvPublicNotice.setTextColor(getResources().getColor(R.color.c_4d4d4d));
                vPublic.setBackgroundColor(getResources().getColor(R.color.c_eeeeee));
                tvPrivateLetter.setTextColor(getResources().getColor(R.color.bg_3593dd));
                vPrivateLetter.setBackgroundColor(getResources().getColor(R.color.bg_3593dd));
                // The menu is GONE on this tab, and a GONE view gets no clicks, so the mark-read
                // action can only run with the first or second tab selected.
                tvMenu.setVisibility(View.GONE);
            }
                break;
            case R.id.tvMenu:{
                // Without a login the action opens the login screen and closes this list instead
                // of marking anything.
                if(!AppData.getInstance().isLogin()){
                    LoginActivity.start(mContext);
                    finish();
                    return;
                }
                isSetResult = true;
                // Any selection other than the first fragment sends "2", which, with the menu
                // hidden on the third tab, means the second tab.
                if(mSelectedFragment == mSystemFragment){
                    mPresenter.updateMessage("1");
                }else {
                    mPresenter.updateMessage("2");
                }
                return;
            }
            case R.id.tvBack:{
                // The default result is set only when the mark-read action ran during this visit.
                if(isSetResult){
                    setDefaultResult();
                }
                finish();
                return;
            }
        }
        transaction.commit();
    }

    public static void start(Context context){
        // context must be a FragmentActivity because it is cast to one to start this screen for a
        // result with request code 123; any other Context throws ClassCastException.
        Intent intent = new Intent(context,MessageListActivity.class);
        ((FragmentActivity)context).startActivityForResult(intent,123);
    }

    @Override
    public void updateSuccessCallback(String type) {
        // The refreshed fragment follows the current selection: the first fragment if it is
        // selected, otherwise the second.
        if(mSelectedFragment == mSystemFragment){
            mSystemFragment.refreshData();
        }else {
            mPublicFragment.refreshData();
        }
        // The type string picks which dot to re-query: "2" re-queries type 2, and any other value,
        // including "1", re-queries type 1.
        if("2".equals(type)){
            mPresenter.getReadResult(2);
        }else {
            mPresenter.getReadResult(1);
        }
    }

    @Override
    public void getReadSuccess(int type, Boolean havedMessage) {
        // Types 1 and 2 have their own dots, and every other type, including 3 from onResume,
        // drives the third dot. havedMessage is unboxed when passed on, so a null Boolean throws
        // NullPointerException.
        if(type == 1){
            setSystemPoint(havedMessage);
        }else if(type == 2){
            setPublicPoint(havedMessage);
        }else {
            setPrivatePoint(havedMessage);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set before the key is passed on to the superclass, so it is in place
        // before any back handling there.
        if(keyCode==KeyEvent.KEYCODE_BACK&&isSetResult){
            setDefaultResult();
        }
        return super.onKeyDown(keyCode,event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The dot is VISIBLE for true and GONE for false, so it takes no layout space while hidden.
     */
    private void setSystemPoint(boolean havedMessage){
        tvSystemPoint.setVisibility(havedMessage ? View.VISIBLE:View.GONE);
    }
    private void setPublicPoint(boolean havedMessage){
        tvPublicPoint.setVisibility(havedMessage ? View.VISIBLE:View.GONE);
    }
    private void setPrivatePoint(boolean havedMessage){
        tvPrivateLetterPoint.setVisibility(havedMessage ? View.VISIBLE:View.GONE);
    }
}
