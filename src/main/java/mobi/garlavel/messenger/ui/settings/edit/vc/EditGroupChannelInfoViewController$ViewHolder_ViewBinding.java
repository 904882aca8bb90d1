/*
 * Binds EditGroupChannelInfoViewController.ViewHolder to a layout. The delete row becomes both
 * mDeleteButton and the trigger for onDeleteGroupClicked(), and the divider, the description field
 * and two strings are looked up as well. unbind() nulls the three view fields and removes the
 * delete row's click listener, and it throws if called a second time.
 */
package mobi.garlavel.messenger.ui.settings.edit.vc;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class EditGroupChannelInfoViewController$ViewHolder_ViewBinding implements Unbinder {
  private EditGroupChannelInfoViewController.ViewHolder viewHolder;

  private View viewDeleteGroup;

  public EditGroupChannelInfoViewController$ViewHolder_ViewBinding(final EditGroupChannelInfoViewController.ViewHolder viewHolder,
      View view) {
    this.viewHolder = viewHolder;
    View view1;
    view1 = Utils.findRequiredView(view, R.id.delete_group, "field 'mDeleteButton' and method 'onDeleteGroupClicked'");
    viewHolder.mDeleteButton = view1;
    // A second reference to the same view, kept so unbind() can still clear its listener after
    // mDeleteButton is nulled.
    viewDeleteGroup = view1;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread has run
    // again, so a double tap deletes or prompts once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        viewHolder.onDeleteGroupClicked();
      }
    });
    viewHolder.mDeleteDivider = Utils.findRequiredView(view, R.id.delete_divider, "field 'mDeleteDivider'");
    viewHolder.mChannelDescription = Utils.findRequiredViewAsType(view, R.id.channel_description, "field 'mChannelDescription'", EditText.class);
    Resources res = view.getContext().getResources();
    // These two strings become the toolbar's action label and title in attach().
    viewHolder.mActionViewTitleDoneString = res.getString(R.string.onboarding_sections_guide_finish_btn);
    viewHolder.mToolbarEditTitleString = res.getString(R.string.messenger_settings_toolbar_title);
  }

  @Override
  public void unbind() {
    EditGroupChannelInfoViewController.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this first makes a repeated unbind() throw from the check above.
    this.viewHolder = null;

    viewHolder.mDeleteButton = null;
    viewHolder.mDeleteDivider = null;
    viewHolder.mChannelDescription = null;

    viewDeleteGroup.setOnClickListener(null);
    viewDeleteGroup = null;
  }
}
