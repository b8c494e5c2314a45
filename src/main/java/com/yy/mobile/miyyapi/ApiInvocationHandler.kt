/*
 * Works as a dynamic-proxy handler that forwards each call to the object returned by realObj.
 * Optional hooks can veto the call, replace its arguments or rewrite its result. realObj is called
 * again on every invocation, so the target can change between calls.
 */
package com.yy.mobile.miyyapi

import android.util.Log

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class ApiInvocationHandler(
        var realObj: () -> Any?,
        var beforeInvoke: ((method: Method?, args: Array<Any>?) -> Boolean)? = null,
        var changeArgs: ((method: Method?, args: Array<Any>?) -> Array<Any>?)? = null,
        var afterInvoke: ((method: Method?, args: Array<Any>?, result: Any?) -> Any?)? = null
) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method?, args: Array<Any>?): Any? {
        // beforeInvoke 返回 true 时拦截本次调用
        if (beforeInvoke?.invoke(method, args) == true) {
            return null
        }
        val result = run {
            Log.i("ApiInvocationHandler", "objInvoke")
            // A null from changeArgs keeps the original args; the log lines and afterInvoke still
            // see the original args either way.
            val changedArgs = changeArgs?.invoke(method, args)
            val obj = realObj()
            Log.i("ApiInvocationHandler", "args:size:" + args?.size)
            args?.forEach {
                Log.i("ApiInvocationHandler", "args:" + it.toString())
            }
            val callArgs = changedArgs ?: args
            // A null target gives a null result without invoking the method.
            if (obj == null) null else (if (callArgs == null) method?.invoke(obj) else method?.invoke(obj, *callArgs))
        }
        // afterInvoke 返回 null 时沿用原始结果
        return afterInvoke?.invoke(method, args, result) ?: result
    }
}
