package mobi.garlavel.studio.export.source

import mobi.garlavel.studio.export.ExportParser

/**
 * The parsers of the import, in the order they are tried on the intent that started it.
 */
interface ParsersProvider {
    val parsers: List<ExportParser>
}
