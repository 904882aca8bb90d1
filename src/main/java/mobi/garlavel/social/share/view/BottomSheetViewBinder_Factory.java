/*
 * Turns one AppCompatActivity provider into BottomSheetViewBinder instances, constructing a new
 * binder on each get() call. Four of the share popup controller factories here take this binder as
 * a dependency.
 */
package mobi.garlavel.social.share.view;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BottomSheetViewBinder_Factory implements Factory<BottomSheetViewBinder> {
  private final Provider<AppCompatActivity> appCompatActivityProvider;

  public BottomSheetViewBinder_Factory(Provider<AppCompatActivity> provider) {
    this.appCompatActivityProvider = provider;
  }

  @Override
  public BottomSheetViewBinder get() {
    // The activity is resolved at call time, not when the factory is created, so the binder
    // receives whatever activity the provider yields now.
    return newInstance(appCompatActivityProvider.get());
  }

  public static BottomSheetViewBinder_Factory create(Provider<AppCompatActivity> provider) {
    return new BottomSheetViewBinder_Factory(provider);
  }

  public static BottomSheetViewBinder newInstance(AppCompatActivity appCompatActivity) {
    return new BottomSheetViewBinder(appCompatActivity);
  }
}
