package mobi.garlavel.support.datadeletion.mvi.ui.controller

/** The data deletion request's controller: it joins the request's store to its view. */
internal interface CreateDataDeletionController
