/*
 * Supplies a boxed Integer that the module derives from an ExtendedWaterfallCriterion, which is
 * fetched fresh on each get().
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import mobi.garlavel.ads.criterions.ExtendedWaterfallCriterion;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsAdModule_ProvideExtendedWaterfallBidsCountNativeFactory implements Factory<Integer> {
  private final CommentsAdModule module;

  private final Provider<ExtendedWaterfallCriterion> expProvider;

  public CommentsAdModule_ProvideExtendedWaterfallBidsCountNativeFactory(CommentsAdModule module, Provider<ExtendedWaterfallCriterion> expProvider) {
    this.module = module;
    this.expProvider = expProvider;
  }

  @Override
  public Integer get() {
    // The module returns a primitive int, which is autoboxed here. For example, a module result of
    // 3 reaches callers as Integer.valueOf(3).
    return provideExtendedWaterfallBidsCountNative(module, expProvider.get());
  }

  public static CommentsAdModule_ProvideExtendedWaterfallBidsCountNativeFactory create(CommentsAdModule module, Provider<ExtendedWaterfallCriterion> expProvider) {
    return new CommentsAdModule_ProvideExtendedWaterfallBidsCountNativeFactory(module, expProvider);
  }

  // No null check is made, unlike the sibling factories, because a primitive int cannot be null.
  public static int provideExtendedWaterfallBidsCountNative(CommentsAdModule instance, ExtendedWaterfallCriterion exp) {
    return instance.provideExtendedWaterfallBidsCountNative(exp);
  }
}
