// Replaces the maker's library ru.quateria.librariescore: settings kept in a JSON file.
package ru.quateria.librariescore.config;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

public interface IConfigGson {
    File getConfigFile();

    /**
     * Reads the file's values into the public @Configurable fields; where there is no file yet, writes
     * the current values there so that a player has one to edit.
     */
    default void load() {
        File file = getConfigFile();
        Gson gson = new GsonBuilder().setPrettyPrinting().serializeNulls().create();
        try {
            if (file.exists()) {
                JsonObject json;
                try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                    json = gson.fromJson(reader, JsonObject.class);
                }
                for (Field field : getClass().getFields()) {
                    if (field.isAnnotationPresent(Configurable.class) && json.has(field.getName())) {
                        field.set(this, gson.fromJson(json.get(field.getName()), field.getGenericType()));
                    }
                }
            } else {
                JsonObject json = new JsonObject();
                for (Field field : getClass().getFields()) {
                    if (field.isAnnotationPresent(Configurable.class)) {
                        json.add(field.getName(), gson.toJsonTree(field.get(this)));
                    }
                }
                Files.write(file.toPath(), gson.toJson(json).getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot load the settings in " + file, e);
        }
    }
}
