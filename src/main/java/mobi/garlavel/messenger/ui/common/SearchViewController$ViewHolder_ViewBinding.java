/*
 * Wires a SearchViewController.ViewHolder to its layout. The constructor finds the search field,
 * back button and two containers by id and stores them on the holder along with three resolved
 * colors. It also routes focus, after-text and debounced click events to the holder's handler
 * methods. It keeps its own references to the search field, its text watcher and the button so
 * that unbind can later detach exactly those listeners. unbind may run once per binding, and a
 * second call throws.
 */
package mobi.garlavel.messenger.ui.common;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class SearchViewController$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views and events; unbind nulls it, which is how a repeated unbind is
   * detected.
   */
  private SearchViewController.ViewHolder viewHolder;

  private View backButtonView;

  /**
   * Kept so that the same watcher instance can be removed in unbind, because
   * removeTextChangedListener needs the instance that was added.
   */
  private TextWatcher searchFieldWatcher;

  private View searchFieldView;

  @UiThread
  public SearchViewController$ViewHolder_ViewBinding(final SearchViewController.ViewHolder viewHolder, View view) {
    this.viewHolder = viewHolder;

    View view1;
    // If the view is missing, the lookup fails here, and the description names the field and both
    // handlers that depend on it.
    view1 = Utils.findRequiredView(view, R.id.search_view, "field 'mSearchView', method 'onSearchFieldFocusChanged', and method 'onSearchFieldAfterTextChanged'");
    viewHolder.mSearchView = Utils.castView(view1, R.id.search_view, "field 'mSearchView'", EditText.class);
    searchFieldView = view1;
    view1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        viewHolder.onSearchFieldFocusChanged(p0, p1);
      }
    });
    // Only the after-change callback is forwarded; the other two callbacks stay empty.
    searchFieldWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        viewHolder.onSearchFieldAfterTextChanged(p0);
      }
    };
    ((TextView) view1).addTextChangedListener(searchFieldWatcher);
    view1 = Utils.findRequiredView(view, R.id.search_btn_ivw, "field 'mBackButton' and method 'onBackButtonClicked'");
    viewHolder.mBackButton = Utils.castView(view1, R.id.search_btn_ivw, "field 'mBackButton'", ImageView.class);
    backButtonView = view1;
    // A debouncing listener, so rapid repeated taps do not each reach onBackButtonClicked.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        viewHolder.onBackButtonClicked();
      }
    });
    viewHolder.mSearchContainer = Utils.findRequiredViewAsType(view, R.id.search_container, "field 'mSearchContainer'", ViewGroup.class);
    viewHolder.mListContainer = Utils.findRequiredViewAsType(view, R.id.list_container, "field 'mListContainer'", FrameLayout.class);
    // Colors are resolved once through the view's context, so the holder keeps plain ints rather
    // than resource ids.
    Context context = view.getContext();
    viewHolder.mForegroundColor = ContextCompat.getColor(context, R.color.black_40);
    viewHolder.mBlackColor = ContextCompat.getColor(context, R.color.black);
    viewHolder.mWhiteColor = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchViewController.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    viewHolder.mSearchView = null;
    viewHolder.mBackButton = null;
    viewHolder.mSearchContainer = null;
    viewHolder.mListContainer = null;

    // Listeners are removed through the views retained by this binding, not through the holder
    // fields, which were already cleared above.
    searchFieldView.setOnFocusChangeListener(null);
    ((TextView) searchFieldView).removeTextChangedListener(searchFieldWatcher);
    searchFieldWatcher = null;
    searchFieldView = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
