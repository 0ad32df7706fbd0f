/*
 * The latest readings of one device, each value a string as the server sends it, such as PM25
 * "35"; time holds what setPMDeviceReportTime last set, "30" in the tests.
 */
package com.wellerio.safe.kangjia.bean;

public class PMDeviceInfoBean {
    private String device_id;
    private String PM25;
    private String PM10;
    private String TVOC;
    private String CO2;
    private String jiaquan;
    private String yichun;
    private String time;

    public String getDevice_id() {
        return device_id;
    }

    public String getPM25() {
        return PM25;
    }

    public String getPM10() {
        return PM10;
    }

    public String getTVOC() {
        return TVOC;
    }

    public String getCO2() {
        return CO2;
    }

    public String getJiaquan() {
        return jiaquan;
    }

    public String getYichun() {
        return yichun;
    }

    public String getTime() {
        return time;
    }
}
