/*
 * Envelope whose data is a page of shared-device entries.
 */
package com.wellerio.safe.kangjia.bean;

public class ShareMachineListBean extends DataInfo<ListInfo<ShareDevListBean>> {
}
