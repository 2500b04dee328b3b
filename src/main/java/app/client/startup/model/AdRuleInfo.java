/*
 * Plain mutable bean with a getter and setter per field, so a JSON mapper can fill it field by
 * field.
 */
package app.client.startup.model;

/**
 * The ad rules that the backend serves. The last two are null when the backend leaves them out.
 */
public final class AdRuleInfo {
    private int checkStatus;
    private int limitHomeAd;
    /**
     * Boxed so that a missing value stays null; the two int fields fall back to 0 instead.
     */
    private Integer secondShowCount;
    private Long systemStartTime;

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getLimitHomeAd() {
        return limitHomeAd;
    }

    public void setLimitHomeAd(int limitHomeAd) {
        this.limitHomeAd = limitHomeAd;
    }

    /**
     * Returns the field typed as Number and possibly null; callers must check for null before
     * calling intValue.
     */
    public Number getSecondShowCount() {
        return secondShowCount;
    }

    public void setSecondShowCount(Integer secondShowCount) {
        this.secondShowCount = secondShowCount;
    }

    public Long getSystemStartTime() {
        return systemStartTime;
    }

    public void setSystemStartTime(Long systemStartTime) {
        this.systemStartTime = systemStartTime;
    }
}
