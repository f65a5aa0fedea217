// Replaces the maker's library ru.quateria.librariescore: marks a setting that IConfigGson loads.
package ru.quateria.librariescore.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Configurable {
}
