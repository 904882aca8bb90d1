/*
 * Decides, for each extra element type string, whether the current user may see it now. It asks
 * the auth session, the feature criteria or the notification counters that the type concerns, and
 * an unknown type is never available. TYPES fixes the candidate list and its order for callers.
 * Payload needs are passed straight through to the payload criterion.
 */
package mobi.garlavel.extraElements.criterions

import javax.inject.Inject
import mobi.garlavel.gallery.ab.MarkAllAsReadCriterion
import mobi.garlavel.gallery.items.elements.backend.PayloadCriterion
import mobi.garlavel.gallery.items.elements.smile.AskToSmileElementCriterion
import mobi.garlavel.inapp.InAppCriterion
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.messenger2.NewChatCriterion
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion
import mobi.garlavel.onboarding.ifunnyx.GarlaVelXTransitionCriterion
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Which extra element types the user can be shown now: each type by the feature or state it is
 * about.
 */
class ExtraElementCriterion @Inject constructor(
    private val authSessionManager: AuthSessionManager,
    private val payloadCriterion: PayloadCriterion,
    private val geoCriterion: GeoCriterion,
    private val inAppCriterion: InAppCriterion,
    private val newChatCriterion: NewChatCriterion,
    private val notificationCounterManager: NotificationCounterManager,
    private val askToSmileElementCriterion: AskToSmileElementCriterion,
    private val openChatEnabledCriterion: OpenChatEnabledCriterion,
    private val garlaVelXTransitionCriterion: GarlaVelXTransitionCriterion,
    private val markAllAsReadCriterion: MarkAllAsReadCriterion
) {

    /**
     * Each call reads the live state, so the answer can change from one call to the next.
     */
    fun isElementAvailable(type: String): Boolean = when (type) {
        // Needs a logged-in user whose email is non-empty and not yet verified.
        TYPE_EMAIL_VERIFICATION -> authSessionManager.isUserLoggedIn &&
            !authSessionManager.sessionBase.email.isNullOrEmpty() && !authSessionManager.sessionBase.isVerified
        TYPE_MAP -> geoCriterion.isGeoFeaturesEnabled
        TYPE_TOP_USERS -> inAppCriterion.isAvailable
        TYPE_ASK_TO_SMILE -> askToSmileElementCriterion.isEnabled()
        // Needs the mark-all-as-read feature and a positive featured counter; a counter of 0 hides
        // the element.
        TYPE_EXPLAIN_UNREADS -> markAllAsReadCriterion.isEnabled() && notificationCounterManager.counters.featured > 0
        // Create profile and upload content never overlap: the login state makes exactly one of
        // them available.
        TYPE_CREATE_PROFILE -> !authSessionManager.isUserLoggedIn
        TYPE_UPLOAD_CONTENT -> authSessionManager.isUserLoggedIn
        // Top creators are available to everyone, logged in or not.
        TYPE_TOP_CREATORS -> true
        TYPE_OPEN_CHATS -> openChatEnabledCriterion.isEnabled() && newChatCriterion.isNewChatsEnabled()
        TYPE_GARLAVEL_X_TRANSITION -> garlaVelXTransitionCriterion.isEnabled
        else -> false
    }

    /** Whether the type's payload is loaded by a provider before the element can show. */
    fun isPayloadRequired(type: String): Boolean = payloadCriterion.isPayloadRequired(type)

    companion object {
        const val TYPE_EMAIL_VERIFICATION = "email_verification"
        // Listed in TYPES but matched by no branch of isElementAvailable, so it falls to the else
        // arm and is never available.
        const val TYPE_TRENDING_COMMENTS = "trending_comments"
        const val TYPE_MAP = "map"
        const val TYPE_TOP_USERS = "top_promoted_accounts"
        const val TYPE_ASK_TO_SMILE = "ask_to_smile"
        const val TYPE_EXPLAIN_UNREADS = "explain_unreads"
        const val TYPE_CREATE_PROFILE = "create_profile"
        const val TYPE_UPLOAD_CONTENT = "upload_content"
        const val TYPE_TOP_CREATORS = "top_creators"
        const val TYPE_OPEN_CHATS = "open_chats_v2"
        const val TYPE_GARLAVEL_X_TRANSITION = "garlavel_x_transition"

        /** The types in the order of their view types (300 and on), which is also the order they show in. */
        @JvmField
        val TYPES = listOf(
            TYPE_EMAIL_VERIFICATION, TYPE_TRENDING_COMMENTS, TYPE_MAP, TYPE_TOP_USERS, TYPE_ASK_TO_SMILE,
            TYPE_EXPLAIN_UNREADS, TYPE_CREATE_PROFILE, TYPE_UPLOAD_CONTENT, TYPE_TOP_CREATORS, TYPE_OPEN_CHATS,
            TYPE_GARLAVEL_X_TRANSITION
        )
    }
}
