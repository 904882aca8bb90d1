package mobi.garlavel.profile;

/**
 * Blurs the profile's cover behind its header; the fragment module gives a hollow one where the
 * cover is not under the header (a tablet in landscape).
 */
public interface IProfileBlurController {
}
