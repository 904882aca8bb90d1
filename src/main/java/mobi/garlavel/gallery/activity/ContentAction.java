package mobi.garlavel.gallery.activity;

import android.graphics.drawable.Drawable;

/** One action of a content's action sheet: its icon (a drawable, else a resource) and its title. */
public class ContentAction {
    public Drawable iconDrawable;
    public int iconResId;
    public String title;
}
