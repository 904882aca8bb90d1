/*
 * Shows a non-cancelable popup menu for one message, placed relative to an anchor point, and
 * deletes the message when the first item is chosen. newInstance stores the message id, channel
 * url and anchor in the arguments. onCreate and onViewStateRestored read them back into fields,
 * and onSaveInstanceState writes them out under the same keys. The dialog's top-left is offset
 * from the anchor by the menu's width and height, and onResume sizes the window to those same
 * dimensions.
 */
package mobi.garlavel.messenger.ui.chats;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindDimen;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.core.popup.PopupDialogBuilder;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.messages.MessageSender;
import mobi.garlavel.messenger.repository.models.MessageModel;

public class MessageDialogFragment extends AppCompatDialogFragment {

    /**
     * Created with the fragment; it reads messageSender, channelUrl and messageId from the
     * fragment when an item is clicked.
     */
    private final DialogInterface.OnClickListener itemClickListener = new MessageMenuClickListener(this);

    private int anchorX;
    private int anchorY;

    private Unbinder unbinder;

    @BindDimen(R.dimen.message_menu_width)
    int mWidth;
    @BindDimen(R.dimen.message_menu_height)
    int mHeight;

    /**
     * Package-private so the menu listener can read it; deletion happens only when it is non-null.
     */
    MessageSender messageSender;

    long messageId;
    String channelUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mWidth and mHeight from the activity's resources; this has to happen before
        // onCreateDialog uses them for the offsets.
        unbinder = ButterKnife.bind(this, getActivity());
        restoreState(getArguments());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PopupDialogBuilder builder = new PopupDialogBuilder(getActivity(), R.style.MessageOptionMenuStyle);
        builder.setCancelable(false);
        builder.setItems(R.array.messenger_message_menu, itemClickListener);
        Dialog dialog = builder.create();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        // Example: an anchor at (600, 900) with a 200×150 menu gives (400, 750); with TOP|LEFT
        // gravity these are offsets from the window's top-left.
        layoutParams.x = anchorX - mWidth;
        layoutParams.y = anchorY - mHeight;
        return dialog;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        // With no window there is nothing to size, so the method returns.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = mWidth;
        params.height = mHeight;
        window.setAttributes(params);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("channel_url", channelUrl);
        outState.putLong("message_id", messageId);
        outState.putInt("x", anchorX);
        outState.putInt("y", anchorY);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // On a first creation savedInstanceState is null, so restoreState skips it and the values
        // read from the arguments stay.
        restoreState(savedInstanceState);
    }

    public static AppCompatDialogFragment newInstance(MessageModel message, int x, int y) {
        MessageDialogFragment dialogFragment = new MessageDialogFragment();
        Bundle args = new Bundle();
        // The server id is the id that deletion later uses.
        args.putLong("message_id", message.getServerId());
        args.putString("channel_url", message.getChannelUrl());
        args.putInt("x", x);
        args.putInt("y", y);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    private void restoreState(Bundle args) {
        // Missing keys fall back to Bundle defaults: null for the url and 0 for the id and
        // coordinates.
        if (args != null) {
            channelUrl = args.getString("channel_url");
            messageId = args.getLong("message_id");
            anchorX = args.getInt("x");
            anchorY = args.getInt("y");
        }
    }


}

/** The options menu's item click of MessageDialogFragment: the message is deleted. */
final class MessageMenuClickListener implements DialogInterface.OnClickListener {
    private final MessageDialogFragment fragment;

    MessageMenuClickListener(MessageDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the first menu item deletes; every item, including that one, then dismisses the
        // dialog.
        if (which == 0 && fragment.messageSender != null) {
            fragment.messageSender.delete(fragment.channelUrl, fragment.messageId);
        }
        dialog.dismiss();
    }
}
