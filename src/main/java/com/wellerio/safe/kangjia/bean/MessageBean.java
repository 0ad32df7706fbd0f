/*
 * One message: the id that the detail call takes, a title, content, creation time, and is_read as
 * an int rather than a boolean.
 */
package com.wellerio.safe.kangjia.bean;

import java.util.Date;

public class MessageBean {
    private String id;
    private String title;
    private String content;
    private int is_read;
    private Date create_time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getIs_read() {
        return is_read;
    }

    public Date getCreate_time() {
        return create_time;
    }
}
