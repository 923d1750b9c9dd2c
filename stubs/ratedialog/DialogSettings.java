package ratedialog;

/**
 * Stand-in for the rating SDK's dialog settings (the SDK is not served here): only the dialog type
 * the app names.
 */
public class DialogSettings {
    public enum RateDialogType {
        STARS
    }
}
