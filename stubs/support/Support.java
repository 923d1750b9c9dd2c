package support;

/**
 * Stand-in for the premium SDK's support contact settings (the SDK is not served here): the two
 * e-mail addresses the support screen would write to.
 */
public class Support {

    public static class Config {
        private final String developerEmail;
        private final String extraEmail;

        private Config(String developerEmail, String extraEmail) {
            this.developerEmail = developerEmail;
            this.extraEmail = extraEmail;
        }

        public String getDeveloperEmail() {
            return developerEmail;
        }

        public String getExtraEmail() {
            return extraEmail;
        }

        public static class Builder {
            private final String developerEmail;
            private final String extraEmail;

            public Builder(String developerEmail, String extraEmail) {
                this.developerEmail = developerEmail;
                this.extraEmail = extraEmail;
            }

            public Config build() {
                return new Config(developerEmail, extraEmail);
            }
        }
    }
}
