package cache

import mobi.garlavel.data.entity.GarlaVelJsonEntity
import mobi.garlavel.data.entity.UserJsonEntity

/** A cached content and its creator's row (none for a content without creator). */
class ContentWithUserEntity(val garlaVelEntity: GarlaVelJsonEntity, val userEntity: UserJsonEntity?)
