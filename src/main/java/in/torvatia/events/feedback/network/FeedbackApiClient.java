package in.torvatia.events.feedback.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public final class FeedbackApiClient {

    // Lazily created API client
    private static Retrofit retrofit = null;

    /**
     * Returns one shared instance, built on the first call and reused by every later call. Until
     * that first call the field is null. Later calls return the same object, so the settings below
     * apply only once.
     */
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
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

            okHttpClientBuilder.addInterceptor(loggingInterceptor);

            retrofit =
                    new Retrofit.Builder()
                            .baseUrl("https://feedback.example/")
                            .client(okHttpClientBuilder.build())
                            .addConverterFactory(GsonConverterFactory.create(createGsonConverter()))
                            .build();
        }
        return retrofit;
    }

    private static Gson createGsonConverter() {
        return new GsonBuilder()
                .setLenient()
                .create();
    }
}
