/*
 * Manages a company's member list. It loads the members, sorts them by the first character of
 * their name for an indexed list, removes a member or makes one the company contact, and tells the
 * callback after each success. A deletion also schedules a task through TASKPOST.
 */
package com.beldenex.app.mine.presenter;

import android.content.Context;

import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.manager.TASKPOST;
import com.beldenex.app.homepage.utils.PinyinUtils;
import com.beldenex.app.mine.callback.ICompanyPersonListCallback;
import com.beldenex.app.mine.model.CompanyPersonListModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.song.http.QSHttp;

public class CompanyPersonListPresenter extends BasePresenter<ICompanyPersonListCallback> {

    public CompanyPersonListPresenter(Context context) {
        super(context);
    }


    /**
     * Pages move on the inherited counter as in the other presenters, but pageSize is fixed at
     * 1024 so one page can hold up to 1024 members; the page number also goes to the callback.
     */
    public void getData(final boolean isClear) {
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum ++;
        }
        QSHttp.post("/app/user/company/getCompanyUser")
                .param("pageSize", 1024)
                .param("pageNum", pageNum)
                .buildAndExecute(new YqhCallback<PageResult<CompanyPersonListModel>>() {
                    @Override
                    public void onComplete(final PageResult<CompanyPersonListModel> result) {
                        List<CompanyPersonListModel> rows = result.rows;
                        // Each row's sort key comes from PinyinUtils: the real name first, the
                        // mobile number if the name is null, and "?" if both are null; only null
                        // falls through, so an empty name is used as it is.
                        for (CompanyPersonListModel b:rows){
                            String s = b.realname;
                            s = s == null?b.mobile:s;
                            s = s == null?"?":s;
                            b.firstChar = PinyinUtils.getFirstChar(s);
                        }
                        // The keys are compared by subtraction, so with keys 'A' (65) and 'C' (67)
                        // the result is -2 and A sorts first; the sort covers only the rows of
                        // this reply.
                        Collections.sort(rows, new Comparator<CompanyPersonListModel>() {
                            @Override
                            public int compare(CompanyPersonListModel o1, CompanyPersonListModel
                                    o2) {
                                return o1.firstChar - o2.firstChar;
                            }
                        });
                        callback.getDataSuccessCallback(result, isClear, pageNum);
                    }
                });
    }

    /**
     * Removes the member with the given user-info id; on success the callback gets the list
     * position to drop, and then a task with code 11 is scheduled through TASKPOST.
     */
    public void deletePerson(final int id, final int pos) {
        String timestamp = getTimestamp();
        String sign = sign(id + timestamp);
        QSHttp.post("/app/user/company/deleteCompanyUser")
                .param("userInfoId", id)
                .buildAndExecute(new YqhCallback<String>() {
                    @Override
                    public void onComplete(final String result) {
                        callback.deletePersonSuccessCallback(pos);
                        TASKPOST.scheduleTask(11);
                    }
                });
    }

    /**
     * Makes the given member the company contact; the callback receives no data.
     */
    public void setConstant(final int id) {
        String timestamp = getTimestamp();
        String sign = sign(id + timestamp);
        QSHttp.post("/app/user/company/setCompanyContract")
                .param("userInfoId",id)
                .buildAndExecute(new YqhCallback<String>() {
                    @Override
                    public void onComplete(final String result) {
                        callback.setConstantSuccessCallback();
                    }
                });
    }
}
