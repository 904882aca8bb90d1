package featuresinfo

import dialogs.DialogFactory

/** Hands out the factory of the features-info dialog (FeaturesInfoModule builds it per call). */
fun interface FeaturesInfoComponentProvider {

    fun getDialogFactory(): DialogFactory
}
