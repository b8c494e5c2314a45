// Stand-in for the feedback module (not served). The feedback server is not rebuilt: upload writes the report to the log.
package com.yy.mobile.ui.feedback

import android.util.Log

data class FeedbackData(val product: String, val uid: Long, val content: String, val appVersion: String?, val networkState: String?) {
    class Builder(private val product: String, private val uid: Long, private val content: String) {
        private var appVersion: String? = null
        private var networkState: String? = null

        fun setAppVersion(appVersion: String?) = apply { this.appVersion = appVersion }

        fun setNetworkState(networkState: String?) = apply { this.networkState = networkState }

        fun build() = FeedbackData(product, uid, content, appVersion, networkState)
    }
}

object LogUploadTaskCompat {
    fun upload(feedback: FeedbackData, withLog: Boolean) {
        Log.i("LogUploadTaskCompat", "upload $feedback withLog=$withLog")
    }
}
