/*
 * Supplies a NativeAdModelCreator parameterised by Comment. The module method takes no arguments,
 * so this factory needs no other providers.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mobi.garlavel.comments.nativeads.creators.NativeAdModelCreator;
import mobi.garlavel.rest.content.Comment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsAdModule_ProvideCreatorFactory implements Factory<NativeAdModelCreator<Comment>> {
  private final CommentsAdModule module;

  public CommentsAdModule_ProvideCreatorFactory(CommentsAdModule module) {
    this.module = module;
  }

  @Override
  public NativeAdModelCreator<Comment> get() {
    return provideCreator(module);
  }

  public static CommentsAdModule_ProvideCreatorFactory create(CommentsAdModule module) {
    return new CommentsAdModule_ProvideCreatorFactory(module);
  }

  // Each call reaches the module afresh, and a null return becomes a NullPointerException from
  // checkNotNullFromProvides.
  public static NativeAdModelCreator<Comment> provideCreator(CommentsAdModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreator());
  }
}
