package mobi.garlavel.data.entity

import mobi.garlavel.rest.content.User

/** A user stored whole (as JSON) under its id. */
class UserJsonEntity(val id: String, val user: User)
