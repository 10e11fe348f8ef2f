/*
 * Holds a batch id and a list of per-model status entries behind private fields with getters and
 * setters. Each entry pairs integer bio and model types with a string status.
 */
package pritator.jx.yt.phone.bean;

import java.util.List;

public class IfCanIdentifyFormWisdomEyeBean {


    private int batchId;
    /**
     * Null until set. The getter returns this same list, so a caller that modifies it changes the
     * bean.
     */
    private List<ModelStatusBean> modelStatus;

    public int getBatchId() {
        return batchId;
    }

    public void setBatchId(int batchId) {
        this.batchId = batchId;
    }

    public List<ModelStatusBean> getModelStatus() {
        return modelStatus;
    }

    public void setModelStatus(List<ModelStatusBean> modelStatus) {
        this.modelStatus = modelStatus;
    }

    /**
     * Static nested class, so entries can be created without an outer instance. modelStatus is a
     * String while the two type codes are ints.
     */
    public static class ModelStatusBean {
        /**
         * bioType : 2
         * modelType : 2
         * modelStatus : 1
         */

        private int bioType;
        private int modelType;
        private String modelStatus;

        public int getBioType() {
            return bioType;
        }

        public void setBioType(int bioType) {
            this.bioType = bioType;
        }

        public int getModelType() {
            return modelType;
        }

        public void setModelType(int modelType) {
            this.modelType = modelType;
        }

        public String getModelStatus() {
            return modelStatus;
        }

        public void setModelStatus(String modelStatus) {
            this.modelStatus = modelStatus;
        }
    }
}
