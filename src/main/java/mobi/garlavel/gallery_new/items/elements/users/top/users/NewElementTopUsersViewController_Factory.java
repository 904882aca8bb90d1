/*
 * Builds the top-users gallery view controller for dependency injection by holding one Provider
 * per controller dependency and resolving them only when an instance is requested. The constructor
 * and the static create method both just store fourteen providers. get() pulls a value from every
 * provider and hands the values to newInstance, which calls the controller's constructor.
 * newInstance can also be called directly by code that already holds the dependencies, bypassing
 * the providers. Every path ends in a new controller object, while whether the dependencies
 * themselves are shared depends on how each provider is bound.
 */
package mobi.garlavel.gallery_new.items.elements.users.top.users;

import androidx.fragment.app.FragmentActivity;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel;
import mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUserViewModel;
import mobi.garlavel.gallery.items.elements.users.top.users.TopUsersAdapter;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.inapp.InAppManager;
import mobi.garlavel.inapp.promote.account.PromoteAccountBottomSheetDisplayer;
import mobi.garlavel.inapp.promote.account.PromoteAccountStatusDialogController;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * Implements Dagger's Factory contract, so injection code can treat it as a Provider of the
 * controller and call get() whenever it needs one.
 */
@DaggerGenerated
public final class NewElementTopUsersViewController_Factory implements Factory<NewElementTopUsersViewController> {
    /**
     * Each field is a deferred source for one constructor argument. Nothing is fetched from it
     * until get() runs, so building this factory does not require the activity, fragment or other
     * objects to exist yet.
     */
    private final Provider<FragmentActivity> fragmentActivity;
    private final Provider<NewGalleryViewItemEventListener> itemEventListener;
    private final Provider<NewGalleryFragment> galleryFragment;
    private final Provider<TopUsersAdapter.Factory> topUsersAdapterFactory;
    private final Provider<InnerEventsTracker> innerEventsTracker;
    private final Provider<RxActivityResultManager> activityResultManager;
    private final Provider<PromoteAccountBottomSheetDisplayer> promoteAccountBottomSheetDisplayer;
    private final Provider<FragmentViewStateHolder> fragmentViewStateHolder;
    private final Provider<InAppManager> inAppManager;
    private final Provider<ElementTopUserViewModel> elementTopUserViewModel;
    private final Provider<AuthSessionManager> authSessionManager;
    private final Provider<PayloadViewModel> payloadViewModel;
    private final Provider<PromoteAccountStatusDialogController> promoteAccountStatusDialogController;
    private final Provider<ElementItemDecorator> elementItemDecorator;

    /**
     * Only stores the providers without calling them, so constructing the factory triggers no
     * lookups. The parameter order is the same as in create and newInstance and must stay aligned
     * with them.
     */
    public NewElementTopUsersViewController_Factory(Provider<FragmentActivity> fragmentActivityParam,
                                                    Provider<NewGalleryViewItemEventListener> itemEventListenerParam,
                                                    Provider<NewGalleryFragment> galleryFragmentParam,
                                                    Provider<TopUsersAdapter.Factory> topUsersAdapterFactory,
                                                    Provider<InnerEventsTracker> innerEventsTracker,
                                                    Provider<RxActivityResultManager> activityResultManagerParam,
                                                    Provider<PromoteAccountBottomSheetDisplayer> promoteAccountBottomSheetDisplayerParam,
                                                    Provider<FragmentViewStateHolder> fragmentViewStateHolderParam,
                                                    Provider<InAppManager> inAppManagerParam,
                                                    Provider<ElementTopUserViewModel> elementTopUserViewModelParam,
                                                    Provider<AuthSessionManager> authSessionManagerParam,
                                                    Provider<PayloadViewModel> payloadViewModelParam,
                                                    Provider<PromoteAccountStatusDialogController> promoteAccountStatusDialogControllerParam,
                                                    Provider<ElementItemDecorator> elementItemDecoratorParam) {
        this.fragmentActivity = fragmentActivityParam;
        this.itemEventListener = itemEventListenerParam;
        this.galleryFragment = galleryFragmentParam;
        this.topUsersAdapterFactory = topUsersAdapterFactory;
        this.innerEventsTracker = innerEventsTracker;
        this.activityResultManager = activityResultManagerParam;
        this.promoteAccountBottomSheetDisplayer = promoteAccountBottomSheetDisplayerParam;
        this.fragmentViewStateHolder = fragmentViewStateHolderParam;
        this.inAppManager = inAppManagerParam;
        this.elementTopUserViewModel = elementTopUserViewModelParam;
        this.authSessionManager = authSessionManagerParam;
        this.payloadViewModel = payloadViewModelParam;
        this.promoteAccountStatusDialogController = promoteAccountStatusDialogControllerParam;
        this.elementItemDecorator = elementItemDecoratorParam;
    }

    /**
     * Called once per requested controller; a caller asking twice receives two distinct
     * controllers because newInstance always uses new.
     */
    @Override
    public NewElementTopUsersViewController get() {
        // Java evaluates arguments left to right, so the providers are queried in field order from
        // the activity to the item decorator. None of the results is null-checked here, so
        // whatever a provider yields reaches the controller constructor unchanged.
        return newInstance(fragmentActivity.get(), itemEventListener.get(), galleryFragment.get(), topUsersAdapterFactory.get(), innerEventsTracker.get(), activityResultManager.get(), promoteAccountBottomSheetDisplayer.get(), fragmentViewStateHolder.get(), inAppManager.get(), elementTopUserViewModel.get(), authSessionManager.get(), payloadViewModel.get(), promoteAccountStatusDialogController.get(), elementItemDecorator.get());
    }

    /**
     * Static equivalent of the constructor, giving wiring code a single call that produces the
     * factory from the same fourteen providers in the same order.
     */
    public static NewElementTopUsersViewController_Factory create(Provider<FragmentActivity> fragmentActivityParam,
                                                                  Provider<NewGalleryViewItemEventListener> itemEventListenerParam,
                                                                  Provider<NewGalleryFragment> galleryFragmentParam,
                                                                  Provider<TopUsersAdapter.Factory> topUsersAdapterFactory,
                                                                  Provider<InnerEventsTracker> innerEventsTracker,
                                                                  Provider<RxActivityResultManager> activityResultManagerParam,
                                                                  Provider<PromoteAccountBottomSheetDisplayer> promoteAccountBottomSheetDisplayerParam,
                                                                  Provider<FragmentViewStateHolder> fragmentViewStateHolderParam,
                                                                  Provider<InAppManager> inAppManagerParam,
                                                                  Provider<ElementTopUserViewModel> elementTopUserViewModelParam,
                                                                  Provider<AuthSessionManager> authSessionManagerParam,
                                                                  Provider<PayloadViewModel> payloadViewModelParam,
                                                                  Provider<PromoteAccountStatusDialogController> promoteAccountStatusDialogControllerParam,
                                                                  Provider<ElementItemDecorator> elementItemDecoratorParam) {
        return new NewElementTopUsersViewController_Factory(fragmentActivityParam, itemEventListenerParam, galleryFragmentParam, topUsersAdapterFactory, innerEventsTracker, activityResultManagerParam, promoteAccountBottomSheetDisplayerParam, fragmentViewStateHolderParam, inAppManagerParam, elementTopUserViewModelParam, authSessionManagerParam, payloadViewModelParam, promoteAccountStatusDialogControllerParam, elementItemDecoratorParam);
    }

    /**
     * Creates the controller from already-resolved values; get() depends on it, and callers
     * holding the objects can use it without providers. Its parameter list mirrors the
     * controller's constructor position for position. Adding or reordering a dependency there
     * means changing this method, get(), create and the factory constructor together.
     */
    public static NewElementTopUsersViewController newInstance(FragmentActivity fragmentActivityParam,
                                                               NewGalleryViewItemEventListener itemEventListenerParam,
                                                               NewGalleryFragment galleryFragmentParam,
                                                               TopUsersAdapter.Factory topUsersAdapterFactory,
                                                               InnerEventsTracker innerEventsTracker,
                                                               RxActivityResultManager activityResultManagerParam,
                                                               PromoteAccountBottomSheetDisplayer promoteAccountBottomSheetDisplayerParam,
                                                               FragmentViewStateHolder fragmentViewStateHolderParam,
                                                               InAppManager inAppManagerParam,
                                                               ElementTopUserViewModel elementTopUserViewModelParam,
                                                               AuthSessionManager authSessionManagerParam,
                                                               PayloadViewModel payloadViewModelParam,
                                                               PromoteAccountStatusDialogController promoteAccountStatusDialogControllerParam,
                                                               ElementItemDecorator elementItemDecoratorParam) {
        // The fourteen declared parameter types all differ, so a misordered argument here or in
        // get() fails to compile unless one type happens to be assignable to the other.
        return new NewElementTopUsersViewController(fragmentActivityParam, itemEventListenerParam, galleryFragmentParam, topUsersAdapterFactory, innerEventsTracker, activityResultManagerParam, promoteAccountBottomSheetDisplayerParam, fragmentViewStateHolderParam, inAppManagerParam, elementTopUserViewModelParam, authSessionManagerParam, payloadViewModelParam, promoteAccountStatusDialogControllerParam, elementItemDecoratorParam);
    }
}
