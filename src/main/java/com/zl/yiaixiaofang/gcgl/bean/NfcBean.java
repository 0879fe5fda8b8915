/*
 * Models a paged list of records that each carry an nfcCode. The outer bean holds status, msgs and
 * a DatasBean, which in turn holds a PageBean and a list of NfcListBeanX rows. All three nested
 * types are static, so each can be created without an enclosing instance. Each type overrides
 * toString and the calls chain: NfcBean prints datas through DatasBean.toString, which prints its
 * list (List.toString calls each row's toString) and its page, yielding one nested text of the
 * whole response. Every field is a String that stays null until set.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class NfcBean {

    /**
     * status and msgs are stored as received; nothing here decides which status value counts as
     * success.
     */
    private String status;
    private String msgs;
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

    @Override
    public String toString() {
        // String fields are wrapped in single quotes even when null, so an unset status prints as
        // status='null'. datas is printed without quotes, so an unset datas appears as datas=null.
        return "NfcBean{" +
                "status='" + status + '\'' +
                ", msgs='" + msgs + '\'' +
                ", datas=" + datas +
                '}';
    }

    /**
     * Holds the paging info and the rows. Its page field uses PageBean, which is declared directly
     * in NfcBean rather than inside this class.
     */
    public static class DatasBean {

        private PageBean page;
        /**
         * This list is null until set, not empty, so callers that iterate it need a null check
         * first.
         */
        private List<NfcListBeanX> list;

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public List<NfcListBeanX> getList() {
            return list;
        }

        public void setList(List<NfcListBeanX> list) {
            this.list = list;
        }

        @Override
        public String toString() {
            // Prints list before page, the reverse of the field order; a response with neither set
            // gives DatasBean{list=null, page=null}.
            return "DatasBean{" +
                    "list=" + list +
                    ", page=" + page +
                    '}';
        }

        /**
         * One record per row. Values such as dueDayNums, installTime, dueTime and bDeleteFlag stay
         * as text, so any date arithmetic or flag test must parse or compare strings explicitly.
         */
        public static class NfcListBeanX {

            private String id;
            private String proCode;
            private String proCodeName;
            private String nfcCode;
            private String number;
            private String deviceName;
            private String dueDayNums;
            private String deviceType;
            private String deviceSecondType;
            private String personPetect;
            private String installTime;
            private String dueTime;
            private String matainTimes;
            private String bDeleteFlag;
            private String position;
            /**
             * This row-level status is separate from the outer NfcBean status and from status_2;
             * the class does not relate them.
             */
            private String status;
            private String nfcFarImg;
            private String nfcNearImg;
            private String nfcDetailImg;
            private String remark;
            private String thisAddtime;
            private String status_2;
            private String rownumber;

            @Override
            public String toString() {
                // The printed label is NfcListBean, not the class name NfcListBeanX, so searching
                // printed output must use that label. All 23 fields are printed in declaration
                // order, each in single quotes.
                return "NfcListBean{" +
                        "id='" + id + '\'' +
                        ", proCode='" + proCode + '\'' +
                        ", proCodeName='" + proCodeName + '\'' +
                        ", nfcCode='" + nfcCode + '\'' +
                        ", number='" + number + '\'' +
                        ", deviceName='" + deviceName + '\'' +
                        ", dueDayNums='" + dueDayNums + '\'' +
                        ", deviceType='" + deviceType + '\'' +
                        ", deviceSecondType='" + deviceSecondType + '\'' +
                        ", personPetect='" + personPetect + '\'' +
                        ", installTime='" + installTime + '\'' +
                        ", dueTime='" + dueTime + '\'' +
                        ", matainTimes='" + matainTimes + '\'' +
                        ", bDeleteFlag='" + bDeleteFlag + '\'' +
                        ", position='" + position + '\'' +
                        ", status='" + status + '\'' +
                        ", nfcFarImg='" + nfcFarImg + '\'' +
                        ", nfcNearImg='" + nfcNearImg + '\'' +
                        ", nfcDetailImg='" + nfcDetailImg + '\'' +
                        ", remark='" + remark + '\'' +
                        ", thisAddtime='" + thisAddtime + '\'' +
                        ", status_2='" + status_2 + '\'' +
                        ", rownumber='" + rownumber + '\'' +
                        '}';
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public String getNfcCode() {
                return nfcCode;
            }

            public void setNfcCode(String nfcCode) {
                this.nfcCode = nfcCode;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public String getDueDayNums() {
                return dueDayNums;
            }

            public void setDueDayNums(String dueDayNums) {
                this.dueDayNums = dueDayNums;
            }

            public String getDeviceType() {
                return deviceType;
            }

            public void setDeviceType(String deviceType) {
                this.deviceType = deviceType;
            }

            public String getDeviceSecondType() {
                return deviceSecondType;
            }

            public void setDeviceSecondType(String deviceSecondType) {
                this.deviceSecondType = deviceSecondType;
            }

            public String getPersonPetect() {
                return personPetect;
            }

            public void setPersonPetect(String personPetect) {
                this.personPetect = personPetect;
            }

            public String getInstallTime() {
                return installTime;
            }

            public void setInstallTime(String installTime) {
                this.installTime = installTime;
            }

            public String getDueTime() {
                return dueTime;
            }

            public void setDueTime(String dueTime) {
                this.dueTime = dueTime;
            }

            public String getMatainTimes() {
                return matainTimes;
            }

            public void setMatainTimes(String matainTimes) {
                this.matainTimes = matainTimes;
            }

            /**
             * This accessor pair keeps a lower-case b after get and set, matching the field name
             * bDeleteFlag.
             */
            public String getbDeleteFlag() {
                return bDeleteFlag;
            }

            public void setbDeleteFlag(String bDeleteFlag) {
                this.bDeleteFlag = bDeleteFlag;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getNfcFarImg() {
                return nfcFarImg;
            }

            public void setNfcFarImg(String nfcFarImg) {
                this.nfcFarImg = nfcFarImg;
            }

            public String getNfcNearImg() {
                return nfcNearImg;
            }

            public void setNfcNearImg(String nfcNearImg) {
                this.nfcNearImg = nfcNearImg;
            }

            public String getNfcDetailImg() {
                return nfcDetailImg;
            }

            public void setNfcDetailImg(String nfcDetailImg) {
                this.nfcDetailImg = nfcDetailImg;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * Spelled thisAddtime with a lower-case t, unlike thisAddTime in NBF_curdata_info and
             * NbElecHisDataBean, so the two spellings are not interchangeable.
             */
            public String getThisAddtime() {
                return thisAddtime;
            }

            public void setThisAddtime(String thisAddtime) {
                this.thisAddtime = thisAddtime;
            }

            public String getStatus_2() {
                return status_2;
            }

            public void setStatus_2(String status_2) {
                this.status_2 = status_2;
            }

            public String getRownumber() {
                return rownumber;
            }

            public void setRownumber(String rownumber) {
                this.rownumber = rownumber;
            }
        }

    }

    /**
     * Paging data for the list. hasMore is text, so a caller testing it must compare against the
     * exact string the sender uses, and totalCount must be parsed before any arithmetic.
     */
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

        @Override
        public String toString() {
            // With totalCount "5" and hasMore unset, this prints PageBean{totalCount='5',
            // hasMore='null'}.
            return "PageBean{" +
                    "totalCount='" + totalCount + '\'' +
                    ", hasMore='" + hasMore + '\'' +
                    '}';
        }
    }
}
