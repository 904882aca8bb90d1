/*
 * Supplies ContentActionsMerger, which takes no dependencies, so get simply calls the no-argument
 * constructor and one shared factory serves every caller of create.
 */
package mobi.garlavel.social.share.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ContentActionsMerger_Factory implements Factory<ContentActionsMerger> {
  @Override
  public ContentActionsMerger get() {
    return newInstance();
  }

  public static ContentActionsMerger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentActionsMerger newInstance() {
    return new ContentActionsMerger();
  }

  /**
   * The holder class delays building INSTANCE until create first reads it, and JVM class
   * initialization makes that happen exactly once.
   */
  private static final class InstanceHolder {
    private static final ContentActionsMerger_Factory INSTANCE = new ContentActionsMerger_Factory();
  }
}
