/*
 * Holds an NFC patrol history result: status and msgs, then datas, whose indexProcodes carries a
 * page block and the list of patrol records. Every nested type here is static, so each one can be
 * created with new on its own, without an outer object. Records are reached through
 * getDatas().getIndexProcodes().getProjectList(), and any link in that chain is null if it was
 * never set. Only ProjectListBean implements Serializable, so single records can be serialized but
 * the wrappers cannot.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import java.io.Serializable;
import java.util.List;

public class NfcPatrolHistoryB {

    private String status;
    private String msgs;
    /**
     * Null until setDatas runs; check it before walking down to the record list.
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

    public static class DatasBean {

        private IndexProcodesBean indexProcodes;

        public IndexProcodesBean getIndexProcodes() {
            return indexProcodes;
        }

        public void setIndexProcodes(IndexProcodesBean indexProcodes) {
            this.indexProcodes = indexProcodes;
        }

        public static class IndexProcodesBean {

            private PageBean page;
            private List<ProjectListBean> projectList;

            public PageBean getPage() {
                return page;
            }

            public void setPage(PageBean page) {
                this.page = page;
            }

            public List<ProjectListBean> getProjectList() {
                return projectList;
            }

            public void setProjectList(List<ProjectListBean> projectList) {
                this.projectList = projectList;
            }

            public static class PageBean {

                /**
                 * Both values are strings, and hasMore is not a boolean. A caller deciding whether
                 * to load more must compare its text itself.
                 */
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

            /**
             * Serializable lets a single record travel through Java serialization. The wrapper
             * classes above do not implement it, so only records can be written that way, not
             * whole results.
             */
            public static class ProjectListBean implements Serializable {

                private String nfcCode;
                private String nfcPatrolPerson;
                private String nfcPatrolTime;
                private String nfcRemark;
                private String nfcStatus;
                /**
                 * Capitalized field name; setDomainUrl assigns it without this because the
                 * parameter name differs from it in case.
                 */
                private String DomainUrl;
                private String nfcFarImg;
                private String nfcNearImg;
                private String nfcDetailImg;
                /**
                 * A non-String field whose type comes from GetNfcDeviceB. Java serialization of a
                 * record also writes this object, so it succeeds only when the field is null or
                 * that type is itself Serializable.
                 */
                private GetNfcDeviceB.DatasBean.GetNfcDeviceBean.DetailBean detailBean;

                public GetNfcDeviceB.DatasBean.GetNfcDeviceBean.DetailBean getDetailBean() {
                    return detailBean;
                }

                public void setDetailBean(GetNfcDeviceB.DatasBean.GetNfcDeviceBean.DetailBean detailBean) {
                    this.detailBean = detailBean;
                }

                /**
                 * The nfc strings from here on are stored as given, with no format checks.
                 */
                public String getNfcCode() {
                    return nfcCode;
                }

                public void setNfcCode(String nfcCode) {
                    this.nfcCode = nfcCode;
                }

                public String getNfcPatrolPerson() {
                    return nfcPatrolPerson;
                }

                public void setNfcPatrolPerson(String nfcPatrolPerson) {
                    this.nfcPatrolPerson = nfcPatrolPerson;
                }

                public String getNfcPatrolTime() {
                    return nfcPatrolTime;
                }

                public void setNfcPatrolTime(String nfcPatrolTime) {
                    this.nfcPatrolTime = nfcPatrolTime;
                }

                public String getNfcRemark() {
                    return nfcRemark;
                }

                public void setNfcRemark(String nfcRemark) {
                    this.nfcRemark = nfcRemark;
                }

                public String getNfcStatus() {
                    return nfcStatus;
                }

                public void setNfcStatus(String nfcStatus) {
                    this.nfcStatus = nfcStatus;
                }

                public String getDomainUrl() {
                    return DomainUrl;
                }

                public void setDomainUrl(String domainUrl) {
                    DomainUrl = domainUrl;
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
            }
        }
    }
}
