/*
 * Supplies ChatInviteIntentFiller objects to Dagger, each built around the Gson instance the
 * stored provider returns at the moment get() runs.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatInviteIntentFiller_Factory implements Factory<ChatInviteIntentFiller> {
  private final Provider<Gson> gsonProvider;

  public ChatInviteIntentFiller_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChatInviteIntentFiller get() {
    // Nothing is cached here, so every call constructs a new filler. The Gson it receives may
    // still be shared if its provider is scoped.
    return newInstance(gsonProvider.get());
  }

  public static ChatInviteIntentFiller_Factory create(Provider<Gson> gsonProvider) {
    return new ChatInviteIntentFiller_Factory(gsonProvider);
  }

  public static ChatInviteIntentFiller newInstance(Gson gson) {
    return new ChatInviteIntentFiller(gson);
  }
}
