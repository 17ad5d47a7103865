/*
 * Maps a repair status code to its label by array index.
 */
package com.beldenex.app.mine.model;

/**
 * 报修状态repairStatus的文字
 */
class RepairStatus {
    private static final String[] INFO = {"待派单", "待维修", "待审核", "已完成", "已评价"};

    static String info(int repairStatus) {
        // Out-of-range codes such as -1 or 5 give "" instead of throwing.
        return repairStatus >= 0 && repairStatus < INFO.length ? INFO[repairStatus] : "";
    }
}
