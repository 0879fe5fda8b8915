/*
 * Nests a host list three deep: the root holds a DatasBean, whose hostList field is a
 * HostListBeanX object, which in turn holds the actual List of HostListBean id and name pairs.
 * Reading the entries therefore takes getDatas().getHostList().getHostList(), and any of those
 * three steps can return null.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class ChuanshuzhuangzhiInfo {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private HostListBeanX hostList;

        public HostListBeanX getHostList() {
            return hostList;
        }

        public void setHostList(HostListBeanX hostList) {
            this.hostList = hostList;
        }

        public static class HostListBeanX {

            /**
             * Shares its name with the outer hostList field but holds the List itself, while the
             * outer field holds this wrapper object.
             */
            private List<HostListBean> hostList;

            public List<HostListBean> getHostList() {
                return hostList;
            }

            public void setHostList(List<HostListBean> hostList) {
                this.hostList = hostList;
            }

            public static class HostListBean {

                private String hostId;
                private String hostName;

                public String getHostId() {
                    return hostId;
                }

                public void setHostId(String hostId) {
                    this.hostId = hostId;
                }

                public String getHostName() {
                    return hostName;
                }

                public void setHostName(String hostName) {
                    this.hostName = hostName;
                }
            }
        }
    }
}
