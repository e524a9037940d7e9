package in.torvatia.events.feedback.network;

import a.b.a.g;

import b.x;

import d.m;

import java.util.concurrent.TimeUnit;

public final class FeedbackApiClient {

    // Lazily created API client
    private static m retrofit = null;

    /**
     * Returns one shared instance, built on the first call and reused by every later call. Until
     * that first call the field is null. Later calls return the same object, so the settings below
     * apply only once.
     */
    public static m getClient() {
        if (retrofit == null) {
            // Custom OKHttpClient
            x.a_2 okHttpClientBuilder =
                    new x()
                            .y()
                            .a(300, TimeUnit.SECONDS)
                            .b(300, TimeUnit.SECONDS)
                            .c(300, TimeUnit.SECONDS);

            // Logging Interceptor
            b.b.a_2 loggingInterceptor = new b.b.a_2();
            loggingInterceptor.a(b.b.a_2.a_3.BASIC);

            okHttpClientBuilder.a(loggingInterceptor);

            retrofit =
                    new m.a_2()
                            .a("https://feedback.example/")
                            .a(okHttpClientBuilder.a())
                            .a(d.a.a.a_2.a(createGsonConverter()))
                            .a();
        }
        return retrofit;
    }

    private static a.b.a.f createGsonConverter() {
        return new g()
                .a()
                .b();
    }
}
