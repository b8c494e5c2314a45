// Stand-in for the app's core provider (not served): the core that the host set, or null.
package com.yymobile.core;

public class EntCoreProvider {
    private static EntCore core;

    public static EntCore getEntCore() { return core; }

    public static void setEntCore(EntCore entCore) { core = entCore; }
}
