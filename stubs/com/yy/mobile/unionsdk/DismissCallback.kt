// Stand-in for the SDK's dismiss callback (not served).
package com.yy.mobile.unionsdk

interface DismissCallback {
    fun onDismiss()
}
