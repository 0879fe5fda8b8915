/*
 * Leaf row of the three-level list, item type 2, holding a device's address, code, name, analog
 * type, a bottom flag and a project code. It is also Parcelable. writeToParcel flattens the fields
 * in a fixed order, and CREATOR rebuilds an instance through the Parcel constructor, which reads
 * the fields back in that same order. The three public constructors fill growing subsets of the
 * fields.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BujianThreeBean implements MultiItemEntity, Parcelable {

    /**
     * The fields are public and also have accessors, so code may write them either way; both
     * routes reach the same storage.
     */
    public String systemAddr;
    public String deviceCode;
    public String arrName;
    public boolean bottomisshow;
    public String analogType;

    public String getProCode() {
        return proCode;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }

    /**
     * proCode is written to and read from the Parcel after analogType. The three-argument
     * constructor leaves analogType and proCode null and
     * bottomisshow false.
     */
    public String proCode;

    public String getAnalogType() {
        return analogType;
    }

    public void setAnalogType(String analogType) {
        this.analogType = analogType;
    }

    public BujianThreeBean(String systemAddr, String deviceCode, String arrName) {
        this.systemAddr = systemAddr;
        this.deviceCode = deviceCode;
        this.arrName = arrName;
    }

    /**
     * Leaves proCode null; only the six-argument constructor sets it.
     */
    public BujianThreeBean(String systemAddr, String deviceCode, String arrName, String analogType, boolean bottomisshow) {
        this.systemAddr = systemAddr;
        this.deviceCode = deviceCode;
        this.arrName = arrName;
        this.analogType = analogType;
        this.bottomisshow = bottomisshow;
    }

    public BujianThreeBean(String systemAddr, String deviceCode, String arrName, String analogType, boolean bottomisshow, String proCode) {
        this.systemAddr = systemAddr;
        this.deviceCode = deviceCode;
        this.arrName = arrName;
        this.analogType = analogType;
        this.bottomisshow = bottomisshow;
        this.proCode = proCode;
    }

    /**
     * The read order must match writeToParcel exactly: three strings, one byte for bottomisshow,
     * then analogType and proCode. A new field must be added at the same position in both methods.
     */
    protected BujianThreeBean(Parcel in) {
        systemAddr = in.readString();
        deviceCode = in.readString();
        arrName = in.readString();
        // Any nonzero byte reads as true, which matches the 1 or 0 written for bottomisshow.
        bottomisshow = in.readByte() != 0;
        analogType = in.readString();
        proCode = in.readString();
    }

    public boolean isBottomisshow() {
        return bottomisshow;
    }

    public void setBottomisshow(boolean bottomisshow) {
        this.bottomisshow = bottomisshow;
    }

    /**
     * Parcelable requires this static CREATOR field, which the platform looks up to rebuild
     * instances. newArray supplies typed arrays when arrays of this bean are parcelled.
     */
    public static final Creator<BujianThreeBean> CREATOR = new Creator<BujianThreeBean>() {
        @Override
        public BujianThreeBean createFromParcel(Parcel in) {
            return new BujianThreeBean(in);
        }

        @Override
        public BujianThreeBean[] newArray(int size) {
            return new BujianThreeBean[size];
        }
    };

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
     * Type 2 sets this row apart from the header (0) and the middle row (1), so a multi-type
     * adapter can pick a separate layout for it. Having no children, the class implements only
     * MultiItemEntity and not an expandable base.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(systemAddr);
        dest.writeString(deviceCode);
        dest.writeString(arrName);
        // Written as 1 for true and 0 for false.
        dest.writeByte((byte) (bottomisshow ? 1 : 0));
        dest.writeString(analogType);
        // Null strings are allowed here: readString returns null for a null written by
        // writeString, so an unset analogType or proCode comes back as null after the round trip.
        dest.writeString(proCode);
    }
}
