package mobi.garlavel.comments.views;

import android.view.View;

import butterknife.Unbinder;

/** The base row binds no view of its own: its subclasses' bindings extend this one. */
public class CommentViews_ViewBinding implements Unbinder {

    public CommentViews_ViewBinding(CommentViews target, View source) {
    }

    @Override
    public void unbind() {
    }
}
