package repository

/**
 * A cache of one model kept as its entity: [save] converts and inserts, [fetch] reads and converts
 * back (null when nothing is stored).
 */
open class BaseRepository<E, M>(
    private val converter: Converter<E, M>,
    private val insertEntity: (E) -> Unit,
    private val fetchEntity: () -> E?
) {

    fun save(model: M) = insertEntity(converter.toEntity(model))

    fun fetch(): M? = fetchEntity()?.let(converter::toModel)

    interface Converter<E, M> {
        fun toEntity(model: M): E
        fun toModel(entity: E): M
    }
}
