package mobi.garlavel.orm.dao

import mobi.garlavel.rest.content.extraElements.ExtraElement

/** The feed's extra elements, one of each type. */
interface ExtraElementDao {

    fun query(type: String): ExtraElement?

    fun insert(elements: List<ExtraElement>)

    fun delete(type: String)

    fun deleteAll()
}
