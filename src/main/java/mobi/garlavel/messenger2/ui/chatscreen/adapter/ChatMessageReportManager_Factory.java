/*
 * Builds a ChatMessageReportManager, which needs no dependencies, so a single shared factory
 * instance is enough.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ChatMessageReportManager_Factory implements Factory<ChatMessageReportManager> {
  @Override
  public ChatMessageReportManager get() {
    return newInstance();
  }

  public static ChatMessageReportManager_Factory create() {
    // InstanceHolder is initialised only on first access, which gives a lazily created shared
    // factory without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static ChatMessageReportManager newInstance() {
    return new ChatMessageReportManager();
  }

  private static final class InstanceHolder {
    private static final ChatMessageReportManager_Factory INSTANCE = new ChatMessageReportManager_Factory();
  }
}
