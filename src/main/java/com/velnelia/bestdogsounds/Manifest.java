/*
 * Holds one permission-name string constant, C2D_MESSAGE, scoped to this app's package.
 */
package com.velnelia.bestdogsounds;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.velnelia.bestdogsounds.permission.C2D_MESSAGE";
    }
}
