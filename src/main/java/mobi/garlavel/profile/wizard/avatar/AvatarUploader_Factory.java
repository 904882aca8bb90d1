/*
 * Builds AvatarUploader objects from a Context provider and an ActivityResultManager provider. The
 * get method fetches both values and passes them to newInstance, which calls the constructor. The
 * constructor and create only store the two providers.
 */
package mobi.garlavel.profile.wizard.avatar;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.ActivityResultManager;

@DaggerGenerated
public final class AvatarUploader_Factory implements Factory<AvatarUploader> {
  private final Provider<Context> contextProvider;

  private final Provider<ActivityResultManager> managerProvider;

  public AvatarUploader_Factory(Provider<Context> contextProvider,
      Provider<ActivityResultManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  /**
   * Returns a new uploader per call; the context comes first and the result manager second,
   * matching newInstance.
   */
  @Override
  public AvatarUploader get() {
    return newInstance(contextProvider.get(), managerProvider.get());
  }

  public static AvatarUploader_Factory create(Provider<Context> contextProvider,
      Provider<ActivityResultManager> managerProvider) {
    return new AvatarUploader_Factory(contextProvider, managerProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies.
   */
  public static AvatarUploader newInstance(Context context, ActivityResultManager manager) {
    return new AvatarUploader(context, manager);
  }
}
