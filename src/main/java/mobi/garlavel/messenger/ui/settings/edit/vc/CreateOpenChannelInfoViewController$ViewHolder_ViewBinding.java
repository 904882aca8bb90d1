/*
 * Wires CreateOpenChannelInfoViewController.ViewHolder to a layout. The constructor finds the
 * delete row, its divider and the description EditText and reads the title and action strings;
 * unbind() later nulls the view fields. A layout lacking any of these ids makes construction fail
 * through ButterKnife's required-view helpers.
 */
package mobi.garlavel.messenger.ui.settings.edit.vc;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class CreateOpenChannelInfoViewController$ViewHolder_ViewBinding implements Unbinder {
  private CreateOpenChannelInfoViewController.ViewHolder viewHolder;

  public CreateOpenChannelInfoViewController$ViewHolder_ViewBinding(CreateOpenChannelInfoViewController.ViewHolder viewHolder, View view) {
    this.viewHolder = viewHolder;
    viewHolder.mDeleteButton = Utils.findRequiredView(view, R.id.delete_group, "field 'mDeleteButton'");
    viewHolder.mDeleteDivider = Utils.findRequiredView(view, R.id.delete_divider, "field 'mDeleteDivider'");
    // findRequiredViewAsType also casts, so the id must point at an EditText or the cast fails
    // here.
    viewHolder.mChannelDescription = Utils.findRequiredViewAsType(view, R.id.channel_description, "field 'mChannelDescription'", EditText.class);
    Resources res = view.getContext().getResources();
    viewHolder.mActionViewTitleNextString = res.getString(R.string.onboarding_sections_guide_proceed_btn);
    viewHolder.mToolbarNewGroupChannelTitleString = res.getString(R.string.messenger_title_group_channel_source);
  }

  @Override
  public void unbind() {
    CreateOpenChannelInfoViewController.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the stored holder first makes any second unbind() throw from the check above.
    this.viewHolder = null;

    // The strings are left on the holder; only the view references are dropped.
    viewHolder.mDeleteButton = null;
    viewHolder.mDeleteDivider = null;
    viewHolder.mChannelDescription = null;
  }
}
