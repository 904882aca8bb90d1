/*
 * Dialog asking whether to resend a share to the selected channels. onCreateDialog inflates the
 * layout and hands it to bindDialog. bindDialog wires the yes button to dismiss and then send
 * through the SharePreviewViewModel, and the no button to dismiss only. It fills the message with
 * the selected channel names joined by commas.
 */
package mobi.garlavel.social.share.messenger;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import java.util.List;

import co.milavia.bricks.SoftAssert;
import core.ui.views.holders.binding.base.ButterKnifeViewHolder;
import mobi.garlavel.R;
import mobi.garlavel.messenger.ui.common.dialogs.BaseDialogFragment;
import mobi.garlavel.messenger.ui.newchannel.users.selected_channels.SelectableChannel;

public class ResendMemeDialogFragment extends BaseDialogFragment<SharePreviewViewModel> {

    @Override
    protected Class<SharePreviewViewModel> getViewModelClass() {
        return SharePreviewViewModel.class;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
                R.style.ThemeOverlay_AppCompat_Dialog);
        // Inflated with no parent; the AlertDialog receives the view through setView.
        View view = getActivity().getLayoutInflater().inflate(R.layout.resend_meme_dialog, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        bindDialog(view, dialog);

        return dialog;
    }

    private void bindDialog(View view, AlertDialog dialog) {
        DialogViewHolder viewHolder = new DialogViewHolder(view);
        // Dismisses before calling send.
        viewHolder.mPositiveBtn.setOnClickListener(v -> {
            dialog.dismiss();
            getViewModel().send();
        });
        viewHolder.mNegativeBtn.setOnClickListener(v -> dialog.dismiss());
        List<SelectableChannel> list = getViewModel().getSelectedChannels();
        // An empty selection is reported through SoftAssert, and the fragment is dismissed without
        // filling the message.
        if (list.isEmpty()) {
            SoftAssert.fail("list mustn't be empty");
            dismiss();
            return;
        }
        // For channels named a and b, the loop builds "a, b, " and the deletion below trims it to
        // "a, b". The early return guarantees at least one name, so the deletion range stays
        // valid.
        StringBuilder nicknames = new StringBuilder();
        for (SelectableChannel channel: list) {
            nicknames.append(channel.name);
            nicknames.append(", ");
        }
        // drop the trailing separator
        nicknames.delete(nicknames.length() - 2, nicknames.length());
        viewHolder.mMessage.setText(getString(R.string.messenger_chat_sharing_popup_delivery_failed, nicknames.toString()));
    }

    class DialogViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.message)
        TextView mMessage;
        @BindView(R.id.yes)
        Button mPositiveBtn;
        @BindView(R.id.no)
        Button mNegativeBtn;

        public DialogViewHolder(View view) {
            super(view);
        }
    }

}
