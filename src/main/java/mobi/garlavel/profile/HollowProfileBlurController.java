package mobi.garlavel.profile;

/**
 * The blur controller that blurs nothing.
 */
public class HollowProfileBlurController implements IProfileBlurController {
}
