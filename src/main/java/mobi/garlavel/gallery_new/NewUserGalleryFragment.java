package mobi.garlavel.gallery_new;

/**
 * The new pager's feed of one user's contents: its pages show no subscribe button for the user
 * (NewSubscribeButtonViewController).
 */
public abstract class NewUserGalleryFragment extends NewGalleryFragment {
}
