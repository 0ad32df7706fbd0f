/*
 * Placement data of one camera: device id, place name and number, and an image path; a later
 * camera_add_update on the same device replaces the earlier one.
 */
package com.wellerio.safe.kangjia.device.bean;

public class CameraInfoBean {
    private String device_id;
    private String placeName;
    private String placeNum;
    private String imagePath;

    public String getDevice_id() {
        return device_id;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getPlaceNum() {
        return placeNum;
    }

    public String getImagePath() {
        return imagePath;
    }
}
