package rate;

import ratedialog.DialogSettings;

/**
 * Stand-in for the rating SDK's rate dialog configuration (the SDK is not served here): the
 * values are accepted and ignored; no rating dialog is ever shown.
 */
public class RateDialogConfig {

    private RateDialogConfig() {
    }

    public static class Builder {
        public Builder dialogType(DialogSettings.RateDialogType type) {
            return this;
        }

        public Builder mode(RateFlow.Mode mode) {
            return this;
        }

        public Builder style(Style style) {
            return this;
        }

        public Builder sessionStart(int session) {
            return this;
        }

        public Builder developerEmail(String email) {
            return this;
        }

        public Builder extraEmail(String email) {
            return this;
        }

        public RateDialogConfig build() {
            return new RateDialogConfig();
        }
    }

    public static class Style {

        private Style() {
        }

        public static class Builder {
            public Builder color(int colorRes) {
                return this;
            }

            public Style build() {
                return new Style();
            }
        }
    }
}
