/*
 * Gateway detail reply type with only the GatewayInfo fields.
 */
package com.wellerio.safe.kangjia.bean;

public class GatewayDetailBean extends GatewayInfo {
}
