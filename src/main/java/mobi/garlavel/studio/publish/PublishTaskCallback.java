package mobi.garlavel.studio.publish;

import co.milavia.bricks.nets.NetError;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.TaskInfo;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.RestResponse;

/**
 * The answer to an older publish screen's upload: the progress shows while it runs; the server's
 * task goes on in the publish service, a failure is told on the screen.
 */
final class PublishTaskCallback extends GarlaVelRestCallback<TaskInfo, PublishActivity> {

    @Override
    public void onStart(PublishActivity target) {
        target.showPublishProgress();
    }

    @Override
    public void onSuccessResponse(PublishActivity target, int code, RestResponse<TaskInfo> response) {
        target.startPublishService(response == null ? null : response.data);
    }

    @Override
    public void onErrorResponse(PublishActivity target, int code, GarlaVelRestError error) {
        target.startPublishService(null);
    }

    @Override
    public void onNetError(PublishActivity target, NetError error) {
        target.startPublishService(null);
    }
}
