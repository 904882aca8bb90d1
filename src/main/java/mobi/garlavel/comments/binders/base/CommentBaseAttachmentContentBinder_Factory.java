/*
 * Supplies CommentBaseAttachmentContentBinder instances, each built with the Fragment the graph
 * provides; the provider is read on each get call and never in the constructor.
 */
package mobi.garlavel.comments.binders.base;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentBaseAttachmentContentBinder_Factory implements Factory<CommentBaseAttachmentContentBinder> {
  private final Provider<Fragment> fragmentProvider;

  public CommentBaseAttachmentContentBinder_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommentBaseAttachmentContentBinder get() {
    // Resolves the fragment at call time, so each binder gets whatever fragment the provider
    // returns at that moment.
    return newInstance(fragmentProvider.get());
  }

  public static CommentBaseAttachmentContentBinder_Factory create(
      Provider<Fragment> fragmentProvider) {
    return new CommentBaseAttachmentContentBinder_Factory(fragmentProvider);
  }

  public static CommentBaseAttachmentContentBinder newInstance(Fragment fragment) {
    return new CommentBaseAttachmentContentBinder(fragment);
  }
}
