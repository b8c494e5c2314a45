// Stand-in for the app's logger (not served): writes to android.util.Log.
package com.yy.mobile.util.log

import android.util.Log

object Logger {
    fun debug(tag: Any, format: String, vararg args: Any?) { Log.d("$tag", format(format, args)) }
    fun verbose(tag: Any, format: String, vararg args: Any?) { Log.v("$tag", format(format, args)) }
    fun info(tag: Any, format: String, vararg args: Any?) { Log.i("$tag", format(format, args)) }
    fun warn(tag: Any, format: String, vararg args: Any?) { Log.w("$tag", format(format, args)) }
    fun error(tag: Any, format: String, vararg args: Any?) { Log.e("$tag", format(format, args)) }

    fun errorWithThrowable(tag: Any, format: String, throwable: Throwable, vararg args: Any?) {
        Log.e("$tag", format(format, args), throwable)
    }

    fun logThrowable(tag: Any, throwable: Throwable) { Log.e("$tag", "", throwable) }

    private fun format(format: String, args: Array<out Any?>) = if (args.isEmpty()) format else String.format(format, *args)
}
