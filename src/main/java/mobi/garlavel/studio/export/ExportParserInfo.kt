package mobi.garlavel.studio.export

/**
 * Which app an [ExportParser] reads.
 */
data class ExportParserInfo(val name: String)
