/*
 * Loads the picture named by the arguments into a crop view whose frame keeps one width to height,
 * taken from the shape and the size bounds. If the picture cannot be decoded, the hosting activity
 * finishes cancelled.
 */
package mobi.garlavel.studio.crop.fixed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import mobi.garlavel.R;
import mobi.garlavel.studio.crop.CropImageHelper;
import mobi.garlavel.view.progress.DelayedProgressBar;

/**
 * Shows the picture of the screen's address ("intent.crop_uri") with a crop frame of fixed shape
 * (shape 1 a square; 0 the maximum width to height, as {@link FixedCropImageActivity} crops).
 */
public class FixedCropImageFragment extends Fragment {

    FixedCropImageView image;

    DelayedProgressBar progress;

    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fixed_crop_image, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        int maxWidth = args.getInt("intent.crop_max_w", 600);
        int maxHeight = args.getInt("intent.crop_max_h", 600);
        // The ratio is set before the picture, because setImageBitmap sizes the starting frame
        // from it. Example: shape 0 with bounds 1200 by 400 gives 3; a 900 by 900 picture then
        // starts with a 900 by 300 frame, 300 from the top.
        image.setAspectRatio(args.getInt("intent.crop_shape", 1) == 1 ? 1f : (float) maxWidth / maxHeight);
        progress.setVisibility(View.VISIBLE);
        Bitmap bitmap = CropImageHelper.INSTANCE.decode(requireContext(), args.<Uri>getParcelable("intent.crop_uri"));
        progress.setVisibility(View.GONE);
        if (bitmap == null) {
            // A null result makes the activity finish cancelled.
            CropImageHelper.INSTANCE.finish(requireActivity(), null);
        } else {
            image.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the bound views once the fragment's view is gone.
        unbinder.unbind();
        super.onDestroyView();
    }
}
