/*
 * Binds the profile editor fragment's views, click handlers and colors to its fields when
 * constructed, and clears them again on unbind. The constructor looks up each required view in the
 * source tree and writes it into a field on the target. Six of those views also get a debounced
 * click listener that forwards to a handler on the target, and each of them is kept in a private
 * field so unbind can detach it. Colors are read once from the source view's context. Unbind
 * clears the target's view fields and detaches the listeners, and it may run only once per
 * binding.
 */
package mobi.garlavel.profile.editor;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.settings.SettingsItemLayout;

public class ProfileEditorFragmentMain_ViewBinding implements Unbinder {
    /**
     * The fragment being bound, set by the constructor and nulled by unbind; a null value means
     * the bindings are already gone.
     */
    private ProfileEditorFragmentMain target;

    /**
     * These hold the views that were given click listeners, so unbind can remove each listener
     * even after the target's own fields are nulled.
     */
    private View avatarView;
    private View coverView;
    private View saveButtonView;
    private View facebookItemView;
    private View gplusItemView;
    private View twitterItemView;

    public ProfileEditorFragmentMain_ViewBinding(final ProfileEditorFragmentMain target, View source) {
        this.target = target;

        View view;
        // Butter Knife throws an IllegalStateException when a required id is missing, and the
        // quoted description names the field in that message, so a layout without any of these ids
        // fails here.
        target.nickEditText = Utils.findRequiredViewAsType(source, R.id.profileEditorNick, "field 'nickEditText'", EditText.class);
        target.profileEditorNickDivider = Utils.findRequiredView(source, R.id.profileEditorNickDivider, "field 'profileEditorNickDivider'");
        target.aboutEditText = Utils.findRequiredViewAsType(source, R.id.profileEditorAbout, "field 'aboutEditText'", EditText.class);
        target.profileEditorAboutDivider = Utils.findRequiredView(source, R.id.profileEditorAboutDivider, "field 'profileEditorAboutDivider'");
        // Views that are both a field and a click target are found once as a plain View, then
        // cast; castView throws when the view is not an ImageView, so the listener is never
        // attached to the wrong type.
        view = Utils.findRequiredView(source, R.id.profileCover, "field 'coverImage' and method 'onCoverFrameClick'");
        target.coverImage = Utils.castView(view, R.id.profileCover, "field 'coverImage'", ImageView.class);
        coverView = view;
        // Butter Knife's debouncing listener drops further clicks until the main thread re-enables
        // it, so a double tap calls onCoverFrameClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCoverFrameClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onAvatarFrameClick'");
        target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
        avatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAvatarFrameClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.profileEditSaveButton, "field 'profileEditSaveButton' and method 'onDoneClick'");
        target.profileEditSaveButton = Utils.castView(view, R.id.profileEditSaveButton, "field 'profileEditSaveButton'", TextView.class);
        saveButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDoneClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.profileEditorFacebook, "field 'facebookView' and method 'onEditFacebookClick'");
        target.facebookView = Utils.castView(view, R.id.profileEditorFacebook, "field 'facebookView'", SettingsItemLayout.class);
        facebookItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEditFacebookClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.profileEditorGplus, "field 'gplusView' and method 'onEditGplusClick'");
        target.gplusView = Utils.castView(view, R.id.profileEditorGplus, "field 'gplusView'", SettingsItemLayout.class);
        gplusItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEditGplusClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.profileEditorTwitter, "field 'twitterView' and method 'onEditTwitterClick'");
        target.twitterView = Utils.castView(view, R.id.profileEditorTwitter, "field 'twitterView'", SettingsItemLayout.class);
        twitterItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEditTwitterClick(v);
            }
        });
        target.verifiedView = Utils.findRequiredViewAsType(source, R.id.verifiedUser, "field 'verifiedView'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.avatarContainer = Utils.findRequiredViewAsType(source, R.id.avatarContainer, "field 'avatarContainer'", FrameLayout.class);
        // The four colors come from the source view's context, so they use that context's
        // resources rather than another context's.
        Context context = source.getContext();
        target.nickUnavailableColor = ContextCompat.getColor(context, R.color.red);
        target.fieldNotFocusedColor = ContextCompat.getColor(context, R.color.white_75);
        target.fieldFocusedColor = ContextCompat.getColor(context, R.color.white);
        target.bottomLineColor = ContextCompat.getColor(context, R.color.white_12);
    }

    @Override
    public void unbind() {
        ProfileEditorFragmentMain target = this.target;
        // A second unbind call fails here instead of dereferencing the already-nulled view fields
        // below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding's own reference is cleared before the fields, so it stays cleared even if a
        // later step throws.
        this.target = null;

        target.nickEditText = null;
        target.profileEditorNickDivider = null;
        target.aboutEditText = null;
        target.profileEditorAboutDivider = null;
        target.coverImage = null;
        target.avatar = null;
        target.profileEditSaveButton = null;
        target.facebookView = null;
        target.gplusView = null;
        target.twitterView = null;
        target.verifiedView = null;
        target.toolbar = null;
        target.avatarContainer = null;

        // The listeners hold the target, so detaching them lets the fragment be released while the
        // views still exist.
        coverView.setOnClickListener(null);
        coverView = null;
        avatarView.setOnClickListener(null);
        avatarView = null;
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        facebookItemView.setOnClickListener(null);
        facebookItemView = null;
        gplusItemView.setOnClickListener(null);
        gplusItemView = null;
        twitterItemView.setOnClickListener(null);
        twitterItemView = null;
    }
}
