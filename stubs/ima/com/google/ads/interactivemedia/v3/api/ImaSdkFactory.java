package com.google.ads.interactivemedia.v3.api;

/**
 * Stand-in for the IMA ads SDK's factory (not the vendor's code): the SDK needs play-services-pal,
 * which the registry doesn't serve, and ads are not rebuilt here. It makes the settings object that
 * playerModule gives the ads loader builder.
 */
public final class ImaSdkFactory {
    private static final ImaSdkFactory INSTANCE = new ImaSdkFactory();

    private ImaSdkFactory() {
    }

    public static ImaSdkFactory getInstance() {
        return INSTANCE;
    }

    public ImaSdkSettings createImaSdkSettings() {
        return new ImaSdkSettings();
    }
}
