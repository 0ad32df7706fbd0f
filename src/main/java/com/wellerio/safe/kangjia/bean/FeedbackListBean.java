/*
 * One feedback entry as listed back: its text and when it was created.
 */
package com.wellerio.safe.kangjia.bean;

import java.util.Date;

public class FeedbackListBean {
    private String content;
    private Date create_time;

    public String getContent() {
        return content;
    }

    public Date getCreate_time() {
        return create_time;
    }
}
