// Replaces the maker's library ru.quateria.librariescore: event registration.
package ru.quateria.librariescore;

import net.minecraftforge.common.MinecraftForge;

public class CommonUtils {
    /** Makes an instance of the class with its no-arg constructor and registers it on the event bus. */
    public static void registerAllEvents(Class<?> clazz) {
        try {
            MinecraftForge.EVENT_BUS.register(clazz.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot register " + clazz.getName(), e);
        }
    }
}
