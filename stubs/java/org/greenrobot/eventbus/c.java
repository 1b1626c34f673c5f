package org.greenrobot.eventbus;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for EventBus under its short name: hands on to EventBus 3.2.0, which learns the
 * methods annotated with {@link l} through a subscriber index.
 */
public final class c {
    private static final c DEFAULT = new c();
    private final EventBus bus = EventBus.builder().addIndex(subscriberClass -> {
        List<SubscriberMethodInfo> methods = new ArrayList<>();
        for (Method method : subscriberClass.getDeclaredMethods()) {
            if (method.isAnnotationPresent(l.class) && method.getParameterTypes().length == 1) {
                methods.add(new SubscriberMethodInfo(method.getName(), method.getParameterTypes()[0]));
            }
        }
        return methods.isEmpty() ? null : new SimpleSubscriberInfo(subscriberClass, true,
                methods.toArray(new SubscriberMethodInfo[0]));
    }).build();

    /** getDefault */
    public static c a() {
        return DEFAULT;
    }

    /** register */
    public void a(Object subscriber) {
        bus.register(subscriber);
    }

    /** isRegistered */
    public boolean b(Object subscriber) {
        return bus.isRegistered(subscriber);
    }

    /** unregister */
    public void c(Object subscriber) {
        bus.unregister(subscriber);
    }

    /** post */
    public void d(Object event) {
        bus.post(event);
    }
}
