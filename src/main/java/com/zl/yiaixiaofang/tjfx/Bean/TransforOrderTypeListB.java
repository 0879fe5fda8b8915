/*
 * Holds a result listing hosts and their port addresses: status, msgs, then datas. The list sits
 * behind two members named transforAllList: DatasBean's is a TransforAllListBeanX wrapper, and the
 * wrapper's is the actual List<TransforAllListBean>, so the path is
 * getDatas().getTransforAllList().getTransforAllList(). Each host entry carries a hostId and its
 * own list of PortAddressListBean, and the host id is not repeated inside the port entries.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import java.util.List;

public class TransforOrderTypeListB {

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

    public static class DatasBean {

        /**
         * This is the wrapper object, not the list itself; the X suffix separates its class from
         * TransforAllListBean, the element type one level down.
         */
        private TransforAllListBeanX transforAllList;

        public TransforAllListBeanX getTransforAllList() {
            return transforAllList;
        }

        public void setTransforAllList(TransforAllListBeanX transforAllList) {
            this.transforAllList = transforAllList;
        }

        public static class TransforAllListBeanX {
            private List<TransforAllListBean> transforAllList;

            public List<TransforAllListBean> getTransforAllList() {
                return transforAllList;
            }

            public void setTransforAllList(List<TransforAllListBean> transforAllList) {
                this.transforAllList = transforAllList;
            }

            public static class TransforAllListBean {

                /**
                 * Stored only on the host entry. Code that flattens ports into single rows must
                 * carry this value along, as TransforOrderTypeListItemBean's constructor does with
                 * its hostId argument.
                 */
                private String hostId;
                /**
                 * May be null if never set; a loop over a host's ports should guard against that.
                 */
                private List<PortAddressListBean> portAddressList;

                public String getHostId() {
                    return hostId;
                }

                public void setHostId(String hostId) {
                    this.hostId = hostId;
                }

                public List<PortAddressListBean> getPortAddressList() {
                    return portAddressList;
                }

                public void setPortAddressList(List<PortAddressListBean> portAddressList) {
                    this.portAddressList = portAddressList;
                }

                /**
                 * One port under a host. All five values are strings with no checks, so portNum,
                 * for example, must be parsed before any numeric use.
                 */
                public static class PortAddressListBean {

                    private String proCode;
                    private String position;
                    private String macNum;
                    private String address;
                    private String portNum;

                    public String getProCode() {
                        return proCode;
                    }

                    public void setProCode(String proCode) {
                        this.proCode = proCode;
                    }

                    public String getPosition() {
                        return position;
                    }

                    public void setPosition(String position) {
                        this.position = position;
                    }

                    public String getMacNum() {
                        return macNum;
                    }

                    public void setMacNum(String macNum) {
                        this.macNum = macNum;
                    }

                    public String getAddress() {
                        return address;
                    }

                    public void setAddress(String address) {
                        this.address = address;
                    }

                    public String getPortNum() {
                        return portNum;
                    }

                    public void setPortNum(String portNum) {
                        this.portNum = portNum;
                    }
                }
            }
        }
    }
}
