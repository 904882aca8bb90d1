package mobi.garlavel.bans.moderator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.Unbinder
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.view.progress.DelayedProgressBar

/**
 * A step of a moderator's ban of a content's author (the share sheet's ban action): a caption over a
 * list. The user's id and the content come in the arguments, and each step hands them on with its
 * choice.
 */
abstract class BanFragment : ToolbarFragment() {

    lateinit var rootLayout: LinearLayout
    lateinit var recyclerView: RecyclerView
    lateinit var textViewBanCaption: TextView
    lateinit var progressView: DelayedProgressBar
    @JvmField
    var statusBarHeight = 0

    @Inject
    lateinit var rootNavigationController: RootNavigationController

    private var unbinder: Unbinder? = null

    @get:StringRes
    protected abstract val caption: Int

    @LayoutRes
    protected open val layout = R.layout.fragment_ban

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(layout, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textViewBanCaption.setText(caption)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = createAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
        unbinder = null
    }

    protected abstract fun createAdapter(): RecyclerView.Adapter<*>

    /** The next step, with this one's arguments and its choice. */
    protected fun next(screen: String, key: String, choice: Enum<*>) {
        val args = Bundle(requireArguments())
        args.putSerializable(key, choice)
        rootNavigationController.navigateTo(screen, args)
    }

    companion object {
        const val USER_ID = "BanFragment.GARLAVEL_USER_ID"
        const val CONTENT = "BanFragment.GARLAVEL_CONTENT"
        const val REASON = "BanFragment.BAN_REASON"
        const val DURATION = "BanFragment.BAN_DURATION"
        /** The result the gallery waits for once the ban is given. */
        const val RESULT_CODE = 1007
    }
}
