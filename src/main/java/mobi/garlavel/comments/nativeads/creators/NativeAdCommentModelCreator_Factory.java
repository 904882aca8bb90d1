/*
 * Supplies NativeAdCommentModelCreator objects for Dagger. With no dependencies, create returns
 * one shared factory, and get or newInstance build a new creator on each call.
 */
package mobi.garlavel.comments.nativeads.creators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NativeAdCommentModelCreator_Factory implements Factory<NativeAdCommentModelCreator> {
  @Override
  public NativeAdCommentModelCreator get() {
    return newInstance();
  }

  public static NativeAdCommentModelCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NativeAdCommentModelCreator newInstance() {
    return new NativeAdCommentModelCreator();
  }

  /**
   * Created once, when create first loads this holder.
   */
  private static final class InstanceHolder {
    private static final NativeAdCommentModelCreator_Factory INSTANCE = new NativeAdCommentModelCreator_Factory();
  }
}
