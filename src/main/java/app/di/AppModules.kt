/*
 * Builds a Kodein module that wires the app's HTTP stack and analytics. An OkHttpClient is
 * assembled from a shared builder with logging, auth and default-header interceptors, then handed
 * to a Retrofit instance that uses Moshi and a base URL from a system property.
 */
package app.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.calnolor.app.network.headers.AuthHeaderInterceptor
import com.calnolor.app.network.headers.DefaultHeadersInterceptor
import com.webengage.sdk.android.WebEngage
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

val appModule = Kodein.Module("appModule") {

    bind() from singleton {
        AuthHeaderInterceptor(instance())
    }

    bind() from singleton {
        DefaultHeadersInterceptor(instance())
    }

    // This binding takes a Context argument, so it is a separate key from the no-argument
    // singleton below.
    bind<FirebaseAnalytics>() with factory {
        context: Context -> FirebaseAnalytics.getInstance(context)
    }

    bind<FirebaseAnalytics>() with singleton {
        FirebaseAnalytics.getInstance(instance())
    }

    bind<com.webengage.sdk.android.Analytics>() with singleton {
        WebEngage.get().analytics()
    }

    bind<HttpLoggingInterceptor>() with singleton {
        HttpLoggingInterceptor().apply {
            // With level NONE the interceptor stays in the chain but logs nothing.
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    bind<Retrofit.Builder>() with singleton {
        Retrofit.Builder()
    }

    bind<OkHttpClient.Builder>() with singleton {
        // This builder is shared, so anyone resolving it later sees the interceptors already added
        // below.
        OkHttpClient.Builder()
    }

    bind<OkHttpClient>() with singleton {
        instance<OkHttpClient.Builder>().apply {
            // logging and app interceptors, in this order
            addInterceptor(instance<HttpLoggingInterceptor>())
            // Interceptors run in the order added, so the logging one sees each request before the
            // header interceptors change it.
            addInterceptor(instance<AuthHeaderInterceptor>())
            addInterceptor(instance<DefaultHeadersInterceptor>())
            // 30-second timeout
            readTimeout(30, TimeUnit.SECONDS)
        }.build()
    }

    bind<Retrofit>() with singleton {
        instance<Retrofit.Builder>().apply {
            // The property is read once, when Retrofit is first resolved, and Retrofit requires
            // the URL to end in a slash.
            baseUrl(System.getProperty("calnolor.api.url", "https://api.example/"))
            addConverterFactory(MoshiConverterFactory.create())
            client(instance<OkHttpClient>())
        }.build()
    }
}
