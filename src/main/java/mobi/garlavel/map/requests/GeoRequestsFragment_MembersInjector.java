/*
 * Dagger members injector for GeoRequestsFragment. It fills two fields inherited from
 * NewToolbarFragment, the toolbar controller and the view-states holder, plus the fragment's own
 * presenter. The constructor and create take providers in the order toolbar controller,
 * view-states holder, presenter, which differs from the field declaration order. injectMembers
 * sets the two base fields through the base injector's static methods before the presenter, and
 * resolves every provider again on each call.
 */
package mobi.garlavel.map.requests;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

@DaggerGenerated
public final class GeoRequestsFragment_MembersInjector implements MembersInjector<GeoRequestsFragment> {
    private final Provider<GeoRequestsPresenter> presenterProvider;
    private final Provider<ToolbarController> toolbarControllerProvider;
    private final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

    /**
     * Callers of create must follow this parameter order, not the field order above. Each
     * parameter has a distinct type, so a swap fails to compile.
     */
    public GeoRequestsFragment_MembersInjector(Provider<ToolbarController> provider, Provider<FragmentViewStatesHolderImpl> provider2, Provider<GeoRequestsPresenter> provider3) {
        this.toolbarControllerProvider = provider;
        this.viewStatesHolderProvider = provider2;
        this.presenterProvider = provider3;
    }

    public static MembersInjector<GeoRequestsFragment> create(Provider<ToolbarController> provider, Provider<FragmentViewStatesHolderImpl> provider2, Provider<GeoRequestsPresenter> provider3) {
        return new GeoRequestsFragment_MembersInjector(provider, provider2, provider3);
    }

    /**
     * Static setter, so the presenter field can be assigned without building a whole injector
     * instance.
     */
    @InjectedFieldSignature("mobi.garlavel.map.requests.GeoRequestsFragment.presenter")
    public static void injectPresenter(GeoRequestsFragment geoRequestsFragment, GeoRequestsPresenter geoRequestsPresenter) {
        geoRequestsFragment.presenter = geoRequestsPresenter;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(GeoRequestsFragment geoRequestsFragment) {
        // Both base-class fields are assigned before the subclass's presenter.
        NewToolbarFragment_MembersInjector.injectToolbarController(geoRequestsFragment, this.toolbarControllerProvider.get());
        NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(geoRequestsFragment, this.viewStatesHolderProvider.get());
        injectPresenter(geoRequestsFragment, this.presenterProvider.get());
    }
}
