/*
 * Shows a custom title screen: a scaled background, logo and decoration images, three animated
 * image buttons, and two link buttons that open configured URLs in the system browser. The three
 * image buttons open world selection, connect to a configured server, and open the options screen.
 * All labels, resource paths and many numeric constants come from two static tables, ints and
 * strings. The static initializer fills these tables before any later static field is built, so
 * the texture and ServerData fields must stay declared after that block. While the screen is open,
 * each tick drives the per-screen ServerPinger and periodically hands a PingTask to a shared
 * background pool. That task writes results or error text back into the shared static ServerData,
 * and closing the screen stops both the music and the pinger.
 */
package ru.quateria.menumain.gui;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.mojang.realmsclient.gui.ChatFormatting;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiWorldSelection;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.network.ServerPinger;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Mouse;

import ru.quateria.librariescore.gui.GuiButtonAdvanced;
import ru.quateria.librariescore.gui.GuiButtonNew;
import ru.quateria.librariescore.gui.GuiExtended;
import ru.quateria.librariescore.gui.drawmodule.GuiUtils;
import ru.quateria.librariescore.gui.drawmodule.ScaleGui;
import ru.quateria.librariescore.resouces.PreLoadableResource;
import ru.quateria.menumain.client.ClientProxy;

public class GuiMainMenu extends GuiExtended {

    /**
     * Ticks between two pings submitted by pingTick; the counter is compared modulo this value, so
     * pings happen at ticks 0, 1200, 2400 and so on.
     */
    private static final int REFRESH_PERIOD = 1200;
    /**
     * One pool shared by every screen instance; it is built in the static block only after both
     * tables exist, because its thread count and name format are read from them.
     */
    private static final ExecutorService THREAD_POOL;

    // Decoded string table and the constant table used to index it
    private static String[] strings;
    /**
     * Constant table; its entries serve as button ids, array sizes and indices into strings,
     * layout sizes passed to ScaleGui.get, and cipher mode arguments.
     */
    private static int[] ints;

    static {
        // Order matters: initStrings sizes and indexes its array through ints, and the pool line
        // reads both tables, so initInts has to run first.
        initInts();
        initStrings();
        // ints[1] is the length of a one-space string, so the daemon flag is true and pool threads
        // do not keep the JVM running after the client exits.
        THREAD_POOL = Executors.newFixedThreadPool(ints[6], new ThreadFactoryBuilder().setNameFormat(strings[ints[17]]).setDaemon(ints[1] != 0).build());
    }

    /**
     * Each slot is a constant expression evaluated once at class load; the rest of the class reads
     * the values only through indices.
     */
    private static void initInts() {
        ints = new int[43];
        // x & ~x clears every bit, so this slot is zero for any x; isZero and the ServerData
        // constructor's boolean depend on that.
        ints[0] = "   ".length() & ~"   ".length();
        ints[1] = " ".length();
        ints[2] = REFRESH_PERIOD;
        ints[3] = "  ".length();
        ints[4] = "   ".length();
        ints[5] = 0x29B8 & ~0x2810;
        ints[6] = 0x56 ^ 0x52;
        ints[7] = 0x47 ^ 0x15 ^ (0 ^ 0x57);
        ints[8] = 11 + 44 - -48 + 67 ^ 97 + 140 - 183 + 118;
        ints[9] = 116 + 170 - 202 + 99 ^ 23 + 164 - 142 + 125;
        ints[10] = "   ".length() ^ (0xB4 ^ 0xB0);
        ints[11] = 0xD ^ 0x5;
        ints[12] = 0x45FF & ~0x4441;
        ints[13] = 67 + 110 - 175 + 143 ^ 128 + 28 - 109 + 138;
        ints[14] = (0x56 ^ 0x79) + (0xbe ^ 0x8b) - (0x9b ^ 0xbe) + (0x6c ^ 0x35);
        ints[15] = 0xac ^ 0x8a;
        ints[16] = 4 ^ 0x23;
        ints[17] = 0xfa ^ 0x9c ^ (0xcf ^ 0xa0);
        ints[18] = 0x92 ^ 0x98;
        ints[19] = 0xa6 ^ 0x84 ^ (0x46 ^ 0x6f);
        ints[20] = 0xac ^ 0xb1 ^ (8 ^ 0x19);
        ints[21] = 0 ^ 0xd;
        ints[22] = 0x2a ^ 0x24;
        ints[23] = 0x12 ^ 0x1d;
        ints[24] = 9 ^ 0x19;
        ints[25] = 0x7f ^ 0x6e;
        ints[26] = 0x92 ^ 0x80;
        ints[27] = 18 + 86 - 31 + 72 ^ 52 + 39 - -18 + 21;
        ints[28] = 0xbc ^ 0xa8;
        ints[29] = 0x3a ^ 0x2f;
        ints[30] = 0x59 ^ 0x78 ^ (0x6c ^ 0x5b);
        ints[31] = 0x77 ^ 0x60;
        ints[32] = 0xe3 ^ 0x9f ^ (0x30 ^ 0x54);
        ints[33] = 0xb0 ^ 0xa9;
        ints[34] = 0x1a ^ 0x70 ^ (0x46 ^ 0x36);
        ints[35] = 6 ^ 0x1d;
        ints[36] = 0x5b ^ 0xd ^ (0xc7 ^ 0x8d);
        ints[37] = 0x1f ^ 1;
        ints[38] = 87 + 48 - 45 + 100 ^ 101 + 96 - 155 + 119;
        ints[39] = 0xb9 ^ 0x99;
        ints[40] = 0x62 ^ 0xf ^ (0x65 ^ 0x29);
        ints[41] = 0x3b ^ 0x34 ^ (0xad ^ 0x80);
        ints[42] = 0xc5 ^ 0x98 ^ (0xf0 ^ 0x8e);
    }

    private static void initStrings() {
        // The array length comes from ints[42], so every ints value used as an index below must
        // stay under it, or class initialization fails and the screen class becomes unusable.
        strings = new String[ints[42]];
        // Each entry picks one of three decoders; desDecrypt and decryptWithKey return null after
        // printing the failure, while xorDecode has no catch, so an exception there propagates out
        // of the static initializer.
        strings[ints[0]] = decryptWithKey("", "");
        strings[ints[1]] = xorDecode("", "");
        strings[ints[3]] = desDecrypt("", "");
        strings[ints[4]] = desDecrypt("", "");
        strings[ints[6]] = decryptWithKey("", "");
        strings[ints[7]] = desDecrypt("", "");
        strings[ints[8]] = decryptWithKey("", "");
        strings[ints[10]] = xorDecode("", "");
        strings[ints[11]] = desDecrypt("", "");
        strings[ints[17]] = xorDecode("", "");
        strings[ints[18]] = xorDecode("", "");
        strings[ints[19]] = decryptWithKey("", "");
        strings[ints[20]] = desDecrypt("", "");
        strings[ints[21]] = desDecrypt("", "");
        strings[ints[22]] = xorDecode("", "");
        strings[ints[23]] = decryptWithKey("", "");
        strings[ints[24]] = decryptWithKey("", "");
        strings[ints[25]] = xorDecode("", "");
        strings[ints[26]] = decryptWithKey("", "");
        strings[ints[27]] = xorDecode("", "");
        strings[ints[28]] = xorDecode("", "");
        strings[ints[29]] = decryptWithKey("", "");
        strings[ints[30]] = desDecrypt("", "");
        strings[ints[31]] = desDecrypt("", "");
        strings[ints[32]] = decryptWithKey("", "");
        strings[ints[33]] = xorDecode("", "");
        strings[ints[34]] = desDecrypt("", "");
        strings[ints[35]] = decryptWithKey("", "");
        strings[ints[36]] = xorDecode("", "");
        strings[ints[9]] = xorDecode("", "");
        strings[ints[37]] = decryptWithKey("", "");
        strings[ints[38]] = xorDecode("", "");
        strings[ints[39]] = xorDecode("", "");
        strings[ints[40]] = xorDecode("", "");
        strings[ints[41]] = decryptWithKey("", "");
    }

    /**
     * Each texture is a namespace/path pair taken from strings; these fields rely on the static
     * block above having already filled that table.
     */
    @PreLoadableResource public static final ResourceLocation bg = new ResourceLocation(strings[ints[18]], strings[ints[19]]);
    @PreLoadableResource public static final ResourceLocation discord = new ResourceLocation(strings[ints[20]], strings[ints[21]]);
    @PreLoadableResource public static final ResourceLocation vk = new ResourceLocation(strings[ints[22]], strings[ints[23]]);
    @PreLoadableResource public static final ResourceLocation logoproject = new ResourceLocation(strings[ints[24]], strings[ints[25]]);
    @PreLoadableResource public static final ResourceLocation line = new ResourceLocation(strings[ints[26]], strings[ints[27]]);
    @PreLoadableResource public static final ResourceLocation mojang = new ResourceLocation(strings[ints[28]], strings[ints[29]]);
    @PreLoadableResource public static final ResourceLocation multiplayer = new ResourceLocation(strings[ints[30]], strings[ints[31]]);
    @PreLoadableResource public static final ResourceLocation multiplayer_hover = new ResourceLocation(strings[ints[32]], strings[ints[33]]);
    @PreLoadableResource public static final ResourceLocation play = new ResourceLocation(strings[ints[34]], strings[ints[35]]);
    @PreLoadableResource public static final ResourceLocation play_hover = new ResourceLocation(strings[ints[36]], strings[ints[9]]);
    @PreLoadableResource public static final ResourceLocation setting = new ResourceLocation(strings[ints[37]], strings[ints[38]]);
    @PreLoadableResource public static final ResourceLocation setting_hover = new ResourceLocation(strings[ints[39]], strings[ints[40]]);

    /**
     * Shared by every screen instance and by PingTask; the host is read from
     * ClientProxy.configGlobal once, at class initialization, so the config must be loaded before
     * the class is first used.
     */
    public static ServerData data = new ServerData(strings[ints[41]], ClientProxy.configGlobal.serverHost, ints[0] != 0);

    /**
     * Kept per screen so that pingStop on close affects only the pings this screen started.
     */
    private final ServerPinger pinger = new ServerPinger();

    /**
     * Counts ticks from zero, so the first tick after opening triggers a ping immediately.
     */
    private int refreshTimer;

    /**
     * A single record is kept so that the tick check and the stop call on close both act on the
     * same sound instance.
     */
    private final PositionedSoundRecord positionedSoundRecord = PositionedSoundRecord.func_184371_a(new SoundEvent(new ResourceLocation(strings[ints[0]], strings[ints[1]])), 1.0F);

    /**
     * Forge's server list is prepared here, before the multiplayer button can pass data to
     * connectToServer.
     */
    public GuiMainMenu() {
        FMLClientHandler.instance().setupServerList();
    }

    /**
     * Sets the scale before super runs, then builds the buttons with positions given in reference
     * layout units that ScaleGui.getCenterX/Y convert to screen coordinates. Their ids must match
     * the checks in actionPerformedNew.
     */
    @Override
    public void func_73866_w_() {
        setDefaultScale();
        super.func_73866_w_();

        // The first argument is the button id; ints[0] is the zero value that isZero matches for
        // the world-selection action.
        GuiButtonAdvancedImageAnimation guiButtonPlay = new GuiButtonAdvancedImageAnimation(ints[0], ScaleGui.getCenterX(262F), ScaleGui.getCenterY(333F), ScaleGui.get(ints[5]), ScaleGui.get(ints[5]), strings[ints[6]]);
        guiButtonPlay.setTexture(play);
        guiButtonPlay.setTextureHover(play_hover);

        GuiButtonAdvancedImageAnimation guiButtonMultiplayer = new GuiButtonAdvancedImageAnimation(ints[1], ScaleGui.getCenterX(747F), ScaleGui.getCenterY(333F), ScaleGui.get(ints[5]), ScaleGui.get(ints[5]), strings[ints[7]]);
        guiButtonMultiplayer.setTexture(multiplayer);
        guiButtonMultiplayer.setTextureHover(multiplayer_hover);

        GuiButtonAdvancedImageAnimation guiButtonSettings = new GuiButtonAdvancedImageAnimation(ints[3], ScaleGui.getCenterX(1232F), ScaleGui.getCenterY(333F), ScaleGui.get(ints[5]), ScaleGui.get(ints[5]), strings[ints[8]]);
        guiButtonSettings.setTexture(setting);
        guiButtonSettings.setTextureHover(setting_hover);

        this.addButton(guiButtonPlay);
        this.addButton(guiButtonMultiplayer);
        this.addButton(guiButtonSettings);

        // The two link buttons share the size ints[9] and take ids ints[4] and ints[6], which map
        // to the vk and discord URLs in the config.
        GuiButtonAdvanced guiButtonVK = new GuiButtonAdvanced(ints[4], ScaleGui.getCenterX(474F), ScaleGui.getCenterY(974F), ScaleGui.get(ints[9]), ScaleGui.get(ints[9]), strings[ints[10]]);
        guiButtonVK.setTexture(vk);

        GuiButtonAdvanced guiButtonDiscord = new GuiButtonAdvanced(ints[6], ScaleGui.getCenterX(513F), ScaleGui.getCenterY(974F), ScaleGui.get(ints[9]), ScaleGui.get(ints[9]), strings[ints[11]]);
        guiButtonDiscord.setTexture(discord);

        this.addButton(guiButtonVK);
        this.addButton(guiButtonDiscord);
    }

    /**
     * Tests the id against each action with separate ifs rather than else-if, so each button runs
     * exactly one action only as long as the five ids stay distinct.
     */
    protected void actionPerformedNew(GuiButtonNew guiButtonNew) {
        if (isZero(guiButtonNew.id)) {
            Minecraft.func_71410_x().func_147108_a(new GuiWorldSelection(this));
        }
        if (isEqual(guiButtonNew.id, ints[1])) {
            FMLClientHandler.instance().connectToServer(this, data);
        }
        if (isEqual(guiButtonNew.id, ints[3])) {
            // The options screen receives the client's settings object through field_146297_k,
            // with this screen as its parent to return to.
            Minecraft.func_71410_x().func_147108_a(new GuiOptions(this, this.field_146297_k.field_71474_y));
        }
        if (isEqual(guiButtonNew.id, ints[4])) {
            openBrowser(ClientProxy.configGlobal.vk);
        }
        if (isEqual(guiButtonNew.id, ints[6])) {
            openBrowser(ClientProxy.configGlobal.discord);
        }
    }

    /**
     * Compares against ints[0], which is always zero, so this is a plain zero test.
     */
    private static boolean isZero(int n) {
        return n == ints[0];
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    /**
     * Failures are printed rather than rethrown, so a malformed URL or a platform without desktop
     * browsing leaves the menu open and responsive.
     */
    public static void openBrowser(String url) {
        try {
            Desktop.getDesktop().browse(new URI(url));
        } catch (IOException | URISyntaxException | UnsupportedOperationException throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Per-tick work: advance the pinger, then turn the sound handler's boolean into 1 or 0. When
     * func_147692_c returns false for the record, isZero passes and the record is handed to
     * func_147682_a again.
     */
    @Override
    public void func_73876_c() {
        this.pingTick();
        if (isZero(this.field_146297_k.func_147118_V().func_147692_c(this.positionedSoundRecord) ? 1 : 0)) {
            this.field_146297_k.func_147118_V().func_147682_a(this.positionedSoundRecord);
        }
    }

    /**
     * On close, the same record instance is passed to func_147683_b, and the pinger is stopped so
     * that nothing keeps polling after the screen is gone.
     */
    @Override
    public void func_146281_b() {
        super.func_146281_b();
        this.field_146297_k.func_147118_V().func_147683_b(this.positionedSoundRecord);
        this.pingStop();
    }

    public void pingStop() {
        this.pinger.func_147226_b();
    }

    /**
     * func_147223_a runs on every tick; the post-increment tests the old counter value. At 0 a
     * ping is sent, 1 through 1199 are skipped, and 1200 sends the next one.
     */
    public void pingTick() {
        this.pinger.func_147223_a();
        if (isZero(this.refreshTimer++ % REFRESH_PERIOD)) {
            // The shared ServerData fields are reset to placeholder values before the task is
            // submitted, so the screen shows them until PingTask overwrites them.
            data.field_78841_f = ints[1] != 0;
            data.field_78844_e = -(0x13 ^ 0x11);
            data.field_78843_d = strings[ints[3]];
            data.field_78846_c = strings[ints[4]];
            THREAD_POOL.submit(new PingTask(data, this.pinger));
        }
    }

    /**
     * Recomputes the mouse position from LWJGL's bottom-left origin before drawing. With a display
     * height of 1080 and event y of 0, y becomes 1080 - 0 - 1 = 1079. Scale 1.0 is used for this
     * conversion, and FULL_HD is restored before anything is drawn.
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        ScaleGui.update(1.0F);
        int x = Mouse.getEventX();
        int y = (int) ScaleGui.get(1080F - (Mouse.getEventY() * 1080F / this.field_146297_k.field_71440_d) - 1);
        ScaleGui.update(ScaleGui.FULL_HD);
        super.func_73863_a(mouseX, mouseY, partialTicks);

        // The background is stretched to the full screen size fields, while the other images use
        // layout positions converted through ScaleGui.
        GuiUtils.drawImageNew(bg, 0D, 0D, this.field_146294_l, this.field_146295_m, 1D);
        GuiUtils.drawImageNew(mojang, ScaleGui.getCenterX(1210F), ScaleGui.getCenterY(969F), ScaleGui.get(ints[12]), ScaleGui.get(ints[13]), 1D);
        GuiUtils.drawImageNew(logoproject, ScaleGui.getCenterX(262F), ScaleGui.getCenterY(969F), ScaleGui.get(ints[14]), ScaleGui.get(ints[15]), 1D);
        GuiUtils.drawImageNew(line, ScaleGui.getCenterX(444F), ScaleGui.getCenterY(969F), ScaleGui.get(ints[1]), ScaleGui.get(ints[16]), 1D);

        // Buttons receive the recomputed x and y rather than mouseX and mouseY, so hover detection
        // follows the raw event position.
        super.drawButtons(x, y, partialTicks);
    }

    /**
     * Base64-decodes the input as UTF-8, then XORs each char with the key chars cycled from offset
     * ints[0]; with a two-char key, three input chars use key positions 0, 1 and 0.
     */
    private static String xorDecode(String encodedString, String key) {
        encodedString = new String(Base64.getDecoder().decode(encodedString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder sb = new StringBuilder();
        char[] keyArray = key.toCharArray();
        int keyIndex = ints[0];
        for (char c : encodedString.toCharArray()) {
            sb.append((char) (c ^ keyArray[keyIndex % keyArray.length]));
            ++keyIndex;
        }

        return sb.toString();
    }

    /**
     * Derives the key from the first ints[11] bytes of the password digest, passes ints[3] as the
     * Cipher.init mode, and returns the UTF-8 text of the processed Base64 input. Any failure
     * prints the exception and yields null.
     */
    private static String desDecrypt(String encodedMessage, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), ints[11]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[3], secretKey);
            byte[] buffer = Base64.getDecoder().decode(encodedMessage.getBytes(StandardCharsets.UTF_8));
            buffer = cipher.doFinal(buffer);
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (Exception throwable) {
            throwable.printStackTrace();
        }
        return null;
    }

    /**
     * Works like desDecrypt, except that the whole digest becomes the key and the algorithm names
     * come from the literals shown.
     */
    private static String decryptWithKey(String cipherText, String password) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").
                    digest(password.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(ints[3], key);
            byte[] bytes = Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8));
            bytes = cipher.doFinal(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception throwable) {
            throwable.printStackTrace();
        }
        return null;
    }

    /**
     * Runs one ping on a pool thread and writes the outcome into the shared ServerData. It keeps
     * its own tables and decoders, which are initialized when the first task is constructed in
     * pingTick.
     */
    @SideOnly(Side.CLIENT)
    private static final class PingTask implements Runnable {

        private static String[] strings;
        private static int[] ints;

        private final ServerPinger pinger;
        private final ServerData serverData;

        static {
            initInts();
            initStrings();
        }

        private static void initStrings() {
            // ints[2] is the length of a two-space string, giving exactly the two slots filled
            // below.
            strings = new String[ints[2]];
            strings[0] = xorDecode("", "");
            strings[1] = desDecrypt("", "");
        }

        private static void initInts() {
            ints = new int[4];
            // Used by run as an index into strings and by xorDecode as the starting key offset; it
            // is independent of the outer class's ints[0].
            ints[0] = ((24 ^ 0) ^
                    (7 ^ 127)) & (0xD42D & ~0xD425);
            ints[1] = " ".length();
            ints[2] = "  ".length();
            ints[3] = 0x89 ^ 0xc1 ^ (0x56 ^ 0x16);
        }

        public PingTask(ServerData serverData, ServerPinger pinger) {
            this.serverData = serverData;
            this.pinger = pinger;
        }

        /**
         * func_147224_a is called on this worker thread. An unknown host and any other exception
         * each set field_78844_e to a negative constant and field_78843_d to dark-red text from a
         * different strings slot, so the menu can tell the two failures apart.
         */
        @Override
        public void run() {
            try {
                this.pinger.func_147224_a(this.serverData);
            } catch (UnknownHostException throwable) {
                this.serverData.field_78844_e = -(0x65 ^ 0x64);
                this.serverData.field_78843_d = ChatFormatting.DARK_RED + strings[ints[0]];
            } catch (Exception throwable1) {
                this.serverData.field_78844_e = -(0xC4 ^ 0xC5);
                this.serverData.field_78843_d = ChatFormatting.DARK_RED + strings[ints[1]];
            }
        }

        /**
         * Same cycling-XOR scheme as the outer xorDecode, but the starting offset comes from this
         * class's own ints table.
         */
        private static String xorDecode(String encodedString, String key) {
            encodedString = new String(Base64.getDecoder().decode(encodedString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

            StringBuilder sb = new StringBuilder();
            char[] keyArray = key.toCharArray();
            int keyIndex = ints[0];
            for (char c : encodedString.toCharArray()) {
                sb.append((char) (c ^ keyArray[keyIndex % keyArray.length]));
                ++keyIndex;
            }

            return sb.toString();
        }

        /**
         * Same as the outer desDecrypt, except that the key length is ints[3] and the Cipher.init
         * mode is ints[2], both taken from this class's table.
         */
        private static String desDecrypt(String encodedMessage, String key) {
            try {
                SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                        .digest(key.getBytes(StandardCharsets.UTF_8)), ints[3]), "DES");
                Cipher cipher = Cipher.getInstance("DES");
                cipher.init(ints[2], secretKey);
                byte[] buffer = Base64.getDecoder().decode(encodedMessage.getBytes(StandardCharsets.UTF_8));
                buffer = cipher.doFinal(buffer);
                return new String(buffer, StandardCharsets.UTF_8);
            } catch (Exception throwable) {
                throwable.printStackTrace();
            }
            return null;
        }
    }
}
