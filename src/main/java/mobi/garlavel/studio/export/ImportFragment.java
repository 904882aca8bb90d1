/*
 * Import screen fragment that inflates its layout and passes each view lifecycle step to an
 * injected ImportViewController. The controller is attached in onViewCreated and restores its
 * state in onViewStateRestored, which the framework calls after onViewCreated. It writes its state
 * in onSaveInstanceState, receives permission results and is detached in onDestroyView. Every
 * delegating callback throws UninitializedPropertyAccessException if the controller was never
 * injected.
 */
package mobi.garlavel.studio.export;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment;

public final class ImportFragment extends ToolbarFragment {

    private HashMap viewCache;
    @Inject
    public ImportViewController importViewController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false for attachToRoot leaves adding the view to the container to the fragment
        // manager.
        return inflater.inflate(R.layout.fragment_share_to_garlavel, container, false);
    }

    @Override
    public void onDestroyView() {
        ImportViewController importViewController = this.importViewController;
        if (importViewController != null) {
            // Detach runs before super.onDestroyView, while the view the controller was attached
            // to still exists.
            importViewController.detach();
            super.onDestroyView();
            // The view cache is cleared only after the superclass has torn down the view.
            clearViewCache();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("importViewController");
            throw null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ImportViewController importViewController = this.importViewController;
        if (importViewController != null) {
            // The controller receives only the request code and the grant results, not the
            // permission names.
            importViewController.onRequestPermissionsResult(requestCode, grantResults);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("importViewController");
            throw null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        ImportViewController importViewController = this.importViewController;
        if (importViewController != null) {
            // The controller writes into the same bundle after the superclass has written its own
            // entries.
            importViewController.saveState(outState);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("importViewController");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ImportViewController importViewController = this.importViewController;
        if (importViewController != null) {
            importViewController.attach(view);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("importViewController");
            throw null;
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        ImportViewController importViewController = this.importViewController;
        if (importViewController != null) {
            // On first creation savedInstanceState is null and is passed to the controller
            // unchanged.
            importViewController.restoreState(savedInstanceState);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("importViewController");
            throw null;
        }
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        // A null cache means there is nothing to clear.
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
