/*
 * Lists a director's unpaid bills page by page and sends payment reminders for the ones the user
 * has chosen. getData splits "year-month" filter texts into separate year and month parameters,
 * resets or advances the inherited page counter, posts the query, and reshapes each returned
 * BillModel into the list item type the view consumes. onKeySubmit relies on getNameAndIds to
 * collect the chosen items from that same item list.
 */
package com.beldenex.app.mine.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.XJSON;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.mine.callback.IDirectorNoPayCallback;
import com.beldenex.app.mine.model.BillModel;
import com.beldenex.app.mine.model.DirectorNoPayModel;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class DirectorNoPayPresenter extends BasePresenter<IDirectorNoPayCallback> {
    public DirectorNoPayPresenter(BaseFragment f) {
        super(f);
    }

    public void getData(String keyword, String startTime, String endTime, boolean isClear) {
       getData(keyword, startTime, endTime, isClear, true);
    }

    public void getData(String keyword, String startTime, String endTime, boolean isClear, boolean taost) {
        String periodDateStart = null;
        String yearStart = null;
        // The filter text must contain a dash, because a text without one makes the index 1 lookup
        // throw; an empty or null text leaves both values null, and they are sent as null
        // parameters.
        if (!TextUtils.isEmpty(startTime)) {
            String[] dataStart = startTime.split("-");
            yearStart = dataStart[0];
            periodDateStart = dataStart[1];
            // A leading zero is dropped so the month goes out unpadded, e.g. "03" becomes "3";
            // "10" and "12" do not start with zero and pass unchanged.
            if (periodDateStart.startsWith("0")) {
                periodDateStart = periodDateStart.replace("0", "");
            }
        }
        String periodDateEnd = null;
        String yearEnd = null;
        if (!TextUtils.isEmpty(endTime)) {
            String[] dataEnd = endTime.split("-");
            periodDateEnd = dataEnd[1];
            if (periodDateEnd.startsWith("0")) {
                periodDateEnd = periodDateEnd.replace("0", "");
            }
            yearEnd = dataEnd[0];
        }
        // A fresh search restarts at page 1; a load-more increments the inherited pageNum before
        // the request is sent.
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        // Status 0 asks for unpaid records; mContext must be an Activity, since the callback
        // constructor receives it cast.
        QSHttp.post("/app/director/getXhjPaymentRecord")
                .param("status", 0)
                .param("pageNum", pageNum)
                .param("pageSize", pageSize)
                .param("keyword", keyword)
                .param("yearStart", yearStart)
                .param("monthStart", periodDateStart)
                .param("yearEnd", yearEnd)
                .param("monthEnd", periodDateEnd)
                .buildAndExecute(new YqhCallback<JSONObject>((Activity) mContext) {
                    @Override
                    public void onComplete(JSONObject jsonObject) {
                        // The "records" array is parsed as BillModel and copied field by field
                        // into ListBean items, each given payStatus 0 to match the unpaid status
                        // requested.
                        List<BillModel> model = XJSON.parserList(jsonObject.getJSONArray("records"), BillModel.class);
                        DirectorNoPayModel data = new DirectorNoPayModel();
                        DirectorNoPayModel.UserPaymentsBean bean = new DirectorNoPayModel.UserPaymentsBean();
                        List<DirectorNoPayModel.UserPaymentsBean.ListBean> beanList = new ArrayList<>();
                        for (BillModel billModel : model) {
                            DirectorNoPayModel.UserPaymentsBean.ListBean childBean = new DirectorNoPayModel.UserPaymentsBean.ListBean();
                            childBean.payFeeWaitStr = billModel.oweAmount;
                            childBean.payFeeStr = billModel.receivableAmount;
                            childBean.setTimeComparator(billModel.periodDate);
                            childBean.contractCode = billModel.contractCode;
                            childBean.roomNumberApp = billModel.getAdress();
                            childBean.payStatus = 0;
                            beanList.add(childBean);
                        }
                        // A full page means more may follow: with pageSize 10, ten records give
                        // true and seven give false, and a last page of exactly ten still reports
                        // true.
                        bean.hasNextPage = model.size() == pageSize;
                        bean.list = beanList;
                        data.userPayments = bean;
                        callback.getDataSuccessCallback(data, isClear);
                    }
                });
    }

    /**
     * Returns the index of the first item whose time comparator equals periodDate; no match and an
     * empty list both give 0, the same answer as a match at the first item.
     */
    public int getFirstPosition(List<DirectorNoPayModel.UserPaymentsBean.ListBean> beanList, String periodDate) {
        int first = 0;
        int beanListSize = beanList.size();
        for (int i = 0; i < beanListSize; i++) {
            DirectorNoPayModel.UserPaymentsBean.ListBean bean = beanList.get(i);
            if (bean.getTimeComparator().equals(periodDate)) {
                first = i;
                break;
            }
        }
        return first;
    }

    /**
     * 一键催缴
     */
    public void onKeySubmit(List<DirectorNoPayModel.UserPaymentsBean.ListBean> beanList) {
        // Index 0 holds the chosen contract codes and index 1 their period dates; an empty code
        // string means nothing is chosen, so a "please choose first" toast is shown and no request
        // is made.
        String[] nameAndIds = getNameAndIds(beanList);
        if (TextUtils.isEmpty(nameAndIds[0])) {
            showToast("请先选择");
            return;
        }
        QSHttp.post("/app/director/sendXhjPayCall")
                .param("contractCodes",nameAndIds[0])
                .param("periodDates", nameAndIds[1])
                .buildAndExecute(new YqhCallback<JSONObject>((Activity) mContext) {
                    @Override
                    public void onComplete(JSONObject jsonObject) {
                        callback.submitDataSuccessCallback();
                    }
                });
    }

    /**
     * Each chosen item adds a leading comma plus its value, and the first character is dropped at
     * the end: codes A and B give ",A,B" and then "A,B". Both strings follow the same item order,
     * so the nth code pairs with the nth period date; with nothing chosen both stay empty.
     */
    public String[] getNameAndIds(List<DirectorNoPayModel.UserPaymentsBean.ListBean> list) {
        String names = "";
        String ids = "";
        int listSize = list.size();
        for (int i = 0; i < listSize; i++) {
            DirectorNoPayModel.UserPaymentsBean.ListBean bean = list.get(i);
            if (bean.isChoose()) {
                names = names + "," + bean.contractCode;
                ids = ids + "," + bean.getTimeComparator();
            }
        }
        if (!TextUtils.isEmpty(names)){
            names = names.substring(1, names.length());
        }
        if (!TextUtils.isEmpty(ids)) {
            ids = ids.substring(1, ids.length());
        }
        return new String[]{names, ids};
    }
}
