package app.client.startup.model;

/**
 * The backend's answer to the ad rule request; data is the AdRuleInfo as a JSON string.
 */
public final class AdRuleResponse {
    private int code;
    /**
     * Stays null until setData is called, so check it before parsing.
     */
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
