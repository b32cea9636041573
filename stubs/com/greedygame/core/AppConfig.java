package com.greedygame.core;

import android.content.Context;

/**
 * Stand-in for the GreedyGame SDK's app settings, which no registry here serves. The stand-in SDK
 * has no ads to fetch, so it needs no app id.
 */
public class AppConfig {

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder withAppId(String appId) {
            return this;
        }

        public AppConfig build() {
            return new AppConfig();
        }
    }
}
