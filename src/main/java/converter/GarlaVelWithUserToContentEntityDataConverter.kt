package converter

import cache.ContentWithUserEntity
import mobi.garlavel.data.entity.UserJsonEntity
import mobi.garlavel.data.entity.toJsonEntity
import mobi.garlavel.rest.content.GarlaVel

/** Turns a content with its creator into the feed cache's rows, and those rows back into the content. */
class GarlaVelWithUserToContentEntityDataConverter {

    /** The cached content, its creator taken from the creator's row when there is one. */
    fun toGarlaVel(entity: ContentWithUserEntity?): GarlaVel? {
        entity ?: return null
        val content = entity.garlaVelEntity.content
        entity.userEntity?.let { content.creator = it.user }
        return content
    }

    /** Null for no content or a content without id; a creator without id gets no row. */
    fun toEntity(content: GarlaVel?): ContentWithUserEntity? {
        val garlaVelEntity = content?.toJsonEntity() ?: return null
        val creator = content.creator
        val userEntity = creator?.id?.let { UserJsonEntity(it, creator) }
        return ContentWithUserEntity(garlaVelEntity, userEntity)
    }
}
