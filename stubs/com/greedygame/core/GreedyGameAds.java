package com.greedygame.core;

/**
 * Stand-in for the GreedyGame SDK's entry point, an ad service that can't be had here. Nothing is
 * set up: every ad view and interstitial of this stand-in answers "no ad".
 */
public class GreedyGameAds {
    public static void initWith(AppConfig config, Object listener) {
    }
}
