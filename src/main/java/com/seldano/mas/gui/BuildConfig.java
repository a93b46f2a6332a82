package com.seldano.mas.gui;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
