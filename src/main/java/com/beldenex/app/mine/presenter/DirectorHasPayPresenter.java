/*
 * Loads a director's paid bill records for a project keyword and a year-month range, one page at a
 * time. It reshapes the raw JSON reply into a DirectorNoPayModel whose entries are all marked as
 * paid, and works out a next-page flag from the page size before handing the model to the
 * callback.
 */
package com.beldenex.app.mine.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.XJSON;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.mine.callback.IDirectorHasPayCallback;
import com.beldenex.app.mine.model.BillModel;
import com.beldenex.app.mine.model.DirectorNoPayModel;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class DirectorHasPayPresenter extends BasePresenter<IDirectorHasPayCallback> {
    public DirectorHasPayPresenter(BaseFragment context) {
        super(context);
    }

    /**
     * Overload that passes true as showProgress.
     */
    public void getData(String projectId, String month, String code, boolean
            isClear) {
        getData(projectId, month, code, isClear, true);
    }

    public void getData(String projectId, String monthChoose, String code, final boolean
            isClear, boolean showProgress) {
        String month = "";
        String year = "";
        if (!TextUtils.isEmpty(monthChoose)) {
            // Both ends of the range arrive as year and month joined by a hyphen; split gives the
            // year at [0] and the month at [1], so text without a hyphen throws on the month
            // index.
            String[] split = monthChoose.split("-");
            year = split[0];
            month = split[1];
            // A leading zero is stripped so the month goes out as a plain number, so "07" becomes
            // "7".
            if (month.startsWith("0")){
                month = month.replace("0","");
            }
        }
        // When code is empty the end values stay null, while an empty start leaves empty strings;
        // both are sent as they are.
        String codeMonth = null;
        String codeYear = null;
        if (!TextUtils.isEmpty(code)) {
            String[] split = code.split("-");
            codeMonth = split[1];
            if (codeMonth.startsWith("0")){
                codeMonth = codeMonth.replace("0","");
            }
            codeYear = split[0];
        }
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        QSHttp.post("/app/director/getXhjPaymentRecord")
                .param("status", 1)
                .param("pageNum", pageNum)
                .param("pageSize", pageSize)
                .param("keyword", projectId)
                .param("yearStart", year)
                .param("monthStart", month)
                .param("yearEnd", codeYear)
                .param("monthEnd", codeMonth)
                .buildAndExecute(new YqhCallback<JSONObject>((Activity) mContext) {
                    @Override
                    public void onComplete(final JSONObject list) {
                        // The records array of the reply is parsed into BillModel rows.
                        List<BillModel> records = XJSON.parserList(list.getJSONArray
                                ("records"), BillModel.class);
                        DirectorNoPayModel model = new DirectorNoPayModel();
                        DirectorNoPayModel.UserPaymentsBean bill = new DirectorNoPayModel
                                .UserPaymentsBean();
                        List<DirectorNoPayModel.UserPaymentsBean.ListBean> lists = new
                                ArrayList<>();
                        for (BillModel m : records) {
                            // Each bill is copied into a list entry: the owed amount, the
                            // receivable amount, the period date, the contract code and the
                            // address.
                            DirectorNoPayModel.UserPaymentsBean.ListBean bean = new
                                    DirectorNoPayModel.UserPaymentsBean.ListBean();
                            bean.payFeeWaitStr = m.oweAmount;
                            bean.payFeeStr = m.receivableAmount;
                            bean.setTimeComparator(m.periodDate);
                            bean.contractCode = m.contractCode;
                            bean.roomNumberApp = m.getAdress();
                            bean.payStatus = 2;//所有已缴
                            lists.add(bean);
                        }
                        // No total count is read, so another page is assumed only when this one
                        // came back full: with pageSize 10, ten records give true and seven give
                        // false, and a last page of exactly ten leads to one more request that
                        // returns nothing.
                        bill.hasNextPage = lists.size() == pageSize;
                        bill.list = lists;
                        model.userPayments = bill;
                        callback.getDataSuccessCallback(model, isClear);
                    }
                }

            );
    }
}
