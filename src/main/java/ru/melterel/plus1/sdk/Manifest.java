package ru.melterel.plus1.sdk;

public final class Manifest {
    public static final class permission {
        /**
         * The name uses the app package mobi.garlavel, not this SDK's package.
         */
        public static final String C2D_MESSAGE = "mobi.garlavel.permission.C2D_MESSAGE";
    }
}
