package com.pritator.lib_business.bean.param;

/**
 * Request for the service-outlet search (/sisp/iface/network/queryNetwork): a keyword, the page
 * asked for, the caller's position, and the outlet type ("1" for bank outlets, none for the
 * social-security outlets).
 */
public class SscServiceParam {

    private String keyword;
    private int pageno;
    private double longitude;
    private double latitude;
    private String type;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getPageno() {
        return pageno;
    }

    public void setPageno(int pageno) {
        this.pageno = pageno;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "SscServiceParam{" +
                "keyword='" + keyword + '\'' +
                ", pageno=" + pageno +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", type='" + type + '\'' +
                '}';
    }
}
