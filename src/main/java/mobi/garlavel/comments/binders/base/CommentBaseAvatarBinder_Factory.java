/*
 * Supplies CommentBaseAvatarBinder instances built from a Context and a Fragment, both taken from
 * stored providers only when get is called.
 */
package mobi.garlavel.comments.binders.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentBaseAvatarBinder_Factory implements Factory<CommentBaseAvatarBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<Fragment> fragmentProvider;

  public CommentBaseAvatarBinder_Factory(Provider<Context> contextProvider,
      Provider<Fragment> fragmentProvider) {
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommentBaseAvatarBinder get() {
    // Reads the context provider before the fragment provider and passes the results in that
    // order; both are fetched again for every binder built.
    return newInstance(contextProvider.get(), fragmentProvider.get());
  }

  public static CommentBaseAvatarBinder_Factory create(Provider<Context> contextProvider,
      Provider<Fragment> fragmentProvider) {
    return new CommentBaseAvatarBinder_Factory(contextProvider, fragmentProvider);
  }

  /**
   * Static path for callers that already hold both objects.
   */
  public static CommentBaseAvatarBinder newInstance(Context context, Fragment fragment) {
    return new CommentBaseAvatarBinder(context, fragment);
  }
}
