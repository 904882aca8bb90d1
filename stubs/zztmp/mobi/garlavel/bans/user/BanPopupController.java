// TEMPORARY: stands in for the project's bans.user.BanPopupController (out of the build; auth is bringing it in, issue 19) so that the gallery pager compiles; it goes when the real class lands.
package mobi.garlavel.bans.user;
public class BanPopupController {
    @javax.inject.Inject public BanPopupController() {}
    public void attach(android.view.View v, mobi.garlavel.gallery.ux.GalleryUXStateController c) {}
    public void detach() {}
    public void freeze() {}
    public void unfreeze() {}
    public boolean getNeedFreezeLater() { return false; }
    public void setNeedFreezeLater(boolean b) {}
    public void addOverlayVisibilityCallback(mobi.garlavel.gallery.OverlayVisibilityCallback c) {}
    public void removeOverlayVisibilityCallback(mobi.garlavel.gallery.OverlayVisibilityCallback c) {}
}
