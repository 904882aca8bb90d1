/*
 * Binds the comment action sheet's layout to its fields and click handlers in the ButterKnife
 * style. The constructor finds each required view by id in the inflated root, casts it and stores
 * it in the dialog's field. For every action row it also installs a debouncing click listener that
 * calls the matching dialog method. Its own copies of the row views let unbind remove those
 * listeners after the dialog's fields have been cleared, and unbind may run only once per binding.
 */
package mobi.garlavel.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class NewCommentsBottomSheetDialog_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind; a null target marks the binding as already released.
     */
    private NewCommentsBottomSheetDialog target;

    /**
     * Row views are kept here, apart from the dialog's fields, so unbind can still reach them to
     * drop their listeners.
     */
    private View deleteView;
    private View replyView;
    private View reportView;
    private View profileView;
    private View selectView;
    private View editView;
    private View banView;

    public NewCommentsBottomSheetDialog_ViewBinding(final NewCommentsBottomSheetDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is absent from the layout,
        // so every row must exist in the inflated sheet.
        view = Utils.findRequiredView(source, R.id.comments_bottom_sheet_delete, "field 'deleteLayout' and method 'deleteClicked'");
        target.deleteLayout = Utils.castView(view, R.id.comments_bottom_sheet_delete, "field 'deleteLayout'", LinearLayout.class);
        deleteView = view;
        // The debouncing listener ignores taps that follow a handled one too closely, which guards
        // against an action being sent twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.deleteClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.comments_bottom_sheet_reply, "field 'replyLayout' and method 'replyClicked'");
        target.replyLayout = Utils.castView(view, R.id.comments_bottom_sheet_reply, "field 'replyLayout'", LinearLayout.class);
        replyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.replyClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.comments_bottom_sheet_report, "field 'reportLayout' and method 'reportClicked'");
        target.reportLayout = Utils.castView(view, R.id.comments_bottom_sheet_report, "field 'reportLayout'", LinearLayout.class);
        reportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.reportClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.comments_bottom_sheet_profile, "field 'profileLayout' and method 'profileClicked'");
        target.profileLayout = Utils.castView(view, R.id.comments_bottom_sheet_profile, "field 'profileLayout'", LinearLayout.class);
        profileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.profileClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.comments_bottom_sheet_select, "field 'selectionLayout' and method 'selectClicked'");
        target.selectionLayout = Utils.castView(view, R.id.comments_bottom_sheet_select, "field 'selectionLayout'", LinearLayout.class);
        selectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.comments_bottom_sheet_edit, "field 'editLayout' and method 'editClicked'");
        target.editLayout = Utils.castView(view, R.id.comments_bottom_sheet_edit, "field 'editLayout'", LinearLayout.class);
        editView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.editClicked();
            }
        });
        // The deletion label has no click handler, so it is looked up and cast in one step.
        target.deletionTextView = Utils.findRequiredViewAsType(source, R.id.deletion_text, "field 'deletionTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.comments_bottom_sheet_ban, "field 'banLayout' and method 'banClicked'");
        target.banLayout = Utils.castView(view, R.id.comments_bottom_sheet_ban, "field 'banLayout'", LinearLayout.class);
        banView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.banClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NewCommentsBottomSheetDialog target = this.target;
        // A second call throws rather than touching the views of a released binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail at the check above.
        this.target = null;

        target.deleteLayout = null;
        target.replyLayout = null;
        target.reportLayout = null;
        target.profileLayout = null;
        target.selectionLayout = null;
        target.editLayout = null;
        target.deletionTextView = null;
        target.banLayout = null;

        // Removing the listeners drops their captured references to the dialog, so the view tree
        // no longer holds it.
        deleteView.setOnClickListener(null);
        deleteView = null;
        replyView.setOnClickListener(null);
        replyView = null;
        reportView.setOnClickListener(null);
        reportView = null;
        profileView.setOnClickListener(null);
        profileView = null;
        selectView.setOnClickListener(null);
        selectView = null;
        editView.setOnClickListener(null);
        editView = null;
        banView.setOnClickListener(null);
        banView = null;
    }
}
