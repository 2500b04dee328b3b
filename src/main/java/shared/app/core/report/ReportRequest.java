/*
 * A plain bean that AdReporter.reportRequest turns into JSON through its getters. The JSON keys
 * are therefore actionName, requestId, createTime and mobileId. fastjson leaves out String fields
 * that are still null by default, and an unset createTime is written as 0.
 */
package shared.app.core.report;

/**
 * One usage report, sent as JSON.
 */
public final class ReportRequest {
    private String actionName;
    private String requestId;
    private long createTime;
    private String mobileId;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getMobileId() {
        return mobileId;
    }

    public void setMobileId(String mobileId) {
        this.mobileId = mobileId;
    }
}
