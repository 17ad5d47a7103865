/*
 * Process-wide singleton that caches the logged-in user and persists it as JSON in preferences
 * under "SP_KEY_USER", reloading it lazily whenever the cache is empty. Login state, user id,
 * token and the current park are all derived from that cached user, and the park id is cached
 * separately once a valid one is found. getCurrentRoleType maps the stored identity type plus the
 * functional-role code to a role number, and setCurrentRoleType writes a new identity type back
 * through saveUser.
 */
package com.beldenex.app;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.beldenex.app.common.utils.Preferences;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.mine.model.User;

/**
 * 保存数据的类
 */
public class AppData {
    
    /**
     * Marked volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile AppData appData;
    private User user;
    public static final String PEOPLE_DISPATCH_CODE = "0000000001"; //领派单
    public static final String PEOPLE_SERVICE_CODE = "0000000100";
    public static final String PEOPLE_SECURITY_CODE = "0000001000"; //安保
    public static final String PEOPLE_MAINTAIN_CODE = "0000010000"; //维修
    public static final String PEOPLE_WATER_CODE = "0000000010"; //给排水
    public static final String PEOPLE_BAOJIE_CODE = "0000100000";
    public static final String PEOPLE_PINSHEN_CODE = "0001000000"; //品审
    public static final String PEOPLE_WENYUAN_CODE = "0010000000"; //问源

    /**
     * Any negative value means no park has been chosen yet, so getCurrentParkId then tries the
     * user's own park.
     */
    private int currentParkId = -10001;
    private AppData(){
        getUser();
    }
    //获取单例对象appData
    public static AppData getInstance() {  //同步锁
        if (appData == null) {
            synchronized (AppData.class) {
                if (appData == null) {
                    appData = new AppData();
                }
            }
        }
        return appData;
    }


    public void saveUser(User user) {
        if (user != null) {
            try {
                // The field is only updated after the JSON is stored, so a failed write leaves the
                // previous user cached.
                Preferences.putString("SP_KEY_USER",  JSON.toJSONString(user));
                this.user = user;
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void logoutClearUser() {
        // Clearing the cache means the next getUser reads preferences again, which no longer hold
        // the removed key.
        user = null;
        Preferences.removeKey("SP_KEY_USER");
        Preferences.removeKey("PASSWORD");
    }

    public User getUser() {
        if (user == null) {
            try {
                // A parse failure is only logged and leaves user null, so the next call tries
                // again.
                user = JSON.parseObject(Preferences.getString("SP_KEY_USER", "{}"),User.class);
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return user;
    }

    //判断用户是否登录
    public boolean isLogin() {
        // Reads the field directly rather than through getUser, and requires a token longer than
        // eight characters.
        return user != null && user.token != null && user.token.length() > 8;
    }

    public int getUserId() {
        User user = getUser();
        return (user != null ? user.id : -1);
    }

    public int getLoginStatus() {
        return isLogin() ? 1002 : 1001;
    }


    public String getToken() {
        User user = getUser();
        return user != null && user.token != null ? user.token : "";
    }

    //获取当前园区，未设置时取用户所在园区
    public int getCurrentParkId() {
        if (currentParkId < 0) {
            // Only a logged-in user with a non-empty park id replaces the sentinel; once the value
            // is non-negative it stays cached until setCurrentParkId changes it.
            if (isLogin()&&!TextUtils.isEmpty(user.parkRegionId)) {
                currentParkId = StringUtil.string2int(user.parkRegionId);
            }
        }
        return currentParkId;
    }

    public void setCurrentParkId(int currentParkId) {
        this.currentParkId = currentParkId;
    }

    //获取当前身份
    public int getCurrentRoleType() {
        if (getUser() == null) {
            return 0;
        }
        int identityType = getUser().identityType;
        // Each code is compared with equals against the whole funRoles string, so a value matching
        // none of them keeps type 3; for example, funRoles equal to PEOPLE_DISPATCH_CODE with
        // hfUserNo 2 yields 104.
        if (identityType == 3 && getUser().funRoles != null) {//可能为功能权限
            //确认功能权限
            if (PEOPLE_MAINTAIN_CODE.equals(getUser().funRoles)) {
                identityType = 3;//维修人员
            }
            if (PEOPLE_SERVICE_CODE.equals(getUser().funRoles)) {
                identityType = 102;
            }
            if (PEOPLE_SECURITY_CODE.equals(getUser().funRoles)) {
                identityType = 103;//安保人员
            }
            if (PEOPLE_BAOJIE_CODE.equals(getUser().funRoles)) {
                identityType = 106;
            }
            if (PEOPLE_PINSHEN_CODE.equals(getUser().funRoles)) {
                identityType = 107;//品审人员
            }
            if (PEOPLE_WENYUAN_CODE.equals(getUser().funRoles)) {
                identityType = 108;//问源人员
            }
            if (PEOPLE_DISPATCH_CODE.equals(getUser().funRoles)) {//领派单区分类别
                if (getUser().hfUserNo==1) {
                    identityType = 100;
                } else if (getUser().hfUserNo==2) {
                    identityType = 104;
                } else if (getUser().hfUserNo==3) {
                    identityType = 109;
                } else {
                    identityType = 110;
                }
            }
            if (PEOPLE_WATER_CODE.equals(getUser().funRoles)) {//给排水区分类别
                if (getUser().hfUserNo==1) {
                    identityType = 101;
                } else if (getUser().hfUserNo==2) {
                    identityType = 105;
                } else if (getUser().hfUserNo!=3) {
                    identityType = 111;
                }
            }
        }
        return identityType;
    }

    public void setCurrentRoleType(int identityType) {
        if (getUser() == null) {
            return;
        }
        // Persists the new type, but getCurrentRoleType still remaps it when it is 3 and funRoles
        // is set.
        getUser().identityType = identityType;
        saveUser(getUser());
    }


    /**
     * 是否是用户身份
     */
    public boolean isUserRole() {
        // True for role 1 and for role 0, which getCurrentRoleType returns when there is no user.
        return getCurrentRoleType() == 1 | getCurrentRoleType() == 0;
    }
}
