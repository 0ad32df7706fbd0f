/*
 * Gateway type in the device package that adds nothing to GatewayInfo.
 */
package com.wellerio.safe.kangjia.device.bean;

import com.wellerio.safe.kangjia.bean.GatewayInfo;

public class GatewayInfoBean extends GatewayInfo {
}
