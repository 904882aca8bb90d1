/*
 * Creates ReportHelper objects that take no dependencies, a new one per get() call.
 */
package mobi.garlavel.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ReportHelper_Factory implements Factory<ReportHelper> {
    @Override
    public ReportHelper get() {
        return newInstance();
    }

    public static ReportHelper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ReportHelper newInstance() {
        return new ReportHelper();
    }

    /**
     * The holder class builds the single factory on the first create() call, and JVM class
     * initialization runs that only once across threads.
     */
    private static final class InstanceHolder {
        private static final ReportHelper_Factory INSTANCE = new ReportHelper_Factory();
    }
}
