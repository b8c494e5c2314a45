/*
 * Connects SDK setup with log-upload requests. initSdk configures HPBasicActionHandler with an
 * environment code and an ActionCallbackImpl, and it sends HPLog output through HPLogCallbackImpl.
 * registerLogBroadcast subscribes to LogBroadcast messages from the ent core and uploads a
 * feedback log for each one. It returns without subscribing when no ent core exists.
 */
package com.yy.mobile.miyyapi

import android.app.Application

import com.yy.ent.mobile.mp.popularity.server.msg.nano.MeiPaiPopularity
import com.yy.mobile.api.HPBasicActionHandler
import com.yy.mobile.api.HPLog
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.ui.feedback.FeedbackData
import com.yy.mobile.ui.feedback.LogUploadTaskCompat
import com.yy.mobile.util.NetworkUtil
import com.yy.mobile.util.VersionUtil
import com.yy.mobile.util.log.Logger
import com.yymobile.core.EntCoreProvider
import com.yymobile.core.EnvUriSetting

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 * SDK 初始化与日志广播注册。
 */
object MeiPaiSdkBridge {

    const val TAG = "MPYYExtraSDK"

    /**
     * 注册日志广播订阅，收到广播后通过 LogUploadTaskCompat 上传反馈日志。
     */
    fun registerLogBroadcast() {
        // Without an ent core there is nothing to subscribe to, so the method logs an error and
        // returns without registering.
        if (EntCoreProvider.getEntCore() == null) {
            Logger.error(TAG, "registeFeedBackBroadCast error = current GetEntCore is null")
            return
        }

        EntCoreProvider.getEntCore().registerBroadcast(MeiPaiPopularity.LogBroadcast::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { logBroadcast ->
                    Logger.info(TAG, "-- recieve log broadcast = ${logBroadcast.log}")
                    // For each broadcast, a feedback entry is built from the current uid, the
                    // broadcast's log text, the app version and the network name. It is then
                    // uploaded on the main thread, where observeOn delivers it.
                    val feedback = FeedbackData
                        .Builder("unionyy-android", LoginUtil.getUid(), logBroadcast.log)
                        .setAppVersion(VersionUtil.getVersionName(BasicConfig.getInstance().getAppContext()))
                        .setNetworkState(NetworkUtil.getNetworkName(BasicConfig.getInstance().getAppContext()))
                        .build()
                    LogUploadTaskCompat.upload(feedback, true)
                },
                Consumer { throwable ->
                    Logger.error(TAG, "registeFeedBackBroadCast error = $throwable")
                }
            )
    }

    /**
     * 配置 HPBasicActionHandler 的环境与回调，并设置 SDK 日志处理。
     */
    fun initSdk(application: Application) {
        HPBasicActionHandler.apply {
            setEnvType(
                when (EnvUriSetting.getUriSetting()) {
                    EnvUriSetting.Product -> 0
                    EnvUriSetting.Dev -> 1
                    EnvUriSetting.Test -> 2
                    // An unset URI setting gets the same code as Test. This keeps the when
                    // exhaustive, so setEnvType always receives 0, 1 or 2.
                    null -> 2
                }
            )
            setListener(ActionCallbackImpl(application))
        }
        HPLog.setLogHandler(HPLogCallbackImpl())
    }
}
