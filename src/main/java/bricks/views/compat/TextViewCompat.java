/*
 * Lets XML layouts put compound drawables on a text view through their own styleable attributes,
 * loaded with AppCompatResources rather than the framework attributes. Only the constructors that
 * take an AttributeSet read them; the context-only constructor leaves the view with no compound
 * drawables from this class.
 */
package bricks.views.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

import bricks.views.ViewAttrIds;

public class TextViewCompat extends AppCompatTextView {

    public TextViewCompat(Context context) {
        super(context);
    }

    public TextViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCompatDrawables(context, attrs);
    }

    public TextViewCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCompatDrawables(context, attrs);
    }

    void applyCompatDrawables(Context c, AttributeSet attrs) {
        if (attrs != null) {
            // The TypedArray must be recycled after use, which happens once the drawables are set.
            TypedArray a = c.obtainStyledAttributes(attrs, ViewAttrIds.StyleableAttrs.bricks_views_compat_TextViewCompat);
            // A missing attribute makes getResourceId return the -1 default, so each -1 check
            // below leaves that side's drawable null.
            int leftDrawable = a.getResourceId(ViewAttrIds.StyleableAttrs.bricks_views_compat_TextViewCompat_drawableLeftCompat, -1);
            int rightDrawable = a.getResourceId(ViewAttrIds.StyleableAttrs.bricks_views_compat_TextViewCompat_drawableRightCompat, -1);
            int bottomDrawable = a.getResourceId(ViewAttrIds.StyleableAttrs.bricks_views_compat_TextViewCompat_drawableBottomCompat, -1);
            int topDrawable = a.getResourceId(ViewAttrIds.StyleableAttrs.bricks_views_compat_TextViewCompat_drawableTopCompat, -1);
            Drawable left = null, right = null, bottom = null, top = null;
            if (leftDrawable != -1) {
                left = AppCompatResources.getDrawable(c, leftDrawable);
            }
            if (rightDrawable != -1) {
                right = AppCompatResources.getDrawable(c, rightDrawable);
            }
            if (bottomDrawable != -1) {
                bottom = AppCompatResources.getDrawable(c, bottomDrawable);
            }
            if (topDrawable != -1) {
                top = AppCompatResources.getDrawable(c, topDrawable);
            }
            // The framework expects left, top, right, bottom, which differs from the order the ids
            // were read in; each drawable is sized to its intrinsic bounds.
            setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
            a.recycle();
        }
    }
}
