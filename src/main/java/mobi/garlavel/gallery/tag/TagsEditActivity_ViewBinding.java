/*
 * Binds the tag editor activity's toolbar, tag group, counter, recent-tags list and suggestion
 * container. It routes clicks on the tag group, and item clicks on the recent list, to the
 * activity. The views that carry listeners are kept in fields so unbind can detach the listeners
 * after clearing the activity's fields.
 */
package mobi.garlavel.gallery.tag;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.garlavel.imort.taggroup.TagViewGroup;

import mobi.garlavel.R;

public class TagsEditActivity_ViewBinding implements Unbinder {
    private TagsEditActivity target;

    /**
     * Held only so unbind can remove the listeners once the activity's own fields have been
     * nulled.
     */
    private View tagsClickView;
    private View recentItemView;

    public TagsEditActivity_ViewBinding(final TagsEditActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        View view;
        // The view is looked up once and then cast, so the field and the click listener share one
        // instance.
        view = Utils.findRequiredView(source, R.id.tags, "field 'tags' and method 'onTagsClick'");
        target.tags = Utils.castView(view, R.id.tags, "field 'tags'", TagViewGroup.class);
        tagsClickView = view;
        // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so
        // rapid taps call onTagsClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // castParam hands the clicked view to onTagsClick, cast to that method's parameter
                // type.
                target.onTagsClick(Utils.castParam(clicked, "doClick", 0, "onTagsClick", 0));
            }
        });

        target.tagsCounter = Utils.findRequiredViewAsType(source, R.id.tags_counter, "field 'tagsCounter'", TextView.class);

        view = Utils.findRequiredView(source, R.id.recentListView, "field 'recentListView' and method 'onRecentItemClick'");
        target.recentListView = Utils.castView(view, R.id.recentListView, "field 'recentListView'", ListView.class);
        recentItemView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                target.onRecentItemClick(i);
            }
        });

        target.suggestTagsContainer = Utils.findRequiredView(source, R.id.suggestTagsContainer, "field 'suggestTagsContainer'");
    }

    @Override
    public void unbind() {
        TagsEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw instead of detaching the listeners
        // twice.
        this.target = null;

        target.toolbar = null;
        target.tags = null;
        target.tagsCounter = null;
        target.recentListView = null;
        target.suggestTagsContainer = null;

        tagsClickView.setOnClickListener(null);
        tagsClickView = null;
        ((AdapterView<?>) recentItemView).setOnItemClickListener(null);
        recentItemView = null;
    }
}
