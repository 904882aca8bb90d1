/*
 * Builds ElementItemDecorator objects from an Activity and a VerticalFeedCriterion. The two
 * providers are fixed when create() is called. Each get() resolves both, activity first, then
 * criterion, and newInstance passes them positionally to the constructor. Each decorator therefore
 * receives whatever the bindings return at that moment.
 */
package mobi.garlavel.gallery.items.elements;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

/**
 * Besides the usual warnings, several nullness-checker categories are silenced, so null checks on
 * generic and enum arguments, argument types and return types are not reported for this class.
 */
@DaggerGenerated
@SuppressWarnings({
    "nullness:generic.argument",
    "nullness:enum.argument",
    "nullness:argument.type.incompatible",
    "nullness:return.type.incompatible",
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ElementItemDecorator_Factory implements Factory<ElementItemDecorator> {
  private final Provider<Activity> activityProvider;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  public ElementItemDecorator_Factory(Provider<Activity> activityProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    this.activityProvider = activityProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public ElementItemDecorator get() {
    return newInstance(activityProvider.get(), criterionProvider.get());
  }

  public static ElementItemDecorator_Factory create(Provider<Activity> activityProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    return new ElementItemDecorator_Factory(activityProvider, criterionProvider);
  }

  public static ElementItemDecorator newInstance(Activity activity,
      VerticalFeedCriterion criterion) {
    return new ElementItemDecorator(activity, criterion);
  }
}
