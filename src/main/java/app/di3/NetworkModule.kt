package app.di3

import android.content.Context
import banner.BannerContent
import app.connectivity.NoInternetInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.priletia.app.R
import com.priletia.shared.telmerex.model.BannerContentJsonDeserializer
import network.ApiCallAdapterFactory
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.CookieHandler
import java.util.concurrent.TimeUnit

/**
 * Network configuration module
 */
object NetworkModule {
    
    /**
     * Provides Gson instance for JSON parsing
     */
    fun provideGson(): Gson {
        // Plain Gson without the BannerContent deserializer. The converter factory builds its own
        // instance, so JSON parsed through this one gets no custom BannerContent handling.
        return Gson()
    }
    
    /**
     * Provides GsonConverterFactory with BannerContent deserializer
     */
    fun provideGsonConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create(GsonBuilder()
            .setLenient()
            .registerTypeAdapter(BannerContent::class.java, BannerContentJsonDeserializer())
            .create())
    }

    /**
     * Configures the OkHttpClient Builder (not yet built)
     */
    fun configureOkHttpBuilder(
        networkInterceptor: NoInternetInterceptor,
        cookieHandler: CookieHandler,
        okHttpBuilder: OkHttpClient.Builder
    ): OkHttpClient.Builder {
        // Changes and returns the same builder that was passed in; buildOkHttpClient still has to
        // be called on it. Cookies go through the given CookieHandler, so anything else using that
        // handler sees the same cookies.
        return okHttpBuilder
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .addInterceptor(networkInterceptor)
            .cookieJar(JavaNetCookieJar(cookieHandler))
    }

    /**
     * Builds the final OkHttpClient
     */
    fun buildOkHttpClient(okHttpBuilder: OkHttpClient.Builder): OkHttpClient {
        return okHttpBuilder.retryOnConnectionFailure(true).build()
    }

    /**
     * Builds the final Retrofit instance
     */
    fun buildRetrofit(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient): Retrofit {
        return retrofitBuilder.client(okHttpClient).build()
    }

    /**
     * Creates the Retrofit Builder (without OkHttpClient)
     */
    fun createRetrofitBuilder(
        context: Context,
        gsonConverterFactory: GsonConverterFactory
    ): Retrofit.Builder {
        // The base URL is read once, when this builder is created. Later changes in
        // BankWebsiteUrls do not reach it.
        return Retrofit.Builder()
            .baseUrl(context.getString(R.string.server_endpoint))
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(ApiCallAdapterFactory.create())
            // Callbacks on the main thread, as Retrofit does by itself on a device; its JVM default (the
            // Robolectric host) would run them on OkHttp's threads, where the callers' LiveData setters fail.
            .callbackExecutor(androidx.core.content.ContextCompat.getMainExecutor(context))
    }
}
