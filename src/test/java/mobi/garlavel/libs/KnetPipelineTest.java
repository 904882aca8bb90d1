/*
 * Tests the knet interceptor pipeline against a fake engine that records each request it receives
 * and answers 200 with no headers and no body. Interceptors run in list order, each reading the
 * chain's request and passing on its own through proceed. The pipeline reaches the engine only
 * through an interceptor that calls it, and the last test checks that a payload lands on a new
 * request.
 */
package mobi.garlavel.libs;

import com.vk.knet.core.KnetEngine;
import com.vk.knet.core.http.HttpInterceptor;
import com.vk.knet.core.http.HttpPayload;
import com.vk.knet.core.http.HttpPipeline;
import com.vk.knet.core.http.HttpPipelineFactory;
import com.vk.knet.core.http.HttpRequest;
import com.vk.knet.core.http.HttpResponse;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class KnetPipelineTest {

    /**
     * An empty anonymous class compiles only because Helpers has no abstract members, so all of
     * its defaults are used.
     */
    private static final HttpPipeline.Helpers HELPERS = new HttpPipeline.Helpers() {
    };

    private final List<HttpRequest> sent = new ArrayList<>();
    private final KnetEngine engine = request -> {
        sent.add(request);
        return new HttpResponse(request, 200, Collections.emptyMap(), null);
    };

    @Test
    public void runsTheInterceptorsInOrderUpToTheEngine() {
        HttpInterceptor addHeader = chain -> {
            // Copied into a new map so the header is added without changing the incoming request's
            // map.
            Map<String, List<String>> headers = new HashMap<>(chain.getRequest().getHeaders());
            headers.put("x-token", List.of("a", "b"));
            HttpRequest request = chain.getRequest();
            return chain.proceed(new HttpRequest(request.getMethod(), request.getUrl(), headers, null, null));
        };
        // Calls the engine itself and does not proceed, so it ends the chain.
        HttpInterceptor execute = chain -> chain.getEnv().getEngine().execute(chain.getRequest());
        HttpRequest request = HttpRequest.Companion.get("https://example.org/feed?page=2", Collections.emptyMap(), null);

        HttpResponse response = HttpPipelineFactory.INSTANCE
                .create(HELPERS, engine, request, List.of(addHeader, execute))
                .proceed(request);

        assertEquals(200, response.getStatusCode());
        assertEquals(1, sent.size());
        // Stored under "x-token" with two values and read back under "X-Token", joined as "a, b".
        assertEquals("a, b", sent.get(0).getHeader("X-Token"));
        assertTrue(sent.get(0).isHttps());
        assertTrue(sent.get(0).isGet());
    }

    @Test
    public void aChainWithoutAnExecutingInterceptorFails() {
        HttpRequest request = HttpRequest.Companion.post("http://example.org/", Collections.emptyMap(), null);
        HttpInterceptor passOn = chain -> chain.proceed(chain.getRequest());
        HttpPipeline pipeline = HttpPipelineFactory.INSTANCE.create(HELPERS, engine, request, List.of(passOn));
        // passOn proceeds past the last interceptor without any engine call, which the pipeline
        // reports as IllegalStateException.
        assertThrows(IllegalStateException.class, () -> pipeline.proceed(request));
    }

    @Test
    public void payloadGoesOnACopy() {
        HttpRequest request = HttpRequest.Companion.get("https://example.org/", Collections.emptyMap(), null);
        HttpPayload key = new HttpPayload("retry");

        HttpRequest withPayload = request.withPayload(key, 3);

        assertEquals(Integer.valueOf(3), withPayload.<Integer>getPayload(key));
        assertNull(request.getPayload(key));
        // The copy gets its own id, larger than the original's.
        assertTrue(withPayload.getId() > request.getId());
    }
}
