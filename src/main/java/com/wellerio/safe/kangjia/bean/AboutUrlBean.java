/*
 * Read-only holder of three page links from a server reply; the tests read the same privacy link
 * from two different calls.
 */
package com.wellerio.safe.kangjia.bean;

public class AboutUrlBean {
    private String about_url;
    private String treaty_url;
    private String privacy_url;

    public String getAbout_url() {
        return about_url;
    }

    public String getTreaty_url() {
        return treaty_url;
    }

    public String getPrivacy_url() {
        return privacy_url;
    }
}
