/*
 * Holds a report list reply: datas wraps a list of ReportListBean rows, and page carries a hasMore
 * string. Each row has returnTime, starTime, endTime and three counts: oneCount, zeroCount and
 * twoCount. Only the row type implements Parcelable, writing its six strings and reading them back
 * in the same order. Single rows can therefore travel in an Intent or Bundle, while the outer
 * objects cannot.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class TjChaGangInfo {

    private DatasBean datas;
    private PageBean page;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class DatasBean {

        private List<ReportListBean> reportList;

        public List<ReportListBean> getReportList() {
            return reportList;
        }

        public void setReportList(List<ReportListBean> reportList) {
            this.reportList = reportList;
        }

        public static class ReportListBean implements Parcelable {

            private String returnTime;
            private String starTime;
            private String endTime;
            private String oneCount;
            private String zeroCount;
            private String twoCount;

            /**
             * Needed alongside the Parcel constructor so rows can also be created empty and filled
             * through setters.
             */
            public ReportListBean() {
            }

            /**
             * Reads must follow the write order in writeToParcel exactly, so returnTime, written
             * first, is read first. All six fields are Strings and nothing checks names, so
             * swapping two reads would silently put, for example, starTime into returnTime.
             */
            protected ReportListBean(Parcel in) {
                returnTime = in.readString();
                starTime = in.readString();
                endTime = in.readString();
                oneCount = in.readString();
                zeroCount = in.readString();
                twoCount = in.readString();
            }

            /**
             * Android looks up this static field by name to rebuild rows, so it must stay public
             * static final and be named CREATOR. newArray returns an array of nulls of the
             * requested size.
             */
            public static final Parcelable.Creator<ReportListBean> CREATOR = new Parcelable.Creator<ReportListBean>() {
                @Override
                public ReportListBean createFromParcel(Parcel in) {
                    return new ReportListBean(in);
                }

                @Override
                public ReportListBean[] newArray(int size) {
                    return new ReportListBean[size];
                }
            };

            @Override
            public int describeContents() {
                // Returns zero because the row holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Parcel.writeString accepts null and readString returns it as null, so unset
                // fields survive the round trip.
                dest.writeString(returnTime);
                dest.writeString(starTime);
                dest.writeString(endTime);
                dest.writeString(oneCount);
                dest.writeString(zeroCount);
                dest.writeString(twoCount);
            }

            public String getReturnTime() {
                return returnTime;
            }

            public void setReturnTime(String returnTime) {
                this.returnTime = returnTime;
            }

            public String getStarTime() {
                return starTime;
            }

            public void setStarTime(String starTime) {
                this.starTime = starTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getOneCount() {
                return oneCount;
            }

            public void setOneCount(String oneCount) {
                this.oneCount = oneCount;
            }

            public String getZeroCount() {
                return zeroCount;
            }

            public void setZeroCount(String zeroCount) {
                this.zeroCount = zeroCount;
            }

            public String getTwoCount() {
                return twoCount;
            }

            public void setTwoCount(String twoCount) {
                this.twoCount = twoCount;
            }
        }
    }

    /**
     * Sits beside datas, not inside it, so hasMore is read through getPage() on the outer object.
     */
    public static class PageBean {

        private String hasMore;

        public String getHasMore() {
            return hasMore;
        }

        public void setHasMore(String hasMore) {
            this.hasMore = hasMore;
        }
    }
}
