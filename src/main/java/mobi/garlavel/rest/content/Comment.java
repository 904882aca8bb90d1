package mobi.garlavel.rest.content;

import android.text.TextUtils;

import mobi.garlavel.comments.models.Attachments;

/**
 * A comment on a content item. {@code date} is in seconds.
 */
public class Comment extends JsonParcelable {
    public static final Creator<Comment> CREATOR = creator(Comment.class);

    public String id;
    public String cid;
    public String text;
    public long date;
    public String state;
    public String parent_comm_id;
    public User user;
    public Num num = new Num();
    public Attachments attachments;
    public boolean is_smiled;
    public boolean is_unsmiled;
    public boolean is_reply;
    /** How deep a reply stands in its thread (0 for a comment, 1 for its replies ...). */
    public int depth;
    public boolean is_edited;
    public boolean is_top;

    public String getState() {
        return state;
    }

    public boolean isDeleted() {
        return "deleted".equals(state);
    }

    public boolean isBanned() {
        return "banned".equals(state);
    }

    public long getDateInMillis() {
        return date * 1000L;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Comment && TextUtils.equals(id, ((Comment) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
