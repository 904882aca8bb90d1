package mobi.garlavel.support.datadeletion.mvi.di

/** What the data deletion request (MVI) takes from its host graph, as the settings' SettingsDependencies. */
interface DataDeletionDependencies
