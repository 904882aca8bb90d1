package mobi.garlavel.studio.export.importers

import mobi.garlavel.studio.export.Importer

/**
 * The importers of the import, in the order they are asked whether they take a source.
 */
interface ImportersProvider {
    val importers: List<Importer>
}
