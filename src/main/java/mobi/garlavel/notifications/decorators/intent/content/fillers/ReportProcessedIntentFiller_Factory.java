/*
 * Supplies ReportProcessedIntentFiller objects, which have no dependencies. create() hands out one
 * shared factory, and get() builds a new filler each time.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ReportProcessedIntentFiller_Factory implements Factory<ReportProcessedIntentFiller> {
  @Override
  public ReportProcessedIntentFiller get() {
    return newInstance();
  }

  public static ReportProcessedIntentFiller_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportProcessedIntentFiller newInstance() {
    return new ReportProcessedIntentFiller();
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, when create() first touches InstanceHolder, not when the outer class
     * loads.
     */
    private static final ReportProcessedIntentFiller_Factory INSTANCE = new ReportProcessedIntentFiller_Factory();
  }
}
