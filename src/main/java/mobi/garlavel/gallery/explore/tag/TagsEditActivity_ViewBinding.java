/*
 * Binds TagsEditActivity's layout views to its fields and wires a click handler on the tag group
 * and an item-click handler on the recent list. The constructor looks up each required view by id
 * in the given source and keeps the two views that carry listeners. unbind nulls the activity
 * fields, then detaches those listeners through the kept references. It works once: a second call
 * throws IllegalStateException.
 */
package mobi.garlavel.gallery.explore.tag;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.garlavel.imort.taggroup.TagViewGroup;

import mobi.garlavel.R;

public class TagsEditActivity_ViewBinding implements Unbinder {
  private TagsEditActivity target;

  private View tagsView;

  private View recentView;

  @UiThread
  public TagsEditActivity_ViewBinding(TagsEditActivity target) {
    // With no explicit source, views are looked up in the window's decor view, so the activity
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagsEditActivity_ViewBinding(final TagsEditActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description names both the field and the handler, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.tags, "field 'tags' and method 'onTagsClick'");
    target.tags = Utils.castView(view, R.id.tags, "field 'tags'", TagViewGroup.class);
    tagsView = view;
    // The debouncing listener drops repeated clicks arriving in quick succession, so onTagsClick
    // is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTagsClick(Utils.castParam(clicked, "doClick", 0, "onTagsClick", 0, TagViewGroup.class));
      }
    });
    target.tagsCounter = Utils.findRequiredViewAsType(source, R.id.tags_counter, "field 'tagsCounter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recentListView, "field 'recentListView' and method 'onRecentItemClick'");
    target.recentListView = Utils.castView(view, R.id.recentListView, "field 'recentListView'", ListView.class);
    recentView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position reaches the activity; parent, item view and row id are dropped.
        target.onRecentItemClick(position);
      }
    });
    target.suggestTagsContainer = Utils.findRequiredView(source, R.id.suggestTagsContainer, "field 'suggestTagsContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TagsEditActivity target = this.target;
    // A second unbind fails fast instead of silently touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tags = null;
    target.tagsCounter = null;
    target.recentListView = null;
    target.suggestTagsContainer = null;

    // Listeners are detached via the kept views, since the activity's fields were already cleared
    // above.
    tagsView.setOnClickListener(null);
    tagsView = null;
    ((AdapterView<?>) recentView).setOnItemClickListener(null);
    recentView = null;
  }
}
