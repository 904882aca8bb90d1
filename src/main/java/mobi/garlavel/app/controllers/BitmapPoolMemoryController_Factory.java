/*
 * Lets Dagger build BitmapPoolMemoryController while keeping its providers untouched until they
 * are needed. get() resolves the providers at call time and routes the values through
 * newInstance(), producing a new controller on every call.
 */
package mobi.garlavel.app.controllers;

import co.milavia.bricks.art.bitmap.recycle.BitmapPoolProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.system.memory.IMemoryEventsObserver;
import mobi.garlavel.lifecycle.UIAppLifecycleOwner;

/**
 * Dagger factory for BitmapPoolMemoryController, taking the UI lifecycle owner, the bitmap pool
 * provider and the memory events observer.
 */
@DaggerGenerated
public final class BitmapPoolMemoryController_Factory implements Factory<BitmapPoolMemoryController> {
  private final Provider<UIAppLifecycleOwner> lifecycleOwnerProvider;

  /**
   * Despite the field name, this is a Provider wrapping a BitmapPoolProvider. get() unwraps it
   * once, and the resulting BitmapPoolProvider is what the controller receives.
   */
  private final Provider<BitmapPoolProvider> bitmapPoolProvider;

  /**
   * Typed by the IMemoryEventsObserver interface, so whichever implementation the graph binds to
   * it is what gets injected.
   */
  private final Provider<IMemoryEventsObserver> memoryObserverProvider;

  public BitmapPoolMemoryController_Factory(
      Provider<UIAppLifecycleOwner> lifecycleOwnerProvider,
      Provider<BitmapPoolProvider> bitmapPoolProvider,
      Provider<IMemoryEventsObserver> memoryObserverProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.bitmapPoolProvider = bitmapPoolProvider;
    this.memoryObserverProvider = memoryObserverProvider;
  }

  @Override
  public BitmapPoolMemoryController get() {
    // The resolution order matches newInstance(). All three types differ, so an argument mix-up
    // would fail to compile rather than miswire.
    return newInstance(lifecycleOwnerProvider.get(), bitmapPoolProvider.get(), memoryObserverProvider.get());
  }

  public static BitmapPoolMemoryController_Factory create(
      Provider<UIAppLifecycleOwner> lifecycleOwnerProvider,
      Provider<BitmapPoolProvider> bitmapPoolProvider,
      Provider<IMemoryEventsObserver> memoryObserverProvider) {
    return new BitmapPoolMemoryController_Factory(lifecycleOwnerProvider, bitmapPoolProvider, memoryObserverProvider);
  }

  /**
   * A direct constructor call with no checks. The order is UI lifecycle owner, bitmap pool provider,
   * memory observer.
   */
  public static BitmapPoolMemoryController newInstance(UIAppLifecycleOwner lifecycleOwner,
      BitmapPoolProvider bitmapPool, IMemoryEventsObserver memoryObserver) {
    return new BitmapPoolMemoryController(lifecycleOwner, bitmapPool, memoryObserver);
  }
}
