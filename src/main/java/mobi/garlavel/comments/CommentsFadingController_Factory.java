/*
 * Supplies CommentsFadingController instances to Dagger from two dependencies, a CommentsManager
 * and a KeyboardController, each read from its own provider. get() resolves both and forwards them
 * through newInstance() to the constructor, while create() just stores the two providers.
 */
package mobi.garlavel.comments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.comments.viewmodels.CommentsManager;

@DaggerGenerated
public final class CommentsFadingController_Factory implements Factory<CommentsFadingController> {
  private final Provider<CommentsManager> commentsManagerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  public CommentsFadingController_Factory(Provider<CommentsManager> commentsManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.commentsManagerProvider = commentsManagerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  @Override
  public CommentsFadingController get() {
    // Java evaluates arguments left to right, so on every call the comments manager is obtained
    // before the keyboard controller, and a new controller is built each time.
    return newInstance(commentsManagerProvider.get(), keyboardControllerProvider.get());
  }

  public static CommentsFadingController_Factory create(
      Provider<CommentsManager> commentsManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new CommentsFadingController_Factory(commentsManagerProvider, keyboardControllerProvider);
  }

  public static CommentsFadingController newInstance(CommentsManager commentsManager,
      KeyboardController keyboardController) {
    return new CommentsFadingController(commentsManager, keyboardController);
  }
}
