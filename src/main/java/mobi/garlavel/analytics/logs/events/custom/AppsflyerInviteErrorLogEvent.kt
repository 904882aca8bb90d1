package mobi.garlavel.analytics.logs.events.custom

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.logs.events.LogEvent

/** The attribution SDK could not give the install's (invite) attribution. */
class AppsflyerInviteErrorLogEvent(@SerializedName("appsflyer_get_invite_error") val error: String) : LogEvent()
