/*
 * Checks each path of the bridge against the host modules it calls, reading results from ShadowLog
 * messages, recorded intents and dialog state. JUnit makes a new instance for every test, so the
 * field initializers rerun HostExample.startHost each time. That resets the shared login,
 * environment, core and channel service before each test: user 1001, Dev, WIFI, a fresh core, a
 * logging channel action.
 */
package com.yy.mobile.miyyapi

import android.app.*
import android.content.Intent
import android.util.Log
import com.unionyy.mobile.meipai.api.MP2YYChannelAction
import com.yy.ent.mobile.mp.popularity.server.msg.nano.MeiPaiPopularity.LogBroadcast
import com.yy.mobile.api.*
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.http.BaseHttpClient
import com.yy.mobile.miyyapi.HostExample.Companion.ROUTE
import com.yy.mobile.miyyapi.HostExample.Companion.proxyList
import com.yy.mobile.service.ServiceLocator
import com.yymobile.core.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class MeiPaiSdkBridgeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val core = HostExample.startHost(app)
    // This is read after startHost, so initSdk has already set the listener.
    private val sdk = HPBasicActionHandler.listener!!
    // The activity is built lazily, so tests that never touch it build none.
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    // Keeps only the message text of the entries logged under the tag, in order.
    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Test
    fun initSdkHandsEnvTypeListenerAndLogHandler() {
        // Each setting is applied before initSdk runs again. A null setting is expected to give 2,
        // the same as Test.
        for ((setting, type) in listOf(EnvUriSetting.Product to 0, EnvUriSetting.Dev to 1, EnvUriSetting.Test to 2, null to 2)) {
            EnvUriSetting.setUriSetting(setting)
            MeiPaiSdkBridge.initSdk(app)
            assertEquals(type, HPBasicActionHandler.envType)
        }
        // The SDK must hold the bridge's own callback and log handler implementations.
        assertTrue(sdk is ActionCallbackImpl && HPLog.logHandler is HPLogCallbackImpl)
    }

    @Test
    fun logBroadcastUploadsFeedbackAndLogsErrors() {
        // Uid 7 is the value the expected feedback must carry.
        LoginUtil.login(7, "o")
        core.receive(LogBroadcast("hello"))
        ShadowLooper.idleMainLooper()
        // After onError the PublishSubject is terminated, so "later" is never delivered and only
        // "hello" is uploaded.
        core.fail(IllegalStateException("lost"))
        core.receive(LogBroadcast("later"))
        ShadowLooper.idleMainLooper()
        // With the core cleared, registerLogBroadcast must log the null-core error instead of
        // subscribing.
        EntCoreProvider.setEntCore(null)
        MeiPaiSdkBridge.registerLogBroadcast()
        assertEquals(listOf("upload FeedbackData(product=unionyy-android, uid=7, content=hello, " +
                "appVersion=5.0.1-SNAPSHOT, networkState=WIFI) withLog=true"), logs("LogUploadTaskCompat"))
        // drop(1) leaves out the first message logged under TAG, so only the two errors are
        // compared.
        assertEquals(listOf("registeFeedBackBroadCast error = java.lang.IllegalStateException: lost",
                "registeFeedBackBroadCast error = current GetEntCore is null"), logs(MeiPaiSdkBridge.TAG).drop(1))
    }

    @Test
    fun loginStateReachesSdk() {
        assertEquals(Triple(true, 1001L, "open-1001"), Triple(sdk.isLogined(), sdk.getUid(), sdk.getUnionOpenId()))
        // A null open id is expected to reach the SDK as "".
        LoginUtil.login(5, null)
        assertEquals("", sdk.getUnionOpenId())
    }

    @Test
    fun navigateStartsRouteFromContextOrApplication() {
        sdk.navigate(ROUTE, activity)
        // Started from an activity, the intent is expected to keep flags 0.
        assertEquals(0, shadowOf(activity).nextStartedActivity.flags)
        sdk.navigate(ROUTE, null)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Activity::class.java.name, intent.component!!.className)
        // An application context needs FLAG_ACTIVITY_NEW_TASK to start an activity, and the bridge
        // is expected to add it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
    }

    @Test
    fun joinChannelPassesOnlyActivitiesAndSkipsWithoutService() {
        sdk.joinChannel(1, 2, activity, "t", mapOf("k" to "v"))
        sdk.joinChannel(3, 4, app, "t", mapOf())
        // With no service registered, the third join must log nothing, so only two entries are
        // expected.
        ServiceLocator.register(MP2YYChannelAction::class.java, null)
        sdk.joinChannel(5, 6, activity, "t", mapOf())
        // LoggingChannelAction appends in call order. The second entry shows that with an empty
        // map, extendInfo is called before thumb, while from is 2 both times.
        assertEquals(listOf("join 1/2 thumb=t from=2 extend={k=v} activity=$activity",
                "join 3/4 extend={} thumb=t from=2 activity=null"), logs("MP2YYChannelAction"))
    }

    @Test
    fun sdkSharesOneHttpClient() = assertSame(BaseHttpClient.getOkHttpClient(), sdk.getOkHttpClient())

    @Test
    fun logHandlerForwardsEachLevelWithArguments() {
        val format = "room %s has %d users"
        val boom = RuntimeException()
        val log = HPLog.logHandler!!
        // Each level function gets the arguments as one array, the same as passing them as
        // varargs.
        listOf(log::debug, log::verbose, log::info, log::warn, log::error).forEach { it("Live", format, arrayOf("r1", 3)) }
        log.errorWithThrowable("Live", format, boom, "r1", 3)
        log.logThrowable("Live", boom)
        val logs = ShadowLog.getLogsForTag("Live")
        assertEquals(listOf(Log.DEBUG, Log.VERBOSE, Log.INFO, Log.WARN, Log.ERROR, Log.ERROR, Log.ERROR), logs.map { it.type })
        // logThrowable has no format, so its message is "".
        assertEquals(List(6) { "room r1 has 3 users" } + "", logs.map { it.msg })
        // Only the two throwable calls carry the exception.
        assertEquals(List(5) { null } + boom + boom, logs.map { it.throwable })
    }

    @Test
    fun proxyBlocksSwapsArgumentsAndReplacesResults() {
        val real = arrayListOf<String?>("a")
        var fetched = 0
        val list = proxyList { fetched++; real }
        list.clear()
        // A blocked call never asks the supplier for the target.
        assertEquals(0, fetched)
        list.add("b")
        assertEquals(listOf("a", "B"), real)
        assertEquals("replaced", list[0])
        // size is neither blocked nor replaced, so it reports the two items in the real list.
        assertEquals(2, list.size)
        // With a null target and no replacement for subList, the proxy is expected to answer null.
        assertNull(proxyList { null }.subList(0, 1))
    }

    @Test
    fun dismissClosesDialogOrOnlyLogs() {
        val dialog = Dialog(activity).apply { show() }
        DialogDismissListener(dialog).onDismiss()
        // A null dialog is expected to log and not throw; both calls log "dialog dismiss" under
        // MPYYSDK.
        DialogDismissListener(null).onDismiss()
        assertFalse(dialog.isShowing)
        assertEquals(listOf("dialog dismiss", "dialog dismiss"), logs("MPYYSDK"))
    }
}
