package com.drarerix.selfie.camera.plus1;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
