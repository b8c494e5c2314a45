/*
 * Dismisses the held dialog, if there is one, when the callback fires, then logs it.
 */
package com.yy.mobile.miyyapi

import android.app.Dialog

import com.yy.mobile.unionsdk.DismissCallback
import com.yy.mobile.util.log.Logger

class DialogDismissListener(private val dialog: Dialog?) : DismissCallback {
    override fun onDismiss() {
        dialog?.dismiss()
        Logger.info("MPYYSDK", "dialog dismiss")
    }
}
