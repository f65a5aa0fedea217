/*
 * Client-side Forge proxy: on class load it fills a small integer table, then a one-slot string
 * table through a Blowfish decryption helper. In preInit it builds the shared ConfigGlobal from
 * that string and loads it, and in Init it registers the ClientEvent handlers.
 */
package ru.quateria.menumain.client;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import ru.quateria.librariescore.CommonUtils;
import ru.quateria.menumain.ConfigGlobal;
import ru.quateria.menumain.common.CommonProxy;
import ru.quateria.menumain.event.ClientEvent;

public class ClientProxy extends CommonProxy {

    private static String[] decryptedStrings;
    private static int[] constantInts;

    /**
     * Null until preInit runs; other client code reads the loaded config through this static
     * field.
     */
    public static ConfigGlobal configGlobal;

    static {
        // Constants must come first, since initStrings sizes its array from them and decrypt takes
        // its cipher mode from them.
        initConstants();
        initStrings();
    }

    @Override
    public void postInit() {
        super.postInit();
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        super.preInit(event);
        configGlobal = new ConfigGlobal(decryptedStrings[constantInts[0]]);
        configGlobal.load();
    }

    @Override
    public void Init() {
        super.Init();
        // Runs after the parent's Init, so common setup finishes before client events are
        // registered.
        CommonUtils.registerAllEvents(ClientEvent.class);
    }

    private static void initStrings() {
        decryptedStrings = new String[constantInts[1]];
        decryptedStrings[constantInts[0]] = decrypt("", "");
    }

    // Decodes Base64 text and decrypts it with Blowfish, using a digest of the key; returns null on failure.
    private static String decrypt(String text, String key) {
        try {
            // The key bytes are hashed first, so the digest output becomes the Blowfish key.
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(constantInts[2], secretKey);
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8)));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // The exception is printed and swallowed, so callers get null instead of an exception.
            e.printStackTrace();
        }
        return null;
    }

    // Index 0, array size 1 and Cipher.DECRYPT_MODE (2).
    private static void initConstants() {
        constantInts = new int[3];
        constantInts[0] = (0x95 ^ 0x8f) & ~(0x72 ^ 0x68);
        constantInts[1] = 1;
        constantInts[2] = 2;
    }
}
