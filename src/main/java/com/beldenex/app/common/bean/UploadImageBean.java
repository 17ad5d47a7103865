/*
 * Holds the parsed reply of a file upload in either of two shapes: a single urls string, or a ret
 * list whose entries each carry an attachment string. Whichever shape the reply lacks stays null.
 */
package com.beldenex.app.common.bean;

import java.util.List;

/**
 * 上传文件的返回: urls为文件地址; 旧接口的结果在ret里(每项的attachment为地址)
 */
public class UploadImageBean {
    private String urls;
    private List<RetBean> ret;

    public String getUrls() {
        return urls;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    public List<RetBean> getRet() {
        return ret;
    }

    public void setRet(List<RetBean> ret) {
        this.ret = ret;
    }

    public static class RetBean {
        private String attachment;

        public String getAttachment() {
            return attachment;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }
    }
}
