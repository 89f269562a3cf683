/*
 * Wraps one string setting that starts as "0", so a new instance returns that instead of null.
 */
package com.caldanor.icp.inter.security.hillstone.object.netparam;

public class HsDetectionmode {
    private String detection_mode = "0";

    public String getDetection_mode() {
        return detection_mode;
    }

    public void setDetection_mode(String detection_mode) {
        this.detection_mode = detection_mode;
    }
}
