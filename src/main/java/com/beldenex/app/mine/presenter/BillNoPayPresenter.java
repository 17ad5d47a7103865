/*
 * Pages through unpaid payment records via mRequestClient, lets the user choose rows, and builds a
 * signed payment URL for them. Requests are signed the way BillHasPayPresenter signs them, with
 * status 1, and a failure reaches the view as a null response. The choose flag is stored on each
 * ListBean; changChoose writes it, while getMoney and getIds read it. Their price and comma-joined
 * id string match the two parameters of getUrl.
 */
package com.beldenex.app.mine.presenter;

import android.text.TextUtils;

import com.beldenex.app.AppData;
import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.api.URLs;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.mine.callback.IBillNoPayCallback;
import com.beldenex.app.mine.model.DirectorNoPayModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class BillNoPayPresenter extends BasePresenter<IBillNoPayCallback> {
    /**
     * Same "0.##" Locale.US format as the bill list: at most two decimals with a '.' separator, so
     * the text parses back with Double.valueOf.
     */
    private final DecimalFormat decimalFormat;

    public BillNoPayPresenter(BaseFragment baseFragment) {
        super(baseFragment);
        decimalFormat = new DecimalFormat("0.##", new DecimalFormatSymbols(Locale.US));
    }

    public void getData(boolean isClear) {
        getData(isClear, true);
    }

    /**
     * isClear goes back to page 1; otherwise pageNum is advanced before the request.
     */
    public void getData(boolean isClear, boolean isLoading) {
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        // Signed text is status "1", pageNum, pageSize, the four "-10001" values and this
        // timestamp, in request order and without the empty string argument.
        String timestamp = getTimestamp();
        // 1 = 未缴费
        String sgin = sign("1" + pageNum + pageSize + "-10001-10001-10001-10001" + timestamp);
        mRequestClient.directorGetPaymentRecord(1, pageNum, pageSize, "", "-10001", "-10001", "-10001", "-10001", timestamp, sgin)
                .subscribe(new ProgressSubscriber<DirectorNoPayModel>(mContext, isLoading) {
                    @Override
                    public void onNext(DirectorNoPayModel response) {
                        callback.getDataSuccessCallback(response, isClear);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The base error handling runs first; then the view gets null with the
                        // same isClear and has to cope with a missing response.
                        callback.getDataSuccessCallback(null, isClear);
                    }

                });
    }

    public String getUrl(String ids, double price) {
        // Although the variable is named phone, it holds the current user's parkRegionId as text.
        String phone = AppData.getInstance().getUser().parkRegionId + "";
        String msgTime = getTimestamp();
        String url = URLs.ServerUrl + "/pay/AppPay/solleTorPayInit" + "?price=" + price + "&parkRegionId=" + phone + "&payMentIds=" + ids + "&timestamp=" + msgTime;
        // The signature covers the same four values as the query in the same order with no
        // separators. Price 30.3, region 7, ids "4,9" and time T sign "30.374,9" + T. A price of
        // 100.0 appears as "100.0" in both the URL and the signed text.
        String param = price + phone + ids + msgTime;
        String sgin = sign(param);
        url += "&sign=" + sgin;
        return url;
    }

    /**
     * Every row gets isChoice and all amounts are added. The rounded total is returned when
     * selecting and 0 when clearing. A null or empty list returns 0 with no rows touched.
     */
    public double changChoose(List<DirectorNoPayModel.UserPaymentsBean.ListBean> datas, boolean isChoice) {
        double price = 0;
        if (null != datas && datas.size() > 0) {
            for (int i = 0, count = datas.size(); i < count; i++) {
                DirectorNoPayModel.UserPaymentsBean.ListBean model = datas.get(i);
                model.setChoose(isChoice);
                price += model.getMoney();
            }
            price = Double.valueOf(decimalFormat.format(price));
            return isChoice ? price : 0;
        } else {
            return 0;
        }
    }

    /**
     * Only chosen rows are summed, then rounded to two decimals; 10.1 and 20.2 chosen give 30.3,
     * and a null or empty list gives 0.
     */
    public double getMoney(List<DirectorNoPayModel.UserPaymentsBean.ListBean> datas) {
        double price = 0;
        if (null != datas && datas.size() > 0) {
            for (int i = 0, count = datas.size(); i < count; i++) {
                DirectorNoPayModel.UserPaymentsBean.ListBean model = datas.get(i);
                if (model.isChoose()) {
                    price += model.getMoney();
                }
            }
            return Double.valueOf(decimalFormat.format(price));
        } else {
            return 0;
        }
    }

    /**
     * 获取选中项的ids
     *
     * @param datas 全部数据
     * @return 用逗号隔开的id
     */
    public String getIds(List<DirectorNoPayModel.UserPaymentsBean.ListBean> datas) {
        // Null or empty input, or no chosen rows, gives ""; otherwise the ids are joined in list
        // order, e.g. chosen ids 4 and 9 give "4,9".
        if (null == datas) {
            return "";
        }
        int count = datas.size();
        if (count <= 0) {
            return "";
        }
        String str = "";
        for (int i = 0; i < count; i++) {
            DirectorNoPayModel.UserPaymentsBean.ListBean model = datas.get(i);
            if (model.isChoose()) {
                str += "," + model.id;
            }
        }
        if (!TextUtils.isEmpty(str)) {
            str = str.substring(1, str.length());
        }
        return str;
    }
}
