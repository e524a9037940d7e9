/*
 * Builds, on the first request, the Retrofit instance that FeedbackService calls go through. It is
 * an OkHttp client with 300-second connect, read and write timeouts and a logging interceptor, a
 * lenient Gson converter for JSON bodies, and BASE_URL as the root for relative endpoint paths.
 * Later getClient calls return the same cached instance.
 */
package in.torvatia.events.feedback.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public final class FeedbackApiClient {

    /**
     * The feedback server's base URL, ending in a slash. The system property feedback.base_url
     * points the app at another server, such as the stand-in on this machine.
     */
    public static final String BASE_URL =
            System.getProperty("feedback.base_url", "https://feedback.example/");

    // Lazily created API client
    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        if (retrofit == null) {
            // Custom OKHttpClient
            OkHttpClient.Builder okHttpClientBuilder =
                    new OkHttpClient()
                            .newBuilder()
                            .connectTimeout(300, TimeUnit.SECONDS)
                            .readTimeout(300, TimeUnit.SECONDS)
                            .writeTimeout(300, TimeUnit.SECONDS);

            // Logging Interceptor
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // BASIC logs only the request and response lines, not headers or bodies.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

            okHttpClientBuilder.addInterceptor(loggingInterceptor);

            retrofit =
                    new Retrofit.Builder()
                            .baseUrl(BASE_URL)
                            .client(okHttpClientBuilder.build())
                            .addConverterFactory(GsonConverterFactory.create(createGsonConverter()))
                            .build();
        }
        return retrofit;
    }

    private static Gson createGsonConverter() {
        // Lenient parsing accepts slightly malformed JSON from the server instead of failing the
        // call.
        return new GsonBuilder()
                .setLenient()
                .create();
    }
}
