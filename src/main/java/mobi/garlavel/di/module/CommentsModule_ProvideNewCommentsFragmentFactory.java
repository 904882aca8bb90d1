/*
 * Supplies a NewCommentsFragment straight from CommentsModule. The module method takes no
 * dependencies, so this factory holds only the module. Each get() calls the module again.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.comments.NewCommentsFragment;

@DaggerGenerated
public final class CommentsModule_ProvideNewCommentsFragmentFactory implements Factory<NewCommentsFragment> {
  private final CommentsModule module;

  public CommentsModule_ProvideNewCommentsFragmentFactory(CommentsModule module) {
    this.module = module;
  }

  @Override
  public NewCommentsFragment get() {
    return provideNewCommentsFragment(module);
  }

  public static CommentsModule_ProvideNewCommentsFragmentFactory create(CommentsModule module) {
    return new CommentsModule_ProvideNewCommentsFragmentFactory(module);
  }

  public static NewCommentsFragment provideNewCommentsFragment(CommentsModule instance) {
    // checkNotNullFromProvides throws NullPointerException if provideNewCommentsFragment returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideNewCommentsFragment());
  }
}
