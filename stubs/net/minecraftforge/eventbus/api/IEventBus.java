// Stand-in for Forge's event bus: keeps listeners and calls those whose event type fits.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {

    public final List<Consumer<Event>> listeners = new ArrayList<>();

    /** The event type of a lambda is not kept at run time: one whose cast fails is passed by. */
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.add(event -> {
            // This also swallows a ClassCastException thrown inside the listener, which Forge
            // would pass on.
            try {
                ((Consumer<Event>) listener).accept(event);
            } catch (ClassCastException otherType) {
            }
        });
    }

    /** Takes the @SubscribeEvent methods of an object, or the static ones of a class. */
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                Class<?> type = method.getParameterTypes()[0];
                listeners.add(event -> {
                    if (type.isInstance(event)) {
                        try {
                            method.invoke(isClass ? null : target, event);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                });
            }
        }
    }

    public void post(Event event) {
        listeners.forEach(listener -> listener.accept(event));
    }
}
