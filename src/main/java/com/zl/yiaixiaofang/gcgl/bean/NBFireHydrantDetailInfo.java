package com.zl.yiaixiaofang.gcgl.bean;

/** Only its nested type names are used (a field type in NBFireHydrantUpdataActivity). */
public class NBFireHydrantDetailInfo {

    public static class DatasBean {

        public static class NBOutHydrantDetailBean {

            public static class CurDatasBean {
            }
        }
    }
}
