/*
 * Holds the reply to a username login. The top level has status, msgs and its own flagBind, and a
 * datas wrapper contains nameLogin, which holds ShowNextFlag, a second flagBind, the app key and
 * RoleId. The two flagBind fields are separate and nothing here keeps them in step, so a caller
 * must choose which level to read. Every value is kept as text, so flags and the role id are
 * compared as strings.
 */
package com.zl.yiaixiaofang.request.bean;

public class NameLoginB {

    /**
     * status : 200
     * msgs : success
     * flagBind : 0
     * datas : {"nameLogin":{"ShowNextFlag":"0","flagBind":"0","appKey":"YOUR_APP_KEY","RoleId":"1"}}
     */

    private String status;
    private String msgs;
    /**
     * Top-level copy of the bind flag. Setting it never changes nameLogin's flagBind, and the
     * reverse is also true.
     */
    private String flagBind;
    private DatasBean datas;

    public String getFlagBind() {
        return flagBind;
    }

    public void setFlagBind(String flagBind) {
        this.flagBind = flagBind;
    }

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
         * nameLogin : {"ShowNextFlag":"0","flagBind":"0","appKey":"YOUR_APP_KEY","RoleId":"1"}
         */

        private NameLoginBean nameLogin;

        public NameLoginBean getNameLogin() {
            return nameLogin;
        }

        public void setNameLogin(NameLoginBean nameLogin) {
            this.nameLogin = nameLogin;
        }

        /**
         * The inner login record reached through getDatas().getNameLogin(). Either step can return
         * null when the reply left that level out.
         */
        public static class NameLoginBean {
            /**
             * ShowNextFlag : 0
             * flagBind : 0
             * appKey : YOUR_APP_KEY
             * RoleId : 1
             */

            private String ShowNextFlag;
            /**
             * Independent of the outer flagBind. In the sample both are "0", but the code does not
             * require them to match.
             */
            private String flagBind;
            private String appKey;
            /**
             * Both the role id and ShowNextFlag are strings, so compare them with equals, for
             * example "1".equals(getRoleId()), rather than as numbers.
             */
            private String RoleId;

            public String getShowNextFlag() {
                return ShowNextFlag;
            }

            public void setShowNextFlag(String ShowNextFlag) {
                this.ShowNextFlag = ShowNextFlag;
            }

            public String getFlagBind() {
                return flagBind;
            }

            public void setFlagBind(String flagBind) {
                this.flagBind = flagBind;
            }

            public String getAppKey() {
                return appKey;
            }

            public void setAppKey(String appKey) {
                this.appKey = appKey;
            }

            public String getRoleId() {
                return RoleId;
            }

            public void setRoleId(String RoleId) {
                this.RoleId = RoleId;
            }
        }
    }
}
