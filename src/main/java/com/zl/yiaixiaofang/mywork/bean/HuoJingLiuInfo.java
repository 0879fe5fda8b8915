/*
 * A tree of plain beans for one response. The top level holds status and msgs strings and a
 * DatasBean, which wraps a single ImgShowListBean. That bean carries workflow text fields, a list
 * of StepCacheArrBean step entries and a list of image URL strings. Every scalar is held as a
 * String, so any arithmetic on one needs parsing by the caller. No field is defaulted or checked:
 * anything never set stays null, the two lists included, and the getters hand back the stored
 * references.
 */
package com.zl.yiaixiaofang.mywork.bean;

import java.util.List;

public class HuoJingLiuInfo {

    private String status;
    private String msgs;
    /**
     * Null until set, so callers must check it before reaching into getImgShowList.
     */
    private DatasBean datas;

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

    /**
     * Single-field wrapper whose only content is the nested ImgShowListBean.
     */
    public static class DatasBean {
        private ImgShowListBean imgShowList;

        public ImgShowListBean getImgShowList() {
            return imgShowList;
        }

        public void setImgShowList(ImgShowListBean imgShowList) {
            this.imgShowList = imgShowList;
        }

        public static class ImgShowListBean {

            private String wfNameSpecific;
            /**
             * Kept as a String like every other field here; if it carries a number, string
             * comparison would put "10" before "9", so parse before comparing.
             */
            private String maxStep;
            private String scheduleRanking;
            private String scheduleCount;
            private String dealDescription;
            private String dealcontent;
            /**
             * Step entries, each a StepCacheArrBean; null rather than empty when never set.
             */
            private List<StepCacheArrBean> stepCacheArr;
            private List<String> imgUrlList;

            private String alarmId;

            public String getAlarmId() {
                return alarmId;
            }

            public void setAlarmId(String alarmId) {
                this.alarmId = alarmId;
            }
            public String getWfNameSpecific() {
                return wfNameSpecific;
            }

            public void setWfNameSpecific(String wfNameSpecific) {
                this.wfNameSpecific = wfNameSpecific;
            }

            public String getDealcontent() {
                return dealcontent;
            }

            public void setDealcontent(String dealcontent) {
                this.dealcontent = dealcontent;
            }

            public String getScheduleRanking() {
                return scheduleRanking;
            }

            public void setScheduleRanking(String scheduleRanking) {
                this.scheduleRanking = scheduleRanking;
            }

            public String getScheduleCount() {
                return scheduleCount;
            }

            public void setScheduleCount(String scheduleCount) {
                this.scheduleCount = scheduleCount;
            }

            public String getMaxStep() {
                return maxStep;
            }

            public void setMaxStep(String maxStep) {
                this.maxStep = maxStep;
            }

            public String getDealDescription() {
                return dealDescription;
            }

            public void setDealDescription(String dealDescription) {
                this.dealDescription = dealDescription;
            }

            /**
             * Returns the stored list itself, so edits made through it change this bean.
             */
            public List<String> getImgUrlList() {
                return imgUrlList;
            }

            public void setImgUrlList(List<String> imgUrlList) {
                this.imgUrlList = imgUrlList;
            }

            public List<StepCacheArrBean> getStepCacheArr() {
                return stepCacheArr;
            }

            public void setStepCacheArr(List<StepCacheArrBean> stepCacheArr) {
                this.stepCacheArr = stepCacheArr;
            }

            /**
             * Pairs a step number with a showID, both held as strings.
             */
            public static class StepCacheArrBean {

                private String stepNum;
                private String showID;

                public String getStepNum() {
                    return stepNum;
                }

                public void setStepNum(String stepNum) {
                    this.stepNum = stepNum;
                }

                public String getShowID() {
                    return showID;
                }

                public void setShowID(String showID) {
                    this.showID = showID;
                }
            }
        }
    }
}
