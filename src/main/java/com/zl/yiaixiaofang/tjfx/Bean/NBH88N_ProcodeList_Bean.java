/*
 * Carries one page of per-proCode summaries. A Data block holds page and totalPages strings and a
 * DataValue list. Each entry gives a proCode, its name, an imageUrl and the counts deviceCount,
 * normalNum, alarmNum, offlineNum and otherNum. All counts are Strings set as received, and the
 * classes do not check that the four status counts add up to deviceCount.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import java.util.List;

public class NBH88N_ProcodeList_Bean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Page number as text, so parse it before comparing with totalPages.
         */
        private String page;
        private String totalPages;
        private List<DataValue> data;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(String totalPages) {
            this.totalPages = totalPages;
        }

        public List<DataValue> getData() {
            return data;
        }

        public void setData(List<DataValue> data) {
            this.data = data;
        }

        public static class DataValue {

            private String proCode;
            private String proCodeName;
            /**
             * Stored as given, with no check that it is non-empty, so a caller using it must
             * handle null.
             */
            private String imageUrl;
            /**
             * A String, so totals need parsing. Take deviceCount "12", normalNum "9", alarmNum
             * "1", offlineNum "2" and otherNum "0": parsed, 12 = 9 + 1 + 2 + 0 holds only if the
             * source keeps that relation, and nothing here enforces it.
             */
            private String deviceCount;
            private String normalNum;
            private String alarmNum;
            private String offlineNum;
            private String otherNum;

            public String getProCode() {
                return proCode;
            }

            public void setProCode(String proCode) {
                this.proCode = proCode;
            }

            public String getProCodeName() {
                return proCodeName;
            }

            public void setProCodeName(String proCodeName) {
                this.proCodeName = proCodeName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getDeviceCount() {
                return deviceCount;
            }

            public void setDeviceCount(String deviceCount) {
                this.deviceCount = deviceCount;
            }

            public String getNormalNum() {
                return normalNum;
            }

            public void setNormalNum(String normalNum) {
                this.normalNum = normalNum;
            }

            public String getAlarmNum() {
                return alarmNum;
            }

            public void setAlarmNum(String alarmNum) {
                this.alarmNum = alarmNum;
            }

            public String getOfflineNum() {
                return offlineNum;
            }

            public void setOfflineNum(String offlineNum) {
                this.offlineNum = offlineNum;
            }

            public String getOtherNum() {
                return otherNum;
            }

            public void setOtherNum(String otherNum) {
                this.otherNum = otherNum;
            }
        }
    }
}
