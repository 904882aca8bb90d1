package mobi.garlavel.rest.content;

import android.text.TextUtils;

/**
 * Cursors of one page of a feed. A side has more items when the server gave a cursor for it.
 */
public class Paging extends JsonParcelable {
    public static final Creator<Paging> CREATOR = creator(Paging.class);

    public Cursors cursors = new Cursors();
    public boolean hasNext;
    public boolean hasPrev;

    public boolean hasNext() {
        return hasNext || cursors != null && !TextUtils.isEmpty(cursors.next);
    }

    public boolean hasPrev() {
        return hasPrev || cursors != null && !TextUtils.isEmpty(cursors.prev);
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setHasPrev(boolean hasPrev) {
        this.hasPrev = hasPrev;
    }

    public static class Cursors extends JsonParcelable {
        public static final Creator<Cursors> CREATOR = creator(Cursors.class);

        public String prev;
        public String next;
    }
}
