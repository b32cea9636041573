package com.greedygame.core.adview.modals;

/** Stand-in for the GreedyGame SDK's refresh policy, which a.a.b.d.b maps. */
public enum RefreshPolicy {
    AUTO,
    MANUAL
}
