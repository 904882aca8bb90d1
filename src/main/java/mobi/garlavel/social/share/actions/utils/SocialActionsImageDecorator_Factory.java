/*
 * Supplies SocialActionsImageDecorator objects: get takes a Context from the stored provider and
 * passes it through newInstance to the decorator's constructor, building a new decorator on each
 * call.
 */
package mobi.garlavel.social.share.actions.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialActionsImageDecorator_Factory implements Factory<SocialActionsImageDecorator> {
  private final Provider<Context> contextProvider;

  public SocialActionsImageDecorator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SocialActionsImageDecorator get() {
    return newInstance(contextProvider.get());
  }

  // Does the same as the constructor; the provider is stored, not called.
  public static SocialActionsImageDecorator_Factory create(Provider<Context> contextProvider) {
    return new SocialActionsImageDecorator_Factory(contextProvider);
  }

  public static SocialActionsImageDecorator newInstance(Context context) {
    return new SocialActionsImageDecorator(context);
  }
}
