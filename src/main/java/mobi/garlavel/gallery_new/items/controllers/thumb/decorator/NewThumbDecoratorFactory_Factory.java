/*
 * Builds NewThumbDecoratorFactory instances for dependency injection, giving each one Lazy handles
 * to the blocked-content and fake-content decorators instead of the decorators themselves. A
 * decorator is therefore created only when NewThumbDecoratorFactory first calls get on its handle.
 */
package mobi.garlavel.gallery_new.items.controllers.thumb.decorator;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewThumbDecoratorFactory_Factory implements Factory<NewThumbDecoratorFactory> {
  private final Provider<NewBlockedContentThumbDecorator> blockedContentDecoratorProvider;

  private final Provider<NewFakeContentThumbDecorator> fakeContentDecoratorProvider;

  public NewThumbDecoratorFactory_Factory(
      Provider<NewBlockedContentThumbDecorator> blockedContentDecoratorProvider,
      Provider<NewFakeContentThumbDecorator> fakeContentDecoratorProvider) {
    this.blockedContentDecoratorProvider = blockedContentDecoratorProvider;
    this.fakeContentDecoratorProvider = fakeContentDecoratorProvider;
  }

  @Override
  public NewThumbDecoratorFactory get() {
    // DoubleCheck.lazy wraps each provider so the first get creates the decorator and later gets
    // on that handle return the same one. Every call here makes new handles, so separate factories
    // do not share decorators.
    return newInstance(DoubleCheck.lazy(blockedContentDecoratorProvider), DoubleCheck.lazy(fakeContentDecoratorProvider));
  }

  public static NewThumbDecoratorFactory_Factory create(
      Provider<NewBlockedContentThumbDecorator> blockedContentDecoratorProvider,
      Provider<NewFakeContentThumbDecorator> fakeContentDecoratorProvider) {
    return new NewThumbDecoratorFactory_Factory(blockedContentDecoratorProvider, fakeContentDecoratorProvider);
  }

  public static NewThumbDecoratorFactory newInstance(
      Lazy<NewBlockedContentThumbDecorator> blockedContentDecorator,
      Lazy<NewFakeContentThumbDecorator> fakeContentDecorator) {
    return new NewThumbDecoratorFactory(blockedContentDecorator, fakeContentDecorator);
  }
}
