package mobi.garlavel.notifications.builder.custom;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.notifications.action.NotificationActionsEditor;
import mobi.garlavel.notifications.builder.NotificationResourcesProvider;
import mobi.garlavel.notifications.color.BackgroundColorEditor;
import mobi.garlavel.notifications.color.TextColorEditor;
import mobi.garlavel.notifications.decorators.NotificationCustomizersApplier;
import mobi.garlavel.notifications.decorators.intent.content.factory.ContentPendingIntentFactory;
import mobi.garlavel.notifications.handlers.featured.NotificationTypeCriterion;
import mobi.garlavel.notifications.thumb.NotificationThumbEditor;

/**
 * Factory for CustomFullyNotificationBuilder, which takes nine dependencies. Compared with the
 * decorated builder, it also takes a NotificationTypeCriterion, background and text color editors,
 * and a NotificationActionsEditor.
 */
@DaggerGenerated
public final class CustomFullyNotificationBuilder_Factory implements Factory<CustomFullyNotificationBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationCustomizersApplier> applierProvider;

  private final Provider<NotificationTypeCriterion> criterionProvider;

  private final Provider<NotificationResourcesProvider> resourcesProviderProvider;

  private final Provider<BackgroundColorEditor> backgroundColorEditorProvider;

  private final Provider<TextColorEditor> textColorEditorProvider;

  private final Provider<NotificationActionsEditor> actionsEditorProvider;

  private final Provider<ContentPendingIntentFactory> pendingIntentFactoryProvider;

  private final Provider<NotificationThumbEditor> thumbEditorProvider;

  /**
   * Providers are stored but not called, so constructing the factory triggers no work in any of
   * the nine dependencies.
   */
  public CustomFullyNotificationBuilder_Factory(Provider<Context> contextProvider,
      Provider<NotificationCustomizersApplier> applierProvider,
      Provider<NotificationTypeCriterion> criterionProvider,
      Provider<NotificationResourcesProvider> resourcesProviderProvider,
      Provider<BackgroundColorEditor> backgroundColorEditorProvider,
      Provider<TextColorEditor> textColorEditorProvider,
      Provider<NotificationActionsEditor> actionsEditorProvider,
      Provider<ContentPendingIntentFactory> pendingIntentFactoryProvider,
      Provider<NotificationThumbEditor> thumbEditorProvider) {
    this.contextProvider = contextProvider;
    this.applierProvider = applierProvider;
    this.criterionProvider = criterionProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
    this.backgroundColorEditorProvider = backgroundColorEditorProvider;
    this.textColorEditorProvider = textColorEditorProvider;
    this.actionsEditorProvider = actionsEditorProvider;
    this.pendingIntentFactoryProvider = pendingIntentFactoryProvider;
    this.thumbEditorProvider = thumbEditorProvider;
  }

  @Override
  public CustomFullyNotificationBuilder get() {
    // Resolves all nine providers left to right, in the constructor's order, and builds a new
    // CustomFullyNotificationBuilder on every call. A failure in any provider stops the rest and
    // produces no builder.
    return newInstance(contextProvider.get(), applierProvider.get(), criterionProvider.get(), resourcesProviderProvider.get(), backgroundColorEditorProvider.get(), textColorEditorProvider.get(), actionsEditorProvider.get(), pendingIntentFactoryProvider.get(), thumbEditorProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the stateless factory that shares one holder
   * instance.
   */
  public static CustomFullyNotificationBuilder_Factory create(Provider<Context> contextProvider,
      Provider<NotificationCustomizersApplier> applierProvider,
      Provider<NotificationTypeCriterion> criterionProvider,
      Provider<NotificationResourcesProvider> resourcesProviderProvider,
      Provider<BackgroundColorEditor> backgroundColorEditorProvider,
      Provider<TextColorEditor> textColorEditorProvider,
      Provider<NotificationActionsEditor> actionsEditorProvider,
      Provider<ContentPendingIntentFactory> pendingIntentFactoryProvider,
      Provider<NotificationThumbEditor> thumbEditorProvider) {
    return new CustomFullyNotificationBuilder_Factory(contextProvider, applierProvider, criterionProvider, resourcesProviderProvider, backgroundColorEditorProvider, textColorEditorProvider, actionsEditorProvider, pendingIntentFactoryProvider, thumbEditorProvider);
  }

  /**
   * The argument list mirrors the CustomFullyNotificationBuilder constructor one to one. All
   * nine types differ, so a misordered call fails to compile. Adding or removing a dependency
   * requires updating the fields, constructor, get(), create() and this method together.
   */
  public static CustomFullyNotificationBuilder newInstance(Context context,
      NotificationCustomizersApplier applier, NotificationTypeCriterion criterion,
      NotificationResourcesProvider resourcesProvider, BackgroundColorEditor backgroundColorEditor,
      TextColorEditor textColorEditor, NotificationActionsEditor actionsEditor,
      ContentPendingIntentFactory pendingIntentFactory, NotificationThumbEditor thumbEditor) {
    return new CustomFullyNotificationBuilder(context, applier, criterion, resourcesProvider, backgroundColorEditor, textColorEditor, actionsEditor, pendingIntentFactory, thumbEditor);
  }
}
