/*
 * Builds one lazily created Retrofit client and exposes the BackgroundImages API made from it.
 * Nothing is built until backgroundImagesApi is first read.
 */
package com.valtelor.remover.bg.eraser.photo.editor.data.api

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitInstance {

    /**
     * Built on first access and then reused, with lazy's default synchronized initialisation.
     */
    private val retrofit by lazy {

        // BODY level would print full request and response bodies.
        val logging = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        // Lenient parsing accepts some malformed JSON that strict Gson would reject.
        val gson = GsonBuilder()
            .setLenient()
            .create()
        // In OkHttp a timeout of 0 means no timeout, so a stalled call can wait indefinitely.
        var client = OkHttpClient.Builder().readTimeout(0, TimeUnit.SECONDS)
            .connectTimeout(0, TimeUnit.SECONDS)
            .writeTimeout(0, TimeUnit.SECONDS)
            .build()


        // Retrofit requires the base URL to end in "/" so relative paths resolve. The
        // backgrounds.base_url system property can point it at another server.
        Retrofit.Builder()
            .baseUrl(System.getProperty("backgrounds.base_url", "https://firebasestorage.googleapis.com/v0/"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
    }

    /**
     * The proxy is created once and shared by every caller.
     */
    val backgroundImagesApi: BackgroundImages by lazy {
        retrofit.create(BackgroundImages::class.java)
    }


}
