package analytics

import androidx.fragment.app.Fragment
import mobi.garlavel.wallet.shared.analytics.Placement

/** Where the screen was opened from, which its analytics report (null when the opener didn't say). */
fun Fragment.analyticsTools(): Placement? = arguments?.getParcelable("PLACEMENT_TYPE")
