package mobi.garlavel.studio.export.importers

/**
 * How an import that an importer handed to an editor or an upload ended, when it did not fail.
 */
enum class ImportState {
    COMPLETED,
    CANCELED
}
