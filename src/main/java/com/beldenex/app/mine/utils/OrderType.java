/*
 * Order category codes, numbered 0 through 10 with one code per constant.
 */
package com.beldenex.app.mine.utils;

public interface OrderType {
    int 送水 = 0;
    int 停车卡 = 1;
    int 一企一档 = 2;
    int 改合同 = 3;
    int 安防咨询 = 4;
    int 直饮水 = 5;
    int 账单 = 6;
    int 商城商品 = 7;
    int 供应商服务费 = 8;
    int 会议室预定 = 9;
    int 开通会员 = 10;
}
