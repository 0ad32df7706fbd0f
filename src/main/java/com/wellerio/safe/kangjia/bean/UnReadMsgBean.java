/*
 * Number of unread messages; it reads 0 after setMessageRead.
 */
package com.wellerio.safe.kangjia.bean;

public class UnReadMsgBean {
    private int count;

    public int getCount() {
        return count;
    }
}
