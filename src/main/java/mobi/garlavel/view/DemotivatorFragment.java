/*
 * Fragment that shows one bitmap in a zoomable PinchImageView, with a progress bar shown while no
 * bitmap is present. newInstance stores the bitmap in the arguments bundle, and onCreateView
 * displays it if it is not null. setImage and zoomImage act only while the fragment has a view.
 * onLowMemory clears the image, which brings the progress bar back.
 */
package mobi.garlavel.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import mobi.garlavel.R;

public class DemotivatorFragment extends Fragment {

    private static final boolean DEBUG = false;
    private static final String TAG = DemotivatorFragment.class.getSimpleName();


    private static final String ARGS_BITMAP = "bitmap";

    private PinchImageView pinchImageView;
    private ProgressBar progressBar;

    /**
     * The bitmap goes into the arguments as a Parcelable, so it is still available when the
     * fragment is recreated.
     */
    public static DemotivatorFragment newInstance(Bitmap bitmap){
        DemotivatorFragment fragment = new DemotivatorFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_BITMAP, bitmap);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.demotivator_fragment, container, false);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress);
        pinchImageView = (PinchImageView) rootView.findViewById(R.id.image);
        // A null bitmap leaves the visibility from the inflated layout unchanged.
        Bitmap bitmap = getArguments().getParcelable(ARGS_BITMAP);
        if(bitmap!=null){
            pinchImageView.setImageBitmap(bitmap);
            pinchImageView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
        return rootView;
    }

    /**
     * This does nothing before onCreateView or after the view is destroyed, because getView is
     * null then. Passing null clears the image and shows the progress bar instead.
     */
    public void setImage(Bitmap bitmap){
        View v = getView();
        if(v!=null) {
            pinchImageView.setImageBitmap(bitmap);
            if(bitmap==null){
                progressBar.setVisibility(View.VISIBLE);
                pinchImageView.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.GONE);
                pinchImageView.setVisibility(View.VISIBLE);
            }
            v.invalidate();
        }
    }

    public void zoomImage(boolean zoomIn){
        View v = getView();
        if(v!=null) {
           pinchImageView.zoomImage(zoomIn);
        }
    }

    @Override
    public void onLowMemory() {
        // Only the displayed image is cleared. The arguments bundle still holds the bitmap, so a
        // newly created view will show it again.
        setImage(null);
        super.onLowMemory();
    }
}
