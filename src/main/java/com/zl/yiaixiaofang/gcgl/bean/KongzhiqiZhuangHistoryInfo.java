/*
 * Holds one page of alarm history records with paging state. Each SbFlamaableGasHisListBean gives
 * an alarm type, a location, a remark and a time, all as text, and sits in a list under datas. A
 * PageBean beside datas uses hasMore to say whether more pages exist.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class KongzhiqiZhuangHistoryInfo {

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

        /**
         * Null until set rather than empty, so check it before iterating.
         */
        private List<SbFlamaableGasHisListBean> sbFlamaableGasHisList;

        public List<SbFlamaableGasHisListBean> getSbFlamaableGasHisList() {
            return sbFlamaableGasHisList;
        }

        public void setSbFlamaableGasHisList(List<SbFlamaableGasHisListBean> sbFlamaableGasHisList) {
            this.sbFlamaableGasHisList = sbFlamaableGasHisList;
        }

        public static class SbFlamaableGasHisListBean {

            /**
             * Kept as text, so any mapping to a label is left to the caller.
             */
            private String alarmType;
            private String alarmLocation;
            private String remark;
            /**
             * Text rather than a parsed time, so ordering by it depends on its string form.
             */
            private String alarmTime;

            public String getAlarmType() {
                return alarmType;
            }

            public void setAlarmType(String alarmType) {
                this.alarmType = alarmType;
            }

            public String getAlarmLocation() {
                return alarmLocation;
            }

            public void setAlarmLocation(String alarmLocation) {
                this.alarmLocation = alarmLocation;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getAlarmTime() {
                return alarmTime;
            }

            public void setAlarmTime(String alarmTime) {
                this.alarmTime = alarmTime;
            }
        }
    }

    public static class PageBean {

        /**
         * A String, not a boolean, so compare its text.
         */
        private String hasMore;

        public String getHasMore() {
            return hasMore;
        }

        public void setHasMore(String hasMore) {
            this.hasMore = hasMore;
        }
    }
}
