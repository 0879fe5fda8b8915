/*
 * A standalone camera record with the same ten string fields as
 * DvrCameraListInfo.DatasBean.DvrCameraListBean: parent id, type, producer, entry number,
 * position, angle, x and y coordinates, map number and id. It is not linked to that nested class
 * by inheritance or any conversion, and its coordinate accessors are spelled getxCRD and getyCRD.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

public class DvrCameraListInfo2 {


    private String ParentId;
    private String deviceType;
    private String producer;
    private String EntryNum;
    private String Position;
    private String Angle;
    private String xCRD;
    private String yCRD;
    private String MapNum;
    private String id;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getProducer() {
        return producer;
    }

    public void setProducer(String producer) {
        this.producer = producer;
    }

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String ParentId) {
        this.ParentId = ParentId;
    }

    public String getEntryNum() {
        return EntryNum;
    }

    public void setEntryNum(String EntryNum) {
        this.EntryNum = EntryNum;
    }

    public String getPosition() {
        return Position;
    }

    public void setPosition(String Position) {
        this.Position = Position;
    }


    public String getAngle() {
        return Angle;
    }

    public void setAngle(String Angle) {
        this.Angle = Angle;
    }

    /**
     * A lowercase y after get, unlike getYCRD in the nested camera bean.
     */
    public String getyCRD() {
        return yCRD;
    }

    public void setyCRD(String yCRD) {
        this.yCRD = yCRD;
    }

    public String getMapNum() {
        return MapNum;
    }

    /**
     * The parameter is named mapNum, so the assignment can leave out this; it still writes the
     * MapNum field.
     */
    public void setMapNum(String mapNum) {
        MapNum = mapNum;
    }

    /**
     * A lowercase x after get, matching the style of getyCRD in this class.
     */
    public String getxCRD() {
        return xCRD;
    }

    public void setxCRD(String xCRD) {
        this.xCRD = xCRD;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
