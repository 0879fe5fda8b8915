/*
 * Holds one host record together with its settings flags and a canChange value, as a tree of
 * nested holder classes that only store what their setters receive. The record sits two levels
 * down: datas.getHostOne() returns a HostOneBeanX wrapper, and that wrapper's getHostOne() returns
 * the HostOneBean with the host's text fields. The flags sit beside it in EffectiveListBean. Every
 * value is a String, and every class in the tree implements Serializable, so the whole object can
 * go through Java serialization as one unit.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.io.Serializable;

/**
 * 获取B表数据
 */

public class GetHostFormB implements Serializable {

    /**
     * status and msgs are stored as raw text and nothing in this class reads them, so any success
     * or failure test on them belongs to the caller.
     */
    private String status;
    private String msgs;
    /**
     * Every reference in the tree is null until its setter runs, so a caller walking
     * getDatas().getHostOne().getHostOne() must null-check each step or it gets a
     * NullPointerException.
     */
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

    /**
     * No class here declares a serialVersionUID, so the JVM derives one from each class's shape.
     * Adding or removing a field therefore changes it, and copies serialized before the change
     * fail to deserialize with InvalidClassException.
     */
    public static class DatasBean implements Serializable {

        private HostOneBeanX hostOne;
        /**
         * canChange is a String, not a boolean, so callers compare its text themselves; putting
         * the literal first in the comparison keeps the check safe when the field was never set.
         */
        private String canChange;

        public HostOneBeanX getHostOne() {
            return hostOne;
        }

        public void setHostOne(HostOneBeanX hostOne) {
            this.hostOne = hostOne;
        }

        public String getCanChange() {
            return canChange;
        }

        public void setCanChange(String canChange) {
            this.canChange = canChange;
        }

        /**
         * Acts as a wrapper. Its field hostOne holds the HostOneBean record, which is why reaching
         * that record from DatasBean takes two getHostOne calls on two different types.
         */
        public static class HostOneBeanX implements Serializable {

            private HostOneBean hostOne;
            /**
             * Any nested type added here must also implement Serializable; otherwise serializing
             * the enclosing object throws NotSerializableException once that field is non-null.
             */
            private EffectiveListBean effectiveList;
            /**
             * The field starts with a capital letter while its accessors use the usual
             * getDescription/setDescription form, so renaming the field alone leaves the accessor
             * names unchanged.
             */
            private String Description;

            public HostOneBean getHostOne() {
                return hostOne;
            }

            public void setHostOne(HostOneBean hostOne) {
                this.hostOne = hostOne;
            }

            public EffectiveListBean getEffectiveList() {
                return effectiveList;
            }

            public void setEffectiveList(EffectiveListBean effectiveList) {
                this.effectiveList = effectiveList;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            /**
             * Nineteen String fields with plain accessors and no checks or defaults; a field that
             * is never set stays null.
             */
            public static class HostOneBean implements Serializable {

                private String ID;
                private String hostName;
                private String province;
                private String city;
                private String Category;
                private String hostAddress;
                private String superiorNode;
                /**
                 * controllerNum and controllerBackCount hold text. To use them as numbers a caller
                 * must parse them: Integer.parseInt("3") yields 3, while null or "" throws
                 * NumberFormatException.
                 */
                private String controllerNum;
                private String controllerClassify;
                private String controllerBackCount;
                private String controlerVersion;
                private String reportType;
                private String reportPhone;
                /**
                 * installTime, hostWbEndTime and simDueTime are kept as text with no format
                 * enforced, so ordering or comparing them as times means parsing them in the
                 * caller with whatever format the data uses.
                 */
                private String installTime;
                private String hostWbEndTime;
                /**
                 * The underscore in names such as p_protectModel carries into the accessors as
                 * getP_protectModel and setP_protectModel, so callers must use those exact names.
                 */
                private String p_protectModel;
                private String p_auto_time;
                private String simDueTime;

                private String simImei;


                public String getSimDueTime() {
                    return simDueTime;
                }

                public void setSimDueTime(String simDueTime) {
                    this.simDueTime = simDueTime;
                }

                public String getSimImei() {
                    return simImei;
                }

                public void setSimImei(String simImei) {
                    this.simImei = simImei;
                }


                public String getID() {
                    return ID;
                }

                public void setID(String ID) {
                    this.ID = ID;
                }

                public String getHostName() {
                    return hostName;
                }

                public void setHostName(String hostName) {
                    this.hostName = hostName;
                }

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getCategory() {
                    return Category;
                }

                public void setCategory(String Category) {
                    this.Category = Category;
                }

                public String getHostAddress() {
                    return hostAddress;
                }

                public void setHostAddress(String hostAddress) {
                    this.hostAddress = hostAddress;
                }

                public String getSuperiorNode() {
                    return superiorNode;
                }

                public void setSuperiorNode(String superiorNode) {
                    this.superiorNode = superiorNode;
                }

                public String getControllerNum() {
                    return controllerNum;
                }

                public void setControllerNum(String controllerNum) {
                    this.controllerNum = controllerNum;
                }

                public String getControllerClassify() {
                    return controllerClassify;
                }

                public void setControllerClassify(String controllerClassify) {
                    this.controllerClassify = controllerClassify;
                }

                public String getControllerBackCount() {
                    return controllerBackCount;
                }

                public void setControllerBackCount(String controllerBackCount) {
                    this.controllerBackCount = controllerBackCount;
                }

                public String getControlerVersion() {
                    return controlerVersion;
                }

                public void setControlerVersion(String controlerVersion) {
                    this.controlerVersion = controlerVersion;
                }

                public String getReportType() {
                    return reportType;
                }

                public void setReportType(String reportType) {
                    this.reportType = reportType;
                }

                public String getReportPhone() {
                    return reportPhone;
                }

                public void setReportPhone(String reportPhone) {
                    this.reportPhone = reportPhone;
                }

                public String getInstallTime() {
                    return installTime;
                }

                public void setInstallTime(String installTime) {
                    this.installTime = installTime;
                }

                public String getHostWbEndTime() {
                    return hostWbEndTime;
                }

                public void setHostWbEndTime(String hostWbEndTime) {
                    this.hostWbEndTime = hostWbEndTime;
                }

                public String getP_protectModel() {
                    return p_protectModel;
                }

                public void setP_protectModel(String p_protectModel) {
                    this.p_protectModel = p_protectModel;
                }

                public String getP_auto_time() {
                    return p_auto_time;
                }

                public void setP_auto_time(String p_auto_time) {
                    this.p_auto_time = p_auto_time;
                }
            }

            /**
             * Eight settings values, each stored as a String rather than a boolean. A test written
             * as literal.equals(getEnabled()) stays null-safe, while getEnabled().equals(literal)
             * throws NullPointerException when the value was never set.
             */
            public static class EffectiveListBean implements Serializable {

                private String Enabled;
                private String IsPumpStates;
                private String IsSurveillance;
                private String p_twoToStartup;
                private String IsInnerProject;
                private String p_gather;
                private String p_patrol;
                private String p_secret;

                public String getEnabled() {
                    return Enabled;
                }

                public void setEnabled(String Enabled) {
                    this.Enabled = Enabled;
                }

                public String getIsPumpStates() {
                    return IsPumpStates;
                }

                public void setIsPumpStates(String IsPumpStates) {
                    this.IsPumpStates = IsPumpStates;
                }

                public String getIsSurveillance() {
                    return IsSurveillance;
                }

                public void setIsSurveillance(String IsSurveillance) {
                    this.IsSurveillance = IsSurveillance;
                }

                public String getP_twoToStartup() {
                    return p_twoToStartup;
                }

                /**
                 * The parameter is written P_twoToStartup with a capital letter but is assigned to
                 * the lowercase field p_twoToStartup, so getP_twoToStartup returns it.
                 */
                public void setP_twoToStartup(String P_twoToStartup) {
                    this.p_twoToStartup = P_twoToStartup;
                }

                public String getIsInnerProject() {
                    return IsInnerProject;
                }

                public void setIsInnerProject(String IsInnerProject) {
                    this.IsInnerProject = IsInnerProject;
                }

                public String getP_gather() {
                    return p_gather;
                }

                public void setP_gather(String p_gather) {
                    this.p_gather = p_gather;
                }

                public String getP_patrol() {
                    return p_patrol;
                }

                /**
                 * As with setP_twoToStartup, the capitalised parameter P_patrol fills the
                 * lowercase field p_patrol.
                 */
                public void setP_patrol(String P_patrol) {
                    this.p_patrol = P_patrol;
                }

                public String getP_secret() {
                    return p_secret;
                }

                public void setP_secret(String p_secret) {
                    this.p_secret = p_secret;
                }
            }
        }
    }
}
