/*
 * Holds a list of DataBean entries that pair a hostName with a hostNum, both strings. Because
 * hostNum is text, sorting by it puts "10" before "9", so numeric order needs parsing first.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class GasExtHostNumInfo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String hostName;
        private String hostNum;

        public String getHostName() {
            return hostName;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public String getHostNum() {
            return hostNum;
        }

        public void setHostNum(String hostNum) {
            this.hostNum = hostNum;
        }
    }
}
