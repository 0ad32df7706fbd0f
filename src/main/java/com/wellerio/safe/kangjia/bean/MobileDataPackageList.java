/*
 * One package offered for purchase: id, name and price, with the price kept as a string.
 */
package com.wellerio.safe.kangjia.bean;

public class MobileDataPackageList {
    private String package_id;
    private String name;
    private String price;

    public String getPackage_id() {
        return package_id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
