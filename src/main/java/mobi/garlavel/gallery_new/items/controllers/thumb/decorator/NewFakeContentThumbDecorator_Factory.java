/*
 * Supplies NewFakeContentThumbDecorator, which needs no dependencies. create always returns the
 * same factory, and each get or newInstance call builds a new decorator.
 */
package mobi.garlavel.gallery_new.items.controllers.thumb.decorator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NewFakeContentThumbDecorator_Factory implements Factory<NewFakeContentThumbDecorator> {
  @Override
  public NewFakeContentThumbDecorator get() {
    return newInstance();
  }

  public static NewFakeContentThumbDecorator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewFakeContentThumbDecorator newInstance() {
    return new NewFakeContentThumbDecorator();
  }

  /**
   * Initialized when the holder class is first loaded, which happens on the first create call.
   */
  private static final class InstanceHolder {
    private static final NewFakeContentThumbDecorator_Factory INSTANCE = new NewFakeContentThumbDecorator_Factory();
  }
}
