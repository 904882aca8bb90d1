/*
 * Edits the signed-in account. onViewCreated binds the views with ButterKnife, wires the focus
 * colors and fetches the account, whose nick, about and verified mark bindProfile shows and keeps
 * in profile. onDoneClick puts the typed nick and about back and closes the activity on success.
 * The avatar click opens EditAvatarActivity, and the cover and network clicks open
 * ProfileSettingsActivity with the kept profile. Both requests name this fragment as target and
 * check that it still has a view or an activity before touching it.
 */
package mobi.garlavel.profile.editor;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import mobi.garlavel.R;
import mobi.garlavel.profile.editor.avatar.EditAvatarActivity;
import mobi.garlavel.profile.settings.common.ProfileSettingsActivity;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.view.settings.SettingsItemLayout;

/**
 * The older flavour's profile editor: the account's nick and about (the focused field's line is
 * lit), its avatar (the avatar editor) and its social networks (the account's settings). Done puts
 * the nick and about to the account; a nick the server refuses turns red.
 */
public class ProfileEditorFragmentMain extends Fragment {

    /**
     * None of these fields is assigned in this class; they are read only after ButterKnife.bind in
     * onViewCreated has filled them.
     */
    EditText nickEditText;
    View profileEditorNickDivider;
    EditText aboutEditText;
    View profileEditorAboutDivider;
    ImageView coverImage;
    ImageView avatar;
    TextView profileEditSaveButton;
    SettingsItemLayout facebookView;
    SettingsItemLayout gplusView;
    SettingsItemLayout twitterView;
    ImageView verifiedView;
    Toolbar toolbar;
    FrameLayout avatarContainer;
    int nickUnavailableColor;
    int fieldNotFocusedColor;
    int fieldFocusedColor;
    int bottomLineColor;

    @Nullable
    private Unbinder unbinder;

    /**
     * Null until the account GET answers; openSettings passes whatever is here, null included, if
     * a row is tapped before then.
     */
    @Nullable
    private User profile;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.profile_editor_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Focus lights the line with fieldFocusedColor and blur restores bottomLineColor, not
        // fieldNotFocusedColor, which is the nick's text color.
        nickEditText.setOnFocusChangeListener((v, hasFocus) -> profileEditorNickDivider.setBackgroundColor(hasFocus ? fieldFocusedColor : bottomLineColor));
        aboutEditText.setOnFocusChangeListener((v, hasFocus) -> profileEditorAboutDivider.setBackgroundColor(hasFocus ? fieldFocusedColor : bottomLineColor));
        GarlaVelRestRequest.Account.get(this, getClass().getSimpleName(), new GarlaVelRestCallback<User, ProfileEditorFragmentMain>() {
            @Override
            public void onSuccessResponse(ProfileEditorFragmentMain target, int code, RestResponse<User> response) {
                // Only a success with a body is handled, and only while the view exists, so an
                // answer after onDestroyView does not touch unbound fields.
                if (response != null && response.data != null && target.getView() != null) {
                    target.bindProfile(response.data);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded and nulled because a ButterKnife binding throws when it is unbound twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void bindProfile(@NonNull User profile) {
        this.profile = profile;
        nickEditText.setText(profile.nick);
        // Sets the nick's normal color; the red from a failed put is cleared only here.
        nickEditText.setTextColor(fieldNotFocusedColor);
        aboutEditText.setText(profile.about);
        verifiedView.setVisibility(profile.is_verified ? View.VISIBLE : View.GONE);
    }

    void onCoverFrameClick(View view) {
        openSettings();
    }

    void onAvatarFrameClick(View view) {
        startActivity(new Intent(requireContext(), EditAvatarActivity.class));
    }

    /**
     * Any error response, whatever its code, turns the nick red, and a success finishes the host
     * activity only while the fragment is still attached.
     */
    void onDoneClick(View view) {
        String nick = nickEditText.getText().toString();
        GarlaVelRestRequest.Account.put(this, getClass().getSimpleName(), new GarlaVelRestCallback<Void, ProfileEditorFragmentMain>() {
            @Override
            public void onSuccessResponse(ProfileEditorFragmentMain target, int code, RestResponse<Void> response) {
                if (target.getActivity() != null) {
                    target.requireActivity().finish();
                }
            }

            @Override
            public void onErrorResponse(ProfileEditorFragmentMain target, int code, GarlaVelRestError error) {
                if (target.getView() != null) {
                    target.nickEditText.setTextColor(nickUnavailableColor);
                }
            }
        }, nick, aboutEditText.getText().toString(), null, null, null, null);
    }

    /**
     * The three network rows all lead to the same settings screen as the cover.
     */
    void onEditFacebookClick(View view) {
        openSettings();
    }

    void onEditGplusClick(View view) {
        openSettings();
    }

    void onEditTwitterClick(View view) {
        openSettings();
    }

    /** The account's settings, where its cover and social networks are set. */
    private void openSettings() {
        startActivity(ProfileSettingsActivity.createIntent(requireContext(), profile, "editor"));
    }
}
