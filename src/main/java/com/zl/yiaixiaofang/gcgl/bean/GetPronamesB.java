package com.zl.yiaixiaofang.gcgl.bean;

import com.zl.yiaixiaofang.tjfx.Bean.ChoiceChaGangItemInfo;
import java.util.List;

public class GetPronamesB {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private ProcodesBean procodes;

        public ProcodesBean getProcodes() {
            return procodes;
        }

        public void setProcodes(ProcodesBean procodes) {
            this.procodes = procodes;
        }

        public static class ProcodesBean {

            private List<ProjectListBean> projectList;

            public List<ProjectListBean> getProjectList() {
                return projectList;
            }

            public void setProjectList(List<ProjectListBean> projectList) {
                this.projectList = projectList;
            }

            /**
             * A project (proCode, proCodeName). It extends the ChoiceChaGangItemInfo item so that
             * screens subscribed with that type take the "ChaGangTongJiInfo" event posted with this
             * one.
             */
            public static class ProjectListBean extends ChoiceChaGangItemInfo.DatasBean.ProjectListBean {
            }
        }
    }
}
