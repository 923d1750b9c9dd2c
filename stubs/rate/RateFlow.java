package rate;

/**
 * Stand-in for the rating SDK's rate flow settings (the SDK is not served here): only the mode the
 * app names.
 */
public class RateFlow {
    public enum Mode {
        VALIDATE_INTENT
    }
}
