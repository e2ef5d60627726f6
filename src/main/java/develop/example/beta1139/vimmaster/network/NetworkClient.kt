/*
 * Builds one Retrofit instance on the first getRetrofit call and reuses it for every API call. Its
 * OkHttp client logs full bodies through D.p, passes traffic to Stetho, adds client headers and
 * the per-user uuid, and allows 10 seconds each to connect, read and write. Gson maps snake_case
 * JSON keys to camelCase fields.
 */
package develop.example.beta1139.vimmaster.network

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import develop.example.beta1139.vimmaster.D
import develop.example.beta1139.vimmaster.util.SharedPreferencesHolder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * ネットワーク通信用の共通クラス
 * APIリクエスト時にGetする
 */
object NetworkClient {

    private val retrofit: Retrofit by lazy {
        createRetrofit()
    }

    private fun createRetrofit(): Retrofit {
        val builder = OkHttpClient().newBuilder()

        // ネットワーク割り込みでログ取得できるように
        val interceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                D.p("OkHttp: $message")
            }
        })
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        // Interceptors run in the order they are added, so this logger sees each request before
        // the interceptor below adds its headers. Stetho, a network interceptor, sees the final
        // request.
        builder.addInterceptor(interceptor).addNetworkInterceptor(StethoInterceptor())

        // リクエストに毎回共通のヘッダーを付与できるように
        builder.addInterceptor { chain ->
            val original = chain.request()
            // Runs on every request, so the current uuid from preferences is sent without
            // rebuilding the client.
            val request = original.newBuilder()
                    .header("UserAgent", "TakaosanApp/1100001")
                    .addHeader("Accept", "application/json")
                    // ユーザー毎に割り当てられるUUID(ログインアカウント的な)
                    .addHeader("uuid", SharedPreferencesHolder.sharedPreferences.uuid)
                    .build()

            chain.proceed(request)
        }

        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(10, TimeUnit.SECONDS)

        // json パース用
        val gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()

        // A vimmaster.api.url system property overrides the default; a base URL with a path must
        // end in '/' or Retrofit throws.
        return Retrofit.Builder()
                .baseUrl(System.getProperty("vimmaster.api.url", "https://api.example"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(builder.build())
                .build()
    }

    @JvmName("sharedRetrofit")
    fun getRetrofit() = retrofit
}
