/*
 * Event bus contract: register or unregister subscribers, and post events normally or sticky.
 */
package com.galvivia.common.event;

public interface IBus {
    void register(Object subscriber);

    void unregister(Object subscriber);

    void post(IEvent event);

    void postSticky(IEvent event);
}
