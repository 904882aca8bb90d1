package co.milavia.bricks.nets.tasks;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import co.milavia.bricks.nets.client.HttpCallOptions;

/** How a task keeps what it downloads. */
public final class HttpClientFactory {

    private HttpClientFactory() {
    }

    /** The answer kept as a file of its own in the temporary folder (the task's result; its owner deletes it). */
    public static HttpCallOptions.Processor<File> create() {
        return download -> {
            File kept = File.createTempFile("request", ".file");
            Files.copy(download.toPath(), kept.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return kept;
        };
    }
}
