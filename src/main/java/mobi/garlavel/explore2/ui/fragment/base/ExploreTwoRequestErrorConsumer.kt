/*
 * Turns request failures into a report text on ExploreTwoReportHelper. At construction it
 * registers three handlers on RequestErrorConsumer, one each for network, REST and other errors.
 * accept only forwards the throwable, and RequestErrorConsumer decides which handler runs. The
 * handlers only set the text, so showing the report is left to the caller.
 */
package mobi.garlavel.explore2.ui.fragment.base

import co.`milavia`.bricks.nets.NetError
import io.reactivex.functions.Consumer
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.content.GarlaVelRestError

class ExploreTwoRequestErrorConsumer @Inject constructor(
    reportHelper: ExploreTwoReportHelper,
    private val requestErrorConsumer: RequestErrorConsumer
) : Consumer<Throwable> {

    /**
     * The handlers are registered in init so they are in place before the first accept.
     */
    init {
        with(requestErrorConsumer) {
            setNetErrorConsumer {
                handleNetError(
                    reportHelper,
                    it
                )
            }
            setRestErrorConsumer {
                handleRestError(
                    reportHelper,
                    it
                )
            }
            setGeneralErrorConsumer {
                handleGeneralError(
                    reportHelper,
                    it
                )
            }
        }
    }

    /**
     * The error object itself is ignored, and each handler maps its error kind to one fixed
     * string.
     */
    private fun handleNetError(reportHelper: ExploreTwoReportHelper, throwable: NetError) {
        reportHelper.setReportText(R.string.feed_no_internet_error)
    }

    private fun handleRestError(reportHelper: ExploreTwoReportHelper, error: GarlaVelRestError) {
        reportHelper.setReportText(R.string.error_api_response_corrupted)
    }

    private fun handleGeneralError(reportHelper: ExploreTwoReportHelper, throwable: Throwable) {
        reportHelper.setReportText(R.string.general_error)
    }

    override fun accept(throwable: Throwable) {
        requestErrorConsumer.accept(throwable)
    }
}
