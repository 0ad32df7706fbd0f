/*
 * Upload reply: the url of the stored file, which update_head takes.
 */
package com.wellerio.safe.kangjia.device.bean;

public class UploadPicBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
