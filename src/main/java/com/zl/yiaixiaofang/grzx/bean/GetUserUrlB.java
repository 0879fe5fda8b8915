/*
 * Holds a reply where userMegOne appears twice in a row: datas holds a UserMegOneBeanX, which
 * holds the UserMegOneBean with account and accountImg. A reader must go
 * getDatas().getUserMegOne().getUserMegOne().getAccount(); stopping one level early yields the
 * wrapper, not the strings.
 */
package com.zl.yiaixiaofang.grzx.bean;

public class GetUserUrlB {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private UserMegOneBeanX userMegOne;

        public UserMegOneBeanX getUserMegOne() {
            return userMegOne;
        }

        public void setUserMegOne(UserMegOneBeanX userMegOne) {
            this.userMegOne = userMegOne;
        }

        public static class UserMegOneBeanX {

            /**
             * Inner object under the same key name; if it is null, the last getter in the chain
             * fails with a NullPointerException.
             */
            private UserMegOneBean userMegOne;

            public UserMegOneBean getUserMegOne() {
                return userMegOne;
            }

            public void setUserMegOne(UserMegOneBean userMegOne) {
                this.userMegOne = userMegOne;
            }

            public static class UserMegOneBean {

                private String account;
                private String accountImg;

                public String getAccount() {
                    return account;
                }

                public void setAccount(String account) {
                    this.account = account;
                }

                public String getAccountImg() {
                    return accountImg;
                }

                public void setAccountImg(String accountImg) {
                    this.accountImg = accountImg;
                }
            }
        }
    }
}
