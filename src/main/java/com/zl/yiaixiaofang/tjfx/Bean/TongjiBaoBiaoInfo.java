/*
 * Holds a statistics report result: status and msgs, datas with the list of report rows, and a
 * page block at the top level beside datas. Each ReportListBean row holds nine strings, three
 * times and six counts, and implements Android's Parcelable so rows can be written to a Parcel and
 * rebuilt from one. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, and CREATOR is what Android uses to rebuild rows.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TongjiBaoBiaoInfo {

    private String status;
    private String msgs;
    private DatasBean datas;
    /**
     * Paging data sits here, not inside DatasBean, so callers read getPage() from the outer
     * object.
     */
    private PageBean page;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsgs() {
        return msgs;
    }

    public void setMsgs(String msgs) {
        this.msgs = msgs;
    }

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

        /**
         * Parcelable covers only this row class. The wrappers are not parcelable, so only rows, or
         * lists of rows, can pass through a Parcel.
         */
        public static class ReportListBean implements Parcelable {

            private String returnTime;
            private String starTime;
            private String endTime;
            private String fireCount;
            private String waterCount;
            private String commCount;
            private String faultCount;
            private String shieldCount;
            private String feedbackCount;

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

            public String getFireCount() {
                return fireCount;
            }

            public void setFireCount(String fireCount) {
                this.fireCount = fireCount;
            }

            public String getWaterCount() {
                return waterCount;
            }

            public void setWaterCount(String waterCount) {
                this.waterCount = waterCount;
            }

            public String getCommCount() {
                return commCount;
            }

            public void setCommCount(String commCount) {
                this.commCount = commCount;
            }

            public String getFaultCount() {
                return faultCount;
            }

            public void setFaultCount(String faultCount) {
                this.faultCount = faultCount;
            }

            public String getShieldCount() {
                return shieldCount;
            }

            public void setShieldCount(String shieldCount) {
                this.shieldCount = shieldCount;
            }

            public String getFeedbackCount() {
                return feedbackCount;
            }

            public void setFeedbackCount(String feedbackCount) {
                this.feedbackCount = feedbackCount;
            }

            @Override
            public int describeContents() {
                // Returning 0 declares that the parcel holds no special objects such as file
                // descriptors; every field written is a String.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes all nine strings in a fixed order, and the Parcel constructor reads them
                // back in exactly this order, because a Parcel stores values by position, not by
                // name. Adding a field between starTime and endTime here without the matching
                // change below would make the reader put the new value into endTime and shift
                // every later field.
                dest.writeString(this.returnTime);
                dest.writeString(this.starTime);
                dest.writeString(this.endTime);
                dest.writeString(this.fireCount);
                dest.writeString(this.waterCount);
                dest.writeString(this.commCount);
                dest.writeString(this.faultCount);
                dest.writeString(this.shieldCount);
                dest.writeString(this.feedbackCount);
            }

            /**
             * Public no-argument constructor for ordinary creation; the Parcel constructor below
             * is reached through CREATOR.
             */
            public ReportListBean() {
            }

            protected ReportListBean(Parcel in) {
                // readString returns values in write order and carries nulls through, so a field
                // that was null comes back as null.
                this.returnTime = in.readString();
                this.starTime = in.readString();
                this.endTime = in.readString();
                this.fireCount = in.readString();
                this.waterCount = in.readString();
                this.commCount = in.readString();
                this.faultCount = in.readString();
                this.shieldCount = in.readString();
                this.feedbackCount = in.readString();
            }

            /**
             * Android looks up this static field named CREATOR to rebuild rows; renaming it or
             * making it non-static breaks unparceling.
             */
            public static final Parcelable.Creator<ReportListBean> CREATOR = new Parcelable.Creator<ReportListBean>() {
                @Override
                public ReportListBean createFromParcel(Parcel source) {
                    return new ReportListBean(source);
                }

                @Override
                public ReportListBean[] newArray(int size) {
                    // Only allocates an array of the given size, with every slot null; the slots
                    // are filled afterwards.
                    return new ReportListBean[size];
                }
            };
        }
    }

    public static class PageBean {

        private String totalCount;
        private String hasMore;

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getHasMore() {
            return hasMore;
        }

        public void setHasMore(String hasMore) {
            this.hasMore = hasMore;
        }
    }
}
