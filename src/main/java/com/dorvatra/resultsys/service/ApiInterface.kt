/*
 * Declares the HTTP calls Retrofit implements for the API server. GET calls send their arguments
 * as query parameters, and @FormUrlEncoded POST calls send them as form fields. Methods returning
 * Call are enqueued by repositories or run synchronously by TokenService, while the suspend
 * methods run inside coroutines and return the whole Response.
 */
package com.dorvatra.resultsys.service

import com.dorvatra.resultsys.model.ApiResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The calls made to the API server. Every call answers with an ApiResponse.
 */
interface ApiInterface {

    /**
     * Retrofit leaves out a form field whose value is null, so a login without a session sends no
     * session field; the result type lets the body be null.
     */
    @FormUrlEncoded
    @POST("login")
    fun loginStudent(
        @Field("api_key") apiKey: String,
        @Field("reg_no") regNo: String,
        @Field("session") session: String?,
        @Field("institution") institution: String,
        @Field("syllabus") syllabus: String,
        @Field("app_version") appVersion: Int
    ): Call<ApiResponse?>

    /**
     * last_update_time is likewise omitted when null.
     */
    @FormUrlEncoded
    @POST("students/update")
    fun updateStudents(
        @Field("student_id") studentId: Int,
        @Field("api_key") apiKey: String,
        @Field("last_update_time") lastUpdateTime: String?
    ): Call<ApiResponse>

    /**
     * Lists the reports filed under one student registration number.
     */
    @GET("reports")
    fun getReports(
        @Query("api_key") apiKey: String,
        @Query("student_reg") studentReg: String
    ): Call<ApiResponse>

    /**
     * last_chat_time travels as a whole number in the query string.
     */
    @GET("chats")
    fun getChats(
        @Query("api_key") apiKey: String,
        @Query("student_reg") studentReg: String,
        @Query("last_chat_time") lastChatTime: Long
    ): Call<ApiResponse>

    /**
     * The key for this call and for addNewChat goes in a field named api_token, not api_key as in
     * the other calls.
     */
    @FormUrlEncoded
    @POST("reports/add")
    fun addReport(
        @Field("api_token") apiToken: String,
        @Field("reg_no") regNo: String,
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("device_info") deviceInfo: String,
        @Field("report_title") reportTitle: String,
        @Field("report_content") reportContent: String,
        @Field("report_tags") reportTags: String,
        @Field("timestamp") timestamp: Long
    ): Call<ApiResponse>

    /**
     * report_id ties the new message to an existing report's id.
     */
    @FormUrlEncoded
    @POST("chats/add")
    fun addNewChat(
        @Field("report_id") reportId: Int,
        @Field("api_token") apiToken: String,
        @Field("reg_no") regNo: String,
        @Field("message") message: String,
        @Field("timestamp") timestamp: Long
    ): Call<ApiResponse>

    /**
     * As suspend functions these return the Response itself; callers check isSuccessful and body,
     * and a network failure is thrown as an exception rather than reported to a callback.
     */
    @GET("books")
    suspend fun getBooks(
        @Query("api_key") apiKey: String,
        @Query("last_book_update_time") lastBookUpdateTime: String
    ): Response<ApiResponse>

    @GET("faqs")
    suspend fun getFaqs(
        @Query("api_key") apiKey: String,
        @Query("syllabus_type") syllabusType: String
    ): Response<ApiResponse>

    @GET("notifications")
    suspend fun getNotifications(
        @Query("api_key") apiKey: String,
        @Query("syllabus_type") syllabusType: String
    ): Response<ApiResponse>

    /**
     * Called by SplashRepository.checkAppUpdate with the installed version code and name.
     */
    @GET("app/version")
    fun checkAppUpdate(
        @Query("api_key") apiKey: String,
        @Query("version_code") versionCode: Int,
        @Query("version_name") versionName: String
    ): Call<ApiResponse>

    /**
     * Called by SplashRepository.getSessionData, which stores the sessions and institutions from a
     * successful reply.
     */
    @GET("sessions")
    fun getSessionData(
        @Query("api_key") apiKey: String,
        @Query("source_type") sourceType: Int
    ): Call<ApiResponse>

    /**
     * token, last_sync and app_version can each be null and are then left out; TokenService passes
     * app_version only when its intent carries that extra.
     */
    @FormUrlEncoded
    @POST("token/update")
    fun updateToken(
        @Field("api_key") apiKey: String,
        @Field("token") token: String?,
        @Field("id") id: Int,
        @Field("last_sync") lastSync: String?,
        @Field("app_version") appVersion: Int?
    ): Call<ApiResponse>
}
