package mobi.garlavel.rest.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.explore2.base.gson.ExploreTwoValueDeserializer;
import mobi.garlavel.explore2.dto.Value;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the retrofit clients of the REST server at the API endpoint of {@link ServerEndpoints},
 * each signing its requests with the given authenticator.
 */
@Singleton
public class RestDecoratorFactory {

    private static volatile String serverEndpoint;

    private final ServerEndpoints serverEndpoints;
    /**
     * Answers without data are declared with Void data, which is always null.
     */
    private final Gson gson = new GsonBuilder().registerTypeAdapter(Void.class, new TypeAdapter<Void>() {
        @Override
        public void write(JsonWriter out, Void value) throws IOException {
            out.nullValue();
        }

        @Override
        public Void read(JsonReader in) throws IOException {
            in.skipValue();
            return null;
        }
    }).registerTypeHierarchyAdapter(Value.class, new ExploreTwoValueDeserializer()).create();

    @Inject
    public RestDecoratorFactory(ServerEndpoints serverEndpoints) {
        this.serverEndpoints = serverEndpoints;
        serverEndpoint = serverEndpoints.customApiEndpoint();
    }

    /**
     * The API endpoint the last factory was made with, or null before any was made.
     */
    public static String getServerEndpoint() {
        return serverEndpoint;
    }

    public Retrofit createRequestAdapter(Interceptor authenticator, OkHttpClient client) {
        return new Retrofit(build(client.newBuilder().addInterceptor(authenticator).build()));
    }

    public retrofit2.Retrofit createGDPRRequestAdapter(Interceptor authenticator) {
        return build(new OkHttpClient.Builder().addInterceptor(authenticator).build());
    }

    private retrofit2.Retrofit build(OkHttpClient client) {
        serverEndpoint = serverEndpoints.customApiEndpoint();
        return new retrofit2.Retrofit.Builder()
                .baseUrl(serverEndpoint)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
