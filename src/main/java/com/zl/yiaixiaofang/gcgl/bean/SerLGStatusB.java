/*
 * Holds a status record reached through three nested levels below the outer object: datas, then an
 * LGStatus wrapper, then an inner LGStatus holding two String flags. A caller must null-check
 * every step, as in getDatas().getLGStatus().getLGStatus().getOnDutyFlag().
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class SerLGStatusB {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        /**
         * The name LGStatus is used at two levels with different types: here it is LGStatusBeanX,
         * and inside that it is LGStatusBean.
         */
        private LGStatusBeanX LGStatus;

        public LGStatusBeanX getLGStatus() {
            return LGStatus;
        }

        public void setLGStatus(LGStatusBeanX LGStatus) {
            this.LGStatus = LGStatus;
        }

        public static class LGStatusBeanX {

            /**
             * The inner level, whose getter has the same name as the outer one. A chained call
             * therefore repeats getLGStatus() twice to reach the flags.
             */
            private LGStatusBean LGStatus;

            public LGStatusBean getLGStatus() {
                return LGStatus;
            }

            public void setLGStatus(LGStatusBean LGStatus) {
                this.LGStatus = LGStatus;
            }

            public static class LGStatusBean {

                private String updateVariety;
                /**
                 * Kept as text, so a caller compares the string rather than testing a boolean;
                 * null means unset.
                 */
                private String onDutyFlag;

                public String getUpdateVariety() {
                    return updateVariety;
                }

                public void setUpdateVariety(String updateVariety) {
                    this.updateVariety = updateVariety;
                }

                public String getOnDutyFlag() {
                    return onDutyFlag;
                }

                public void setOnDutyFlag(String onDutyFlag) {
                    this.onDutyFlag = onDutyFlag;
                }
            }
        }
    }
}
