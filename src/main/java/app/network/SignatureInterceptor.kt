package app.network

import android.text.TextUtils
import app.provider.DeviceInfo
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.StringUtils
import com.orangego.crypto.NativeUtils
import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import app.model.ApiMessage

class SignatureInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val proxyHost = System.getProperty("http.proxyHost")
        val proxyPort = System.getProperty("http.proxyPort")
        val port = (proxyPort ?: "-1").toInt()
        val isWifiProxy = !TextUtils.isEmpty(proxyHost) && port != -1
        if (isWifiProxy) {
            // code 501: Not Implemented
            return Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .message("")
                .body("".toResponseBody(null))
                .code(501)
                .build()
        }
        val oldRequest = chain.request()
        val oldUrl = oldRequest.url
        val queryNames = oldUrl.queryParameterNames
        val oldQueryMap = HashMap<String, String?>(10)
        for (key in queryNames) {
            oldQueryMap[key] = oldUrl.queryParameter(key)
        }
        val urlBuilder = oldUrl.newBuilder()
        val requestUrl = oldRequest.url.encodedPath
        val appVersion = AppUtils.getAppVersionName()
        val bundleId = AppUtils.getAppPackageName()
        val platform = "android"
        val appSign: String = AppUtils.getAppSignaturesSHA1()[0].replace(":", "").lowercase(Locale.getDefault())
        val uuid = DeviceInfo.deviceUuid
        val channel = DeviceInfo.channel
        val userAgent = DeviceInfo.deviceDescription

        val commonQueryMap = HashMap<String, String>(10).also {
            it["appVersion"] = appVersion
            it["bundleId"] = bundleId
            it["devicePlatform"] = platform
            it["uuid"] = uuid
            it["channel"] = channel
            it["timestamp"] = System.currentTimeMillis().toString()
        }

        for (key in commonQueryMap.keys) {
            urlBuilder.addQueryParameter(key, commonQueryMap[key])
        }
        val unionQueryMap = hashMapOf<String, String?>()
        unionQueryMap.putAll(oldQueryMap)
        unionQueryMap.putAll(commonQueryMap)
        // 按参数名排序拼接为 key=value&key=value
        val allArg = unionQueryMap.keys.sorted().foldIndexed(StringBuilder()) { index, acc, key ->
            if (index != 0) acc.apply { append("&") }
            acc.run { append("$key=${unionQueryMap[key]}") }
        }.toString()

        val sign = EncryptUtils.encryptHmacSHA1ToString(allArg, AppUtils.getAppSignaturesSHA1()[0].replace(":", "").lowercase(Locale.getDefault())).lowercase()
        urlBuilder.addQueryParameter("sign", sign)


        val language: String = Locale.getDefault().language

        val newRequest = oldRequest.newBuilder()
            .method(oldRequest.method, oldRequest.body)
            .url(urlBuilder.build())
            .removeHeader("User-Agent")
            .addHeader("User-Agent", userAgent)
            .addHeader("Accept-Language", language)
            .build()


        val response = chain.proceed(newRequest)

        val body = response.body
            ?: error("request == null")
        val mediaType = body.contentType()
        var bodyString = body.string()
        if (StringUtils.isEmpty(bodyString)) {
            return response.newBuilder().body(bodyString.toResponseBody(mediaType)).build()
        }
        try {
            bodyString = NativeUtils.nativeDecryptThreeDESECB(bodyString)
        } catch (e: Exception) {
            // NDK解密失败，按原始字符串数据解析
        }

        return try {
            val jsonObject = JSONObject(bodyString)
            val success = jsonObject.optBoolean("success", false)
            // 状态码
            val state = jsonObject.optInt("state", 0)
            val message = jsonObject.optString("message", "")
            if (state != 0 && !StringUtils.isEmpty(message)) {
                val newApiMessage = ApiMessage(state, message)
                val currentValue = ApiMessageStore.liveData.value
                if (currentValue == null) {
                    ApiMessageStore.liveData.postValue(newApiMessage)
                } else {
                    if (currentValue.state != newApiMessage.state) {
                        ApiMessageStore.liveData.postValue(newApiMessage)
                    }
                }
            }

            return if (response.isSuccessful && success) {
                val realRespData = jsonObject.optString("data")
                response.newBuilder()
                    .body(realRespData.toResponseBody(mediaType))
                    .build()
            } else {
                // code is: 未实现
                response.newBuilder().code(501).body(bodyString.toResponseBody(mediaType)).build()
            }
        } catch (ex: Exception) {
            // code is: 未实现
            response.newBuilder().code(501).body(bodyString.toResponseBody(mediaType)).build()
        }
    }
}
