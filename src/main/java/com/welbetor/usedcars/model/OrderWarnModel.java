/*
 * Holds per-stage remark strings, countdown values as longs and a few int status codes for an
 * order, with one getter and setter per field and no logic. Nothing here updates a countdown or
 * links a remark to its code; each value is whatever was last set, null for strings and 0 for
 * numbers until then.
 */
package com.welbetor.usedcars.model;

public class OrderWarnModel {


    /**
     * transferRemark : string
     * cbsCheckRemark : string
     * videoRemark1 : string
     * videoRemark2 : string
     * countdownVideo : 0
     * merchantOnline : string
     * merchantStatus : 0
     * countdownTransferPost : 0
     * countdownTransferAudit : 0
     * cbsCheck : 0
     * countdownCbsCheck : 0
     * countdownShipmentsPay : 0
     * cbsCancleRemark : string
     * videoCancleRemark : string
     * transferAuditRemark : string
     */

    private String transferRemark;
    private String cbsCheckRemark;
    private String videoRemark1;
    private String videoRemark2;
    /**
     * Countdowns are long, unlike the int codes, so large values fit without overflow; this class
     * does not convert them to any time unit or decrement them.
     */
    private long countdownVideo;
    /**
     * Same field name and type as in OrderInfoModel, but a separate copy; the two objects are not
     * kept in step.
     */
    private String merchantOnline;
    private int merchantStatus;
    private long countdownTransferPost;
    private long countdownTransferAudit;
    /**
     * cbsCheck is an int code, while countdownCbsCheck is a separate long; the class does not
     * require the two to agree.
     */
    private int cbsCheck;
    private long countdownCbsCheck;
    private long countdownShipmentsPay;
    /**
     * cbsCancleRemark and videoCancleRemark, like every remark here, stay null until set, so
     * display code should handle a missing value.
     */
    private String cbsCancleRemark;
    private String videoCancleRemark;
    private String transferAuditRemark;
    /**
     * Not listed in the comment block above, yet accessed exactly like the other remarks.
     */
    private String loanRemark;

    public String getTransferRemark() {
        return transferRemark;
    }

    public void setTransferRemark(String transferRemark) {
        this.transferRemark = transferRemark;
    }

    public String getCbsCheckRemark() {
        return cbsCheckRemark;
    }

    public void setCbsCheckRemark(String cbsCheckRemark) {
        this.cbsCheckRemark = cbsCheckRemark;
    }

    public String getVideoRemark1() {
        return videoRemark1;
    }

    public void setVideoRemark1(String videoRemark1) {
        this.videoRemark1 = videoRemark1;
    }

    public String getVideoRemark2() {
        return videoRemark2;
    }

    public void setVideoRemark2(String videoRemark2) {
        this.videoRemark2 = videoRemark2;
    }

    /**
     * Returns the stored value as is; it does not tick down over time.
     */
    public long getCountdownVideo() {
        return countdownVideo;
    }

    public void setCountdownVideo(long countdownVideo) {
        this.countdownVideo = countdownVideo;
    }

    public String getMerchantOnline() {
        return merchantOnline;
    }

    public void setMerchantOnline(String merchantOnline) {
        this.merchantOnline = merchantOnline;
    }

    public int getMerchantStatus() {
        return merchantStatus;
    }

    public void setMerchantStatus(int merchantStatus) {
        this.merchantStatus = merchantStatus;
    }

    public long getCountdownTransferPost() {
        return countdownTransferPost;
    }

    public void setCountdownTransferPost(long countdownTransferPost) {
        this.countdownTransferPost = countdownTransferPost;
    }

    public long getCountdownTransferAudit() {
        return countdownTransferAudit;
    }

    public void setCountdownTransferAudit(long countdownTransferAudit) {
        this.countdownTransferAudit = countdownTransferAudit;
    }

    public int getCbsCheck() {
        return cbsCheck;
    }

    public void setCbsCheck(int cbsCheck) {
        this.cbsCheck = cbsCheck;
    }

    public long getCountdownCbsCheck() {
        return countdownCbsCheck;
    }

    public void setCountdownCbsCheck(long countdownCbsCheck) {
        this.countdownCbsCheck = countdownCbsCheck;
    }

    public long getCountdownShipmentsPay() {
        return countdownShipmentsPay;
    }

    public void setCountdownShipmentsPay(long countdownShipmentsPay) {
        this.countdownShipmentsPay = countdownShipmentsPay;
    }

    public String getCbsCancleRemark() {
        return cbsCancleRemark;
    }

    public void setCbsCancleRemark(String cbsCancleRemark) {
        this.cbsCancleRemark = cbsCancleRemark;
    }

    public String getVideoCancleRemark() {
        return videoCancleRemark;
    }

    public void setVideoCancleRemark(String videoCancleRemark) {
        this.videoCancleRemark = videoCancleRemark;
    }

    public String getTransferAuditRemark() {
        return transferAuditRemark;
    }

    public void setTransferAuditRemark(String transferAuditRemark) {
        this.transferAuditRemark = transferAuditRemark;
    }

    public String getLoanRemark() {
        return loanRemark;
    }

    public void setLoanRemark(String loanRemark) {
        this.loanRemark = loanRemark;
    }
}
