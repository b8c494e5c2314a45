/*
 * Implements the host's basic action callback by sending login queries to LoginUtil, page routing
 * to ARouter, channel joining to a service found through ServiceLocator, and HTTP client lookup to
 * BaseHttpClient. The enter, exit and user-event hooks do nothing. The Application passed in at
 * construction is the fallback Context for navigation.
 */
package com.yy.mobile.miyyapi

import android.app.Application
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.unionyy.mobile.meipai.api.MP2YYChannelAction
import com.yy.mobile.api.HP2YYBasicActionCallback
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.http.BaseHttpClient
import com.yy.mobile.service.ServiceLocator

import android.app.Activity

import java.util.HashMap

import okhttp3.OkHttpClient

class ActionCallbackImpl(private val application: Application) : HP2YYBasicActionCallback {

    override fun isLogined(): Boolean = LoginUtil.isLogined()

    override fun getUid(): Long = LoginUtil.getUid()

    override fun getUnionOpenId(): String = LoginUtil.getUnionOpenId() ?: ""

    override fun onEnter() = Unit

    override fun onExit() = Unit

    override fun onUserEvent(uid: Long, anchorUid: Int) = Unit

    override fun navigate(url: String, context: Context?) {
        // When the caller gives a null context, the Application is used instead, so navigation
        // always has a Context to start from.
        ARouter.getInstance().build(url).navigation(context ?: application)
    }

    override fun joinChannel(channelId: Long, topSid: Long, context: Context?, thumb: String, expand: Map<String, String>) {
        // If no MP2YYChannelAction service is registered, the safe calls below skip the whole
        // chain and no channel is joined.
        val channelAction = ServiceLocator.getService(MP2YYChannelAction::class.java) as MP2YYChannelAction?
        when (context) {
            is Activity -> {
                channelAction?.instance(channelId, topSid)
                    ?.thumb(thumb)
                    ?.from(2)
                    ?.extendInfo(HashMap(expand))
                    ?.joinChannel(context)
            }
            else -> {
                // A null or non-Activity context leads to null being passed to joinChannel; only
                // an Activity is passed through.
                channelAction?.instance(channelId, topSid)
                    ?.extendInfo(HashMap(expand))
                    ?.thumb(thumb)
                    ?.from(2)
                    ?.joinChannel(null)
            }
        }
    }

    override fun getOkHttpClient(): OkHttpClient = BaseHttpClient.getOkHttpClient()

}
