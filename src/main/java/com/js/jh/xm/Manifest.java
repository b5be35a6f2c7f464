/*
 * Holds one permission-name string constant inside the nested permission class.
 */
package com.js.jh.xm;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.js.jh.xm.permission.JPUSH_MESSAGE";
    }
}
