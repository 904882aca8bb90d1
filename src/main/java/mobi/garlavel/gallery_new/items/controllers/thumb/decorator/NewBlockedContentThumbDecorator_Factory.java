/*
 * Supplies NewBlockedContentThumbDecorator, which needs no dependencies. One shared factory
 * instance serves all callers, while get still creates a new decorator on each call.
 */
package mobi.garlavel.gallery_new.items.controllers.thumb.decorator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NewBlockedContentThumbDecorator_Factory implements Factory<NewBlockedContentThumbDecorator> {
  @Override
  public NewBlockedContentThumbDecorator get() {
    return newInstance();
  }

  public static NewBlockedContentThumbDecorator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewBlockedContentThumbDecorator newInstance() {
    return new NewBlockedContentThumbDecorator();
  }

  /**
   * The holder class delays creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final NewBlockedContentThumbDecorator_Factory INSTANCE = new NewBlockedContentThumbDecorator_Factory();
  }
}
