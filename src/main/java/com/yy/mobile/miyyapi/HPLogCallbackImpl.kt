/*
 * Implements the SDK log callback by passing each level's tag, format and varargs unchanged to
 * Logger. The varargs are spread again with * so that Logger receives separate arguments rather
 * than one array.
 */
package com.yy.mobile.miyyapi

import com.yy.mobile.api.HPLogCallback
import com.yy.mobile.util.log.Logger

class HPLogCallbackImpl : HPLogCallback {
    override fun debug(tag: Any, format: String, vararg args: Any) {
        Logger.debug(tag, format, *args)
    }

    override fun error(tag: Any, format: String, vararg args: Any) {
        Logger.error(tag, format, *args)
    }

    /**
     * The throwable comes before the format arguments, which matches Logger's parameter order.
     */
    override fun errorWithThrowable(tag: Any, format: String, throwable: Throwable, vararg args: Any) {
        Logger.errorWithThrowable(tag, format, throwable, *args)
    }

    override fun logThrowable(tag: Any, throwable: Throwable) {
        Logger.logThrowable(tag, throwable)
    }

    override fun info(tag: Any, format: String, vararg args: Any) {
        Logger.info(tag, format, *args)
    }

    override fun verbose(tag: Any, format: String, vararg args: Any) {
        Logger.verbose(tag, format, *args)
    }

    override fun warn(tag: Any, format: String, vararg args: Any) {
        Logger.warn(tag, format, *args)
    }

}
