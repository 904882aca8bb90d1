/*
 * Holds a permission name string as a constant for code that refers to it.
 */
package com.zendevia.asyncmvp;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "mobi.garlavel.permission.C2D_MESSAGE";
    }

}
