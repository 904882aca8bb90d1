package mobi.garlavel.ads.headerbidding.engine_v3

import android.content.Context
import javax.inject.Inject

/** The header bidding's default values (the ads module chooses the project's provider). */
open class HBDefaultValueProvider @Inject constructor() {
    constructor(context: Context) : this()
}
