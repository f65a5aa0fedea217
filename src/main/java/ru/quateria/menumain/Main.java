/*
 * Forge mod entry point that adds a custom shader resource pack and applies a shader effect while
 * a GUI screen is open. The static block fills the constants and strings tables, derives the mod
 * id, version and name, and sets renderShader. During pre-initialization the pack is added to
 * Minecraft's pack list through reflection and reloaded, and saveConfig applies the fade time,
 * radius and colours. On the first GUI open, a reflected field of ShaderGroup is cached. Each
 * render tick then uses that field to set a uniform on every shader to the fade progress.
 * updateShader loads or stops the shader and resets the fade start time.
 */
package ru.quateria.menumain;

import com.google.common.base.Throwables;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.client.shader.Shader;
import net.minecraft.client.shader.ShaderGroup;
import net.minecraft.client.shader.ShaderUniform;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.ReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.quateria.librariescore.CommonUtils;
import ru.quateria.menumain.common.CommonProxy;

@Mod(modid = "menumain", name = "menumain", version = "1.1.1", acceptedMinecraftVersions = "[1.12.2]")
public class Main {
    public static final String VERSION;
    private static String[] strings;
    /**
     * Static block sets this to false, since constants[0] is 0; updateShader loads a shader only
     * when it is true.
     */
    public static boolean renderShader;
    public static final String MODID;
    public static final String MODNAME;
    public static int colorSecond;
    private static int[] constants;
    @SideOnly(Side.CLIENT)
    private ShaderResourcePack shaderPack;
    /**
     * Fade length in milliseconds, set to 200 by saveConfig; getProgress divides by it.
     */
    private int fadeTime;
    /**
     * Time at which the current fade began, reset by updateShader whenever it loads the shader.
     */
    public static long start;
    @SidedProxy(clientSide = "ru.quateria.menumain.client.ClientProxy", serverSide = "ru.quateria.menumain.common.CommonProxy")
    public static CommonProxy proxy;
    public static int colorFirst;
    /**
     * Starts at 0, so the first saveConfig call always sees a changed radius and reloads the pack.
     */
    public static int radius;
    /**
     * Cached handle to a field of ShaderGroup, found lazily in onGuiChange and read in
     * onRenderTick.
     */
    public static Field _listShaders;
    static {
        // MODID, VERSION and MODNAME read slots 8, 9 and 10 (the values of constants[12] to
        // constants[14]).
        initConstants();
        initStrings();
        MODID = strings[constants[12]];
        VERSION = strings[constants[13]];
        MODNAME = strings[constants[14]];
        renderShader = constants[0] != 0;
    }
    public Main() {
        // This one pack instance is the one added to the pack list and reloaded by saveConfig.
        this.shaderPack = new ShaderResourcePack();
    }
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        Main.proxy.preInit(event);
        // getPrivateValue tries the field names in strings slots 0 and 1 in turn; the list it
        // returns is cast to a raw List, and the pack is appended before the resource manager's
        // func_110542_a is given it.
        CommonUtils.registerAllEvents(this.getClass());
        ((List)ReflectionHelper.getPrivateValue(Minecraft.class, Minecraft.func_71410_x(), strings[constants[0]], strings[constants[1]])).add(this.shaderPack);
        ((SimpleReloadableResourceManager)Minecraft.func_71410_x().func_110442_L()).func_110542_a(this.shaderPack);
        this.saveConfig();
    }
    @Mod.EventHandler
    @SideOnly(Side.CLIENT)
    public void preInitClient(FMLPreInitializationEvent event) {
        // Performs the same registration as preInit, but looks the list field up under the names
        // in strings slots 2 and 3.
        CommonUtils.registerAllEvents(this.getClass());
        ((List)ReflectionHelper.getPrivateValue(Minecraft.class, Minecraft.func_71410_x(), strings[constants[2]], strings[constants[3]])).add(this.shaderPack);
        ((SimpleReloadableResourceManager)Minecraft.func_71410_x().func_110442_L()).func_110542_a(this.shaderPack);
        this.saveConfig();
    }
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onGuiChange(GuiOpenEvent event) {
        // The lookup runs only on the first GUI open that finds the field unset; onRenderTick
        // dereferences this field directly.
        if (Main._listShaders==null) {
            Main._listShaders = ReflectionHelper.findField(ShaderGroup.class, strings[constants[8]], strings[constants[9]]);
        }
    }
    @SideOnly(Side.CLIENT)
    public static void stopShader() {
        final EntityRenderer entityRenderer = Minecraft.func_71410_x().field_71460_t;
        // Stops the shader only when func_147702_a reports one.
        if (entityRenderer.func_147702_a()) {
            entityRenderer.func_181022_b();
        }
    }
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onRenderTick(final TickEvent.RenderTickEvent event) {
        // Acts only in the END phase and only while field_71462_r is non-null and func_147702_a is
        // true.
        if (event.phase == TickEvent.Phase.END && Minecraft.func_71410_x().field_71462_r != null && Minecraft.func_71410_x().field_71460_t.func_147702_a()) {
            final ShaderGroup shaderGroup = Minecraft.func_71410_x().field_71460_t.func_147706_e();
            try {
                final List<Shader> shaders = (List<Shader>)Main._listShaders.get(shaderGroup);
                for (final Shader shader : shaders) {
                    // The uniform name is strings slot 7; shaders that lack it return null and are
                    // skipped.
                    final ShaderUniform uniform = shader.func_148043_c().func_147991_a(strings[constants[11]]);
                    if (uniform != null) {
                        uniform.func_148090_a(this.getProgress());
                    }
                }
            }
            catch (IllegalArgumentException | IllegalAccessException e) {
                // IllegalArgumentException is unchecked, so it is rethrown; IllegalAccessException
                // is checked, so it passes through and the tick ends quietly.
                Throwables.throwIfUnchecked(e);
            }
        }
    }
    @SideOnly(Side.CLIENT)
    private float getProgress() {
        // Linear fade clamped at 1: with fadeTime 200, 100 ms after start gives 0.5, and 300 ms
        // gives 1.0.
        return Math.min((float)(System.currentTimeMillis() - Main.start) / this.fadeTime, 1.0f);
    }
    @SideOnly(Side.CLIENT)
    private void saveConfig() {
        // Fade time 200 ms and radius 12 come from the constants table rather than from a file.
        this.fadeTime = constants[4];
        final int newRadius = constants[5];
        if (newRadius != Main.radius) {
            Main.radius = newRadius;
            // A changed radius reloads the shader pack against the current resource manager, and
            // when field_71441_e is set it also calls func_181022_b on the renderer.
            this.shaderPack.func_110549_a(Minecraft.func_71410_x().func_110442_L());
            if (Minecraft.func_71410_x().field_71441_e != null) {
                Minecraft.func_71410_x().field_71460_t.func_181022_b();
            }
        }
        // Colours 1973790 (0x1E1E1E) and 16777215 (0xFFFFFF) are stored as packed ints.
        Main.colorFirst = constants[6];
        Main.colorSecond = constants[7];
    }
    @Mod.EventHandler
    public void Init(FMLInitializationEvent event) {
        Main.proxy.Init();
    }
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        Main.proxy.postInit();
    }
    @SideOnly(Side.CLIENT)
    public static void updateShader() {
        // Acts only when field_71441_e is non-null.
        if (Minecraft.func_71410_x().field_71441_e != null) {
            final GuiScreen guiScreen = Minecraft.func_71410_x().field_71462_r;
            final EntityRenderer entityRenderer = Minecraft.func_71410_x().field_71460_t;
            // With no active shader and an open screen, it loads the shader named in strings slot
            // 6 when renderShader is true, sizes it to field_71443_c by field_71440_d, and
            // restarts the fade by resetting start, so getProgress returns to 0.
            if (!entityRenderer.func_147702_a() && guiScreen != null) {
                if (Main.renderShader) {
                    entityRenderer.func_175069_a(new ResourceLocation(strings[constants[10]]));
                    entityRenderer.func_147704_a(Minecraft.func_71410_x().field_71443_c, Minecraft.func_71410_x().field_71440_d);
                    Main.start = System.currentTimeMillis();
                }
                else if (entityRenderer.func_147702_a()) {
                    entityRenderer.func_181022_b();
                }
            }
            else if (entityRenderer.func_147702_a() && guiScreen == null) {
                entityRenderer.func_181022_b();
            }
        }
    }
    
    private static void initStrings(){
        // Fills all 11 slots, 0 to 10: 0–3 hold reflection field names, 4–5 ShaderGroup field
        // names, 6 the shader location, 7 the uniform name, and 8–10 the mod id, version and name.
        strings = new String[constants[15]];
        strings[constants[0]] = decryptAes("", "");
        strings[constants[1]] = xorDecode("", "");
        strings[constants[2]] = decryptDes("", "");
        strings[constants[3]] = xorDecode("", "");
        strings[constants[8]] = decryptAes("", "");
        strings[constants[9]] = decryptDes("", "");
        strings[constants[10]] = xorDecode("", "");
        strings[constants[11]] = xorDecode("", "");
        strings[constants[12]] = decryptAes("", "");
        strings[constants[13]] = decryptDes("", "");
        strings[constants[14]] = decryptAes("", "");
    }
    private static void initConstants(){
        // Entries 0–3 and 8–14 are string-slot indices, 4–7 are settings, and 15 (11) is the
        // string table length. Entry 12 (8) also serves as the DES key length, and entry 2 (2) as
        // the cipher mode.
        constants = new int[16];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 200;
        constants[5] = 12;
        constants[6] = 1973790;
        constants[7] = 16777215;
        constants[8] = 4;
        constants[9] = 5;
        constants[10] = 0x6;
        constants[11] = 0x7;
        constants[12] = 0x8;
        constants[13] = 0x9;
        constants[14] = 0xA;
        constants[15] = 0xB;
    }
    // Base64-decodes the text, then XORs it with the repeating key
    private static String xorDecode(String text, String key) {
        String decoded = new String(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : decoded.toCharArray()) {
            // With a three-char key, a five-char string uses key positions 0, 1, 2, 0, 1.
            builder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }
        return String.valueOf(builder);
    }

    private static String decryptDes(String encryptedText, String encryptionKey) {
        try {
            // The digest is cut to constants[12] = 8 bytes for the DES key, and init receives
            // constants[2] = 2, the value of Cipher.DECRYPT_MODE.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(encryptionKey.getBytes(StandardCharsets.UTF_8)), constants[12]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // A failure leaves null in the string slot; static-block code that later uses that
            // slot then gets null.
            e.printStackTrace();
        }
        return null;
    }
    private static String decryptAes(String encryptedText, String encryptionKey) {
        try {
            // The full digest becomes the key, with no truncation to a fixed length.
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(encryptionKey.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
