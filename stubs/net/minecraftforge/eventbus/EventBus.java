// Stand-in of Forge's EventBus: posts each event to the listeners of its types.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    final List<Map.Entry<Class<?>, Consumer<Event>>> listeners = new ArrayList<>();

    // Each public @SubscribeEvent method of the object gets the events of its parameter's type.
    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class)) continue;
            method.setAccessible(true);
            listeners.add(Map.entry(method.getParameterTypes()[0], event -> call(method, target, event)));
        }
    }

    // The event type is the consumer's type argument, as Forge resolves it.
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.add(Map.entry(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), event -> listener.accept((T) event)));
    }

    public boolean post(Event event) {
        for (int i = 0; i < listeners.size(); i++) if (listeners.get(i).getKey().isInstance(event)) listeners.get(i).getValue().accept(event);
        return event.isCanceled();
    }

    static void call(Method method, Object target, Event event) {
        try {
            method.invoke(target, event);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(method + " failed", e);
        }
    }
}
