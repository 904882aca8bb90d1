/*
 * Drives one native ad page in the new gallery. It binds the ad into the inflated item view, wires
 * a report popup, and passes page selection, visibility and freezing on to the custom event native
 * ad that the placer stores at this page's ad position. Callers build the argument bundle with
 * createArgs; attach reads the two positions from it, and every later callback looks the ad up by
 * adPosition. The selection callbacks and onAppearedChanged share the pageSelected flag, and
 * onAppearedChanged forwards visibility to the ad only while it is true. detach resets the
 * positions and releases the view bindings.
 */
package mobi.garlavel.gallery_new.items.controllers.nativead;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.Unbinder;

import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.extras.os.IntentsMonitor;
import co.milavia.bricks.utils.bundle.BundleBuilder;

import com.common.interfaces.ICustomEventNative;

import dagger.Lazy;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.ads.WatchdogNativeAdManager;
import mobi.garlavel.ads.double_native.DoubleNativeConfig;
import mobi.garlavel.ads.report.NativeAdReportController;
import mobi.garlavel.ads.report.NativeAdViewReportProvider;
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController;
import mobi.garlavel.gallery_new.items.recycleview.layout.ItemsLayoutProvider;
import mobi.garlavel.gallery_new.items.touch.ItemTouchManager;
import mobi.garlavel.view.UnbinderUtils;

public class NewNativeAdViewController extends NewGalleryItemViewController {

    /**
     * Bundle keys shared by createArgs and attach; both must stay identical for attach to read
     * back what createArgs wrote.
     */
    private static final String ADAPTER_POSITION_KEY = "ADAPTER_POSITION_KEY";
    private static final String AD_POSITION_KEY = "AD_POSITION_KEY";
    private final NativeAdHolderProvider nativeAdHolderProvider;
    private final GalleryUXStateController uxStateController;
    private final NativeAdViewReportProvider reportProvider;
    private final WatchdogNativeAdManager watchdogManager;
    private final ItemsLayoutProvider layoutProvider;
    private final ItemTouchManager touchManager;
    private final Lazy<NativeAdReportController> reportController;
    private final NativeAdsPlacer<GalleryAdapterItem> adsPlacer;
    private final DoubleNativeConfig doubleNativeConfig;
    /**
     * Filled by ButterKnife in attach and released by the unbind in detach; the watchdog receives
     * it on visibility changes, so it is valid only between those two calls.
     */
    @BindView(R.id.nativeAdContainer)
    ViewGroup mAdFrame;
    private Unbinder unbinder;
    /**
     * Index of this ad in the placer, read from the args in attach and reset to 0 in detach; every
     * ad lookup in the callbacks uses it.
     */
    private int adPosition;
    /**
     * Adapter position, passed to the placer only when binding in attach.
     */
    private int adapterPosition;
    private int lastPosition = -1;
    /**
     * When true, detach asks the UX state controller to unfreeze.
     */
    private boolean wasFrozen = false;
    /**
     * Set by onPageSelected and cleared by onPageDeselected, but only when the placer has an ad at
     * adPosition.
     */
    private boolean pageSelected = false;

    /**
     * The listener, fragment and activity go to the base class constructor; the remaining
     * dependencies are kept in this class's fields.
     */
    @Inject
    public NewNativeAdViewController(
            NewGalleryViewItemEventListener itemEventListener,
            GalleryUXStateController uxStateController,
            NewGalleryFragment galleryFragment,
            FragmentActivity fragmentActivity,
            NativeAdHolderProvider nativeAdHolderProvider,
            WatchdogNativeAdManager watchdogManager,
            NativeAdViewReportProvider reportProvider,
            Lazy<NativeAdReportController> reportController,
            ItemsLayoutProvider layoutProvider,
            ItemTouchManager touchManager,
            NativeAdsPlacer<GalleryAdapterItem> adsPlacer,
            DoubleNativeConfig doubleNativeConfig) {
        super(itemEventListener, galleryFragment, fragmentActivity);
        this.nativeAdHolderProvider = nativeAdHolderProvider;
        this.uxStateController = uxStateController;
        this.reportProvider = reportProvider;
        this.watchdogManager = watchdogManager;
        this.layoutProvider = layoutProvider;
        this.touchManager = touchManager;
        this.adsPlacer = adsPlacer;
        this.reportController = reportController;
        this.doubleNativeConfig = doubleNativeConfig;
    }

    /**
     * Writes both positions as ints; for example, createArgs(2, 7) lets attach read adPosition 2
     * and adapterPosition 7. A key missing from the args reads back as 0 through Bundle.getInt.
     */
    public static Bundle createArgs(int adPosition, int adapterPosition) {
        return new BundleBuilder()
                .set(AD_POSITION_KEY, adPosition)
                .set(ADAPTER_POSITION_KEY, adapterPosition)
                .getBundle();
    }

    /**
     * Adds the report popup only if the inflated layout contains the report icon; layouts without
     * it get no menu and no click listener.
     */
    private void setupReportMenu(View v) {
        final View view = v.findViewById(R.id.ivReportIcon);
        if (view == null) {
            return;
        }
        // A new PopupMenu anchored to the icon is built on every attach, so it follows the view
        // currently bound.
        final PopupMenu popupMenu = new PopupMenu(getContext(), view);
        popupMenu.inflate(R.menu.menu_native_ads_actions);
        // Every item in the menu leads to the same report action; the clicked item is not
        // inspected.
        popupMenu.setOnMenuItemClickListener(item -> onReportMenuItemClick(item));
        view.setOnClickListener(v1 -> showReportMenu(popupMenu, v1));
    }

    /**
     * Order matters here: views are bound first so mAdFrame and the click handlers exist, the
     * positions are read before the placer needs them, and the report provider is attached after
     * super.attach, using getView().
     */
    @Override
    public void attach(View view) {
        unbinder = ButterKnife.bind(this, view);
        adPosition = getArgs().getInt(AD_POSITION_KEY);
        adapterPosition = getArgs().getInt(ADAPTER_POSITION_KEY);
        // The holder is looked up from the given view and filled by the placer with the ad for
        // these two positions.
        adsPlacer.bindNativeAd(nativeAdHolderProvider.getNativeAdHolderByView(view), adapterPosition, adPosition, false);
        setupReportMenu(view);
        super.attach(view);
        reportProvider.attach(getView());
        // With double native ads enabled, the first ad of the pair at this position is tagged as
        // the "first" placement; a null first slot is skipped.
        if (doubleNativeConfig.isDoubleNativeEnabled()) {
            ICustomEventNative currentCustomEventNativeAd = adsPlacer.getCustomEventNatives(adPosition).getFirst();
            if (currentCustomEventNativeAd != null) {
                currentCustomEventNativeAd.setAdPlacement("first");
            }
        }
    }

    /**
     * Reporting stops first and the positions go back to 0; the base detach then runs before the
     * view bindings are released.
     */
    @Override
    public void detach() {
        reportProvider.detach();
        if (wasFrozen) {
            uxStateController.unfreeze();
        }
        adPosition = 0;
        adapterPosition = 0;
        super.detach();
        // The stored unbinder is passed on before the field is cleared, so a second detach passes
        // null.
        UnbinderUtils.unbind(unbinder);
        unbinder = null;
    }

    /**
     * super runs first even when detached; in that case the soft assert flags the call and returns
     * before the watchdog or IntentsMonitor is touched.
     */
    @Override
    public void onAppearedChanged(boolean appeared) {
        super.onAppearedChanged(appeared);
        if (!isAttached()) {
            SoftAssert.fail("Call NativeAdViewController.onAppearedChanged when the controller is detached");
            return;
        }
        ICustomEventNative currentCustomEventNativeAd = adsPlacer.getCustomEventNative(adPosition);
        if (currentCustomEventNativeAd != null) {
            // Visibility reaches the ad only while the page is selected: selected and appeared
            // gives onNativeAdSelected, selected and hidden gives onNativeAdDeselected, and an
            // unselected page sends nothing.
            if (pageSelected && appeared) {
                currentCustomEventNativeAd.onNativeAdSelected();
            } else if (pageSelected) {
                currentCustomEventNativeAd.onNativeAdDeselected();
            }
        }
        // The watchdog and IntentsMonitor are updated on every change, even when there is no ad at
        // adPosition: appearing suspends the monitor and disappearing resumes it.
        if (appeared) {
            watchdogManager.onAdAttached(mAdFrame);
            IntentsMonitor.suspend();
        } else {
            watchdogManager.onAdDetached(mAdFrame);
            IntentsMonitor.resume();
        }
    }

    /**
     * Notifies the ad before the base class handles the deselection.
     */
    @Override
    public void onPageDeselected() {
        ICustomEventNative currentCustomEventNativeAd = adsPlacer.getCustomEventNative(adPosition);
        if (currentCustomEventNativeAd != null) {
            pageSelected = false;
            currentCustomEventNativeAd.onNativeAdDeselected();
        }
        super.onPageDeselected();
    }

    @Override
    public void onPageSelected() {
        // Runs the base selection first, then marks the page selected and tells the ad.
        super.onPageSelected();
        ICustomEventNative currentCustomEventNativeAd = adsPlacer.getCustomEventNative(adPosition);
        if (currentCustomEventNativeAd != null) {
            pageSelected = true;
            currentCustomEventNativeAd.onNativeAdSelected();
        }
    }

    /**
     * Freezing deselects the ad and unfreezing selects it, without checking pageSelected; with no
     * ad at adPosition, only the base class sees the change.
     */
    @Override
    public void setFrozen(boolean frozen) {
        super.setFrozen(frozen);
        ICustomEventNative currentCustomEventNativeAd = adsPlacer.getCustomEventNative(adPosition);
        if (currentCustomEventNativeAd == null) {
            return;
        }
        if (frozen) {
            currentCustomEventNativeAd.onNativeAdDeselected();
        } else {
            currentCustomEventNativeAd.onNativeAdSelected();
        }
    }

    /**
     * Returning true marks the click as handled; the Lazy creates the report controller on the
     * first report click only.
     */
    private boolean onReportMenuItemClick(MenuItem item) {
        reportController.get().goToReport();
        return true;
    }

    /**
     * The clicked view argument is ignored; the menu shows at the anchor it was built with.
     */
    private static void showReportMenu(PopupMenu popupMenu, View v) {
        popupMenu.show();
    }

    @Override
    public int getLayoutId() {
        return layoutProvider.getNativeAdLayout();
    }

    /**
     * A tap anywhere on the ad wrapper is forwarded as a tap on this gallery item.
     */
    @OnClick(R.id.wrapperNativeAd)
    public void onWrapperClick() {
        touchManager.onTap(getGalleryItemId());
    }

    /**
     * Returning true consumes the long press, so Android does not also deliver a click for it.
     */
    @OnLongClick(R.id.wrapperNativeAd)
    public boolean onWrapperLongClick() {
        touchManager.onLongPress(getGalleryItemId());
        return true;
    }
}
