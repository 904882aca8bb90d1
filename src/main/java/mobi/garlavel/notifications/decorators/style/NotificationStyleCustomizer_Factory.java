/*
 * Supplies NotificationStyleCustomizer instances through Dagger's Factory interface. create() or
 * the constructor stores the three providers. get() pulls a Context, a NotificationTypeCriterion
 * and a BackgroundColorEditor from them and passes them to newInstance, which builds a new
 * customizer on every call. newInstance can also be called directly with ready objects, bypassing
 * the providers.
 */
package mobi.garlavel.notifications.decorators.style;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.notifications.color.BackgroundColorEditor;
import mobi.garlavel.notifications.handlers.featured.NotificationTypeCriterion;

@DaggerGenerated
public final class NotificationStyleCustomizer_Factory implements Factory<NotificationStyleCustomizer> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationTypeCriterion> typeCriterionProvider;

  private final Provider<BackgroundColorEditor> backgroundColorEditorProvider;

  public NotificationStyleCustomizer_Factory(Provider<Context> contextProvider,
      Provider<NotificationTypeCriterion> typeCriterionProvider,
      Provider<BackgroundColorEditor> backgroundColorEditorProvider) {
    this.contextProvider = contextProvider;
    this.typeCriterionProvider = typeCriterionProvider;
    this.backgroundColorEditorProvider = backgroundColorEditorProvider;
  }

  @Override
  public NotificationStyleCustomizer get() {
    // Providers are read left to right in parameter order; if any of them throws, no customizer is
    // created and later providers are not reached.
    return newInstance(contextProvider.get(), typeCriterionProvider.get(), backgroundColorEditorProvider.get());
  }

  public static NotificationStyleCustomizer_Factory create(
      Provider<Context> contextProvider,
      Provider<NotificationTypeCriterion> typeCriterionProvider,
      Provider<BackgroundColorEditor> backgroundColorEditorProvider) {
    return new NotificationStyleCustomizer_Factory(contextProvider, typeCriterionProvider, backgroundColorEditorProvider);
  }

  /**
   * Forwards the three objects unchanged to the constructor; nothing is checked for null here.
   */
  public static NotificationStyleCustomizer newInstance(Context context,
      NotificationTypeCriterion typeCriterion, BackgroundColorEditor backgroundColorEditor) {
    return new NotificationStyleCustomizer(context, typeCriterion, backgroundColorEditor);
  }
}
