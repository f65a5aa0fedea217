/*
 * Builds and runs an in-game menu screen with eight image buttons. A static block fills an int
 * table and then a string table. Those tables supply texture locations, button ids, label slots,
 * sizes and a fill colour. func_73866_w_ lays out the buttons, and func_73863_a draws a tinted
 * fill, the background, the logo and the buttons. actionPerformedNew routes each click by button
 * id, and func_146281_b calls Main.stopShader when the screen closes.
 */
package ru.quateria.menumain.gui;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.gui.GuiOptions;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;

import ru.quateria.librariescore.gui.GuiButtonAdvanced;
import ru.quateria.librariescore.gui.GuiButtonNew;
import ru.quateria.librariescore.gui.GuiExtended;
import ru.quateria.librariescore.gui.drawmodule.GuiUtils;
import ru.quateria.librariescore.gui.drawmodule.ScaleGui;
import ru.quateria.librariescore.resouces.PreLoadableResource;
import ru.quateria.menumain.Main;
import ru.quateria.menumain.client.ClientProxy;

public class GuiInGameMenu extends GuiExtended {

    /**
     * Holds 57 ints with several roles at once: button ids and label slots, button and logo sizes,
     * a fill colour, the string-table length, the XOR start offset, the cipher mode and the DES
     * key length. Because one entry can serve more than one role, changing a value can shift
     * several behaviours together.
     */
    private static int[] intConstants;
    /**
     * Sized by intConstants[56], and every slot is keyed by an intConstants value rather than a
     * literal. If two constants held the same value, the later assignment in initStrings would
     * overwrite the earlier one; any slot left unassigned, or whose decrypt helper fails, stays
     * null.
     */
    private static String[] strings;

    // Tables must be filled before the resource fields below are initialised
    static {
        // initStrings indexes with intConstants, and all three decrypt helpers read intConstants,
        // so this order cannot be swapped.
        initConstants();
        initStrings();
    }

    /**
     * Each texture pairs two string slots as namespace and path. These initialisers run after the
     * static block because they appear below it in the text, which is what lets them read the
     * filled tables.
     */
    @PreLoadableResource
    public static final ResourceLocation setting_normal = new ResourceLocation(strings[intConstants[21]], strings[intConstants[22]]);

    @PreLoadableResource
    public static final ResourceLocation exit_hover = new ResourceLocation(strings[intConstants[31]], strings[intConstants[32]]);

    @PreLoadableResource
    public static final ResourceLocation site_normal = new ResourceLocation(strings[intConstants[45]], strings[intConstants[46]]);

    @PreLoadableResource
    public static final ResourceLocation logo = new ResourceLocation(strings[intConstants[54]], strings[intConstants[55]]);

    @PreLoadableResource
    public static final ResourceLocation return_normal = new ResourceLocation(strings[intConstants[37]], strings[intConstants[38]]);

    @PreLoadableResource
    public static final ResourceLocation site_hover = new ResourceLocation(strings[intConstants[47]], strings[intConstants[48]]);

    @PreLoadableResource
    public static final ResourceLocation return_hover = new ResourceLocation(strings[intConstants[39]], strings[intConstants[40]]);

    @PreLoadableResource
    public static final ResourceLocation report_normal = new ResourceLocation(strings[intConstants[33]], strings[intConstants[34]]);

    @PreLoadableResource
    public static final ResourceLocation setting_hover = new ResourceLocation(strings[intConstants[23]], strings[intConstants[24]]);

    @PreLoadableResource
    public static final ResourceLocation rules_normal = new ResourceLocation(strings[intConstants[41]], strings[intConstants[42]]);

    @PreLoadableResource
    public static final ResourceLocation vk_normal = new ResourceLocation(strings[intConstants[49]], strings[intConstants[50]]);

    @PreLoadableResource
    public static final ResourceLocation background = new ResourceLocation(strings[intConstants[52]], strings[intConstants[53]]);

    /**
     * The path comes from index 20 rather than the next index after 51. initStrings fills index 20
     * separately, and the same constant also gives the logo height in func_73863_a.
     */
    @PreLoadableResource
    public static final ResourceLocation vk_hover = new ResourceLocation(strings[intConstants[51]], strings[intConstants[20]]);

    @PreLoadableResource
    public static final ResourceLocation report_hover = new ResourceLocation(strings[intConstants[35]], strings[intConstants[36]]);

    @PreLoadableResource
    public static final ResourceLocation exit_normal = new ResourceLocation(strings[intConstants[29]], strings[intConstants[30]]);

    @PreLoadableResource
    public static final ResourceLocation rules_hover = new ResourceLocation(strings[intConstants[43]], strings[intConstants[44]]);

    @PreLoadableResource
    public static final ResourceLocation discord_hover = new ResourceLocation(strings[intConstants[27]], strings[intConstants[28]]);

    @PreLoadableResource
    public static final ResourceLocation discord_normal = new ResourceLocation(strings[intConstants[25]], strings[intConstants[26]]);

    /**
     * Hashes the key with MessageDigest and uses the whole digest as the key bytes. It
     * Base64-decodes the input, runs doFinal and reads the result as UTF-8. Any exception is
     * printed and null is returned, so the caller's string slot may end up null.
     */
    private static String decryptAes(String encrypted, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            // The cipher mode comes from intConstants[4], which is also the rules button id and
            // its label slot. Editing that entry changes all three.
            cipher.init(intConstants[4], secretKey);
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void func_73866_w_() {

        // The default scale is set before the parent runs and before any ScaleGui call below. This
        // makes positions and sizes follow the current scale.
        this.setDefaultScale();
        super.func_73866_w_();

        // Coordinates are design-space values that ScaleGui.getCenterX/getCenterY map to the
        // screen. The same constant supplies the button id and the index of its label in strings,
        // so the id must match a case in actionPerformedNew.
        GuiButtonAdvanced guiButtonReturn = new GuiButtonAdvanced(intConstants[0], ScaleGui.getCenterX(675.0F), ScaleGui.getCenterY(280.0F), ScaleGui.get(intConstants[1]), ScaleGui.get(intConstants[2]), strings[intConstants[0]]);
        guiButtonReturn.setTexture(return_normal);
        guiButtonReturn.setTextureHover(return_hover);
        this.addButton(guiButtonReturn);

        // Shares the width and height constants with the return button, so resizing one resizes
        // both.
        GuiButtonAdvanced guiButtonSettings = new GuiButtonAdvanced(intConstants[3], ScaleGui.getCenterX(675.0F), ScaleGui.getCenterY(406.0F), ScaleGui.get(intConstants[1]), ScaleGui.get(intConstants[2]), strings[intConstants[3]]);
        guiButtonSettings.setTexture(setting_normal);
        guiButtonSettings.setTextureHover(setting_hover);
        this.addButton(guiButtonSettings);

        // Gets its own width from intConstants[5] but keeps the common height from
        // intConstants[2].
        GuiButtonAdvanced guiButtonRules = new GuiButtonAdvanced(intConstants[4], ScaleGui.getCenterX(675.0F), ScaleGui.getCenterY(572.0F), ScaleGui.get(intConstants[5]), ScaleGui.get(intConstants[2]), strings[intConstants[4]]);
        guiButtonRules.setTexture(rules_normal);
        guiButtonRules.setTextureHover(rules_hover);
        this.addButton(guiButtonRules);

        // Sits on the same row as the rules button (y 572) and to its right, with a width from
        // intConstants[7].
        GuiButtonAdvanced guiButtonReport = new GuiButtonAdvanced(intConstants[6], ScaleGui.getCenterX(924.0F), ScaleGui.getCenterY(572.0F), ScaleGui.get(intConstants[7]), ScaleGui.get(intConstants[2]), strings[intConstants[6]]);
        guiButtonReport.setTexture(report_normal);
        guiButtonReport.setTextureHover(report_hover);
        this.addButton(guiButtonReport);

        // The only button with its own width and height constants, intConstants[9] and [10].
        GuiButtonAdvanced guiButtonExit = new GuiButtonAdvanced(intConstants[8], ScaleGui.getCenterX(842.0F), ScaleGui.getCenterY(951.0F), ScaleGui.get(intConstants[9]), ScaleGui.get(intConstants[10]), strings[intConstants[8]]);
        guiButtonExit.setTexture(exit_normal);
        guiButtonExit.setTextureHover(exit_hover);
        this.addButton(guiButtonExit);

        // The VK, Discord and site buttons share the height constant intConstants[13] and the y
        // value 957, forming one row.
        GuiButtonAdvanced guiButtonVK = new GuiButtonAdvanced(intConstants[11], ScaleGui.getCenterX(1336.0F), ScaleGui.getCenterY(957.0F), ScaleGui.get(intConstants[12]), ScaleGui.get(intConstants[13]), strings[intConstants[11]]);
        guiButtonVK.setTexture(vk_normal);
        guiButtonVK.setTextureHover(vk_hover);
        this.addButton(guiButtonVK);

        GuiButtonAdvanced guiButtonDiscord = new GuiButtonAdvanced(intConstants[14], ScaleGui.getCenterX(1544.0F), ScaleGui.getCenterY(957.0F), ScaleGui.get(intConstants[15]), ScaleGui.get(intConstants[13]), strings[intConstants[14]]);
        guiButtonDiscord.setTexture(discord_normal);
        guiButtonDiscord.setTextureHover(discord_hover);
        this.addButton(guiButtonDiscord);

        GuiButtonAdvanced guiButtonSite = new GuiButtonAdvanced(intConstants[16], ScaleGui.getCenterX(1721.0F), ScaleGui.getCenterY(957.0F), ScaleGui.get(intConstants[17]), ScaleGui.get(intConstants[13]), strings[intConstants[16]]);
        guiButtonSite.setTexture(site_normal);
        guiButtonSite.setTextureHover(site_hover);
        this.addButton(guiButtonSite);
    }

    @Override
    public void func_146281_b() {
        // The parent's close handling runs first, then the shader is stopped.
        super.func_146281_b();
        Main.stopShader();
    }

    /**
     * Base64-decodes the input to UTF-8 text and XORs each char with a key char chosen cyclically.
     * Char i uses keyChars[(s + i) % keyChars.length], where s is intConstants[0]. For example,
     * with s = 0 and a three-char key, the key positions go 0, 1, 2, 0, 1. XOR is its own inverse,
     * so the same routine also produces the encoded form.
     */
    private static String decryptXor(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder output = new StringBuilder();
        int k = intConstants[0];
        char[] keyChars = key.toCharArray();

        for (char c : input.toCharArray()) {
            output.append((char) (c ^ keyChars[k % keyChars.length]));
            k++;
        }

        return String.valueOf(output);
    }

    /**
     * Dispatches on the id that func_73866_w_ gave each button. An id with no matching case does
     * nothing.
     */
    protected void actionPerformedNew(GuiButtonNew guiButtonNew) {

        switch (guiButtonNew.id) {
            case 0:
                // Clears the current screen with null, then calls func_71381_h on the same object.
                field_146297_k.func_147108_a(null);
                field_146297_k.func_71381_h();
                break;
            case 1:
                // Opens GuiOptions with this screen as its parent, passing field_71474_y.
                field_146297_k.func_147108_a(new GuiOptions(this, field_146297_k.field_71474_y));
                break;
            case 2:
                // The rules, report, VK, Discord and site cases all open a URL read at click time
                // from ClientProxy.configGlobal through GuiMainMenu.openBrowser.
                GuiMainMenu.openBrowser(ClientProxy.configGlobal.rules);
                break;
            case 3:
                GuiMainMenu.openBrowser(ClientProxy.configGlobal.report);
                break;
            case 4:
                // Sets the button's enabled flag from intConstants[0] before any teardown call.
                // After that, Main.stopShader runs, then func_72882_A is called on field_71441_e,
                // then func_71403_a(null). The new GuiMainMenu is opened last.
                guiButtonNew.enabled = intConstants[0] != 0;
                Main.stopShader();
                field_146297_k.field_71441_e.func_72882_A();
                field_146297_k.func_71403_a(null);
                field_146297_k.func_147108_a(new GuiMainMenu());
                break;
            case 5:
                GuiMainMenu.openBrowser(ClientProxy.configGlobal.vk);
                break;
            case 6:
                GuiMainMenu.openBrowser(ClientProxy.configGlobal.discord);
                break;
            case 7:
                // As the last case, it needs no break to avoid falling into another branch.
                GuiMainMenu.openBrowser(ClientProxy.configGlobal.site);
        }
    }

    /**
     * Every index used by the texture fields and button labels must be assigned here: 0, 3, 4, 6,
     * 8, 11, 14 and 16, plus 20 through 55. Each slot uses one of the AES, XOR or DES helpers, and
     * the choice for a slot must match how its value was encoded.
     */
    private static void initStrings() {
        strings = new String[intConstants[56]];
        strings[intConstants[0]] = decryptAes("", "");
        strings[intConstants[3]] = decryptXor("", "");
        strings[intConstants[4]] = decryptAes("", "");
        strings[intConstants[6]] = decryptXor("", "");
        strings[intConstants[8]] = decryptDes("", "");
        strings[intConstants[11]] = decryptAes("", "");
        strings[intConstants[14]] = decryptXor("", "");
        strings[intConstants[16]] = decryptAes("", "");
        strings[intConstants[21]] = decryptAes("", "");
        strings[intConstants[22]] = decryptDes("", "");
        strings[intConstants[23]] = decryptAes("", "");
        strings[intConstants[24]] = decryptDes("", "");
        strings[intConstants[25]] = decryptXor("", "");
        strings[intConstants[26]] = decryptXor("", "");
        strings[intConstants[27]] = decryptDes("", "");
        strings[intConstants[28]] = decryptAes("", "");
        strings[intConstants[29]] = decryptAes("", "");
        strings[intConstants[30]] = decryptAes("", "");
        strings[intConstants[31]] = decryptDes("", "");
        strings[intConstants[32]] = decryptDes("", "");
        strings[intConstants[33]] = decryptDes("", "");
        strings[intConstants[34]] = decryptXor("", "");
        strings[intConstants[35]] = decryptDes("", "");
        strings[intConstants[36]] = decryptXor("", "");
        strings[intConstants[37]] = decryptAes("", "");
        strings[intConstants[38]] = decryptDes("", "");
        strings[intConstants[39]] = decryptDes("", "");
        strings[intConstants[40]] = decryptAes("", "");
        strings[intConstants[41]] = decryptAes("", "");
        strings[intConstants[42]] = decryptXor("", "");
        strings[intConstants[43]] = decryptAes("", "");
        strings[intConstants[44]] = decryptAes("", "");
        strings[intConstants[45]] = decryptAes("", "");
        strings[intConstants[46]] = decryptAes("", "");
        strings[intConstants[47]] = decryptAes("", "");
        strings[intConstants[48]] = decryptDes("", "");
        strings[intConstants[49]] = decryptXor("", "");
        strings[intConstants[50]] = decryptXor("", "");
        strings[intConstants[51]] = decryptDes("", "");
        strings[intConstants[20]] = decryptDes("", "");
        strings[intConstants[52]] = decryptXor("", "");
        strings[intConstants[53]] = decryptDes("", "");
        strings[intConstants[54]] = decryptXor("", "");
        strings[intConstants[55]] = decryptAes("", "");
    }

    /**
     * Each entry is a constant expression evaluated once during class initialisation. Indices 0,
     * 3, 4, 6, 8, 11, 14 and 16 are button ids. Indices 1, 2, 5, 7, 9, 10, 12, 13, 15 and 17 are
     * button sizes, 18 is the fill colour, and 19 and 20 give the logo size. Indices 21 to 55 are
     * string slots, and 56 is the string-table length.
     */
    private static void initConstants() {
        intConstants = new int[57];
        intConstants[0] = (0x9C ^ 0x83) & ~(0x8C ^ 0x93);
        intConstants[1] = -(~0x24C & 0x7B4D) & (~0x480 & 0x7FBB);
        intConstants[2] = 0x3A ^ 0x50;
        // A string-length expression yields its length directly, so these three ids follow from
        // the number of spaces.
        intConstants[3] = " ".length();
        intConstants[4] = "  ".length();
        intConstants[5] = (0x20 ^ 0x61) + (121 + 138 - 128 + 27) - (0x9 ^ 0x10) + (0x34 ^ 0x2B);
        intConstants[6] = "   ".length();
        intConstants[7] = ~0x3A31 & 0x3B73;
        intConstants[8] = 0xA ^ 0xE;
        intConstants[9] = 119 + 138 - 157 + 40 + (0x1C ^ 0x35) - (0xA3 ^ 0x88) + (0x46 ^ 0x22);
        intConstants[10] = 0xE7 ^ 0x8C ^ (0xC2 ^ 0x91);
        intConstants[11] = 0x43 ^ 0x46;
        intConstants[12] = 70 + 138 - 96 + 54 + (0xB2 ^ 0xC4) - (53 + 121 - 75 + 31) + (0x90 ^ 0xB7);
        intConstants[13] = 0x81 ^ 0xB3;
        intConstants[14] = 0x24 ^ 0x22;
        intConstants[15] = (0x64 ^ 0x46) + (0x55 ^ 0xA) - (0x76 ^ 0x16) + (81 + 29 - 107 + 126);
        intConstants[16] = 0x9B ^ 0x9C;
        intConstants[17] = 0x6A ^ 0x14;
        // Supplies the colour for the full-screen rectangle drawn at 0.9 alpha in func_73863_a.
        intConstants[18] = ~0x4060 & 0x1E5E7E;
        intConstants[19] = 179 + 143 - 270 + 138;
        intConstants[20] = (18 + 17 - -62 + 37) ^ (117 + 72 - 41 + 13);
        // Also gives the DES key length in decryptDes, so moving this slot changes the key size as
        // well.
        intConstants[21] = (0x3A ^ 0x22) ^ (0x30 ^ 0x20);
        intConstants[22] = (138 + 94 - 156 + 67) ^ (1 + 43 - -39 + 51);
        intConstants[23] = (170 + 111 - 119 + 23) ^ (124 + 28 - -12 + 15);
        intConstants[24] = 0x53 ^ 0x58;
        intConstants[25] = (55 + 29 - -53 + 54) ^ (106 + 49 - 21 + 45);
        intConstants[26] = (0x7C ^ 0x38) ^ (0x25 ^ 0x6C);
        intConstants[27] = 0x9D ^ 0x93;
        intConstants[28] = (0x68 ^ 0x50) ^ (0x2B ^ 0x1C);
        intConstants[29] = (0xF0 ^ 0xA8) ^ (0x89 ^ 0xC1);
        intConstants[30] = 0x9C ^ 0x8D;
        intConstants[31] = 0x2B ^ 0x39;
        intConstants[32] = (0x7A ^ 0x45) ^ (0x6E ^ 0x42);
        intConstants[33] = (88 + 31 - 21 + 48) ^ (77 + 58 - 22 + 21);
        intConstants[34] = 0x37 ^ 0x22;
        intConstants[35] = (0x22 ^ 0x51) ^ (0xA4 ^ 0xC1);
        intConstants[36] = 0x1F ^ 8;
        intConstants[37] = 0xB2 ^ 0xAA;
        intConstants[38] = (0x56 ^ 6) ^ (0x7F ^ 0x36);
        intConstants[39] = 0x17 ^ 0xD;
        intConstants[40] = 0xA8 ^ 0xB3;
        intConstants[41] = 0x59 ^ 0x45;
        intConstants[42] = 0x14 ^ 9;
        intConstants[43] = 0x88 ^ 0x96;
        intConstants[44] = 0x76 ^ 0x69;
        intConstants[45] = 0xE ^ 0x2E;
        intConstants[46] = (0xE4 ^ 0xBD) ^ (0xF4 ^ 0x8C);
        intConstants[47] = (0x32 ^ 0x5C) ^ (0x3D ^ 0x71);
        intConstants[48] = (0x5 ^ 0x28) ^ (0xA5 ^ 0xAB);
        intConstants[49] = 0x51 ^ 0x75;
        intConstants[50] = (0xBB ^ 0xB7) ^ (0xEA ^ 0xC3);
        intConstants[51] = 0x6 ^ 0x20;
        intConstants[52] = (83 + 107 - 165 + 152) ^ (5 + 48 - -51 + 49);
        intConstants[53] = (0xEA ^ 0x8F) ^ (0x6D ^ 0x21);
        intConstants[54] = 0x91 ^ 0xBB;
        intConstants[55] = 0x8B ^ 0xA0;
        // Must exceed every slot index used in initStrings, or an assignment there would throw
        // ArrayIndexOutOfBoundsException.
        intConstants[56] = 0xB ^ 0x27;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Scale is set to 1 so that the cursor conversion below works in unscaled terms. The LWJGL
        // Mouse y runs upward from the bottom, so y is flipped into a 0 to 1080 range and then
        // scaled. For example, with field_71440_d = 720, an event y of 0 gives 1080 - 0 - 1 =
        // 1079, and an event y of 720 gives -1.
        ScaleGui.update(1.0F);
        int x = Mouse.getEventX();
        int y = (int) ScaleGui.get(1080.0F - Mouse.getEventY() * 1080.0F / field_146297_k.field_71440_d - 1.0F);

        // Drawing then switches to the FULL_HD scale that the layout coordinates are written for.
        ScaleGui.update(ScaleGui.FULL_HD);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // The drawing order sets the layering: the tinted fill first, then the full-size
        // background, then the centred logo. The buttons come last so they draw on top.
        GuiUtils.drawRectS(0.0, 0.0, field_146297_k.field_71443_c, field_146297_k.field_71440_d, intConstants[18], 0.9);
        GuiUtils.drawImageNew(background, 0.0, 0.0, field_146297_k.field_71443_c, field_146297_k.field_71440_d, 1.0);
        GuiUtils.drawImageNew(logo, ScaleGui.getCenterX(865.5F), ScaleGui.getCenterY(74.0F), ScaleGui.get(intConstants[19]), ScaleGui.get(intConstants[20]), 1.0);
        // Buttons get the recomputed x and y rather than mouseX and mouseY, so their hover state
        // follows the conversion above.
        super.drawButtons(x, y, partialTicks);
    }

    /**
     * Works like decryptAes, except the digest is cut or zero-padded by Arrays.copyOf to
     * intConstants[21] bytes. A DES key is 8 bytes, so that length must leave at least 8. Failures
     * are also printed and return null.
     */
    private static String decryptDes(String encrypted, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(keyBytes, intConstants[21]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[4], secretKey);
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
