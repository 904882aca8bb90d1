package mobi.garlavel.support.datadeletion.mvi.domain.store

import javax.inject.Inject

/** Makes the request's [DataDeletionStore] for its controller. */
internal class DataDeletionStoreFactory @Inject constructor()
