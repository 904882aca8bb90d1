/*
 * Changes the avatar: choose subscribes a chain that opens the picker and passes the picked
 * picture to AvatarUploader. On the main thread, it then returns the uploaded photo to the
 * activity and finishes it. At most one chain lives in upload; a new choose or onDestroyView
 * disposes the old one, which also unregisters its picker listener.
 */
package mobi.garlavel.profile.editor.avatar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import mobi.garlavel.R;
import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.di.Injector;
import mobi.garlavel.profile.editor.PickImageResultManager;
import mobi.garlavel.profile.wizard.avatar.AvatarUploader;

/**
 * The avatar editor of EditAvatarActivity: "choose" picks a picture from the device, which
 * AvatarUploader checks, crops and sends; the screen then closes with the account's new photo
 * ({@link #RESULT_PHOTO}). A failure is told in a snack.
 */
public class AvatarEditorFragment extends Fragment {

    public static final String RESULT_PHOTO = "result.photo";

    /**
     * The picker's answer is matched on this code, so it must differ from other request codes
     * going through the same ActivityResultManager.
     */
    private static final int REQUEST_PICK_AVATAR = 111;

    @Inject
    AvatarUploader uploader;

    @Inject
    PickImageResultManager pickImageResultManager;

    @Nullable
    private Disposable upload;

    @Override
    public void onAttach(@NonNull android.content.Context context) {
        super.onAttach(context);
        // In onAttach so the injected fields exist before the choose button can be tapped; the
        // host must be a GarlaVelActivity.
        Injector.inject(Injector.createFragmentComponent(((GarlaVelActivity) requireActivity()).getActivityComponent(), this), this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_avatar_editor, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.avatarEditorChoose).setOnClickListener(v -> choose());
    }

    private void choose() {
        dispose();
        // A closed picker completes the chain without a value, so nothing is uploaded, no result
        // is set and no snack appears.
        upload = pickImageResultManager.pickImage(REQUEST_PICK_AVATAR)
                .concatMap(uploader::upload)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(photo -> {
                    // Set before finish so the activity hands the photo back to its caller.
                    requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra(RESULT_PHOTO, photo));
                    requireActivity().finish();
                }, error -> Snackbar.make(requireView(), error.getMessage() != null ? error.getMessage() : getString(R.string.error_connection_general), Snackbar.LENGTH_LONG).show());
    }

    private void dispose() {
        if (upload != null) {
            upload.dispose();
            upload = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Disposed before super so an upload finishing later cannot reach requireView on a
        // fragment without a view.
        dispose();
        super.onDestroyView();
    }
}
