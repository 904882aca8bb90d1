/*
 * Shows the studio menu and opens the editor that a tapped tile stands for, with authorization
 * checked first. An authorized tap goes straight to openEditor. Otherwise the tile's view id is
 * packed into a Bundle and nested into the auth Intent's extras, and the auth screen is started
 * for REQUEST_AUTH. When that screen returns RESULT_OK, onActivityResult reads the id back from
 * the result Intent and takes the same openEditor path.
 */
package mobi.garlavel.studio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.milavia.bricks.utils.bundle.BundleBuilder;
import mobi.garlavel.R;
import mobi.garlavel.app.AuthIntents;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.util.EmailValidator;

public class StudioFragment extends ToolbarFragment {
    /**
     * Set in onCreateView and released in onDestroyView, so it only exists while the view does.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.studio, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the bound click listeners so that they don't outlive the destroyed view.
        unbinder.unbind();
    }

    // Opens the chosen editor right away, or asks for authorization first and opens it afterwards.
    @OnClick({R.id.studio_upload_gif_layout, R.id.studio_gif_caption_layout, R.id.studio_upload_image_layout, R.id.studio_caption_layout, R.id.studio_meme_layout, R.id.studio_rage_comics_layout, R.id.studio_upload_video_layout})
    public void onClick(View view) {
        int viewId = view.getId();
        if (EmailValidator.isAuthorized()) {
            openEditor(viewId);
            // Replaces whatever flags the decor view had with LAYOUT_STABLE alone, after the
            // editor launch has been requested.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            // For example, tapping the meme tile while unauthorized stores R.id.studio_meme_layout
            // under "auth.view.id", so that the same editor can open after sign-in.
            launchAuth(createAuthArgs(viewId));
        }
    }

    @OnClick({R.id.closeStudioButton, R.id.studioLayout})
    public void onCloseButtonClicked() {
        // Both the close button and the studioLayout background route here, so either one leaves
        // the screen just as the back key would.
        getActivity().onBackPressed();
    }

    private void openEditor(int viewId) {
        // Any id outside the seven studio tiles falls to default and opens nothing.
        switch (viewId) {
            case R.id.studio_upload_gif_layout:
                EditorLauncher.INSTANCE.openUploadGif(requireActivity());
                break;
            case R.id.studio_gif_caption_layout:
                EditorLauncher.INSTANCE.openGifCaptionEditor(requireActivity());
                break;
            case R.id.studio_upload_image_layout:
                EditorLauncher.INSTANCE.openUploadImage(requireActivity());
                break;
            case R.id.studio_caption_layout:
                EditorLauncher.INSTANCE.openCaptionEditor(requireActivity());
                break;
            case R.id.studio_meme_layout:
                EditorLauncher.INSTANCE.openMemeEditor(requireActivity());
                break;
            case R.id.studio_rage_comics_layout:
                EditorLauncher.INSTANCE.openRageComicsEditor(requireActivity());
                break;
            case R.id.studio_upload_video_layout:
                EditorLauncher.INSTANCE.openUploadVideo(requireActivity());
                break;
            default:
                break;
        }
    }

    private static final int REQUEST_AUTH = 0;
    private static final String KEY_AUTH_VIEW_ID = "auth.view.id";

    private Bundle createAuthArgs(int viewId) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_AUTH_VIEW_ID, viewId);
        return bundle;
    }

    private void launchAuth(Bundle authArgs) {
        FragmentActivity activity = getActivity();
        BundleBuilder builder = new BundleBuilder();
        // The view-id bundle travels nested under this key; onActivityResult then expects the id
        // to come back as a top-level extra of the result.
        builder.putBundle("intent.callback.params", authArgs);
        startActivityForResult(AuthIntents.createAuthIntent(activity, builder.build()), REQUEST_AUTH);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_AUTH:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // The value is 0 when the extra is absent; 0 matches no tile id, so
                        // openEditor does nothing.
                        int viewId = data.getIntExtra(KEY_AUTH_VIEW_ID, 0);
                        openEditor(viewId);
                    }
                }
                break;
            default:
                // Other request codes are left to the base fragment.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }
}
