/*
 * A page of items plus the offset to send next; starting from offset "0", a page of two items gave
 * "2".
 */
package com.wellerio.safe.kangjia.bean;

import java.util.List;

public class DataOffset<T> {
    private String offset;
    private List<T> list;

    public String getOffset() {
        return offset;
    }

    public List<T> getList() {
        return list;
    }
}
