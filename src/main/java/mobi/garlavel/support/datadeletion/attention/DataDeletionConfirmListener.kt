package mobi.garlavel.support.datadeletion.attention

/** The data deletion request screen hears the user's answer to the confirmation. */
interface DataDeletionConfirmListener {
    fun onConfirmed()

    fun onCanceled()

    fun onClosed()
}
