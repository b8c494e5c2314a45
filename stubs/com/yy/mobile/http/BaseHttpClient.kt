// Stand-in for the HTTP module (not served): one shared client.
package com.yy.mobile.http

import okhttp3.OkHttpClient

object BaseHttpClient {
    private val client by lazy { OkHttpClient() }

    fun getOkHttpClient() = client
}
