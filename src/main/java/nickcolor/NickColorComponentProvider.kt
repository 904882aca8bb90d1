package nickcolor

import dialogs.DialogFactory

/** Hands out the factory of the nick colour screen (NickColorChangerModule builds it per call). */
fun interface NickColorComponentProvider {

    fun getDialogFactory(): DialogFactory
}
