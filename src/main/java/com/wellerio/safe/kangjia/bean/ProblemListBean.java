/*
 * One help entry: a title and its content text.
 */
package com.wellerio.safe.kangjia.bean;

public class ProblemListBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
