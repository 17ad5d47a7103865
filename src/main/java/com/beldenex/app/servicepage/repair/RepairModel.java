/*
 * Holds one repair order as sent by the server and turns its codes into display text. repairStatus
 * becomes a stage label, fdResults becomes feedback text worded for two readers, and the timeOut
 * flag string becomes a timeout label or a yes/no check.
 */
package com.beldenex.app.servicepage.repair;

public class RepairModel {
    public Long userId;
    public String roomNumber;
    public String parkRegion;
    public Long repairUserId;
    public String clrName;
    public String clrMobile;
    public String userName;
    public String reportMobile;
    public int repairStatus;
    public String repairMark;
    public String repairImgs;
    public String repairSubmitTime; // 报修提交时间
    public String repairFinishedTime;
    public Long parkRegionId;
    public String timeOut; // 依次 员工完成 响应 分配 接受中 超时结果
    public String fprName;
    public String fprMobile;
    public Integer status;
    public String typeName;
    public int id;
    public Long dictRepairId;
    public String reportContent;
    public String acceptMark;
    public String time;
    public String handleTimeout;
    public String lastupdate;
    public String reportImg;
    public int fdResults;
    public String fdContent;
    public String companyId;
    public int autoStatus;

    /**
     * Looks only at the flag for the current repairStatus. For example, timeOut "0100" with
     * repairStatus 1 checks charAt(1), finds '1' and returns "响应超时". Any status other than 0, 1 or
     * 2 gives "".
     */
    public String TimeOut() {
        if (timeOut == null || timeOut.length() == 0) {
            return "";
        }
        if (repairStatus == 0 && '1' == timeOut.charAt(2)) {
            return "分配超时";
        }
        if (repairStatus == 1 && '1' == timeOut.charAt(1)) {
            return "响应超时";
        }
        if (repairStatus == 2 && '1' == timeOut.charAt(0)) {
            return "处理超时";
        }
        return "";
    }

    /**
     * Unlike TimeOut, this takes the status as an argument and needs at least four characters; a
     * shorter or null string gives false. For example, "0001" with status -1 checks charAt(3) and
     * returns true.
     */
    public boolean getTimeOut(int status) {
        if (timeOut == null || timeOut.length() < 4) {
            return false;
        }
        if (status == -1 && '1' == timeOut.charAt(3)) {
            return true;
        }
        if (status == 0 && '1' == timeOut.charAt(2)) {
            return true;
        }
        if (status == 1 && '1' == timeOut.charAt(1)) {
            return true;
        }
        if (status == 2 && '1' == timeOut.charAt(0)) {
            return true;
        }
        return false;
    }

    /**
     * Maps -1..4 to stage labels; any other value gives "".
     */
    public String formatStatus() {
        if (repairStatus == -1) {
            return "待接受";
        } else if (repairStatus == 0) {
            return "待分配";
        } else if (repairStatus == 1) {
            return "待响应";
        } else if (repairStatus == 2) {
            return "待处理";
        } else if (repairStatus ==3) {
            return "待反馈";
        } else if (repairStatus == 4) {
            return "已完成";
        } else {
            return "";
        }
    }

    /**
     * Any fdResults other than 0, 1 or 2 is treated as an automatically completed order.
     */
    public String formatStatus2() {
        if (fdResults == 0) {
            return "完美解决";
        } else if (fdResults == 1) {
            return "已解决，但还需要改进";
        } else if (fdResults == 2) {
            return "未解决不满意";
        } else {
            return "自动完成";
        }
    }

    public String formatStatus3() {
        if (fdResults == 0) {
            return "您提交了完美解决反馈";
        } else if (fdResults == 1) {
            return "您提交了已解决反馈";
        } else if (fdResults == 2) {
            return "您提交了不满意反馈";
        } else {
            return "超出反馈期限，此工单自动完成。\n如需后续服务，请重新提交订单。";
        }
    }

    /**
     * Uses the same cases as formatStatus3 but speaks of the user in the third person instead of
     * addressing them.
     */
    public String formatStatus4() {
        if (fdResults == 0) {
            return "用户提交了完美解决反馈";
        } else if (fdResults == 1) {
            return "用户提交了已解决反馈";
        } else if (fdResults == 2) {
            return "用户提交了不满意反馈";
        } else {
            return "超出反馈期限，此工单自动完成。\n如需后续服务，请重新提交订单。";
        }
    }
}
