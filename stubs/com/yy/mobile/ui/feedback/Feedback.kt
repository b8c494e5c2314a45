// Stand-in for the feedback module (not served): no server, upload logs the report.
package com.yy.mobile.ui.feedback

import android.util.Log

data class FeedbackData(val product: String, val uid: Long, val content: String, var appVersion: String? = null, var networkState: String? = null) {
    class Builder(product: String, uid: Long, content: String) {
        private val data = FeedbackData(product, uid, content)

        fun setAppVersion(appVersion: String?) = apply { data.appVersion = appVersion }

        fun setNetworkState(networkState: String?) = apply { data.networkState = networkState }

        fun build() = data
    }
}

object LogUploadTaskCompat {
    fun upload(feedback: FeedbackData, withLog: Boolean) {
        Log.i("LogUploadTaskCompat", "upload $feedback withLog=$withLog")
    }
}
