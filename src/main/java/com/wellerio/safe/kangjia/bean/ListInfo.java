/*
 * A page of items plus total, which counts every item and not just the page: a page of size 2
 * reported a total of 3.
 */
package com.wellerio.safe.kangjia.bean;

import java.util.List;

public class ListInfo<T> {
    private List<T> list;
    private int total;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
