/*
 * Builds an IapService from the configured BASE_URL, using Retrofit with Gson conversion over an
 * OkHttp client. Two config values decide whether that client also logs and inspects traffic.
 * INSTANCE is a function object, so each INSTANCE() call builds a new client and service; nothing
 * is cached here.
 */
package app.net

import analytics.AppContext
import app.tasks.AppHolder
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClientFactory private constructor() : () -> IapService {

    override fun invoke(): IapService {
        val baseUrl = AppContext.getConfig("BASE_URL")
        // A missing BASE_URL fails at once, and toHttpUrl throws IllegalArgumentException if the
        // value is not a valid http or https URL.
        if (baseUrl == null) {
            throw  NullPointerException("baseUrl == null")
        }
        val baseUrl1 = baseUrl.toHttpUrl()
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl1)

        // 被添加factory会被优先使用
        val converterFactories: MutableList<Converter.Factory> = ArrayList()
        converterFactories.add(GsonConverterFactory.create(Gson()))

        // Only the connect and write timeouts are raised to 60 minutes; the read timeout keeps
        // OkHttp's default of 10 seconds.
        val clientBuilder = OkHttpClient().newBuilder()
            .connectTimeout(60, TimeUnit.MINUTES) // 设置连接超时时间
            .writeTimeout(60, TimeUnit.MINUTES)   // 设置写入超时时间

        // Body logging and Chucker are added unless ro is exactly "5" while bi is not "true". For
        // example, ro "5" with bi "true" still adds them, and ro "5" with bi unset does not.
        if (AppContext.getConfig("ro") != "5" || AppContext.getConfig("bi") == "true") {
            // 日志拦截器
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY // 记录请求和响应体
            clientBuilder.addInterceptor(loggingInterceptor)
            // 监控模块
            clientBuilder.addInterceptor(ChuckerInterceptor(AppHolder.app))
        }
        val client = clientBuilder.build()
        builder.client(client)

        // 添加转换器
        for (item in converterFactories) {
            builder.addConverterFactory(item)
        }
        return builder.build().create<IapService>(IapService::class.java)
    }

    companion object {
        val INSTANCE: ApiClientFactory = ApiClientFactory()
    }
}
