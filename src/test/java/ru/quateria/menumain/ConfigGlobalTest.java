/*
 * Tests ConfigGlobal's load against files in a temporary folder. An existing JSON file's
 * serverHost and vk values are read into the fields. A missing file is written out from the
 * fields' current values.
 */
package ru.quateria.menumain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigGlobalTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loadReadsTheFilesValues() throws IOException {
        File file = folder.newFile("menumain.json");
        Files.write(file.toPath(), "{\"serverHost\": \"play.example:25566\", \"vk\": \"https://vk.example\"}".getBytes(StandardCharsets.UTF_8));
        ConfigGlobal config = new ConfigGlobal(file.getPath());
        config.load();
        assertEquals("play.example:25566", config.serverHost);
        assertEquals("https://vk.example", config.vk);
    }

    @Test
    public void loadWritesAFileWhereThereIsNone() throws IOException {
        // Unlike folder.newFile, this only names the file, so it does not exist when load runs.
        File file = new File(folder.getRoot(), "menumain.json");
        ConfigGlobal config = new ConfigGlobal(file.getPath());
        config.serverHost = "play.example";
        config.load();
        JsonObject written = new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals("play.example", written.get("serverHost").getAsString());
        // The test never sets site, so its presence shows that load writes fields that were not
        // changed.
        assertTrue(written.has("site"));
    }
}
