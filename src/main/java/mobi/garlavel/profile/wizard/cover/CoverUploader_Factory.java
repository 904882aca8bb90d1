/*
 * Creates CoverUploader objects for Dagger from a Context, a Fragment and an
 * ActivityResultManager, each obtained from its stored provider on every get() call and passed to
 * the uploader's constructor through newInstance.
 */
package mobi.garlavel.profile.wizard.cover;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.ActivityResultManager;

@DaggerGenerated
public final class CoverUploader_Factory implements Factory<CoverUploader> {
  private final Provider<Context> contextProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ActivityResultManager> activityResultManagerProvider;

  public CoverUploader_Factory(Provider<Context> contextProvider,
      Provider<Fragment> fragmentProvider,
      Provider<ActivityResultManager> activityResultManagerProvider) {
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityResultManagerProvider = activityResultManagerProvider;
  }

  /**
   * No caching happens here, so every call builds a separate uploader from whatever the three
   * providers return at that moment.
   */
  @Override
  public CoverUploader get() {
    return newInstance(contextProvider.get(), fragmentProvider.get(), activityResultManagerProvider.get());
  }

  public static CoverUploader_Factory create(Provider<Context> contextProvider,
      Provider<Fragment> fragmentProvider,
      Provider<ActivityResultManager> activityResultManagerProvider) {
    return new CoverUploader_Factory(contextProvider, fragmentProvider, activityResultManagerProvider);
  }

  /**
   * Builds an uploader directly from given values, skipping the providers; arguments reach the
   * constructor in the same order.
   */
  public static CoverUploader newInstance(Context context, Fragment fragment,
      ActivityResultManager activityResultManager) {
    return new CoverUploader(context, fragment, activityResultManager);
  }
}
