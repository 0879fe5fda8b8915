/*
 * A leaf row carrying a system address, a device code, a name, an analog type, a boolean flag and
 * a product code, which can also be passed through an Android Parcel. The public constructor and
 * the Parcel constructor fill the same six fields, and writeToParcel writes them in the order the
 * Parcel constructor reads them. The class implements MultiItemEntity but not an expandable type,
 * and it reports item type 1.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 *
 * 智慧用电——三级
 *
 */
public class ZhihuiyongdianBean3 implements MultiItemEntity,Parcelable {

    public String systemAddr;

    public  String deviceCode;

    public String arrName;

    public String analogType;

    public String getPrcode() {
        return prcode;
    }

    public void setPrcode(String prcode) {
        this.prcode = prcode;
    }

    public String prcode;


    public boolean isBottomisshow() {
        return bottomisshow;
    }

    public void setBottomisshow(boolean bottomisshow) {
        this.bottomisshow = bottomisshow;
    }

    /**
     * A plain flag with no effect inside this class. It travels through the parcel as one byte
     * between analogType and prcode.
     */
    public boolean bottomisshow;




    public String getAnalogType() {
        return analogType;
    }

    public void setAnalogType(String analogType) {
        this.analogType = analogType;
    }






    public ZhihuiyongdianBean3(String systemAddr, String deviceCode, String arrName, String analogType, boolean bottomisshow,String prcode) {
        this.systemAddr = systemAddr;
        this.deviceCode = deviceCode;
        this.arrName = arrName;
        this.analogType = analogType;
        this.bottomisshow = bottomisshow;
        this.prcode = prcode;
    }

    protected ZhihuiyongdianBean3(Parcel in) {
        this.systemAddr = in.readString();
        this.deviceCode = in.readString();
        this.arrName = in.readString();
        this.analogType = in.readString();
        // The flag was written as a byte, 1 for true and 0 for false. Any non-zero byte reads back
        // as true, so 1 gives true and 0 gives false.
        this.bottomisshow = in.readByte() != 0;
        this.prcode =in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances. It delegates to
     * the protected Parcel constructor.
     */
    public static final Creator<ZhihuiyongdianBean3> CREATOR = new Creator<ZhihuiyongdianBean3>() {
        @Override
        public ZhihuiyongdianBean3 createFromParcel(Parcel in) {
            return new ZhihuiyongdianBean3(in);
        }

        @Override
        public ZhihuiyongdianBean3[] newArray(int size) {
            return new ZhihuiyongdianBean3[size];
        }
    };




    /**
     * Returning 0 means none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public int getItemType() {
        return 1;
    }


    public String getSystemAddr() {
        return systemAddr;
    }

    public void setSystemAddr(String systemAddr) {
        this.systemAddr = systemAddr;
    }
    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }
    public String getArrName() {
        return arrName;
    }

    public void setArrName(String arrName) {
        this.arrName = arrName;
    }

    /**
     * The order must stay systemAddr, deviceCode, arrName, analogType, flag byte, prcode to match
     * ZhihuiyongdianBean3(Parcel). If prcode were moved ahead of the flag here only, the reader
     * would take prcode's data as the flag and misread both values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.systemAddr);
        dest.writeString(this.deviceCode);
        dest.writeString(this.arrName);
        dest.writeString(this.analogType);
        dest.writeByte((byte) (this.bottomisshow ? 1 : 0));
        dest.writeString(this.prcode);
    }





}
