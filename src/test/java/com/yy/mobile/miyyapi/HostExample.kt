/*
 * Plays the host app under Robolectric and drives the SDK bridge through the callbacks the SDK was
 * handed, printing each result. startHost does the host's startup in a fixed order: config, a WIFI
 * network, a signed-in user, the Dev environment, the core, the ARouter routes and a logging
 * channel action, and only then initSdk and registerLogBroadcast. run must call startHost first,
 * because it then reads HPBasicActionHandler.listener and HPLog.logHandler with !!, which throws
 * if initSdk has not set them. proxyList wraps a list in a java.lang.reflect.Proxy whose
 * ApiInvocationHandler can block calls, swap arguments or replace results.
 */
package com.yy.mobile.miyyapi

import android.app.*
import android.net.ConnectivityManager
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.unionyy.mobile.meipai.api.*
import com.yy.ent.mobile.mp.popularity.server.msg.nano.MeiPaiPopularity
import com.yy.mobile.api.*
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.service.ServiceLocator
import com.yymobile.core.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import org.robolectric.util.ReflectionHelpers.setField
import java.lang.reflect.Proxy

/** The start: plays the host app, then calls the library as the SDK would and prints each result. */
@RunWith(RobolectricTestRunner::class)
class HostExample {
    /**
     * ROUTE, startHost and proxyList are shared with MeiPaiSdkBridgeTest, which imports them.
     */
    companion object {
        /**
         * This path is registered in startHost's route group and resolves to plain
         * android.app.Activity, so Robolectric can record the intent that navigate starts.
         */
        const val ROUTE = "/host/main"

        /** The host app's part, up to starting the bridge. */
        fun startHost(app: Application): EntCore {
            // The core is handed to EntCoreProvider before registerLogBroadcast runs. With no core
            // set, the test file expects registerLogBroadcast to log only "current GetEntCore is
            // null".
            val core = EntCore()
            BasicConfig.getInstance().setAppContext(app)
            // The type name is set by reflection because NetworkUtil.getNetworkName returns
            // typeName, and the tests expect networkState=WIFI in the uploaded feedback.
            val wifi = ShadowNetworkInfo.newInstance(null, 1, 0, true, true).also { setField(it, "mTypeName", "WIFI") }
            shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(wifi)
            // The tests read uid 1001 and open id "open-1001" back through the SDK callback.
            LoginUtil.login(1001, "open-1001")
            // The test file maps Dev to envType 1 after initSdk.
            EnvUriSetting.setUriSetting(EnvUriSetting.Dev)
            EntCoreProvider.setEntCore(core)
            // What the arouter-register plugin does on a device.
            LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
                .invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi")
            ARouter.init(app)
            // The host route is added at runtime in group "host", so navigate has a target to
            // start.
            ARouter.getInstance().addRouteGroup {
                it[ROUTE] = RouteMeta.build(RouteType.ACTIVITY, Activity::class.java, ROUTE, "host", -1, Int.MIN_VALUE)
            }
            // Every joinChannel call then reaches LoggingChannelAction and is logged under its
            // tag. A test later registers null here to check that the bridge skips the join.
            ServiceLocator.register(MP2YYChannelAction::class.java, LoggingChannelAction())
            // initSdk hands the SDK its env type, its listener and its log handler, as the test
            // file asserts. registerLogBroadcast comes after it, once the core is set.
            MeiPaiSdkBridge.initSdk(app)
            MeiPaiSdkBridge.registerLogBroadcast()
            return core
        }

        /** A list proxy: clear() is blocked, add() adds "B", get() answers "replaced". */
        @Suppress("UNCHECKED_CAST")
        fun proxyList(real: () -> Any?) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MutableList::class.java),
            ApiInvocationHandler(real, { method, _ -> method?.name == "clear" },
                { method, args -> if (method?.name == "add") arrayOf("B") else args },
                { method, _, _ -> if (method?.name == "get") "replaced" else null })) as MutableList<String?>
    }

    /**
     * Walks through every callback once, in order, and asserts nothing; each result is only
     * printed.
     */
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        val core = startHost(app)
        // Streaming starts only after startHost, so log lines from startup are recorded but not
        // printed.
        ShadowLog.stream = System.out
        val sdk = HPBasicActionHandler.listener!!
        println("env type ${HPBasicActionHandler.envType}; logined ${sdk.isLogined()}, uid ${sdk.getUid()}, open id ${sdk.getUnionOpenId()}")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The activity comes first, then null. The test file expects a null context to start the
        // route from the application with FLAG_ACTIVITY_NEW_TASK.
        for (context in listOf(activity, null)) {
            sdk.navigate(ROUTE, context)
            println("started from $context: ${shadowOf(app).nextStartedActivity}")
        }
        // The test file expects both calls to be logged with from=2. The second, given the
        // application instead of an activity, shows activity=null.
        sdk.joinChannel(11, 22, activity, "thumb.png", mapOf("k" to "v"))
        sdk.joinChannel(33, 44, app, "thumb.png", mapOf())
        println("http client: ${sdk.getOkHttpClient()}")
        // The vararg arguments fill the format, giving "room r1 has 3 users".
        HPLog.logHandler!!.info("Live", "room %s has %d users", "r1", 3)
        val real = arrayListOf<String?>("a")
        // With real = ["a"]: clear() is blocked, so "a" stays; add("b") is swapped to add("B"), so
        // real becomes [a, B]; get(0) answers "replaced"; size is forwarded and gives 2.
        val list = proxyList { real }
        list.clear()
        list.add("b")
        println("real list after clear(), add(b): $real; proxy get(0): ${list[0]}, size: ${list.size}")
        val dialog = Dialog(activity).apply { show() }
        DialogDismissListener(dialog).onDismiss()
        println("dialog showing after dismiss: ${dialog.isShowing}")
        // Work posted to the main looper runs only when the looper is idled, so idleMainLooper
        // comes after receive.
        core.receive(MeiPaiPopularity.LogBroadcast("sdk log text"))
        ShadowLooper.idleMainLooper()
    }
}
