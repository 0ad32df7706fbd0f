/*
 * Envelope whose data is a page of the users a device is shared with.
 */
package com.wellerio.safe.kangjia.bean;

public class ShareUserBean extends DataInfo<ListInfo<DeviceShareUserBean>> {
}
