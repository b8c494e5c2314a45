// Stand-in for the SDK's host API (not served): the SDK side keeps what the host hands it.
package com.yy.mobile.api

import android.content.Context
import okhttp3.OkHttpClient

interface HP2YYBasicActionCallback {
    fun isLogined(): Boolean
    fun getUid(): Long
    fun getUnionOpenId(): String
    fun onEnter()
    fun onExit()
    fun onUserEvent(uid: Long, anchorUid: Int)
    fun navigate(url: String, context: Context?)
    fun joinChannel(channelId: Long, topSid: Long, context: Context?, thumb: String, expand: Map<String, String>)
    fun getOkHttpClient(): OkHttpClient
}

interface HPLogCallback {
    fun debug(tag: Any, format: String, vararg args: Any)
    fun error(tag: Any, format: String, vararg args: Any)
    fun errorWithThrowable(tag: Any, format: String, throwable: Throwable, vararg args: Any)
    fun logThrowable(tag: Any, throwable: Throwable)
    fun info(tag: Any, format: String, vararg args: Any)
    fun verbose(tag: Any, format: String, vararg args: Any)
    fun warn(tag: Any, format: String, vararg args: Any)
}

object HPBasicActionHandler {
    var envType = 0
        private set
    var listener: HP2YYBasicActionCallback? = null
        private set

    fun setEnvType(type: Int) { envType = type }

    fun setListener(callback: HP2YYBasicActionCallback) { listener = callback }
}

object HPLog {
    var logHandler: HPLogCallback? = null
        private set

    fun setLogHandler(handler: HPLogCallback) { logHandler = handler }
}
