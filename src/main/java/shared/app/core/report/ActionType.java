package shared.app.core.report;

/**
 * Names of the user actions in usage reports.
 */
public enum ActionType {
    /**
     * The code string is what reports carry, not the enum name.
     */
    FUNC("func");

    private final String code;

    ActionType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
