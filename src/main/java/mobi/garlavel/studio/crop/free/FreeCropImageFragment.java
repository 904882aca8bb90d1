/*
 * Decodes the picture named by the arguments and shows it with a freely sized crop frame; the
 * decoded bitmap is kept in a field so next can cut the chosen frame out of it. CropImageHelper
 * does the decoding, the saving and the ending of the activity, and a picture that cannot be
 * decoded ends it cancelled at once.
 */
package mobi.garlavel.studio.crop.free;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.studio.crop.CropImageHelper;
import mobi.garlavel.view.progress.DelayedProgressBar;

/**
 * Crops the picture of the screen's address ("intent.crop_uri") to a frame the user drags to any
 * shape; next saves the frame ("intent.crop_filename" in the app's files, at most
 * "intent.crop_max_w" by "intent.crop_max_h") and hands it back as the screen's result.
 */
public class FreeCropImageFragment extends ToolbarFragment {

    FreeCropImageView imageView;

    DelayedProgressBar progress;

    /**
     * Null until decoding succeeds, and stays null after a failed decode.
     */
    @Nullable
    private Bitmap bitmap;

    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.free_crop_image, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Uri source = requireArguments().getParcelable("intent.crop_uri");
        progress.setVisibility(View.VISIBLE);
        bitmap = CropImageHelper.INSTANCE.decode(requireContext(), source);
        progress.setVisibility(View.GONE);
        if (bitmap == null) {
            CropImageHelper.INSTANCE.finish(requireActivity(), null);
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }

    void onNextClick() {
        // A failed decode has already asked the activity to finish.
        if (bitmap == null) {
            return;
        }
        Bundle args = requireArguments();
        // Bounds default to 1080 by 1080 and the name to crop.jpg; the frame is only scaled down.
        // Example: a 2160 by 1080 frame with the defaults gives scale 0.5 and a 1080 by 540 JPEG.
        Uri result = CropImageHelper.INSTANCE.save(requireContext(), bitmap, imageView.getCropRect(),
                args.getInt("intent.crop_max_w", 1080), args.getInt("intent.crop_max_h", 1080),
                args.getString("intent.crop_filename", "crop.jpg"));
        // A save that failed gives null, and the activity then finishes cancelled.
        CropImageHelper.INSTANCE.finish(requireActivity(), result);
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }
}
