/*
 * Supplies the replies NativeAdSourceType by calling provideNativeAdRepliesSourceType on the
 * CommentsAdModule held in the field, and throws rather than return null. The get(), create and
 * static provide methods all work from that same module reference.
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
public final class CommentsAdModule_ProvideNativeAdRepliesSourceTypeFactory implements Factory<NativeAdSourceType> {
  private final CommentsAdModule module;

  public CommentsAdModule_ProvideNativeAdRepliesSourceTypeFactory(CommentsAdModule module) {
    this.module = module;
  }

  @Override
  public NativeAdSourceType get() {
    // Each call asks the module again, because this class stores no result.
    return provideNativeAdRepliesSourceType(module);
  }

  public static CommentsAdModule_ProvideNativeAdRepliesSourceTypeFactory create(CommentsAdModule module) {
    return new CommentsAdModule_ProvideNativeAdRepliesSourceTypeFactory(module);
  }

  public static NativeAdSourceType provideNativeAdRepliesSourceType(CommentsAdModule module) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideNativeAdRepliesSourceType());
  }
}
