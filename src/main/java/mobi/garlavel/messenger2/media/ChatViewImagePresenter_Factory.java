/*
 * Gives Dagger a ChatViewImagePresenter that has no dependencies. create always returns one shared
 * factory from a holder class loaded on first use, while get and newInstance build a fresh
 * presenter on each call.
 */
package mobi.garlavel.messenger2.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatViewImagePresenter_Factory implements Factory<ChatViewImagePresenter> {
  @Override
  public ChatViewImagePresenter get() {
    return newInstance();
  }

  public static ChatViewImagePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatViewImagePresenter newInstance() {
    return new ChatViewImagePresenter();
  }

  private static final class InstanceHolder {
    private static final ChatViewImagePresenter_Factory INSTANCE = new ChatViewImagePresenter_Factory();
  }
}
