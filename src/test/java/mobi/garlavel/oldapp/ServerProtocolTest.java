/*
 * Tests the presenter's message protocol against the rule's server with no activity. A callback
 * subscribed to the shared Presenter collects a copy of every message passed to views. Each test
 * sends an inbox message and awaits the first collected message with a given what.
 */
package mobi.garlavel.oldapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Message;

import com.zendevia.asyncmvp.core.Presenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.model.Const;
import mobi.garlavel.model.value.GarlaVel;
import mobi.garlavel.presenter.Protocol;

/** The old server protocol: views' inbox messages through RemoteLayer, replies back as outbox messages. */
@RunWith(RobolectricTestRunner.class)
public class ServerProtocolTest {

    @Rule
    public final OldServerRule server = new OldServerRule();

    private final List<Message> outbox = new ArrayList<>();
    private final Handler.Callback view = msg -> outbox.add(Message.obtain(msg));

    @Before
    public void subscribe() {
        OldServerRule.countryChosen();
        // Presenter.getInst() is shared by every test in the JVM, hence the matching unsubscribe
        // after each test.
        Presenter.getInst().subscribe(view);
    }

    @After
    public void unsubscribe() {
        Presenter.getInst().unsubscribe(view);
    }

    private Message await(int what) throws Exception {
        OldServerRule.waitFor(() -> outbox.stream().anyMatch(m -> m.what == what));
        return outbox.stream().filter(m -> m.what == what).findFirst().get();
    }

    @Test
    public void feedRequestLeavesOutLoadedPicturesAndNamesItsFeed() throws Exception {
        long first = server.publish("a", false);
        long second = server.publish("b", false);
        server.publish("c", true);

        // The string lists ids already loaded, ending in a comma; with second left out and the
        // collective c outside this feed, the reply holds first alone.
        Presenter.getInst().sendInboxMessage(Protocol.V_GET_BEST_PICTURES, second + ",");
        Message reply = await(Protocol.P_GET_PICTURES);

        // arg2 carries the request's what back, naming the feed the pictures belong to.
        assertEquals(Protocol.V_GET_BEST_PICTURES, reply.arg2);
        GarlaVel[] pictures = (GarlaVel[]) reply.obj;
        assertEquals(1, pictures.length);
        assertEquals(Long.toString(first), pictures[0].getImg_id());
    }

    @Test
    public void userErrorOfTheServerReachesTheViewsAsFailure() throws Exception {
        // Id 404 draws a user error from the server, and its text reaches the views as P_FAILURE.
        Presenter.getInst().sendInboxMessage(Protocol.V_LIKE_IMAGE, 0, 0, "404");
        Message failure = await(Protocol.P_FAILURE);
        assertEquals("The picture has been removed", failure.obj);
        // The vote is kept locally whatever the server answers.
        assertTrue(Const.LIKE_IDS.contains(404L));
    }

    @Test
    public void unreachableServerIsAConnectionError() throws Exception {
        // Stopping the rule's server before the request makes the connection fail; the rule stops
        // it again after the test.
        server.server.stop();
        Presenter.getInst().sendInboxMessage(Protocol.V_GET_UPDATE_TIME);
        await(Protocol.P_CONNECTION_ERROR);
    }
}
