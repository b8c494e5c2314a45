// Stand-in for the channel module (not served): LoggingChannelAction logs what it is asked to join.
package com.unionyy.mobile.meipai.api

import android.app.Activity
import android.util.Log

interface MP2YYChannelAction {
    fun instance(channelId: Long, topSid: Long): MP2YYChannelAction
    fun thumb(thumb: String): MP2YYChannelAction
    fun from(from: Int): MP2YYChannelAction
    fun extendInfo(info: HashMap<String, String>): MP2YYChannelAction
    fun joinChannel(activity: Activity?)
}

class LoggingChannelAction(private val request: String = "") : MP2YYChannelAction {
    override fun instance(channelId: Long, topSid: Long) = LoggingChannelAction("$channelId/$topSid")

    override fun thumb(thumb: String) = LoggingChannelAction("$request thumb=$thumb")

    override fun from(from: Int) = LoggingChannelAction("$request from=$from")

    override fun extendInfo(info: HashMap<String, String>) = LoggingChannelAction("$request extend=$info")

    override fun joinChannel(activity: Activity?) {
        Log.i("MP2YYChannelAction", "join $request activity=$activity")
    }
}
