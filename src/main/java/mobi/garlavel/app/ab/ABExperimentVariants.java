/*
 * Constants for A/B variant ids and three ready-made lists of variant ids. Each list starts with
 * NO_VALUE and then runs from A up to B, C or D. The lists are static and exposed through a
 * Kotlin-style Companion singleton.
 */
package mobi.garlavel.app.ab;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ABExperimentVariants {

    public static final String NO_VALUE = "no_value";

    public static final String VARIANT_A = "A";
    public static final String VARIANT_B = "B";
    public static final String VARIANT_C = "C";
    public static final String VARIANT_D = "D";

    /**
     * Example: getA_B_C_D() gives [no_value, A, B, C, D], five entries with NO_VALUE at index 0.
     */
    private static final List<String> A_B_C_D = CollectionsKt.listOf(NO_VALUE, VARIANT_A, VARIANT_B, VARIANT_C, VARIANT_D);
    private static final List<String> A_B_C = CollectionsKt.listOf(NO_VALUE, VARIANT_A, VARIANT_B, VARIANT_C);
    private static final List<String> A_B = CollectionsKt.listOf(NO_VALUE, VARIANT_A, VARIANT_B);

    /**
     * Kept at runtime so reflection can see it. It has no members and is used by nothing in this
     * class.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Variant {
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        /**
         * The same static list instance is returned on every call, so every caller shares it.
         */
        public final List<String> getA_B_C_D() {
            return ABExperimentVariants.A_B_C_D;
        }

        public final List<String> getA_B_C() {
            return ABExperimentVariants.A_B_C;
        }

        public final List<String> getA_B() {
            return ABExperimentVariants.A_B;
        }

        /**
         * Exists only so the static Companion field can be built by passing null. It delegates to
         * the private constructor and ignores the marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
