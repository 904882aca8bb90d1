/*
 * Assembles the action list for each kind of share sheet from the providers for that kind. Most
 * sheets join the network entries with that sheet's buttons through ContentActionsMerger. Every
 * method except getNativeAdActions wraps its work in Observable.fromCallable. The providers
 * therefore run again on each subscription, on the subscriber's thread, and not when the method is
 * called.
 */
package mobi.garlavel.social.share.actions

import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.link.LinkShareActionsProvider

/** The actions of each share sheet (content, comment, profile, link, native ad), made on subscription. */
class ContentActionsManager @Inject constructor(
    private val socialShareActionsProvider: SocialShareActionsProvider,
    private val profileShareActionsProvider: ProfileShareActionsProvider,
    private val garlaVelShareActionsProvider: GarlaVelShareActionsProvider,
    private val commentShareActionsProvider: CommentShareActionsProvider,
    private val contentActionsMerger: ContentActionsMerger,
    private val linkShareActionsProvider: LinkShareActionsProvider
) {

    /** The networks, then (in the popup with buttons) what can be done with the content. */
    fun getGarlaVelActions(content: GarlaVel, canDelete: Boolean): Observable<SharingData> = Observable.fromCallable {
        // Chat comes before the networks, and the merger keeps the first entry for each action. In
        // the popup without buttons the second list is empty, so only CHAT and the networks
        // remain.
        contentActionsMerger.merge(
            garlaVelShareActionsProvider.getChatActions() + socialShareActionsProvider.getActions(content.canBeSharedAsFile()),
            garlaVelShareActionsProvider.getSheetActions(content, canDelete)
        )
    }

    /** What can be done with the content, without the networks (the header's "more" button). */
    fun getGarlaVelActionsWithoutSocial(content: GarlaVel, canDelete: Boolean): Observable<SharingData> = Observable.fromCallable {
        // Bypasses both the merger and the popup criterion, so the content's buttons appear
        // whichever popup variant is active.
        SharingData(garlaVelShareActionsProvider.getActions(content, canDelete))
    }

    fun getCommentActions(isAbused: Boolean, canBeSharedAsFile: Boolean): Observable<SharingData> = Observable.fromCallable {
        // An abused comment gets no networks, which leaves only the copy-link entry.
        contentActionsMerger.merge(
            if (isAbused) emptyList() else socialShareActionsProvider.getActions(canBeSharedAsFile),
            commentShareActionsProvider.getActions()
        )
    }

    fun getProfileActions(): Observable<SharingData> = Observable.fromCallable {
        contentActionsMerger.merge(socialShareActionsProvider.getActions(false), profileShareActionsProvider.getActions())
    }

    fun getLinkActions(): Observable<SharingData> = Observable.fromCallable {
        contentActionsMerger.merge(socialShareActionsProvider.getActions(false), linkShareActionsProvider.getActions())
    }

    fun getNativeAdActions(): Observable<SharingData> =
        Observable.just(SharingData(listOf(SharingItem(ContentAction.REPORT, isButton = true))))
}
