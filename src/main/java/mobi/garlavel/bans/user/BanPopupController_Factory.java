/*
 * Builds a BanPopupController from ten Dagger providers. get() resolves nine of them at once and
 * passes the REST interface as a Lazy, so that interface is only created when the controller first
 * asks for it. Each get() call constructs a new controller, and this class caches nothing. Any
 * sharing comes from how a component wraps the factory. newInstance takes already-resolved values
 * in the same order as the controller's constructor, so the two parameter lists must change
 * together.
 */
package mobi.garlavel.bans.user;

import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.bans.unification.BanStore;
import mobi.garlavel.gallery.GalleryViewProvider;
import mobi.garlavel.messenger.backend.account.AccountUpdater;
import mobi.garlavel.rest.retrofit.Retrofit;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.util.SnackHelper;

@DaggerGenerated
public final class BanPopupController_Factory implements Factory<BanPopupController> {
  /**
   * The only dependency wrapped lazily in get(), so building the REST interface is deferred past
   * controller construction.
   */
  private final Provider<Retrofit.FunRestInterface> funRestInterfaceProvider;

  /**
   * Resolved on every get(), so the controller holds whatever activity this provider returns at
   * that moment.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<GalleryViewProvider> galleryViewProvider;

  private final Provider<SnackHelper> snackHelperProvider;

  private final Provider<BanUpdateHelper> banUpdateHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AccountUpdater> accountUpdaterProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<BanStore> banStoreProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  public BanPopupController_Factory(Provider<Retrofit.FunRestInterface> funRestInterfaceProvider,
      Provider<AppCompatActivity> activityProvider, Provider<GalleryViewProvider> galleryViewProvider,
      Provider<SnackHelper> snackHelperProvider,
      Provider<BanUpdateHelper> banUpdateHelperProvider, Provider<Gson> gsonProvider,
      Provider<AccountUpdater> accountUpdaterProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<BanStore> banStoreProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    this.funRestInterfaceProvider = funRestInterfaceProvider;
    this.activityProvider = activityProvider;
    this.galleryViewProvider = galleryViewProvider;
    this.snackHelperProvider = snackHelperProvider;
    this.banUpdateHelperProvider = banUpdateHelperProvider;
    this.gsonProvider = gsonProvider;
    this.accountUpdaterProvider = accountUpdaterProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.banStoreProvider = banStoreProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  @Override
  public BanPopupController get() {
    // Arguments are evaluated left to right, so providers are called in parameter order. If one
    // throws, the providers after it are not called and no controller is built.
    return newInstance(DoubleCheck.lazy(funRestInterfaceProvider), activityProvider.get(), galleryViewProvider.get(), snackHelperProvider.get(), banUpdateHelperProvider.get(), gsonProvider.get(), accountUpdaterProvider.get(), authSessionManagerProvider.get(), banStoreProvider.get(), inputMethodManagerProvider.get());
  }

  /**
   * Same as the constructor. Components call this to obtain the factory once and then call get()
   * as needed.
   */
  public static BanPopupController_Factory create(Provider<Retrofit.FunRestInterface> funRestInterfaceProvider,
      Provider<AppCompatActivity> activityProvider, Provider<GalleryViewProvider> galleryViewProvider,
      Provider<SnackHelper> snackHelperProvider,
      Provider<BanUpdateHelper> banUpdateHelperProvider, Provider<Gson> gsonProvider,
      Provider<AccountUpdater> accountUpdaterProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<BanStore> banStoreProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    return new BanPopupController_Factory(funRestInterfaceProvider, activityProvider, galleryViewProvider, snackHelperProvider, banUpdateHelperProvider, gsonProvider, accountUpdaterProvider, authSessionManagerProvider, banStoreProvider, inputMethodManagerProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers. The REST interface must
   * still be passed as a Lazy.
   */
  public static BanPopupController newInstance(Lazy<Retrofit.FunRestInterface> funRestInterface, AppCompatActivity activity,
      GalleryViewProvider galleryViewProvider, SnackHelper snackHelper,
      BanUpdateHelper banUpdateHelper, Gson gson, AccountUpdater accountUpdater,
      AuthSessionManager authSessionManager, BanStore banStore,
      InputMethodManager inputMethodManager) {
    // Argument order here must match BanPopupController's constructor exactly. Several parameters
    // have distinct types, but a reorder would fail to compile only where types differ.
    return new BanPopupController(funRestInterface, activity, galleryViewProvider, snackHelper, banUpdateHelper, gson, accountUpdater, authSessionManager, banStore, inputMethodManager);
  }
}
