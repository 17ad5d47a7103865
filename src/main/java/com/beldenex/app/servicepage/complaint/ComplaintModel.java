/*
 * Holds one complaint work order as public fields filled from the list response and turns its
 * codes into display text. TimeOut and getTimeOut share one rule: nothing counts as timed out when
 * timeOut is 0; otherwise timeOut1, timeOut2 or timeOut3 is checked for status 0, 1 or 2.
 * formatStatus maps complaintStatus to a label, and the other three formatters map fdResults.
 */
package com.beldenex.app.servicepage.complaint;

/**
 * 投诉信息
 */
public class ComplaintModel {

    public int id;
    public String complaintUserName;
    public String moblie;
    public String lastupdate;
    public long complaintUserId;
    public String imgs;
    /** 投诉时间 */
    public String time;
    public int type;
    public long parkRegionId;
    public long companyId;
    public String companyName;
    public String complaintUserMobile;
    public int status;
    /**
     * Overall timeout flag; when 0 both timeout checks return early, whatever the stage flags
     * hold.
     */
    public int timeOut;
    public int timeOut1;
    public int timeOut2;
    public int timeOut3;
    public String content;

    /** 工单状态 -1表待接受，1待响应, 2待处理，3待反馈 4已完成 */
    public int complaintStatus;
    public int subType;

    public Long operId;
    /**
     * 接受人姓名
     */
    public String operUserName;
    public String operUserMobile;
    public String operTime;
    public String operMark;
    public long handleId;
    public String handleUserName;
    public String handleUserMobile;
    public String handleTime;
    public String handleTimeout;
    /** 处理回复内容*/
    public String handleContent;
    public String handleImgs;
    public String acceptTime;
    public String acceptMark;
    public String userName;
    public String userMobile;
    public long userId;

    /**
     * 反馈时间
     */
    public String  fdTime;
    /** 反馈信息*/
    public String fdContent;
    public int fdResults;//反馈结果 0：完美解决 1：已解决，但需要改进 2：不满意 其他：自动完成


    /**
     * Uses complaintStatus. Example: timeOut 1, complaintStatus 1 and timeOut2 1 give the
     * response-timeout label; statuses -1, 3 and 4 always give an empty string.
     */
    public String TimeOut(){
        if(timeOut == 0){
            return "";
        }
        if(complaintStatus == 0&&timeOut1==1){
            return "分配超时";
        }
        if(complaintStatus == 1&&timeOut2==1){
            return "响应超时";
        }
        if(complaintStatus==2&&timeOut3==1){
            return "处理超时";
        }
        return "";
    }


    /**
     * Takes the stage as a parameter, so a caller can ask about a stage other than the current
     * one. Example: getTimeOut(2) with timeOut 1 and timeOut3 1 returns true.
     */
    public boolean getTimeOut(int status){
        if(timeOut == 0){
            return false;
        }
        if(status == 0&&timeOut1==1){
            return true;
        }
        if(status== 1&&timeOut2 == 1){
            return true;
        }
        if(status== 2&&timeOut3 ==1){
            return true;
        }
        return false;
    }


    /**
     * Status 0 and any value outside -1 to 4 give an empty string.
     */
    public String formatStatus() {
        if (complaintStatus == -1) {
            return "待接受";
        } else if (complaintStatus == 1) {
            return "待响应";
        }else if (complaintStatus == 2) {
            return "待处理";
        }else if (complaintStatus == 3) {
            return "待反馈";
        }else if (complaintStatus == 4) {
            return "已完成";
        }else{
            return  "";
        }
    }


    /**
     * Any fdResults outside 0 to 2 gives the auto-completed label; an int field that is never set
     * stays 0 and reads as the perfect-solution label.
     */
    public String formatStatus2() {
        //0：完美解决 1：已解决，但需要改进 2：不满意 其他：自动完成
        if (fdResults == 0) {
            return "完美解决";
        } else if (fdResults == 1) {
            return "已解决，但还需要改进";
        }else if (fdResults == 2) {
            return "未解决不满意";
        }else{
            return "自动完成";
        }
    }


    public String formatStatus3() {
        //反馈结果 0：完美解决 1：已解决，但需要改进 2：不满意 其他：自动完成
        if (fdResults == 0) {
            return "您提交了完美解决反馈";
        } else if (fdResults == 1) {
            return "您提交了已解决反馈";
        }else if (fdResults == 2) {
            return "您提交了不满意反馈";
        }else{
            return "超出反馈期限，此工单自动完成。\n如需后续服务，请重新提交订单。";

        }
    }



    /**
     * Same mapping as formatStatus3, worded for the user rather than "you"; the fallback text is
     * identical.
     */
    public String formatStatus4() {
        //反馈结果 0：完美解决 1：已解决，但需要改进 2：不满意 其他：自动完成
        if (fdResults == 0) {
            return "用户提交了完美解决反馈";
        } else if (fdResults == 1) {
            return "用户提交了已解决反馈";
        }else if (fdResults == 2) {
            return "用户提交了不满意反馈";
        }else{
            return "超出反馈期限，此工单自动完成。\n如需后续服务，请重新提交订单。";

        }
    }
}
