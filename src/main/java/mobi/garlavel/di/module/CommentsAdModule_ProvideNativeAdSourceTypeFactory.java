/*
 * Supplies the NativeAdSourceType that CommentsAdModule chooses. The module method takes no
 * arguments.
 */
package mobi.garlavel.di.module;

import com.mopub.nativeads.garlavel.NativeAdSourceType;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsAdModule_ProvideNativeAdSourceTypeFactory implements Factory<NativeAdSourceType> {
  private final CommentsAdModule module;

  public CommentsAdModule_ProvideNativeAdSourceTypeFactory(CommentsAdModule module) {
    this.module = module;
  }

  @Override
  public NativeAdSourceType get() {
    return provideNativeAdSourceType(module);
  }

  public static CommentsAdModule_ProvideNativeAdSourceTypeFactory create(CommentsAdModule module) {
    return new CommentsAdModule_ProvideNativeAdSourceTypeFactory(module);
  }

  // The module is asked on every call, and a null from it is reported as a NullPointerException.
  // Several other factories in this package take NativeAdSourceType as an input.
  public static NativeAdSourceType provideNativeAdSourceType(CommentsAdModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdSourceType());
  }
}
