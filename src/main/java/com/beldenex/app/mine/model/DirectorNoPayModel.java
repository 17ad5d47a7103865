/*
 * An unpaid-payments response: one page of payment entries wrapped with page metadata such as page
 * number, totals and next-page flags. Each entry holds contract, company and room data, the
 * billing year and month, fee strings and a selection flag. Each entry also derives two values: a
 * year-month key and the awaiting fee as a number.
 */
package com.beldenex.app.mine.model;

import android.text.TextUtils;

import com.beldenex.app.common.utils.StringUtil;

import java.util.List;

/**
 * 未付
 */
public class DirectorNoPayModel {
    public UserPaymentsBean userPayments;

    public static class UserPaymentsBean {
        public int pageNum;
        public int pageSize;
        public int size;
        public int startRow;
        public int endRow;
        public int total;
        public int pages;
        public int firstPage;
        public int prePage;
        public int nextPage;
        public boolean isFirstPage;
        public boolean isLastPage;
        public boolean hasPreviousPage;
        public boolean hasNextPage;
        public int navigatePages;
        public int navigateFirstPage;
        public int navigateLastPage;
        public int lastPage;
        public List<Integer> navigatepageNums;
        public List<ListBean> list;

        public static class ListBean {
            public int id;
            public String contractCode;
            public int companyId;
            public int payStatus;
            public int payYear;
            public int payMonth;
            public String payFeeStr;
            public String payFeeWaitStr;
            public String companyName;
            public String roomNumberApp;

            public int paymentId;

            /**
             * Selection state kept on each entry for multi-select lists, separate from the payment
             * data itself.
             */
            private boolean isChoose;

            public boolean isChooseAll;

            public boolean isChoose() {
                return isChoose;
            }

            public void setChoose(boolean choose) {
                isChoose = choose;
            }

            //年月
            private String timeComparator;

            public String getTimeComparator() {
                // An explicitly set key is used first. Otherwise payYear and payMonth are joined
                // with a dash and no zero padding, so payMonth 5 appears as "-5" rather than
                // "-05".
                if (timeComparator != null) {
                    return timeComparator;
                }
                return payYear + "-" + payMonth;
            }

            public void setTimeComparator(String timeComparator) {
                this.timeComparator = timeComparator;
            }

            public double getMoney() {
                if (TextUtils.isEmpty(payFeeWaitStr)) {
                    return 0d;
                }
                // The awaiting fee is cut at the first 元, so "80元" reaches string2double as "80".
                // A null or empty value returns 0 without parsing.
                if (payFeeWaitStr.contains("元")) {
                    return StringUtil.string2double(payFeeWaitStr.split("元")[0]);
                }
                return StringUtil.string2double(payFeeWaitStr);
            }
        }
    }
}
