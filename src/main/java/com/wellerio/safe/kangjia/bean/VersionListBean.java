/*
 * A version entry: the CheckVersionBean fields plus its creation time.
 */
package com.wellerio.safe.kangjia.bean;

import java.util.Date;

public class VersionListBean extends CheckVersionBean {
    private Date create_time;

    public Date getCreate_time() {
        return create_time;
    }
}
