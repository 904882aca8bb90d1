package mobi.garlavel.profile.settings.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import mobi.garlavel.di.component.ActivityGraph;
import mobi.garlavel.profile.settings.mvi.di.SettingsDependencies;
import mobi.garlavel.profile.settings.mvi.ui.platform.ProfileSettingsFragment2;
import mobi.garlavel.profile.settings.mvi.ui.platform.factory.FragmentBuilder;

/**
 * The settings screen's bindings in the activity graph: the graph hands the settings root its
 * dependencies, and the screen's fragment factory builds the root with them.
 */
@Module
public abstract class SettingsDependenciesModule {

    @Binds
    abstract SettingsDependencies settingsDependencies(ActivityGraph graph);

    @Provides
    @IntoSet
    static FragmentBuilder<?> provideProfileSettingsFragmentBuilder2(SettingsDependencies dependencies) {
        return ProfileSettingsFragment2.Companion.create(dependencies);
    }
}
