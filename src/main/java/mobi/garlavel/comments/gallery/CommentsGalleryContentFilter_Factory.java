/*
 * Supplies CommentsGalleryContentFilter objects for Dagger. With no dependencies, create returns a
 * single shared factory, and get or newInstance build a new filter each time.
 */
package mobi.garlavel.comments.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CommentsGalleryContentFilter_Factory implements Factory<CommentsGalleryContentFilter> {
  @Override
  public CommentsGalleryContentFilter get() {
    return newInstance();
  }

  public static CommentsGalleryContentFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentsGalleryContentFilter newInstance() {
    return new CommentsGalleryContentFilter();
  }

  /**
   * INSTANCE is made once, on first use of this holder.
   */
  private static final class InstanceHolder {
    private static final CommentsGalleryContentFilter_Factory INSTANCE = new CommentsGalleryContentFilter_Factory();
  }
}
