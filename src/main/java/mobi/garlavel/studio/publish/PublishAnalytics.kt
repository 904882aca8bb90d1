package mobi.garlavel.studio.publish

/**
 * The analytics of a publication.
 */
object PublishAnalytics {

    /** Where a publication's content came from (the editor or upload the user chose). */
    interface SourceAction
}
