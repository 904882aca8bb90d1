/*
 * Supplies ChatMessageIntentFilter objects, which take no dependencies, so one factory instance
 * can serve every request.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ChatMessageIntentFilter_Factory implements Factory<ChatMessageIntentFilter> {
  @Override
  public ChatMessageIntentFilter get() {
    return newInstance();
  }

  public static ChatMessageIntentFilter_Factory create() {
    // Returns the single factory held by InstanceHolder. The JVM creates it once, the first time
    // this line loads the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static ChatMessageIntentFilter newInstance() {
    return new ChatMessageIntentFilter();
  }

  private static final class InstanceHolder {
    private static final ChatMessageIntentFilter_Factory INSTANCE = new ChatMessageIntentFilter_Factory();
  }
}
