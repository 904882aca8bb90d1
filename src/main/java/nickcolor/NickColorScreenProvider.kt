package nickcolor

import nickcolordata.NickColorRepository

/** Hands out the colours' repository of the nick colour screen (a new one per call). */
fun interface NickColorScreenProvider {

    fun getRepository(): NickColorRepository
}
