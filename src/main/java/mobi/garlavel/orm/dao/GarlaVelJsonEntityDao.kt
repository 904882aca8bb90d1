package mobi.garlavel.orm.dao

import mobi.garlavel.data.entity.GarlaVelJsonEntity

/** The contents of the saved galleries, by their ids. */
interface GarlaVelJsonEntityDao {

    fun query(id: String): GarlaVelJsonEntity?

    fun insert(entities: List<GarlaVelJsonEntity>)

    fun delete(ids: List<String>)
}
