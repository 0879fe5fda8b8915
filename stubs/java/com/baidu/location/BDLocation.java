// Stand-in for the Baidu location SDK: a location fix. The type codes are the ones the code tests.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private int locType;
    private double latitude, longitude;
    private float radius, direction;
    private String city;

    public int getLocType() { return locType; }
    public void setLocType(int locType) { this.locType = locType; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    /**
     * No setter exists here for radius, direction or city, so they always read 0, 0 and null.
     */
    public float getRadius() { return radius; }
    public float getDirection() { return direction; }
    public String getCity() { return city; }
}
