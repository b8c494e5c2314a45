// Stand-in for the app's HTTP module (not served): one shared OkHttp client.
package com.yy.mobile.http

import okhttp3.OkHttpClient

object BaseHttpClient {
    private val client by lazy { OkHttpClient() }

    fun getOkHttpClient() = client
}
