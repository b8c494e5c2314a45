// Stand-in for the app's config (its module is not served): the context that the host sets at start.
package com.yy.mobile.config

import android.content.Context

object BasicConfig {
    private lateinit var appContext: Context

    fun getInstance() = this

    fun getAppContext() = appContext

    fun setAppContext(context: Context) { appContext = context }
}
