package mobi.garlavel.profile.settings.common.di;

import dagger.Binds;
import dagger.Module;

import mobi.garlavel.di.component.ActivityGraph;
import mobi.garlavel.profile.settings.mvi.di.SettingsDependencies;

/**
 * The settings screen's bindings in the activity graph: the graph hands the settings root its
 * dependencies (SettingsActivityModule builds the root with them).
 */
@Module
public abstract class SettingsDependenciesModule {

    @Binds
    abstract SettingsDependencies settingsDependencies(ActivityGraph graph);
}
