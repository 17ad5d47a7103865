/*
 * Loads pages of bills that have this presenter's status and works on the selection the user makes
 * among them. getData pages through /xhjpay/record/queryBill and reports each parsed BillModel
 * list to IBillListCallback. changChoose sets every row, getMoney totals the chosen rows, and
 * getContractCodes and getPeriodDates join chosen rows' fields. getUrl puts two such strings into
 * a payment page URL. The choose flag lives on each BillModel, so these helpers read the state of
 * whatever list instance they are given.
 */
package com.beldenex.app.mine.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.AppData;
import com.beldenex.app.common.api.URLs;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.XJSON;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.mine.callback.IBillListCallback;
import com.beldenex.app.mine.model.BillModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;

public class BillListPresenter extends BasePresenter<IBillListCallback> {
    /**
     * Fixed when the presenter is built and sent as the "status" parameter on every query.
     */
    private final int status;
    private final DecimalFormat decimalFormat;

    public BillListPresenter(BaseFragment fragment,int status) {
        super(fragment);
        this.status=status;
        // Rounds to at most two decimals and always writes '.' as the separator, so Double.valueOf
        // can read the text back in any device locale; 10.1 + 20.2 = 30.299999999999997 becomes
        // "30.3".
        decimalFormat=new DecimalFormat("0.##", new DecimalFormatSymbols(Locale.US));
    }

    public void getData(boolean isClear) {
        getData(isClear,true);
    }

    /**
     * isClear resets pageNum to 1; otherwise it is advanced before the post, so repeated calls
     * walk forward page by page.
     */
    public void getData(boolean isClear, boolean isLoading) {
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }

        QSHttp.post("/xhjpay/record/queryBill").param("status",status).param("pageNum",pageNum).param("pageSize",pageSize).buildAndExecute(new YqhCallback<JSONObject>(){
            @Override
            public void onComplete(JSONObject jObj) {
                // Rows come from the "records" array of the returned object.
                List<BillModel> datas = XJSON.parserList(jObj.getJSONArray("records"), BillModel.class);
                callback.getDataSuccessCallback(datas,isClear);
            }
            @Override
            public void onFailure(HttpException e) {
                super.onFailure(e);
                // After the base failure handling the view still gets a null list with the same
                // isClear, so its success callback must accept null.
                callback.getDataSuccessCallback(null,isClear);
            }
        });
    }

    public String getUrl(String contractCodes,String periodDates){
        // Appends the two strings as they are and adds the current user's id from AppData; no
        // timestamp or signature is attached here.
        return URLs.ServerUrl +"/pay/AppPay/solleTorPayInit"+"?contractCodes="+contractCodes+"&periodDates="+periodDates+"&userId="+ AppData.getInstance().getUser().id;
    }
    /**
     * Sets every row to isChoice and sums all amounts. It returns the rounded total when selecting
     * and 0 when clearing. A null or empty list returns 0 and changes nothing.
     */
    public double changChoose(List<BillModel> datas,boolean isChoice){
        double price=0;
        if (null!=datas&&datas.size()>0){
            for (int i=0,count=datas.size();i<count;i++){
                BillModel model=datas.get(i);
                model.setChoose(isChoice);
                price+=model.getMoney();
            }
            // Example: amounts 10.1 and 20.2 sum to 30.299999999999997 and come back as 30.3.
            price = Double.valueOf(decimalFormat.format(price));
            return isChoice?price:0;
        }else {
            return 0;
        }
    }

    /**
     * Sums only chosen rows and rounds once at the end; for rows of 10.1 (chosen), 20.2 (chosen)
     * and 5 (not chosen) it returns 30.3. A null or empty list gives 0.
     */
    public double getMoney(List<BillModel> datas){
        double price=0;
        if (null!=datas&&datas.size()>0){
            for (int i=0,count=datas.size();i<count;i++){
                BillModel model=datas.get(i);
                if (model.isChoose()){
                    price+=model.getMoney();
                }
            }
            return Double.valueOf(decimalFormat.format(price));
        }else {
            return 0;
        }
    }

    /**
     * 获取选中项的合同编号
     * @param datas 全部数据
     * @return 用逗号隔开的合同编号
     */
    public String getContractCodes(List<BillModel> datas){
        if (null==datas){
            return "";
        }
        int count=datas.size();
        if (count<=0){
            return "";
        }
        // Each chosen code is added with a leading comma, and the first comma is cut off
        // afterwards; codes A1 and B2 give ",A1,B2" and then "A1,B2". With nothing chosen the
        // result is "".
        String str="";
        for (int i=0;i<count;i++){
            BillModel model=datas.get(i);
            if (model.isChoose()){
                str+=","+model.contractCode;
            }
        }
        if (!TextUtils.isEmpty(str)){
            str=str.substring(1,str.length());
        }
        return str;
    }

    /**
     * 获取选中项的账期
     * @param datas 全部数据
     * @return 用逗号隔开的账期
     */
    public String getPeriodDates(List<BillModel> datas){
        if (null==datas){
            return "";
        }
        int count=datas.size();
        if (count<=0){
            return "";
        }
        // Walks the list in the same order and applies the same choose test as getContractCodes,
        // so the nth period date belongs to the nth contract code.
        String str="";
        for (int i=0;i<count;i++){
            BillModel model=datas.get(i);
            if (model.isChoose()){
                str+=","+model.periodDate;
            }
        }
        if (!TextUtils.isEmpty(str)){
            // Drops the leading comma; an empty string means no row was chosen.
            str=str.substring(1,str.length());
        }
        return str;
    }
}
