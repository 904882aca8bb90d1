/*
 * Opens DAOs through a DaoProvider on the application context. Writes are Completables waited on
 * with blockingAwait, and reads are single-value streams checked through test observers or
 * blockingGet. Building a second provider on the same context checks that data is read back from
 * storage rather than held by one provider.
 */
package mobi.garlavel.data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.NoSuchElementException;

import mobi.garlavel.orm.dao.CountersDao;
import mobi.garlavel.orm.dao.FrequencyStateDao;
import mobi.garlavel.orm.dao.NextIssueTimeDao;
import mobi.garlavel.orm.db.DaoProvider;
import mobi.garlavel.orm.model.Counters;
import mobi.garlavel.orm.model.FrequencyState;
import mobi.garlavel.orm.model.NextIssueTime;

import static org.junit.Assert.assertEquals;

/**
 * The app's tables keep one row per gallery (frequency state) and one row of counters and issue
 * time; a new save replaces the old one and survives a new provider.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoProviderTest {

    @Test
    public void statesAreReplacedPerGalleryAndSurviveANewProvider() {
        FrequencyStateDao states = new DaoProvider(RuntimeEnvironment.getApplication()).frequencyStateDao();
        // A missing row is signalled as a NoSuchElementException error, not as an empty value.
        states.getByGalleryId("g1").test().assertError(NoSuchElementException.class);

        states.insert(new FrequencyState("g1", true, false, 3)).blockingAwait();
        // Same gallery id as the previous insert, so this row replaces that one and the read below
        // expects 5.
        states.insert(new FrequencyState("g1", true, true, 5)).blockingAwait();
        states.insert(new FrequencyState("g2", false, false, 1)).blockingAwait();
        states.delete("g2").blockingAwait();

        FrequencyStateDao again = new DaoProvider(RuntimeEnvironment.getApplication()).frequencyStateDao();
        again.getByGalleryId("g1").test().assertValue(new FrequencyState("g1", true, true, 5));
        again.getByGalleryId("g2").test().assertError(NoSuchElementException.class);
    }

    @Test
    public void countersAndIssueTimeKeepTheLastSave() {
        DaoProvider provider = new DaoProvider(RuntimeEnvironment.getApplication());
        CountersDao counters = provider.countersDao();
        // Unlike the issue time, counters never saved still load, as a default Counters equal to
        // new Counters().
        counters.loadCounters().test().assertValue(new Counters());
        counters.save(new Counters(1, 2, 3, 4)).blockingAwait();
        counters.save(new Counters(5, 0, 0, 0)).blockingAwait();
        // The second save replaces the first whole, so featured reads 5 from it.
        assertEquals(5, counters.loadCounters().blockingGet().getFeatured());

        NextIssueTimeDao issues = provider.nextIssueTimeDao();
        issues.getNextIssueTime().test().assertError(NoSuchElementException.class);
        issues.save(new NextIssueTime(1000L)).blockingAwait();
        assertEquals(1000L, issues.getNextIssueTime().blockingGet().getTimeSec());
    }
}
