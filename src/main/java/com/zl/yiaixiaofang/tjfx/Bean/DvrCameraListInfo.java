/*
 * Holds a paged reply listing cameras: status, msgs, a datas wrapper with the camera list, and a
 * page block with totalCount and hasMore. Each camera row holds its parent id, type, producer,
 * entry number, position, angle, map number, id and x and y coordinates. Every value is a string,
 * including counts and coordinates, so callers parse numbers themselves. The page block sits
 * beside datas, not inside it, and either part can be null independently when the reply leaves it
 * out.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import java.util.List;

public class DvrCameraListInfo {

    /**
     * status : 200
     * msgs : success
     * page : {"totalCount":"5","hasMore":"2"}
     */

    private String status;
    private String msgs;
    private DatasBean datas;
    /**
     * Paging details are read from here; the camera rows are read through getDatas.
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

    /**
     * A wrapper whose only content is the camera list.
     */
    public static class DatasBean {
        /**
         * Starts with a capital letter like the key in the reply; the accessors are
         * getDvrCameraList and setDvrCameraList.
         */
        private List<DvrCameraListBean> DvrCameraList;

        public List<DvrCameraListBean> getDvrCameraList() {
            return DvrCameraList;
        }

        public void setDvrCameraList(List<DvrCameraListBean> DvrCameraList) {
            this.DvrCameraList = DvrCameraList;
        }

        /**
         * The same ten fields appear in DvrCameraListInfo2, but the two classes are unrelated
         * types, so moving a row between them means copying each field.
         */
        public static class DvrCameraListBean {
            /**
             * ParentId : 20220001
             * deviceType : 1
             * producer : 2
             * EntryNum : 2
             * Position : 消控室
             * Angle : 0
             * MapNum : 1
             * id : 1
             */

            private String ParentId;
            private String deviceType;
            private String producer;
            private String EntryNum;
            private String Position;
            private String Angle;
            /**
             * The coordinates are not in the sample, so they stay null when a reply leaves them
             * out. They must be parsed before they can be used for positioning.
             */
            private String xCRD;
            private String yCRD;
            private String MapNum;
            private String id;

            public String getParentId() {
                return ParentId;
            }

            public void setParentId(String ParentId) {
                this.ParentId = ParentId;
            }

            public String getDeviceType() {
                return deviceType;
            }

            public void setDeviceType(String deviceType) {
                this.deviceType = deviceType;
            }

            public String getProducer() {
                return producer;
            }

            public void setProducer(String producer) {
                this.producer = producer;
            }

            public String getEntryNum() {
                return EntryNum;
            }

            public void setEntryNum(String EntryNum) {
                this.EntryNum = EntryNum;
            }

            public String getPosition() {
                return Position;
            }

            public void setPosition(String Position) {
                this.Position = Position;
            }

            public String getAngle() {
                return Angle;
            }

            public void setAngle(String Angle) {
                this.Angle = Angle;
            }

            /**
             * Here the accessors are spelled getXCRD and getYCRD with a capital X and Y, whereas
             * DvrCameraListInfo2 uses getxCRD and getyCRD. Code that copies between the two must
             * use each class's own spelling.
             */
            public String getXCRD() {
                return xCRD;
            }

            public void setXCRD(String xCRD) {
                this.xCRD = xCRD;
            }

            public String getYCRD() {
                return yCRD;
            }

            public void setYCRD(String yCRD) {
                this.yCRD = yCRD;
            }

            public String getMapNum() {
                return MapNum;
            }

            public void setMapNum(String MapNum) {
                this.MapNum = MapNum;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }

    /**
     * The paging block. Both of its values are strings, for example "5" and "2" in the sample.
     */
    public static class PageBean {
        /**
         * totalCount : 5
         * hasMore : 2
         */

        private String totalCount;
        /**
         * Compare this as text or parse it first. What each value means is decided by the server,
         * not by this class.
         */
        private String hasMore;

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Returns the raw text, or null when no page block value was set.
         */
        public String getHasMore() {
            return hasMore;
        }

        public void setHasMore(String hasMore) {
            this.hasMore = hasMore;
        }
    }
}
