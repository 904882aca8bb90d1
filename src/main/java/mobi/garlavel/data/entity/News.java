/*
 * Realm entity for one news item: id, integer type, author, title, url, body, footer, GarlaVel
 * content, two comments and created and updated times. Every field is read and written through the
 * cs accessor overloads, which differ only by letter or parameter type. The constructor sets no
 * defaults, so each reference field starts null and type and both times start at zero.
 */
package mobi.garlavel.data.entity;

import io.realm.RealmObject;
import io.realm.cs;
import io.realm.internal.RealmObjectProxy;

public class News extends RealmObject implements cs {

    public String newsId;

    public int type;
    public User author;
    public String title;

    public String url;
    public String body;
    public String footer;

    public GarlaVel content;
    public Comment topComment;
    public Comment bestComment;

    public long createdAt;
    public long updatedAt;

    public News() {
        if (this instanceof RealmObjectProxy)
            ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    @Override
    public String a() {
        return newsId;
    }

    /**
     * Stored as given; no allowed values are checked here.
     */
    @Override
    public void a(int type) {
        this.type = type;
    }

    /**
     * a(long) sets createdAt and b(long) sets updatedAt, read back through b() and e(); no other
     * setter touches updatedAt.
     */
    @Override
    public void a(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void a(String newsId) {
        this.newsId = newsId;
    }

    /**
     * a(Comment) stores topComment and b(Comment) stores bestComment, returned by h() and i() in
     * that order.
     */
    @Override
    public void a(Comment topComment) {
        this.topComment = topComment;
    }

    @Override
    public void a(GarlaVel content) {
        this.content = content;
    }

    @Override
    public void a(User author) {
        this.author = author;
    }

    @Override
    public long b() {
        return createdAt;
    }

    @Override
    public void b(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void b(String title) {
        this.title = title;
    }

    @Override
    public void b(Comment bestComment) {
        this.bestComment = bestComment;
    }

    @Override
    public void c(String url) {
        this.url = url;
    }

    @Override
    public void d(String body) {
        this.body = body;
    }

    @Override
    public long e() {
        return updatedAt;
    }

    @Override
    public void e(String footer) {
        this.footer = footer;
    }

    @Override
    public User f() {
        return author;
    }

    @Override
    public GarlaVel g() {
        return content;
    }

    @Override
    public Comment h() {
        return topComment;
    }

    @Override
    public Comment i() {
        return bestComment;
    }

    @Override
    public String j() {
        return title;
    }

    @Override
    public String k() {
        return url;
    }

    @Override
    public int l() {
        return type;
    }

    @Override
    public String m() {
        return body;
    }

    @Override
    public String n() {
        return footer;
    }
}
