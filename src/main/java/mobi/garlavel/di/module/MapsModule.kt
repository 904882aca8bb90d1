/*
 * Unscoped Dagger bindings for the map screen: the presenter interface bound to
 * NewMapFragmentPresenter, a view model held by the fragment, and the maps DAO taken from
 * DaoProvider.
 */
package mobi.garlavel.di.module

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import mobi.garlavel.map.IMapFragmentPresenter
import mobi.garlavel.map.MapFragmentViewModel
import mobi.garlavel.map.clustering_exp.NewMapFragmentPresenter
import mobi.garlavel.orm.dao.MapsDao
import mobi.garlavel.orm.db.DaoProvider

/** The map section's bindings (fragment graph): its presenter, its view model and the map's cache. */
@Module
class MapsModule {

    @Provides
    fun provideMapsPresenter(presenter: NewMapFragmentPresenter): IMapFragmentPresenter = presenter

    /**
     * This uses ViewModelProvider's default factory, so MapFragmentViewModel must be creatable by
     * that factory without injected arguments.
     */
    @Provides
    fun provideMapFragmentViewModel(fragment: Fragment): MapFragmentViewModel =
        ViewModelProvider(fragment).get(MapFragmentViewModel::class.java)

    @Provides
    fun provideMapsDao(daoProvider: DaoProvider): MapsDao = daoProvider.mapsDao()
}
