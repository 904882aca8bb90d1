/*
 * Turns the REASON and DURATION arguments of the two earlier steps into two summary rows, and
 * onBanClick sends the ban. Only one request runs at a time. request stays set while the call is
 * in flight and after it succeeds, and only a failure clears it, so the user can retry after an
 * error.
 */
package mobi.garlavel.bans.moderator

import android.view.View
import android.widget.Toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import mobi.garlavel.R
import mobi.garlavel.bans.BanReason
import mobi.garlavel.bans.BanUserAdapter
import mobi.garlavel.di.module.NetworkModule
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.retrofit.Retrofit

/**
 * The ban's last step: the reason and the duration to confirm. The ban button bans the user
 * (`POST users/{id}/bans`); once the server took it, the gallery hears of it and the three steps close.
 */
class BanUserFragment : BanFragment() {

    @Inject
    @field:Named(NetworkModule.NAME_FUN_REST_INTERFACE)
    lateinit var api: Retrofit.FunRestInterface

    private var request: Disposable? = null

    override val caption = R.string.ban_caption_user

    override val layout = R.layout.fragment_ban_user

    private val reason get() = requireArguments().getSerializable(REASON) as BanReason

    private val duration get() = requireArguments().getSerializable(DURATION) as BanDurationType

    override fun createAdapter() = BanUserAdapter(arrayListOf(
        BanUserAdapterItem(getString(R.string.ban_header_reason), reason),
        BanUserAdapterItem(getString(R.string.ban_header_duration), duration)
    ), context)

    fun onBanClick() {
        if (request != null) {
            return
        }
        val args = requireArguments()
        val content = args.getParcelable<GarlaVel>(CONTENT)
        progressView.visibility = View.VISIBLE
        // The server gets lower-cased enum names, e.g. BanReason.SPAM is sent as "spam". The
        // content id is null when the arguments carry no content.
        request = api.banUser(args.getString(USER_ID), reason.apiName, duration.name.lowercase(), content?.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                rootNavigationController.sendResult(RESULT_CODE, content)
                // Closes the three steps together: reason, duration and this one.
                rootNavigationController.exitTimes(3)
            }, {
                // Clearing request lets the next click try again.
                request = null
                progressView.visibility = View.GONE
                Toast.makeText(requireContext(), R.string.error_webapps_general, Toast.LENGTH_SHORT).show()
            })
    }

    override fun onDestroyView() {
        // Disposing keeps a pending result from reaching this fragment after its view is gone.
        // Resetting request lets a new view start with no request in flight.
        request?.dispose()
        request = null
        super.onDestroyView()
    }

    companion object {
        const val TAG = "BanUserFragment"
    }
}
