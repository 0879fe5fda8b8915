/*
 * Describes a two-level list of named nodes, with a page marker alongside. datas holds groups,
 * each with a node name and a nodeList of entries that carry an id, a name and a hasUnder flag.
 * The page marker sits on the outer object next to datas, not inside it as in SGSB_List_Bean, so
 * page state and rows come from separate getters. All values are Strings, and every list starts as
 * null.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class TuXingXianshiInfo {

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

        private List<ImgShowListBean> imgShowList;

        public List<ImgShowListBean> getImgShowList() {
            return imgShowList;
        }

        public void setImgShowList(List<ImgShowListBean> imgShowList) {
            this.imgShowList = imgShowList;
        }

        public static class ImgShowListBean {

            /**
             * The group's label. Nothing enforces uniqueness, so two groups may share a name.
             */
            private String nodeName;
            private List<NodeListBean> nodeList;

            public String getNodeName() {
                return nodeName;
            }

            public void setNodeName(String nodeName) {
                this.nodeName = nodeName;
            }

            public List<NodeListBean> getNodeList() {
                return nodeList;
            }

            public void setNodeList(List<NodeListBean> nodeList) {
                this.nodeList = nodeList;
            }

            /**
             * Holds no list of its own, so this model stops at two levels.
             */
            public static class NodeListBean {

                private String id;
                private String nodeNameUnder;
                /**
                 * A text flag, not a boolean. Nothing here reads it, so any code acting on it must
                 * compare the string itself and treat null as unset.
                 */
                private String hasUnder;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getNodeNameUnder() {
                    return nodeNameUnder;
                }

                public void setNodeNameUnder(String nodeNameUnder) {
                    this.nodeNameUnder = nodeNameUnder;
                }

                public String getHasUnder() {
                    return hasUnder;
                }

                public void setHasUnder(String hasUnder) {
                    this.hasUnder = hasUnder;
                }
            }
        }
    }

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
