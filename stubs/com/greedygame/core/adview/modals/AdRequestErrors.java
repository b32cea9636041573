package com.greedygame.core.adview.modals;

/** Stand-in for the GreedyGame SDK's load errors: this stand-in only ever has no ad to give. */
public enum AdRequestErrors {
    NO_FILL
}
