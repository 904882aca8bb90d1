package mobi.garlavel.bans.user;

import mobi.garlavel.gallery.MonoGalleryFragment;

/**
 * A banned content's single-content gallery, the page of {@link BanMonoGalleryActivity}: its
 * content pages show no author header.
 */
public class BanMonoGalleryFragment extends MonoGalleryFragment {
}
