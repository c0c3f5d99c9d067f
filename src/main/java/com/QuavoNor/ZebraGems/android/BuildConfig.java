package com.QuavoNor.ZebraGems.android;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
