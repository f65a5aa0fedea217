/*
 * Holds six configurable string settings and the path of the file they belong to. A static block
 * builds an index table and then a string table, and the field initializers and the constructor
 * copy their defaults from that string table. The string table is filled when the class loads, by
 * the decoding helpers at the end of the class. The getters return the current field values, and
 * getConfigFile wraps the stored path in a File.
 */
package ru.quateria.menumain;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import ru.quateria.librariescore.config.Configurable;
import ru.quateria.librariescore.config.IConfigGson;

public class ConfigGlobal implements IConfigGson {
    /**
     * Index table: entries 0–5 equal their own index and select slots in stringConstants, entry 6
     * (6) is that table's length, and entry 7 (8) is the DES key length in bytes.
     */
    private static int[] intConstants;
    private static String[] stringConstants;
    static {
        // initConstants must run first, because initStrings sizes and indexes its array through
        // intConstants; in the reverse order intConstants would still be null.
        initConstants();
        initStrings();
    }
    private final String filePath;
    /**
     * vk and discord get their defaults from field initializers, which run before the constructor
     * body, while rules, report, site and serverHost are assigned in the constructor; all six read
     * slots that the static block has already filled.
     */
    @Configurable
    public String vk = stringConstants[intConstants[0]];
    @Configurable
    public String discord = stringConstants[intConstants[1]];
    @Configurable
    public String rules;
    @Configurable
    public String report;
    @Configurable
    public String site;
    @Configurable
    public String serverHost;

    /**
     * filePath is only stored here; nothing is read from the file.
     */
    public ConfigGlobal(String filePath) {
        this.rules = stringConstants[intConstants[2]];
        this.report = stringConstants[intConstants[3]];
        this.site = stringConstants[intConstants[4]];
        this.serverHost = stringConstants[intConstants[5]];
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getVk() {
        return vk;
    }

    public String getServerHost() {
        return serverHost;
    }

    public String getRules() {
        return rules;
    }

    public String getReport() {
        return report;
    }

    public String getSite() {
        return site;
    }

    public String getDiscord() {
        return discord;
    }

    /**
     * Builds a new File on every call and does not check that the path exists.
     */
    public File getConfigFile() {
        return new File(filePath);
    }
    /**
     * Fills all six slots, 0 to 5, each with one of the three decoders; a slot holds null when
     * decryptAes or decryptDes fails, since both return null on any exception.
     */
    private static void initStrings(){
        stringConstants = new String[intConstants[6]];
        stringConstants[intConstants[0]] = decryptAes("", "");
        stringConstants[intConstants[1]] = xorDecode("", "");
        stringConstants[intConstants[2]] = xorDecode("", "");
        stringConstants[intConstants[3]] = xorDecode("", "");
        stringConstants[intConstants[4]] = decryptDes("", "");
        stringConstants[intConstants[5]] = xorDecode("", "");
    }
    private static void initConstants(){
        intConstants = new int[8];
        intConstants[0] = 0x0;
        intConstants[1] = 0x1;
        intConstants[2] = 0x2;
        intConstants[3] = 0x3;
        intConstants[4] = 0x4;
        intConstants[5] = 0x5;
        intConstants[6] = 0x6;
        intConstants[7] = 0x8;
    }
    // Base64-decodes the text, then XORs it with the repeating key
    private static String xorDecode(String text, String key) {
        String decoded = new String(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : decoded.toCharArray()) {
            // The key index wraps with the modulo, so a two-char key "ab" over four chars XORs
            // them with a, b, a, b.
            builder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }
        return String.valueOf(builder);
    }

    private static String decryptDes(String encryptedText, String encryptionKey) {
        try {
            // The key digest is cut to intConstants[7] = 8 bytes, the length a DES key takes; the
            // mode intConstants[2] = 2 equals Cipher.DECRYPT_MODE.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(encryptionKey.getBytes(StandardCharsets.UTF_8)), intConstants[7]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    private static String decryptAes(String encryptedText, String encryptionKey) {
        try {
            // Unlike decryptDes, the whole digest is used as the key, without truncation.
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(encryptionKey.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
