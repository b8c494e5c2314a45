// Stand-in for the channel module's API (not served). LoggingChannelAction stands in for the module that joins:
// its media servers are not rebuilt, so it logs what it was asked to join.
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

class LoggingChannelAction : MP2YYChannelAction {
    private var ids = ""
    private var thumb = ""
    private var from = 0
    private var info = HashMap<String, String>()

    override fun instance(channelId: Long, topSid: Long) = LoggingChannelAction().apply { ids = "$channelId/$topSid" }

    override fun thumb(thumb: String) = apply { this.thumb = thumb }

    override fun from(from: Int) = apply { this.from = from }

    override fun extendInfo(info: HashMap<String, String>) = apply { this.info = info }

    override fun joinChannel(activity: Activity?) {
        Log.i("MP2YYChannelAction", "join $ids thumb=$thumb from=$from extend=$info activity=$activity")
    }
}
