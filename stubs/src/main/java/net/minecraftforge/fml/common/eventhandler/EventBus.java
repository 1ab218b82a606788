// Stand-in for Forge's EventBus (Minecraft 1.12.2): plain behaviour for the mod to run; not the real game.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
    /** Each registered target (a class for its static handlers, an object for its own) with its handler methods. */
    private final Map<Object, List<Method>> listeners = new LinkedHashMap<>();

    public void register(Object target) {
        if (listeners.containsKey(target)) {
            return;
        }
        boolean statics = target instanceof Class;
        List<Method> methods = new ArrayList<>();
        for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
                methods.add(method);
            }
        }
        listeners.put(target, methods);
    }

    public List<Method> getListeners() {
        List<Method> all = new ArrayList<>();
        listeners.values().forEach(all::addAll);
        return all;
    }

    /**
     * Every matching handler runs in registration order, even after cancellation, unlike Forge,
     * which orders handlers by priority and skips canceled events for handlers not set to receive
     * them.
     */
    public boolean post(Event event) {
        for (Map.Entry<Object, List<Method>> entry : new ArrayList<>(listeners.entrySet())) {
            for (Method method : entry.getValue()) {
                if (accepts(method, event)) {
                    try {
                        method.invoke(entry.getKey() instanceof Class ? null : entry.getKey(), event);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                    }
                }
            }
        }
        return event.isCanceled();
    }

    private static boolean accepts(Method method, Event event) {
        if (!method.getParameterTypes()[0].isInstance(event)) {
            return false;
        }
        Type param = method.getGenericParameterTypes()[0];
        return !(event instanceof GenericEvent) || !(param instanceof ParameterizedType)
                || ((ParameterizedType) param).getActualTypeArguments()[0] == ((GenericEvent<?>) event).getGenericType();
    }
}
