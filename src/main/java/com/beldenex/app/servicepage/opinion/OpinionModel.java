/*
 * Holds one opinion work order as returned by the list query, plus helpers that turn its status,
 * timeout flags and feedback result into display text. formatStatus names the complaintStatus
 * codes -1 to 4 and returns empty text for any other code. timeOut is read as a string of
 * characters, where a '1' at a position marks which stage ran over.
 */
package com.beldenex.app.servicepage.opinion;

public class OpinionModel {
    public int id;
    public String typeName;
    public String type;
    public int complaintStatus;
    public Long operId;
    public String fprName;
    public String operMark;
    public String fprMobile;
    public String complaintContent;
    public String contactMoblie;
    public String clrName;
    public String clrMobile;
    public String lastupdate;
    public String timeOut;             //超时标识：2-分配超时;1-响应超时;0-处理超时
    public Long pid;
    public int fdResults;            //用户反馈结果：0-完美解决;1-已解决,但还需要改进;2-未解决不满意
    public String time;
    public String fdContent;           //用户反馈内容
    public Long parkRegionId;
    public String operImgs;
    public String complaintImgs;
    public String operTime;
    public String companyId;

    public Long userId;
    public String userName;
    public Integer status;
    public String acceptMark;       //受理说明
    public String handleTimeout;    //是否超时
    
    /**
     * Checks only the flag for the current stage: status 0 reads character 2, status 1 reads
     * character 1 and status 2 reads character 0. For example, status 1 with "0100" gives the
     * response-timeout text. A null or empty timeOut, or any other status, gives empty text.
     */
    public String TimeOut(){
        if (timeOut == null||timeOut.length()==0)
            return "";
        if(complaintStatus==0&&'1'==timeOut.charAt(2)){
            return "分配超时";
        }

        if(complaintStatus==1&&'1'==timeOut.charAt(1)){
            return "响应超时";
        }
        if(complaintStatus==2&&'1'==timeOut.charAt(0)){
            return "处理超时";
        }

        return "";
    }

    /**
     * Needs at least four characters. An s of -1, 0, 1 and 2 reads characters 3, 2, 1 and 0, so
     * "1000" is true only for s 2.
     */
    public boolean getTimeOut(int s){
        if(timeOut==null||timeOut.length()<4)
            return false;

        if(s==-1&&'1'==timeOut.charAt(3)){
            return true;
        }
        if(s==0&&'1'==timeOut.charAt(2)){
            return true;
        }
        if(s==1&&'1'==timeOut.charAt(1)){
            return true;
        }
        if(s==2&&'1'==timeOut.charAt(0)){
            return true;
        }
        return false;
    }

    public String formatStatus(){
        if(complaintStatus==-1){
            return "待接受";
        }
        if(complaintStatus==0){
            return "待分配";
        }
        if(complaintStatus==1){
            return "待响应";
        }
        if(complaintStatus==2){
            return "待处理";
        }
        if(complaintStatus==3){
            return "待反馈";
        }
        if(complaintStatus==4){
            return "已完成";
        }
        return "";
    }
    /**
     * Any fdResults other than 0, 1 or 2 is treated as an order that was completed automatically.
     */
    public String formatStatus2(){
        if(fdResults==0){
            return "完美解决";
        }
        if(fdResults==1){
            return "已解决，但还需要改进";
        }
        if(fdResults==2){
            return "未解决不满意";
        }
        return "自动完成";
    }

    /**
     * Uses the same mapping as formatStatus4 but is worded for the submitting user. Other values
     * explain that the feedback period ran out.
     */
    public String formatStatus3(){
        if(fdResults==0){
            return "您提交了完美解决反馈";
        }
        if(fdResults==1){
            return "您提交了已解决反馈";
        }
        if(fdResults==2){
            return "您提交了不满意反馈";
        }
        return "超出反馈期限，此工单自动完成。\n如需后续服务，请重新提交订单。";
    }

    public String formatStatus4(){
        if(fdResults==0){
            return "用户提交了完美解决反馈";
        }
        if(fdResults==1){
            return "用户提交了已解决反馈";
        }
        if(fdResults==2){
            return "用户提交了不满意反馈";
        }
        return "超出反馈期限，此工单自动完成。\n如需后续服务，请重新提交订单。";
    }
}
