/*
 * Holds a reply grouped by project: errno and msg at the top, then a list of project entries, each
 * with its own list of host devices. These keys differ from the status, msgs and datas used by the
 * other replies, so code that checks those fields cannot be reused here. Data and DataDev are
 * inner classes, not static ones, so each instance is tied to an enclosing instance of the class
 * that contains it.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import java.util.List;

public class ComEqu_Bean {

    private String errno;
    private  String msg;
    /**
     * Two levels of lists: each Data holds a List of DataDev, and either list may be null when
     * absent.
     */
    private  List<Data> data;

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public String getErrno() {
        return errno;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Because the class is not static, creating one outside ComEqu_Bean needs an enclosing object,
     * as in bean.new Data(). The field declarations sit after the methods, which Java allows.
     */
    public class Data {

        /**
         *  "proCode": "20220002",
         *          "proCodeName": "消控室"
         */

        public void setProCode(String proCode) {
            this.proCode = proCode;
        }
        public String getProCode() {
            return proCode;
        }

        public void setProCodeName(String proCodeName) {
            this.proCodeName = proCodeName;
        }
        public String getProCodeName() {
            return proCodeName;
        }

        /**
         * Same accessor name as the outer getData, but at this level it returns device rows rather
         * than project entries.
         */
        public void setData(List<DataDev> data) {
            this.data = data;
        }
        public List<DataDev> getData() {
            return data;
        }

        private  String proCode;
        private  String proCodeName;
        private  List<DataDev> data;

        /**
         * One host device under a project. online is a string code such as "2" in the sample, so
         * compare it as text.
         */
        public class DataDev {

            /**
             *  "hostNum": "20220002004",
             *                 "address": "1#-1023",
             *                 "online": "2",
             */

            public void setHostNum(String hostNum) {
                this.hostNum = hostNum;
            }
            public String getHostNum() {
                return hostNum;
            }

            public void setAddress(String address) {
                this.address = address;
            }
            public String getAddress() {
                return address;
            }

            public void setOnline(String online) {
                this.online = online;
            }
            public String getOnline() {
                return online;
            }

            /**
             * projectName is not in the sample device entry. It stays null unless something fills
             * it.
             */
            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getProjectName() {
                return projectName;
            }

            private String hostNum;
            private String address;
            /**
             * Each DataDev is likewise tied to an enclosing Data instance.
             */
            private String online;
            private String projectName;
        }

    }
}
