package com.galvivia.common.event.inner;

/**
 * Thread a Subscribe method is called on.
 */
public enum ThreadMode {
    /**
     * The main (UI) thread: at once when posted there, otherwise handed over to it.
     */
    MAIN_THREAD
}
