/* Stand-in for the Baidu location SDK (not served; a device location service): reports the location that the system property cykj.location gives ("lat,lng[,address]", optional cykj.location.adcode), and nothing when it is unset. Written from the project's callers. */
package com.baidu.location;

/** Location request settings: coordinate type, interval (ms), address wanted, GPS on. */
public class LocationClientOption {
    private String coorType = "gcj02";
    private int scanSpan = 0;
    private boolean isNeedAddress = false;
    private boolean openGps = false;

    public void setCoorType(String coorType) { this.coorType = coorType; }
    public String getCoorType() { return coorType; }
    /** Interval between fixes in ms; below 1000 means one fix per start. */
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
    public int getScanSpan() { return scanSpan; }
    public void setIsNeedAddress(boolean isNeedAddress) { this.isNeedAddress = isNeedAddress; }
    public boolean isNeedAddress() { return isNeedAddress; }
    public void setOpenGps(boolean openGps) { this.openGps = openGps; }
    public boolean isOpenGps() { return openGps; }
}
