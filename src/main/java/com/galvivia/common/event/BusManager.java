/*
 * Provides a single in-process event bus. register scans a subscriber's classes for Subscribe
 * methods that take one parameter, stores them, and replays every stored sticky event to the
 * subscriber. post walks all registered subscribers and hands the event to each matching method;
 * postSticky also keeps the event as the latest of its class. Methods run on the main thread:
 * directly when posting from it, otherwise through a Handler that skips subscribers unregistered
 * before it runs.
 */
package com.galvivia.common.event;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the app-wide IBus. An event goes to every registered Subscribe method whose single
 * parameter type accepts it. Objects without Subscribe methods may register: they receive nothing.
 */
public class BusManager {

    private static final IBus bus = new Bus();

    public static IBus getBus() {
        return bus;
    }

    private static class Bus implements IBus {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        //订阅者 -> 它的Subscribe方法
        private final Map<Object, List<Method>> subscribers = new ConcurrentHashMap<>();
        //每种事件最近一次的粘性事件
        private final Map<Class<?>, IEvent> stickyEvents = new ConcurrentHashMap<>();

        @Override
        public void register(Object subscriber) {
            // A second registration of the same object is ignored, so its methods are not
            // duplicated; sameness follows the subscriber's equals and hashCode as a map key.
            if (subscriber == null || subscribers.containsKey(subscriber)) {
                return;
            }
            List<Method> methods = findSubscribeMethods(subscriber.getClass());
            if (methods.isEmpty()) {
                return;
            }
            subscribers.put(subscriber, methods);
            // Sticky replay happens only at registration, with one stored event per class.
            for (IEvent event : stickyEvents.values()) {
                deliver(subscriber, methods, event);
            }
        }

        @Override
        public void unregister(Object subscriber) {
            if (subscriber != null) {
                subscribers.remove(subscriber);
            }
        }

        @Override
        public void post(IEvent event) {
            // ConcurrentHashMap iteration tolerates a register or unregister made during the loop.
            for (Map.Entry<Object, List<Method>> entry : subscribers.entrySet()) {
                deliver(entry.getKey(), entry.getValue(), event);
            }
        }

        @Override
        public void postSticky(IEvent event) {
            // Keyed by exact runtime class, so a newer event of the same class replaces the older
            // one; a null event fails here.
            stickyEvents.put(event.getClass(), event);
            post(event);
        }

        private void deliver(final Object subscriber, List<Method> methods, final IEvent event) {
            for (final Method method : methods) {
                // isInstance lets a method that takes a supertype or interface also receive its
                // subclasses.
                if (!method.getParameterTypes()[0].isInstance(event)) {
                    continue;
                }
                // ThreadMode.MAIN_THREAD (the only mode): call now on the main thread, else post to it
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    invoke(subscriber, method, event);
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again when the task runs, so unregistering before the
                            // handler gets to it drops the pending call.
                            if (subscribers.containsKey(subscriber)) {
                                invoke(subscriber, method, event);
                            }
                        }
                    });
                }
            }
        }

        private static void invoke(Object subscriber, Method method, IEvent event) {
            try {
                method.invoke(subscriber, event);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                // Unwrapping rethrows the subscriber's own unchecked exception or Error unchanged;
                // checked exceptions are wrapped.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            }
        }

        /**
         * Own classes up the hierarchy (framework classes are skipped); an overridden method counts once.
         */
        private static List<Method> findSubscribeMethods(Class<?> clazz) {
            List<Method> methods = new ArrayList<>();
            Set<String> signatures = new HashSet<>();
            // Walks from the concrete class upward and stops at the first class whose name starts
            // with java or android, which also covers javax and androidx names.
            for (Class<?> c = clazz; c != null && !c.getName().startsWith("java") && !c.getName().startsWith("android");
                 c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    Class<?>[] params = method.getParameterTypes();
                    if (method.isAnnotationPresent(Subscribe.class) && params.length == 1
                            && signatures.add(method.getName() + "(" + params[0].getName())) {
                        // Lets private and package-private subscriber methods be invoked.
                        method.setAccessible(true);
                        methods.add(method);
                    }
                }
            }
            return methods;
        }
    }
}
