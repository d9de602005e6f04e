/* Stand-in for the Baidu location SDK (not served; a device location service): reports the location that the system property cykj.location gives ("lat,lng[,address]", optional cykj.location.adcode), and nothing when it is unset. Written from the project's callers. */
package com.baidu.location;

/** One location fix: type, coordinates, address and area code. */
public class BDLocation {
    public static final int TypeNone = 0;
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeCacheLocation = 65;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private int locType = TypeNone;
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private String addrStr;
    private String adCode;
    private String coorType = "bd09ll";
    private String time;

    public int getLocType() { return locType; }
    public void setLocType(int locType) { this.locType = locType; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public String getAddrStr() { return addrStr; }
    public void setAddrStr(String addrStr) { this.addrStr = addrStr; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String adCode) { this.adCode = adCode; }
    public String getCoorType() { return coorType; }
    public void setCoorType(String coorType) { this.coorType = coorType; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
}
