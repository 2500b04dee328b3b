package shared.app.core.report;

/**
 * Codes of the ad events, and of the ad types (in-app or pop-up), that AdReporter sends.
 */
public enum AdEventType {
    /**
     * Event codes go in the eventType field, 1 to 5.
     */
    AD_REQ(1),
    AD_SUCCESS(2),
    AD_FAIL(3),
    AD_SHOW(4),
    AD_CLICK(5),
    // in-app ad
    AD_TYPE_0(0),
    // pop-up ad
    AD_TYPE_1(1);

    private final int code;

    AdEventType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
