/*
 * Gateway reply type that adds nothing to the four GatewayInfo fields.
 */
package com.wellerio.safe.kangjia.bean;

public class BindGatewaySearchBean extends GatewayInfo {
}
