package com.zipoapps.ads.config;

/**
 * Stand-in for the ads SDK's ad unit configuration (the SDK is not served here): the ad unit ids
 * are accepted and ignored; no ad is ever loaded.
 */
public class AdManagerConfiguration {

    private AdManagerConfiguration() {
    }

    public static class Builder {
        public Builder bannerAd(String id) {
            return this;
        }

        public Builder interstitialAd(String id) {
            return this;
        }

        public Builder rewardedAd(String id) {
            return this;
        }

        public Builder nativeAd(String id) {
            return this;
        }

        public Builder exitBannerAd(String id) {
            return this;
        }

        public Builder exitNativeAd(String id) {
            return this;
        }

        public AdManagerConfiguration build() {
            return new AdManagerConfiguration();
        }
    }
}
