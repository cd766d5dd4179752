package app.network

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ReportApi {
    @Multipart
    @POST("report/submit")
    suspend fun submitReport(
        @Part("userId") userId: RequestBody?,
        @Part("resourceType") resourceType: RequestBody,
        @Part("resourceId") resourceId: RequestBody?,
        @Part("resourceConfig") resourceConfig: RequestBody,
        @Part image: MultipartBody.Part?
    )
}
