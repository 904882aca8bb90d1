/*
 * Shows a content item's web app in a WebView with JavaScript, DOM storage and a JavaScript bridge
 * exposed as "Android". Loading is tracked in a three-state field driven by the chrome client's
 * progress: below 100 is LOADING, and 100 is LOADED, after which the curtain and progress bar hide
 * and a view is tracked if the page is visible. The URL loads on view-state restore, or, when the
 * load-on-show feature is on, each time the page becomes visible, with pending loads stopped when
 * it is hidden. The browser is paused while hidden or active, and the web view is torn down in
 * onDestroyView.
 */
package mobi.garlavel.gallery.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.bricks.Log;
import co.milavia.bricks.views.WebViewEx;

import com.mopub.common.renderhandler.WebViewClientHandleCrashesDecorator;

import mobi.garlavel.R;
import mobi.garlavel.app.features.FeaturesProvider;
import mobi.garlavel.gallery.analytics.ContentTracker;
import mobi.garlavel.gallery.fragment.app.JsBridge;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.util.LinkHandler;
import mobi.garlavel.view.progress.DelayedProgressBar;
import mobi.garlavel.view.sliding.SlidingPanel;

import android.support.v4.content.ContextCompat;

public class AppContentFragment extends GarlaVelContentFragment {

    /**
     * Only IDLE lets loadAppUrl start a load. stopPendingLoad moves LOADING back to IDLE, and a
     * further progress callback below 100 moves LOADED back to LOADING.
     */
    private enum LoadState {
        IDLE,
        LOADING,
        LOADED
    }

    @BindView(R.id.webApp)
    WebViewEx mBrowser;

    @BindView(R.id.curtain)
    View mCurtain;

    @BindView(R.id.progress)
    DelayedProgressBar mProgressBar;

    LinkHandler linkHandler;
    ContentTracker contentTracker;
    JsBridge jsBridge;

    private SlidingPanel scrollHelper;
    private LoadState loadState;
    /**
     * Read once per view creation; it picks load-on-restore or load-on-show in the methods below.
     */
    private boolean useLifecycleLoading;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.gallery_webapp, container, false);
        unbinder = ButterKnife.bind(this, root);
        scrollHelper = new SlidingPanel(mBrowser);
        return root;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        useLifecycleLoading = FeaturesProvider.isLoadOnShowEnabled();

        mBrowser.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blk));

        if (!FeaturesProvider.isWebAppHardwareAccelerated()) {
            // Software rendering is used when the feature provider turns hardware acceleration
            // off.
            mBrowser.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        WebSettings webSettings = mBrowser.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        mBrowser.setWebChromeClient(new ProgressWebChromeClient());
        mBrowser.setWebViewClient(new AppWebViewClient());
        WebViewClientHandleCrashesDecorator.decorate(mBrowser);
        // Page scripts reach jsBridge under the name Android. It is registered before any loadUrl,
        // since loading starts no earlier than onViewStateRestored.
        mBrowser.addJavascriptInterface(jsBridge, "Android");
        loadState = LoadState.IDLE;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (!useLifecycleLoading) {
            loadAppUrl();
        }

        jsBridge.setContent(getFunny());
    }

    @Override
    protected void notifyVisibilityChanged(boolean isShowing) {
        if (isShowing) {
            // A view is counted here only if the page has fully loaded; otherwise
            // showLoadedContent counts it when progress reaches 100.
            if (loadState == LoadState.LOADED) {
                contentTracker.trackView(getFunny());
            }
            resumeBrowser();
        } else {
            pauseBrowser();
        }

        if (useLifecycleLoading) {
            if (isShowing) {
                loadAppUrl();
            } else {
                stopPendingLoad();
            }
        }
    }

    @Override
    protected void onActiveChanged(boolean isActive) {
        // Becoming active pauses the browser. Becoming inactive resumes it only if the page is
        // visible, and resumeBrowser also checks isActive.
        if (isActive) {
            pauseBrowser();
        } else if (isContentVisible()) {
            resumeBrowser();
        }
    }

    private void resumeBrowser() {
        if (!isActive()) {
            mBrowser.onResume();
        }
    }

    private void pauseBrowser() {
        mBrowser.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This guards against repeating teardown, since mBrowser is nulled below.
        if (mBrowser != null) {
            // Teardown order: JavaScript off, then any pending load stopped, then both clients
            // detached so later callbacks no longer reach this fragment, then history and cache
            // cleared before destroy.
            mBrowser.getSettings().setJavaScriptEnabled(false);
            stopPendingLoad();
            mBrowser.setWebViewClient(null);
            mBrowser.setWebChromeClient(null);
            mBrowser.clearHistory();
            mBrowser.clearCache(false);
            mBrowser.destroy();
            mBrowser = null;
            loadState = LoadState.IDLE;
        }

        unbinder.unbind();
    }

    private void showLoadedContent() {
        mProgressBar.setVisibility(View.GONE);
        mCurtain.setVisibility(View.GONE);
        if (isContentVisible()) {
            contentTracker.trackView(getFunny());
            resumeBrowser();
        } else {
            pauseBrowser();
        }
    }

    private void loadAppUrl() {
        GarlaVel funny = getFunny();
        if (funny == null) {
            Log.error("Content in App fragment is null");
            return;
        }
        // A loading or loaded page is not reloaded. If a page is hidden before progress hits 100,
        // stopPendingLoad resets it to IDLE, so showing it again reloads.
        if (loadState != LoadState.IDLE) {
            return;
        }
        stopPendingLoad();
        mBrowser.loadUrl(funny.app.url);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void stopPendingLoad() {
        if (loadState != LoadState.LOADING) {
            return;
        }

        mBrowser.stopLoading();
        loadState = LoadState.IDLE;
    }

    @Override
    public SlidingPanel getSlidingPanel() {
        // Returns null, so no sliding panel is offered, when the app does not allow scrolling.
        return getFunny().app.isScrollAllowed ? scrollHelper : null;
    }

    @Override
    public void onScrolled(int progress, int maxProgress) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mBrowser.getLayoutParams();
        // The bottom margin is set to maxProgress whatever the progress; for example, maxProgress
        // 200 gives a 200px bottom margin.
        lp.bottomMargin = maxProgress;
    }

    private class AppWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            // Links the link handler accepts open as ACTION_VIEW intents outside the WebView;
            // other URLs fall through to default handling.
            if (linkHandler.canHandle(uri)) {
                Intent webViewIntent = new Intent(Intent.ACTION_VIEW, uri);
                linkHandler.handle(getActivity(), webViewIntent, false, new LinkHandler.IntentCallback() {
                    @Override
                    public void onCancelled() {
                    }
                    @Override
                    public void onResolved(Intent intent) {
                        if (intent != null) {
                            startActivity(intent);
                        }
                    }
                });
                // Returning true tells the WebView not to load this URL itself.
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    private class ProgressWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // Any progress below 100 marks LOADING, including during later navigations, so a page
            // can move from LOADED back to LOADING.
            if (newProgress == 100) {
                loadState = LoadState.LOADED;
                showLoadedContent();
            } else {
                loadState = LoadState.LOADING;
            }
        }
    }

}
