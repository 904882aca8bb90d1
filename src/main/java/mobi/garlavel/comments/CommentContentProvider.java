package mobi.garlavel.comments;

import androidx.annotation.Nullable;

import mobi.garlavel.rest.content.GarlaVel;

/**
 * Gives the comments panel the content of its host gallery by id.
 */
public interface CommentContentProvider {
    @Nullable
    GarlaVel getContent(String id);
}
