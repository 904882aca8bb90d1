/*
 * Hands out ScrollToBottomViewController instances, which need no dependencies, through one shared
 * factory that holds no state.
 */
package mobi.garlavel.messenger2.ui.chatscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ScrollToBottomViewController_Factory implements Factory<ScrollToBottomViewController> {
  @Override
  public ScrollToBottomViewController get() {
    return newInstance();
  }

  public static ScrollToBottomViewController_Factory create() {
    // The JVM initializes the holder class once, on first use, so every create() call returns the
    // same factory, while each get() still builds a new controller.
    return InstanceHolder.INSTANCE;
  }

  public static ScrollToBottomViewController newInstance() {
    return new ScrollToBottomViewController();
  }

  private static final class InstanceHolder {
    private static final ScrollToBottomViewController_Factory INSTANCE = new ScrollToBottomViewController_Factory();
  }
}
