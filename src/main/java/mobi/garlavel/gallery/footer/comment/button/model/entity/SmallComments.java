/*
 * Gson model whose list, read from the JSON name comments, holds small comments; the constructor
 * rejects a null list.
 */
package mobi.garlavel.gallery.footer.comment.button.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.rest.content.SmallComment;
import mobi.garlavel.util.DontObfuscate;

@DontObfuscate
public final class SmallComments {
    @SerializedName("comments")
    private final List<SmallComment> comments;

    public SmallComments(List<SmallComment> comments) {
        Intrinsics.checkParameterIsNotNull(comments, "comments");
        this.comments = comments;
    }

    public final List<SmallComment> getComments() {
        // Returns the stored list itself, not a copy.
        return this.comments;
    }
}
