package mobi.garlavel.fragment;

import androidx.fragment.app.Fragment;

/**
 * A page of the app: it learns when the user starts or stops seeing it (resumed and not hidden),
 * and finds the page that hosts it (its parent fragment, else its activity).
 */
public class FragmentPage extends Fragment {

    private boolean visible;

    protected void onVisibilityChanged(final boolean visible) {
    }

    public Object getHostPage() {
        final Fragment parent = getParentFragment();
        return parent != null ? parent : getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    private void updateVisibility() {
        final boolean nowVisible = isResumed() && !isHidden();
        if (nowVisible != visible) {
            visible = nowVisible;
            onVisibilityChanged(nowVisible);
        }
    }
}
