package mobi.garlavel.profile.di;

import dagger.Subcomponent;

import mobi.garlavel.di.profile.ProfileComponent;
import mobi.garlavel.di.profile.ProfileModule;

/**
 * A profile screen's graph (FragmentComponent.plus(ProfileModule)): the first commit's ProfileModule
 * gives the screen and the profile it provides.
 */
@Subcomponent(modules = ProfileModule.class)
public interface ProfileGraph extends ProfileComponent {
}
