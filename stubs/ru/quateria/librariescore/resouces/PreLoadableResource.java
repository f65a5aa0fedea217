// Replaces the maker's library ru.quateria.librariescore: marks a texture that a screen draws.
package ru.quateria.librariescore.resouces;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PreLoadableResource {
}
