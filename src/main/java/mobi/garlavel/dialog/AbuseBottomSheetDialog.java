package mobi.garlavel.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import mobi.garlavel.R;

/**
 * The sheet in which the user picks why a content is reported. The chosen reason (its index in
 * REASONS, or REASON_AD for an ad) goes to the close listener with the content's id.
 */
public class AbuseBottomSheetDialog extends BottomSheetDialogFragment {

    public interface AbuseDialogCloseListener {
        void onAbuseDialogClosed(String abuseId, int reasonType);
    }

    /** The report is about an ad on the page, not the content: the ad report takes it. */
    public static final int REASON_AD = 10;

    private static final String ARG_ABUSE_ID = "AbuseBottomSheetDialog.ABUSE_ID";

    /** The reasons' names as the abuse request sends them, in the sheet's order. */
    private static final String[] REASONS = {"spam", "porn", "violence", "hate", "copyright", "other"};

    private static final int[] REASON_TITLES = {
            R.string.abuse_reason_spam,
            R.string.abuse_reason_porn,
            R.string.abuse_reason_violence,
            R.string.abuse_reason_hate,
            R.string.abuse_reason_copyright,
            R.string.abuse_reason_other
    };

    @Nullable
    private AbuseDialogCloseListener closeListener;

    public static AbuseBottomSheetDialog instance(String abuseId) {
        AbuseBottomSheetDialog dialog = new AbuseBottomSheetDialog();
        Bundle args = new Bundle();
        args.putString(ARG_ABUSE_ID, abuseId);
        dialog.setArguments(args);
        return dialog;
    }

    /** The reason's name for the abuse request; "other" for a code it does not know. */
    public static String getAbuseReason(int reasonType) {
        return reasonType >= 0 && reasonType < REASONS.length ? REASONS[reasonType] : "other";
    }

    public void setAbuseDialogCloseListener(@Nullable AbuseDialogCloseListener listener) {
        closeListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < REASON_TITLES.length; i++) {
            list.addView(createRow(inflater, list, REASON_TITLES[i], i));
        }
        list.addView(createRow(inflater, list, R.string.abuse_reason_ad, REASON_AD));
        return list;
    }

    private View createRow(LayoutInflater inflater, ViewGroup parent, int title, int reasonType) {
        TextView row = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        row.setText(title);
        row.setOnClickListener(v -> onReasonChosen(reasonType));
        return row;
    }

    private void onReasonChosen(int reasonType) {
        String abuseId = requireArguments().getString(ARG_ABUSE_ID);
        if (closeListener != null) {
            closeListener.onAbuseDialogClosed(abuseId, reasonType);
        }
        dismissAllowingStateLoss();
    }
}
