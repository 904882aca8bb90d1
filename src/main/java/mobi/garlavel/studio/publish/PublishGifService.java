package mobi.garlavel.studio.publish;

/**
 * Uploads a GIF the studio made, as PublishVideoService does a video.
 */
public class PublishGifService extends PublishVideoService {

    @Override
    protected String contentType() {
        return "gif";
    }
}
