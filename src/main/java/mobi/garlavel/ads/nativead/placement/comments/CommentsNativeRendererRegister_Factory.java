/*
 * Builds CommentsNativeRendererRegister objects for Dagger from a single Android Context provider,
 * creating a new register on each get().
 */
package mobi.garlavel.ads.nativead.placement.comments;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentsNativeRendererRegister_Factory implements Factory<CommentsNativeRendererRegister> {
  private final Provider<Context> contextProvider;

  public CommentsNativeRendererRegister_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentsNativeRendererRegister get() {
    // The Context is resolved at each get(), not when create() wraps the provider.
    return newInstance(contextProvider.get());
  }

  public static CommentsNativeRendererRegister_Factory create(Provider<Context> contextProvider) {
    return new CommentsNativeRendererRegister_Factory(contextProvider);
  }

  /**
   * Builds directly from a Context the caller already holds, skipping the provider.
   */
  public static CommentsNativeRendererRegister newInstance(Context context) {
    return new CommentsNativeRendererRegister(context);
  }
}
