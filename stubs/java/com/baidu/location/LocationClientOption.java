// Stand-in for the Baidu location SDK: the client's options; there is no positioning engine to apply them to.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy }

    public void setLocationMode(LocationMode mode) { }
    public void setCoorType(String coorType) { }
    public void setScanSpan(int scanSpan) { }
    public void setOpenGps(boolean openGps) { }
    public void setIsNeedAddress(boolean needAddress) { }
    public void setLocationNotify(boolean notify) { }
    public void setIsNeedLocationDescribe(boolean need) { }
    public void setIsNeedLocationPoiList(boolean need) { }
    public void setIgnoreKillProcess(boolean ignore) { }
    public void setEnableSimulateGps(boolean enable) { }
    public void SetIgnoreCacheException(boolean ignore) { }
}
