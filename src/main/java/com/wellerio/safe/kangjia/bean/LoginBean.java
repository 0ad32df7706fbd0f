/*
 * Login reply type: the DataInfo envelope with a User as its data.
 */
package com.wellerio.safe.kangjia.bean;

public class LoginBean extends DataInfo<User> {
}
