package com.greedygame.mystique2.models;

/** Stand-in for the GreedyGame SDK's mediation types, which a.a.b.d.b maps. */
public enum MediationType {
    S2S,
    MOPUB,
    FACEBOOK,
    ADMOB
}
