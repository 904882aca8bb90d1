/*
 * Shows a gallery item's web app in a WebView and keeps the page's loading, pausing and analytics
 * in step with whether the item is selected and whether it is paused. onViewCreated binds the
 * views, enables JavaScript and DOM storage, installs a progress client and a link-intercepting
 * client, exposes the bridge to page scripts, then loads the content URL. Progress callbacks move
 * the LoadState from LOADING to LOADED and then hide the progress bar and curtain. Selection and
 * pause callbacks pause or resume the browser. onDestroyView undoes the setup before unbinding the
 * views.
 */
package mobi.garlavel.gallery.items.controllers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.bricks.views.WebViewEx;

import reporting.ExceptionReporter;

import mobi.garlavel.R;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryContext;
import mobi.garlavel.gallery.analytics.ContentTracker;
import mobi.garlavel.gallery.fragment.app.JsBridge;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.util.LinkHandler;
import mobi.garlavel.view.progress.DelayedProgressBar;
import mobi.garlavel.view.sliding.SlidingPanel;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

public class AppContentViewController extends ItemController {

    /**
     * IDLE means no load has started, LOADING means progress is below 100, and LOADED means
     * progress has reached 100. loadContent starts a load only from IDLE, so a LOADING or LOADED
     * page is never reloaded.
     */
    private enum LoadState {
        IDLE,
        LOADING,
        LOADED
    }

    /**
     * These three fields are filled by the generated binding in onViewCreated and set back to null
     * by unbind.
     */
    @BindView(R.id.progress)
    DelayedProgressBar mProgressBar;
    @BindView(R.id.webApp)
    WebViewEx mBrowser;
    @BindView(R.id.curtain)
    View mCurtain;

    private Unbinder unbinder;
    /**
     * Wraps the browser, but getScrollHelper only hands it out when the content allows scrolling.
     */
    private SlidingPanel slidingHelper;
    private LoadState state;

    private final LinkHandler linkHandler;
    private final ContentTracker appLogger;
    private final JsBridge appBridge;

    public AppContentViewController(GalleryContext galleryContext,
                                    GalleryFragment galleryFragment,
                                    FragmentManager childFragmentManager,
                                    LinkHandler linkHandler,
                                    ContentTracker appLogger,
                                    JsBridge appBridge) {
        super(galleryContext, galleryFragment, childFragmentManager);
        this.linkHandler = linkHandler;
        this.appLogger = appLogger;
        this.appBridge = appBridge;
    }

    @Override
    public int getLayoutId() {
        return R.layout.gallery_webapp;
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);

        // Binding must come first, because every following line dereferences mBrowser.
        unbinder = ButterKnife.bind(this, v);
        slidingHelper = new SlidingPanel(mBrowser);
        mBrowser.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blk));

        WebSettings settings = mBrowser.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mBrowser.setWebChromeClient(new ProgressWebChromeClient());
        mBrowser.setWebViewClient(new ExternalLinkClient());
        // Page scripts reach appBridge under the name "Android", and onDestroyView removes it by
        // the same name.
        mBrowser.addJavascriptInterface(appBridge, "Android");

        // The state must be IDLE before loadContent runs, or no load starts. The bridge gets the
        // content before the page loads so that early script calls can see it.
        state = LoadState.IDLE;
        appBridge.setContent(getContent());
        loadContent();
    }

    /**
     * containerId is not used. The margin goes straight onto the browser's layout params, which
     * must be MarginLayoutParams or the cast throws.
     */
    @Override
    public void setBottomMargin(int containerId, int px) {
        ((ViewGroup.MarginLayoutParams) mBrowser.getLayoutParams()).bottomMargin = px;
    }

    @Override
    public SlidingPanel getScrollHelper() {
        // Returns null when the content's app disallows scrolling, so callers get no scroll
        // helper.
        return getContent().app.isScrollAllowed ? slidingHelper : null;
    }

    @Override
    public void onDestroyView() {
        // Teardown runs in order. Scripts are disabled, an in-flight load is stopped, and both
        // clients are detached so no progress or link callbacks reach this controller afterwards.
        // Then history and the RAM cache are cleared (false keeps disk cache files) and the bridge
        // is removed.
        if (mBrowser != null) {
            mBrowser.getSettings().setJavaScriptEnabled(false);
            stopWebLoading();
            mBrowser.setWebViewClient(null);
            mBrowser.setWebChromeClient(null);
            mBrowser.clearHistory();
            mBrowser.clearCache(false);
            mBrowser.removeJavascriptInterface("Android");
            state = LoadState.IDLE;
        }
        mBrowser = null;
        state = null;
        slidingHelper = null;
        // Clearing the bridge's content drops its reference to this item, since the bridge object
        // outlives the view.
        appBridge.setContent(null);
        super.onDestroyView();
        unbinder.unbind();
        unbinder = null;
    }

    /**
     * If the content is null, the fault is reported and nothing loads. Otherwise the URL loads
     * only from IDLE, and the progress bar shows until onProgressChanged reports 100.
     */
    private void loadContent() {
        GarlaVel content = getContent();
        if (content == null) {
            ExceptionReporter.report("Content in App fragment is null");
        } else if (state == LoadState.IDLE) {
            stopWebLoading();
            mBrowser.loadUrl(content.app.url);
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    private void pauseWebView() {
        mBrowser.onPause();
    }

    /**
     * Resumes only when the controller is not paused, so a deselect followed by a reselect during
     * a pause leaves the page paused.
     */
    private void resumeWebView() {
        if (!isPaused()) {
            mBrowser.onResume();
        }
    }

    /**
     * stopLoading is called only while a load is in progress.
     */
    private void stopWebLoading() {
        if (state == LoadState.LOADING) {
            mBrowser.stopLoading();
        }
    }

    @Override
    public void onSelectedChanged(boolean isSelected) {
        super.onSelectedChanged(isSelected);
        // Tracks a view here only if the page has already finished. If it is still loading,
        // onPageFinished tracks the view once it completes, so a single selection is not counted
        // before the page exists.
        if (isSelected) {
            if (state == LoadState.LOADED) {
                GarlaVel content = getContent();
                appLogger.trackView(content);
            }
            resumeWebView();
        } else {
            pauseWebView();
        }
    }

    @Override
    public void onPausedChanged(boolean isPaused) {
        // Unpausing resumes only the selected item, so off-screen pages stay paused.
        if (isPaused) {
            pauseWebView();
        } else {
            if (isSelected()) {
                resumeWebView();
            }
        }
    }

    /**
     * Called on each progress report of 100. It removes the progress bar and the curtain that
     * covered the page, then tracks and resumes if the item is selected, or pauses it otherwise.
     */
    private void onPageFinished() {
        mProgressBar.setVisibility(View.GONE);
        mCurtain.setVisibility(View.GONE);
        if (isSelected()) {
            GarlaVel content = getContent();
            appLogger.trackView(content);
            resumeWebView();
        } else {
            pauseWebView();
        }
    }

    /**
     * Derives the load state from the progress percentage. For example, 40 sets LOADING and 100
     * sets LOADED and calls onPageFinished.
     */
    private class ProgressWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            if (progress == 100) {
                state = LoadState.LOADED;
                onPageFinished();
            } else {
                state = LoadState.LOADING;
            }
        }
    }

    /**
     * Sends URLs the link handler recognises to it as a VIEW intent and returns true so the
     * WebView does not navigate. Any other URL falls through to the default WebViewClient
     * behaviour.
     */
    class ExternalLinkClient extends WebViewClient {

        private ExternalLinkClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            if (linkHandler.canHandle(uri)) {
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                linkHandler.handle(getActivity(), i, false, new LinkCallback(getActivity()));
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
