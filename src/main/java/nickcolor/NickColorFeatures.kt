package nickcolor

import nickcolordata.NickColorRepository

/** Makes the nick colour feature's parts. */
object NickColorFeatures {

    fun createRepository(): NickColorRepository = NickColorRepository()
}
