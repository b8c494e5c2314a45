// Stand-in for the support library (not served): the one method that ARouter calls.
package android.support.v4.app

import android.content.Context
import android.content.Intent
import android.os.Bundle

object ActivityCompat {
    @JvmStatic
    fun startActivity(context: Context, intent: Intent, options: Bundle?) = context.startActivity(intent, options)
}
