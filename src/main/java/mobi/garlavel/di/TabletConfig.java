package mobi.garlavel.di;

import com.miteza.util.DeviceUtils;

/**
 * Tablet fit: on a tablet, content views keep a phone's width (tablet_fit_max_width), centred.
 */
public final class TabletConfig {

    public boolean isTabletFitEnabled() {
        return DeviceUtils.isTablet();
    }
}
