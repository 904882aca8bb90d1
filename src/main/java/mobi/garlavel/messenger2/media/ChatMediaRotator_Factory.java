/*
 * Makes ChatMediaRotator objects for Dagger from a single Context provider. create wraps the
 * provider in a new factory, and each get reads the Context and passes it to newInstance, which
 * calls the rotator constructor.
 */
package mobi.garlavel.messenger2.media;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatMediaRotator_Factory implements Factory<ChatMediaRotator> {
  private final Provider<Context> contextProvider;

  public ChatMediaRotator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatMediaRotator get() {
    // The Context is read per call, so each rotator gets whatever the Context binding supplies at
    // that moment.
    return newInstance(contextProvider.get());
  }

  public static ChatMediaRotator_Factory create(Provider<Context> contextProvider) {
    return new ChatMediaRotator_Factory(contextProvider);
  }

  public static ChatMediaRotator newInstance(Context context) {
    return new ChatMediaRotator(context);
  }
}
