package a.a.b.d.p;

/**
 * Stand-in for an enum of the GreedyGame SDK that a.a.b.d.b indexes up to 9, so it holds ten
 * constants. The SDK can't be had here and its names are not known.
 */
public enum a_2 {
    a, b, c, d, e, f, g, h, i, j
}
