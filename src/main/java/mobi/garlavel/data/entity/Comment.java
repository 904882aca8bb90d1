/*
 * Realm entity for one comment: author, parent and own ids, a smiles Num, date text and timestamp,
 * text, level, four state flags, and replyTo and quote strings. Every field is read and written
 * through the letter-named accessors of bm, which the constructor already uses to give each new
 * comment an empty Num. Identity rests on the comment id alone: equals and hashCode both read it
 * through a(), so two comments with the same id match even if their text or flags differ.
 */
package mobi.garlavel.data.entity;

import android.text.TextUtils;

import io.realm.RealmObject;
import io.realm.bm;
import io.realm.internal.RealmObjectProxy;

public class Comment extends RealmObject implements bm {

    public User author;

    public String parentId;
    public String commentId;

    public Num smiles;

    public String date;
    /**
     * Set separately from date through a(long) and c(String), and nothing here keeps the two in
     * step.
     */
    public long timestamp;

    public String text;

    public int level;
    public boolean isPinned;
    public boolean isHidden;
    public boolean isBanned;
    public boolean isFavorite;

    public String replyTo;
    public String quote;

    public Comment() {
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
        // Runs after context injection, so smiles is non-null for any comment built with this
        // constructor.
        a(new Num());
    }

    /**
     * TextUtils.equals returns true for two null ids, so two comments that both lack an id compare
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;

        if (!(o instanceof Comment))
            return false;

        Comment c = (Comment) o;
        return TextUtils.equals(a(), c.a());
    }

    @Override
    public int hashCode() {
        String id = a();
        // A null id hashes to 0, which keeps hashCode consistent with equals treating null ids as
        // equal.
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String a() {
        return commentId;
    }

    @Override
    public void a(int level) {
        this.level = level;
    }

    @Override
    public void a(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void a(String commentId) {
        this.commentId = commentId;
    }

    @Override
    public void a(Num smiles) {
        this.smiles = smiles;
    }

    @Override
    public void a(User author) {
        this.author = author;
    }

    /**
     * The a, b, c and d overloads differ only in parameter type; for example a(true) sets isPinned
     * while b(true) sets isHidden.
     */
    @Override
    public void a(boolean pinned) {
        isPinned = pinned;
    }

    @Override
    public String b() {
        return parentId;
    }

    @Override
    public void b(String parentId) {
        this.parentId = parentId;
    }

    @Override
    public void b(boolean hidden) {
        isHidden = hidden;
    }

    @Override
    public void c(String date) {
        this.date = date;
    }

    @Override
    public void c(boolean banned) {
        isBanned = banned;
    }

    @Override
    public void d(String text) {
        this.text = text;
    }

    @Override
    public void d(boolean favorite) {
        isFavorite = favorite;
    }

    @Override
    public String e() {
        return date;
    }

    @Override
    public void e(String replyTo) {
        this.replyTo = replyTo;
    }

    @Override
    public long f() {
        return timestamp;
    }

    @Override
    public void f(String quote) {
        this.quote = quote;
    }

    @Override
    public String g() {
        return text;
    }

    @Override
    public boolean h() {
        return isPinned;
    }

    @Override
    public boolean i() {
        return isHidden;
    }

    @Override
    public boolean j() {
        return isBanned;
    }

    @Override
    public boolean k() {
        return isFavorite;
    }

    @Override
    public Num l() {
        return smiles;
    }

    @Override
    public String m() {
        return replyTo;
    }

    @Override
    public String n() {
        return quote;
    }

    @Override
    public int o() {
        return level;
    }

    @Override
    public User p() {
        return author;
    }
}
