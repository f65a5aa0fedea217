// Stand-in for Forge's ReflectionHelper: reads a private field under the first of its names that the class declares.
package net.minecraftforge.fml.relauncher;

import java.lang.reflect.Field;
import java.util.Arrays;

public class ReflectionHelper {
    @SuppressWarnings("unchecked")
    public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, String... fieldNames) {
        try {
            return (T) findField(classToAccess, fieldNames).get(instance);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public static Field findField(Class<?> clazz, String... fieldNames) {
        for (String fieldName : fieldNames) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (Exception e) {
                // not this name: try the next
            }
        }
        // Forge throws UnableToFindFieldException here, but this stub throws a plain
        // RuntimeException.
        throw new RuntimeException("None of " + Arrays.toString(fieldNames) + " is a field of " + clazz.getName());
    }
}
