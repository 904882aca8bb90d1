/*
 * Dagger factory that builds a new SysInfo on every get call from the Context its provider
 * returns; create wraps the provider and newInstance calls the constructor directly.
 */
package mobi.garlavel.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SysInfo_Factory implements Factory<SysInfo> {
  private final Provider<Context> contextProvider;

  public SysInfo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SysInfo get() {
    return newInstance(contextProvider.get());
  }

  public static SysInfo_Factory create(Provider<Context> contextProvider) {
    return new SysInfo_Factory(contextProvider);
  }

  public static SysInfo newInstance(Context context) {
    return new SysInfo(context);
  }
}
