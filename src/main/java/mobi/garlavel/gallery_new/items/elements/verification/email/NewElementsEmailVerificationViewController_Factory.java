/*
 * Builds the email-verification gallery view controller for dependency injection. Eight providers
 * are stored by the constructor or by create, get() resolves each one and passes the results to
 * newInstance, and newInstance invokes the controller's constructor. Each get() or newInstance
 * call yields a fresh controller. newInstance can also be used directly when the dependencies are
 * already at hand.
 */
package mobi.garlavel.gallery_new.items.elements.verification.email;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.items.ActivityResultManager;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.items.elements.verification.email.model.NewEmailVerificationStateRepository;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * As a Dagger Factory it also serves as a Provider of the controller, so bindings can request
 * controllers lazily through it.
 */
@DaggerGenerated
public final class NewElementsEmailVerificationViewController_Factory implements Factory<NewElementsEmailVerificationViewController> {
    /**
     * Providers are held rather than values, so the activity, fragment and repository are looked
     * up only when a controller is actually built.
     */
    private final Provider<FragmentActivity> fragmentActivity;
    private final Provider<NewGalleryViewItemEventListener> itemEventListener;
    private final Provider<NewEmailVerificationStateRepository> emailVerificationStateRepository;
    private final Provider<ActivityResultManager> activityResultManager;
    private final Provider<InnerEventsTracker> innerEventsTracker;
    private final Provider<ElementItemDecorator> elementItemDecorator;
    private final Provider<NewGalleryFragment> galleryFragment;
    private final Provider<AuthSessionManager> authSessionManager;

    /**
     * Stores the providers without invoking them. The parameter order here, in create and in
     * newInstance must match the controller's constructor.
     */
    public NewElementsEmailVerificationViewController_Factory(
            Provider<FragmentActivity> fragmentActivityParam,
            Provider<NewGalleryViewItemEventListener> itemEventListenerParam,
            Provider<NewEmailVerificationStateRepository> emailVerificationStateRepositoryParam,
            Provider<ActivityResultManager> activityResultManagerParam,
            Provider<InnerEventsTracker> innerEventsTrackerParam,
            Provider<ElementItemDecorator> elementItemDecorator,
            Provider<NewGalleryFragment> galleryFragmentParam,
            Provider<AuthSessionManager> authSessionManagerParam) {
        this.fragmentActivity = fragmentActivityParam;
        this.itemEventListener = itemEventListenerParam;
        this.emailVerificationStateRepository = emailVerificationStateRepositoryParam;
        this.activityResultManager = activityResultManagerParam;
        this.innerEventsTracker = innerEventsTrackerParam;
        this.elementItemDecorator = elementItemDecorator;
        this.galleryFragment = galleryFragmentParam;
        this.authSessionManager = authSessionManagerParam;
    }

    @Override
    public NewElementsEmailVerificationViewController get() {
        // Providers are queried in argument order, left to right. Their results are forwarded with
        // no null check, so a provider returning null passes null into the controller.
        return newInstance(fragmentActivity.get(), itemEventListener.get(), emailVerificationStateRepository.get(), activityResultManager.get(), innerEventsTracker.get(), elementItemDecorator.get(), galleryFragment.get(), authSessionManager.get());
    }

    /**
     * Static shortcut equivalent to the constructor, used by wiring code to obtain the factory.
     */
    public static NewElementsEmailVerificationViewController_Factory create(
            Provider<FragmentActivity> fragmentActivityParam,
            Provider<NewGalleryViewItemEventListener> itemEventListenerParam,
            Provider<NewEmailVerificationStateRepository> emailVerificationStateRepositoryParam,
            Provider<ActivityResultManager> activityResultManagerParam,
            Provider<InnerEventsTracker> innerEventsTrackerParam,
            Provider<ElementItemDecorator> elementItemDecorator,
            Provider<NewGalleryFragment> galleryFragmentParam,
            Provider<AuthSessionManager> authSessionManagerParam) {
        return new NewElementsEmailVerificationViewController_Factory(fragmentActivityParam, itemEventListenerParam, emailVerificationStateRepositoryParam, activityResultManagerParam, innerEventsTrackerParam, elementItemDecorator, galleryFragmentParam, authSessionManagerParam);
    }

    /**
     * Builds the controller from resolved objects, and get() delegates here. Any change to the
     * controller's constructor signature has to be reflected here, in get(), in create and in this
     * factory's constructor.
     */
    public static NewElementsEmailVerificationViewController newInstance(
            FragmentActivity fragmentActivityParam,
            NewGalleryViewItemEventListener itemEventListenerParam,
            NewEmailVerificationStateRepository emailVerificationStateRepositoryParam,
            ActivityResultManager activityResultManagerParam,
            InnerEventsTracker innerEventsTrackerParam,
            ElementItemDecorator elementItemDecorator,
            NewGalleryFragment galleryFragmentParam,
            AuthSessionManager authSessionManagerParam) {
        return new NewElementsEmailVerificationViewController(fragmentActivityParam, itemEventListenerParam, emailVerificationStateRepositoryParam, activityResultManagerParam, innerEventsTrackerParam, elementItemDecorator, galleryFragmentParam, authSessionManagerParam);
    }
}
