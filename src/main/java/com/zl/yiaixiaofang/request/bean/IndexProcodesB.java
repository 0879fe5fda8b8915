/*
 * Holds a paged project list nested as datas.indexProcodes.projectList. The paging flag sits
 * beside the list, at datas.indexProcodes.page.hasMore. Each level is null until its setter runs,
 * so a reader walking down the path must check datas, then indexProcodes, then the list or page.
 * Every project field is a String.
 */
package com.zl.yiaixiaofang.request.bean;

import java.util.List;

public class IndexProcodesB {

    /**
     * Top of the path. If null, neither the list nor the paging flag can be reached.
     */
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * Wrapper whose single field is the indexProcodes block.
     */
    public static class DatasBean {

        /**
         * Holds both the project rows and their paging information.
         */
        private IndexProcodesBean indexProcodes;

        public IndexProcodesBean getIndexProcodes() {
            return indexProcodes;
        }

        public void setIndexProcodes(IndexProcodesBean indexProcodes) {
            this.indexProcodes = indexProcodes;
        }

        /**
         * Groups one page of projects with its paging flag.
         */
        public static class IndexProcodesBean {

            /**
             * May be null or empty. Either case means there are no projects on this page.
             */
            private List<ProjectListBean> projectList;
            /**
             * Sits next to projectList, not inside it, so it can be read even when the list is
             * empty.
             */
            private PageBean page;

            public List<ProjectListBean> getProjectList() {
                return projectList;
            }

            public void setProjectList(List<ProjectListBean> projectList) {
                this.projectList = projectList;
            }

            public PageBean getPage() {
                return page;
            }

            public void setPage(PageBean page) {
                this.page = page;
            }

            /**
             * One project row, with nine String fields and no derived values.
             */
            public static class ProjectListBean {

                /**
                 * The project code, kept as text. Any leading zeros it contains are kept as given.
                 */
                private String proCode;
                private String projectName;
                /**
                 * Kept as a String, and not resolved or loaded here.
                 */
                private String projectImg;
                private String projectStore;
                private String projectFireName;
                private String projectProtectName;
                private String projectType;
                /**
                 * A String rather than a boolean, so it must be tested with equals against the
                 * expected text.
                 */
                private String isFire;
                /**
                 * Same as isFire: a text flag that must be compared with equals.
                 */
                private String isComFault;

                public String getProCode() {
                    return proCode;
                }

                public void setProCode(String proCode) {
                    this.proCode = proCode;
                }

                public String getProjectName() {
                    return projectName;
                }

                public void setProjectName(String projectName) {
                    this.projectName = projectName;
                }

                public String getProjectImg() {
                    return projectImg;
                }

                public void setProjectImg(String projectImg) {
                    this.projectImg = projectImg;
                }

                public String getProjectStore() {
                    return projectStore;
                }

                public void setProjectStore(String projectStore) {
                    this.projectStore = projectStore;
                }

                public String getProjectFireName() {
                    return projectFireName;
                }

                public void setProjectFireName(String projectFireName) {
                    this.projectFireName = projectFireName;
                }

                public String getProjectProtectName() {
                    return projectProtectName;
                }

                public void setProjectProtectName(String projectProtectName) {
                    this.projectProtectName = projectProtectName;
                }

                public String getProjectType() {
                    return projectType;
                }

                public void setProjectType(String projectType) {
                    this.projectType = projectType;
                }

                public String getIsFire() {
                    return isFire;
                }

                public void setIsFire(String isFire) {
                    this.isFire = isFire;
                }

                public String getIsComFault() {
                    return isComFault;
                }

                public void setIsComFault(String isComFault) {
                    this.isComFault = isComFault;
                }
            }

            /**
             * Paging wrapper with a single field.
             */
            public static class PageBean {

                /**
                 * Kept as text. A null value and an unexpected value both need handling by the
                 * reader.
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
    }
}
