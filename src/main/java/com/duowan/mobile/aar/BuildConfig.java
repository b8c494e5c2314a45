package com.duowan.mobile.aar;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.duowan.mobile.aar";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 2622;
    public static final String VERSION_NAME = "5.0.1-SNAPSHOT";

    public static final String[] KINDS_INJECT_NAME_ARRAY = new String[]{

            "unionyyandroid660proguard$$baseapi",

            "unionyyandroid660proguard$$commonsdk",

            "unionyyandroid660proguard$$crash_support",

            "unionyyandroid660proguard$$demo",

            "unionyyandroid660proguard$$entrypointannotation",

            "unionyyandroid660proguard$$entrypointcompiler",

            "unionyyandroid660proguard$$fakesmall",

            "unionyyandroid660proguard$$framework",

            "unionyyandroid660proguard$$liveannotation",

            "unionyyandroid660proguard$$liveapi",

            "unionyyandroid660proguard$$livecompiler",

            "unionyyandroid660proguard$$livetemplate",

            "unionyyandroid660proguard$$mainannotation",

            "unionyyandroid660proguard$$mainapi",

            "unionyyandroid660proguard$$maincompiler",

            "unionyyandroid660proguard$$meipai",

            "unionyyandroid660proguard$$mpapi",

            "unionyyandroid660proguard$$opensdk",

            "unionyyandroid660proguard$$packagemeipaiaar",

            "unionyyandroid660proguard$$plugin_ent_live_core",

            "unionyyandroid660proguard$$pluginstartlive",

            "unionyyandroid660proguard$$pluginunionbase",

            "unionyyandroid660proguard$$pluginunionlive",

            "unionyyandroid660proguard$$pluginunionmain",

            "unionyyandroid660proguard$$pull_to_refresh",

            "unionyyandroid660proguard$$sdkwrapper",

            "unionyyandroid660proguard$$svga_play",

            "unionyyandroid660proguard$$unionsdk",

            "unionyyandroid660proguard$$vivoapi",

            "unionyyandroid660proguard$$yymobile_core"};

    public static final boolean IS_DEBUG_PACKAGE = false;
    public static final String BASEAPI_VER = "5.91.1-SNAPSHOT";
    public static final String BRANCH = "unionyy-android-6.6.0-proguard_feature";
    public static final String BUILD = "20191112-2622-r7b3d6bb70bb8b3986b6d82f83eeb256cb19f3d37";
    public static final String YYSDK_VER = "1.0.16-2622-null";
}
