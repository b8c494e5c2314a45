// Stand-in for the SDK's dismiss callback (its module is not served).
package com.yy.mobile.unionsdk

interface DismissCallback {
    fun onDismiss()
}
