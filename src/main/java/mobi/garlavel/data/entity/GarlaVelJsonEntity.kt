package mobi.garlavel.data.entity

import mobi.garlavel.rest.content.GarlaVel

/** A content stored whole (as JSON) under its id, for the saved galleries. */
class GarlaVelJsonEntity(val id: String, val content: GarlaVel)

/** The content as a stored entity; null for a content without id. */
fun GarlaVel.toJsonEntity(): GarlaVelJsonEntity? = id?.let { GarlaVelJsonEntity(it, this) }
