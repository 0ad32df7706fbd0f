/*
 * Version reply: the version number, a download url and a description; VersionListBean adds a
 * creation time to the same three fields.
 */
package com.wellerio.safe.kangjia.bean;

public class CheckVersionBean {
    private String version_num;
    private String url;
    private String description;

    public String getVersion_num() {
        return version_num;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }
}
