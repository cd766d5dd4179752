package app.network

import com.blankj.utilcode.util.GsonUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiProvider {
    private val okHttpClient by lazy { OkHttpClientFactory() }
    private val apiRetrofit by lazy { MainRetrofitFactory() }
    private val reportRetrofit by lazy { DdnRetrofitFactory() }
    private val reportApiDelegate by lazy { ReportApiFactory() }
    private val kidsApiDelegate by lazy { KidsApiFactory() }

    val kidsApi: KidsApi
        get() = kidsApiDelegate


    val reportApi: ReportApi
        get() = reportApiDelegate


    private object OkHttpClientFactory : Function0<OkHttpClient> {
        override fun invoke(): OkHttpClient {
            val builder = OkHttpClient.Builder()
            builder.interceptors().add(SignatureInterceptor())
            builder.connectTimeout(10, TimeUnit.SECONDS)
            builder.readTimeout(120, TimeUnit.SECONDS)
            builder.writeTimeout(30, TimeUnit.SECONDS)
            builder.build()
            return builder.build()
        }
    }

    private object MainRetrofitFactory : Function0<Retrofit> {
        override fun invoke(): Retrofit {
            return Retrofit.Builder().baseUrl(System.getProperty("kids.api.url", "http://api.kids-app.example/app/"))
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
                .client(okHttpClient)
                .build()
        }
    }

    private object DdnRetrofitFactory : Function0<Retrofit> {
        override fun invoke(): Retrofit {
            return Retrofit.Builder().baseUrl(System.getProperty("kids.report.url", "http://report.kids-app.example:1230/app/api/"))
                .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
                .client(okHttpClient)
                .build()
        }
    }

    private object KidsApiFactory : Function0<KidsApi> {
        override fun invoke(): KidsApi {
            return apiRetrofit.create(KidsApi::class.java)
        }
    }

    private object ReportApiFactory : Function0<ReportApi> {
        override fun invoke(): ReportApi {
            return reportRetrofit.create(ReportApi::class.java)
        }
    }
}
