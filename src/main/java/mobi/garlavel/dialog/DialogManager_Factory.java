/*
 * Builds a DialogManager from a FragmentManager, a Context and a RenameSubscribeToFollowCriterion,
 * each taken from its own provider. Callers either wrap the providers once through create() and
 * call get() repeatedly, or hand concrete values to newInstance, which skips the providers
 * altogether.
 */
package mobi.garlavel.dialog;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.common.RenameSubscribeToFollowCriterion;

@DaggerGenerated
public final class DialogManager_Factory implements Factory<DialogManager> {
  private final Provider<FragmentManager> managerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RenameSubscribeToFollowCriterion> criterionProvider;

  public DialogManager_Factory(Provider<FragmentManager> managerProvider,
      Provider<Context> contextProvider,
      Provider<RenameSubscribeToFollowCriterion> criterionProvider) {
    this.managerProvider = managerProvider;
    this.contextProvider = contextProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public DialogManager get() {
    // The providers are called in constructor order, manager, context, then criterion. Each get()
    // yields a new DialogManager, though the providers may hand back shared instances.
    return newInstance(managerProvider.get(), contextProvider.get(), criterionProvider.get());
  }

  public static DialogManager_Factory create(Provider<FragmentManager> managerProvider,
      Provider<Context> contextProvider,
      Provider<RenameSubscribeToFollowCriterion> criterionProvider) {
    return new DialogManager_Factory(managerProvider, contextProvider, criterionProvider);
  }

  public static DialogManager newInstance(FragmentManager manager, Context context,
      RenameSubscribeToFollowCriterion criterion) {
    return new DialogManager(manager, context, criterion);
  }
}
