/*
 * Tests AppSettingsManager merging settings snapshots from a preset provider and a backend
 * provider. The backend provider gets its answer from a stub RequestProvider that emits a fixed
 * string once, then turns it into settings with the test's parser. The manager reads its providers
 * by numeric key, merges them with the default merger and passes each merged snapshot to a
 * listener that collects them in analysed.
 */
package mobi.garlavel.libs;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import co.milavia.app_settings.AppSettingsManager;
import co.milavia.app_settings.entities.RawAppSetting;
import co.milavia.app_settings.entities.RawAppSettingsSnapshot;
import co.milavia.app_settings.merge.DefaultAppSettingsSnapshotMerger;
import co.milavia.app_settings.snapshot.SettingsSnapshotProvider;
import co.milavia.app_settings.snapshot.backend.AppSettingsParser;
import co.milavia.app_settings.snapshot.backend.BackendSettingsSnapshotProvider;
import co.milavia.app_settings.snapshot.backend.RequestProvider;
import co.milavia.app_settings.snapshot.preset.PresetSettingsSnapshotProvider;
import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

public class SettingsSnapshotsTest {

    private final List<RawAppSettingsSnapshot> analysed = new ArrayList<>();

    /**
     * Builds a one-entry mutable map, used as a setting's params.
     */
    private static Map<String, Object> params(String key, Object value) {
        Map<String, Object> params = new HashMap<>();
        params.put(key, value);
        return params;
    }

    /** The backend answers "name=variant" lines. */
    private final AppSettingsParser parser = response -> {
        List<RawAppSetting> settings = new ArrayList<>();
        for (String line : response.split("\n")) {
            // Every line must split into exactly two parts. "broken", an empty answer, "x=" (split
            // drops the trailing empty part) and "a=b=c" all throw.
            String[] parts = line.split("=");
            if (parts.length != 2) {
                throw new IllegalArgumentException("Bad line: " + line);
            }
            settings.add(new RawAppSetting(parts[0], params("variant", parts[1]), new HashMap<>()));
        }
        return new RawAppSettingsSnapshot(settings);
    };

    private BackendSettingsSnapshotProvider backend(String answer) {
        return new BackendSettingsSnapshotProvider(new RequestProvider() {
            @Override
            public Observable<String> requestAppSettings(boolean forceUpdate) {
                // Emits the same answer once, whatever forceUpdate is.
                return Observable.just(answer);
            }

            @Override
            public void connect() {
            }
        }, parser);
    }

    @Test
    public void mergesThePresetsWithTheBackendSettings() {
        RawAppSetting chats = new RawAppSetting("new_chats", params("variant", "off"), new HashMap<>());
        RawAppSetting feed = new RawAppSetting("feed", params("variant", "classic"), new HashMap<>());
        PresetSettingsSnapshotProvider presets = new PresetSettingsSnapshotProvider(List.of(chats, feed));
        Map<Integer, SettingsSnapshotProvider> providers = new HashMap<>();
        providers.put(2, backend("new_chats=on\nstudio=v2"));
        providers.put(1, presets);
        AppSettingsManager manager = new AppSettingsManager(providers, new DefaultAppSettingsSnapshotMerger(null), analysed::add);

        RawAppSettingsSnapshot merged = manager.getAppSettings(true).blockingFirst();

        // Traced through the merge: new_chats is "off" in the presets under key 1 and "on" from
        // the backend under key 2, and the backend's value is the one expected. feed comes only
        // from the presets and studio only from the backend, so both are kept.
        assertEquals("on", merged.getAppSettings().get("new_chats").getParams().get("variant"));
        assertEquals("classic", merged.getAppSettings().get("feed").getParams().get("variant"));
        assertEquals("v2", merged.getAppSettings().get("studio").getParams().get("variant"));
        // The listener received the merged snapshot exactly once.
        assertEquals(List.of(merged), analysed);
        RawAppSetting presetCopy = presets.getSnapshot(false).blockingFirst().getAppSettings().get("feed");
        assertEquals(feed, presetCopy);
        // The preset provider hands out an equal setting whose params map is a different instance.
        assertNotSame(feed.getParams(), presetCopy.getParams());
    }

    @Test(expected = IllegalArgumentException.class)
    public void aMalformedBackendAnswerFailsTheSnapshot() {
        // The parser's IllegalArgumentException is a runtime exception, so blockingFirst rethrows
        // it unchanged.
        backend("broken").getSnapshot(true).blockingFirst();
    }
}
