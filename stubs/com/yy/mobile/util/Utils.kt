// Stand-in for the app's utils (not served).
package com.yy.mobile.util

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {
    fun getNetworkName(context: Context): String? =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.typeName
}

object VersionUtil {
    fun getVersionName(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
}
