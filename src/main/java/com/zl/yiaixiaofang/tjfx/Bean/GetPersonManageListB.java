/*
 * Holds a staff directory grouped into titled sections: datas, then staffList of StaffListBean.
 * Each section has a sectionTitle and its own list of ProjectPersonMessagesListBean person
 * entries. Besides its String fields, each person carries a boolean showBottom that stays false
 * until setIsshowBottom is called with true. No sorting or grouping happens here, so sections and
 * people come back in exactly the order of the stored lists.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import java.util.List;

public class GetPersonManageListB {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        /**
         * Null until set. The setter stores the caller's list reference as is.
         */
        private List<StaffListBean> staffList;

        public List<StaffListBean> getStaffList() {
            return staffList;
        }

        public void setStaffList(List<StaffListBean> staffList) {
            this.staffList = staffList;
        }

        /**
         * One section. A null or empty projectPersonMessagesList gives a section with no people,
         * and nothing here prevents that.
         */
        public static class StaffListBean {

            private String sectionTitle;
            private List<ProjectPersonMessagesListBean> projectPersonMessagesList;

            public String getSectionTitle() {
                return sectionTitle;
            }

            public void setSectionTitle(String sectionTitle) {
                this.sectionTitle = sectionTitle;
            }

            public List<ProjectPersonMessagesListBean> getProjectPersonMessagesList() {
                return projectPersonMessagesList;
            }

            public void setProjectPersonMessagesList(List<ProjectPersonMessagesListBean> projectPersonMessagesList) {
                this.projectPersonMessagesList = projectPersonMessagesList;
            }

            public static class ProjectPersonMessagesListBean {

                /**
                 * id is a String, so compare ids with equals rather than ==.
                 */
                private String id;
                private String personName;
                private String professionalTile;
                private String photoUrl;
                private String personRank;
                private String tel;
                /**
                 * A primitive boolean, so it starts false rather than null, unlike the String
                 * fields above.
                 */
                private boolean showBottom;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getPersonName() {
                    return personName;
                }

                public void setPersonName(String personName) {
                    this.personName = personName;
                }

                public String getProfessionalTile() {
                    return professionalTile;
                }

                public void setProfessionalTile(String professionalTile) {
                    this.professionalTile = professionalTile;
                }

                public String getPhotoUrl() {
                    return photoUrl;
                }

                public void setPhotoUrl(String photoUrl) {
                    this.photoUrl = photoUrl;
                }

                public String getPersonRank() {
                    return personRank;
                }

                public void setPersonRank(String personRank) {
                    this.personRank = personRank;
                }

                public String getTel() {
                    return tel;
                }

                public void setTel(String tel) {
                    this.tel = tel;
                }

                public boolean isshowBottom() {
                    return showBottom;
                }

                /**
                 * Stores the value as given. This setter is the only way showBottom changes after
                 * construction.
                 */
                public void setIsshowBottom(boolean showBottom) {
                    this.showBottom = showBottom;
                }
            }
        }
    }
}
