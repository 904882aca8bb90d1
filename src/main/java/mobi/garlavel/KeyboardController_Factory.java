/*
 * Builds KeyboardController for dependency injection: get() resolves the input method manager and
 * the activity from their providers on every call and passes them to the constructor. Each get()
 * gives a new controller unless the binding that wraps this factory caches it.
 */
package mobi.garlavel;

import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeyboardController_Factory implements Factory<KeyboardController> {
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public KeyboardController_Factory(Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public KeyboardController get() {
    return newInstance(inputMethodManagerProvider.get(), activityProvider.get());
  }

  public static KeyboardController_Factory create(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new KeyboardController_Factory(inputMethodManagerProvider, activityProvider);
  }

  // Builds directly from ready objects without touching any Provider; the argument order matches
  // the controller's constructor.
  public static KeyboardController newInstance(InputMethodManager inputMethodManager,
      AppCompatActivity activity) {
    return new KeyboardController(inputMethodManager, activity);
  }
}
