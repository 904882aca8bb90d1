/*
 * Creates CoverViewerPresenter for a fragment taken from a provider: get resolves the fragment on
 * each call and hands it to newInstance, which calls the constructor.
 */
package mobi.garlavel.messenger2.ui.chatsettings.cover_viewer;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CoverViewerPresenter_Factory implements Factory<CoverViewerPresenter> {
  private final Provider<Fragment> fragmentProvider;

  public CoverViewerPresenter_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CoverViewerPresenter get() {
    return newInstance(fragmentProvider.get());
  }

  public static CoverViewerPresenter_Factory create(Provider<Fragment> fragmentProvider) {
    return new CoverViewerPresenter_Factory(fragmentProvider);
  }

  public static CoverViewerPresenter newInstance(Fragment fragment) {
    return new CoverViewerPresenter(fragment);
  }
}
