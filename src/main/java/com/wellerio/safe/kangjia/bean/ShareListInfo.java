/*
 * ListInfo subtype that adds nothing: a page of items and a total.
 */
package com.wellerio.safe.kangjia.bean;

public class ShareListInfo<T> extends ListInfo<T> {
}
