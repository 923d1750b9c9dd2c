package com.zipoapps.premiumhelper.configuration.appconfig;

import com.zipoapps.ads.config.AdManagerConfiguration;

import rate.RateDialogConfig;

/**
 * Stand-in for the premium/ads SDK's configuration and its builder (a_2, with the one-letter
 * setters the app calls). The stand-in reads none of the values.
 */
public class PremiumHelperConfiguration {

    private PremiumHelperConfiguration() {
    }

    /** Builder; the constructor flag and every setter value are accepted and ignored. */
    public static class a_2 {
        public a_2(boolean flag) {
        }

        /** Main activity class. */
        public a_2 e(Class<?> mainActivityClass) {
            return this;
        }

        /** App name. */
        public a_2 d(String appName) {
            return this;
        }

        /** Layout of the premium offer screen. */
        public a_2 t(int layout) {
            return this;
        }

        /** Layout of the exit screen. */
        public a_2 j(int layout) {
            return this;
        }

        /** Layout of the in-app purchase splash. */
        public a_2 i(int layout) {
            return this;
        }

        /** Rating dialog configuration. */
        public a_2 h(RateDialogConfig rateDialogConfig) {
            return this;
        }

        /** Ad unit configuration. */
        public a_2 a(AdManagerConfiguration adManagerConfiguration) {
            return this;
        }

        public a_2 f(boolean value) {
            return this;
        }

        public a_2 s(boolean value) {
            return this;
        }

        public a_2 r(boolean value) {
            return this;
        }

        public a_2 o(long value) {
            return this;
        }

        public a_2 v(boolean value) {
            return this;
        }

        public a_2 l(long value) {
            return this;
        }

        /** Terms link. */
        public a_2 u(String url) {
            return this;
        }

        /** Privacy policy link. */
        public a_2 g(String url) {
            return this;
        }

        /** Builds the configuration. */
        public PremiumHelperConfiguration c() {
            return new PremiumHelperConfiguration();
        }
    }
}
