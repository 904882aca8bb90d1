package mobi.garlavel.analytics.logs.mapper

import com.google.gson.Gson
import javax.inject.Inject

/** Maps the crash logs' info for its Room repository, through [Gson]; no file calls a member of it. */
class CrashLogsInfoMapper @Inject constructor(
    private val gson: Gson,
)
