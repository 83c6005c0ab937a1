package com.galvivia.common.loader;

/**
 * Holds the ILoader set by BaseApp.initLoader.
 */
public class LoaderManager {

    private static ILoader loader;

    public static void setLoader(ILoader loader) {
        LoaderManager.loader = loader;
    }

    public static ILoader getLoader() {
        return loader;
    }
}
