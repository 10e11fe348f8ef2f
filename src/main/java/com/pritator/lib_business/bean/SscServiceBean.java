/*
 * A plain holder filled from the outlet search reply, with a getter and setter for each field and
 * a toString that lists all six. Every field is a String, including the distance and the
 * coordinates, so code that sorts by distance or places a marker must parse them first. A missing
 * value stays null.
 */
package com.pritator.lib_business.bean;

/**
 * One service outlet of the search result: name, address, phone, position and the distance from
 * the caller as text.
 */
public class SscServiceBean {

    private String name;
    private String address;
    private String phone;
    private String distince;
    /**
     * The coordinates are kept as text here, while the search request SscServiceParam sends its
     * position as doubles.
     */
    private String longitude;
    private String latitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDistince() {
        return distince;
    }

    public void setDistince(String distince) {
        this.distince = distince;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    @Override
    public String toString() {
        return "SscServiceBean{" +
                "name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", phone='" + phone + '\'' +
                ", distince='" + distince + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                '}';
    }
}
