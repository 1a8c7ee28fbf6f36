/*
 * Holds a single int constant, _all, fixed at zero, for other code to read.
 */
package com.velnelia.bestdogsounds;

public class BR {
    public static final int _all = 0;
}
