// Stand-in for the app's core (not served): no server, the host hands the core each message or an error.
package com.yymobile.core

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class EntCore {
    private val messages = PublishSubject.create<Any>()

    fun <T> registerBroadcast(cls: Class<T>): Observable<T> = messages.ofType(cls)

    fun receive(message: Any) = messages.onNext(message)

    fun fail(error: Throwable) = messages.onError(error)
}

enum class EnvUriSetting {
    Product, Dev, Test;

    companion object {
        private var uriSetting: EnvUriSetting? = null

        fun getUriSetting() = uriSetting

        fun setUriSetting(setting: EnvUriSetting?) { uriSetting = setting }
    }
}
