/*
 * Drives the whole mod through the game in stubs. loadMod starts it once for the class with
 * Main.start. backToMainMenu then starts every test from the main menu: it leaves any world and
 * opens a null screen, which the stub turns into the game's main menu and the mod replaces with
 * its own. Tests act through the static click, tick and esc helpers and read the single Minecraft
 * instance's screen, world, sound and shader state. That instance and Main's static fields outlive
 * each test, so a test that changes shared state puts it back, as serverPingFailures does with
 * GuiMainMenu.data.
 */
package ru.quateria.menumain;

import static net.minecraft.client.main.Main.click;
import static net.minecraft.client.main.Main.esc;
import static net.minecraft.client.main.Main.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiWorldSelection;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Mouse;

import ru.quateria.librariescore.gui.GuiButtonNew;
import ru.quateria.menumain.client.ClientProxy;
import ru.quateria.menumain.gui.GuiButtonAdvancedImageAnimation;
import ru.quateria.menumain.gui.GuiInGameMenu;
import ru.quateria.menumain.gui.GuiMainMenu;

/** The mod loaded by the stand-in game, as Forge would, then played as a player would at 1920x1080. */
public class MenuMainTest {
    /**
     * The one client created by Main.start, shared by every test.
     */
    private static Minecraft mc;

    @BeforeClass
    public static void loadMod() throws ReflectiveOperationException {
        net.minecraft.client.main.Main.start(Main.class.getName());
        mc = Minecraft.func_71410_x();
    }

    @Before
    public void backToMainMenu() {
        // The world must be left first: func_147108_a(null) opens a main menu only when no world
        // is loaded, and would otherwise leave no screen.
        if (mc.field_71441_e != null) {
            mc.func_71403_a(null);
        }
        mc.func_147108_a(null);
    }

    @Test
    public void loadingRunsEveryHandlerAndTheModListens() {
        assertNotNull(ClientProxy.configGlobal);
        // post returns true when a handler cancels the event. The test expects the mod to cancel
        // the opening of the game's own main menu.
        assertTrue(MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(new net.minecraft.client.gui.GuiMainMenu())));
    }

    @Test
    public void theGamesMainMenuIsReplaced() {
        assertTrue(mc.field_71462_r instanceof GuiMainMenu);
    }

    @Test
    public void mainMenuButtons() throws Exception {
        click(474, 545);
        assertTrue(mc.field_71462_r instanceof GuiWorldSelection);
        // Each check reopens the mod's main menu, so the next click lands on a fresh menu.
        mc.func_147108_a(null);

        // printed captures System.out during the click, and the test expects the connect button to
        // print a line naming configGlobal.serverHost.
        assertTrue(printed(() -> click(959, 545)).contains("connecting to " + ClientProxy.configGlobal.serverHost));

        click(1444, 545);
        assertTrue(mc.field_71462_r instanceof GuiOptions);
        mc.func_147108_a(null);

        click(488, 988);
        assertTrue(mc.field_71462_r instanceof GuiMainMenu);
    }

    @Test
    public void menuMusicPlaysWhileTheMainMenuIsOpen() throws Exception {
        // Reads the menu's private sound by reflection, so the SoundHandler can be asked about
        // that exact object. The string must match the field name in GuiMainMenu.
        Field music = GuiMainMenu.class.getDeclaredField("positionedSoundRecord");
        music.setAccessible(true);
        ISound sound = (ISound) music.get(mc.field_71462_r);
        // Music is expected to start on the first tick, not when the menu is created, and to stop
        // once the menu is left for world selection.
        assertFalse(mc.func_147118_V().func_147692_c(sound));
        tick(1);
        assertTrue(mc.func_147118_V().func_147692_c(sound));
        click(474, 545);
        assertFalse(mc.func_147118_V().func_147692_c(sound));
    }

    @Test
    public void serverPingFailures() throws Exception {
        // GuiMainMenu.data is static, so the configured entry is saved here and restored in
        // finally, even if an assertion fails.
        ServerData configured = GuiMainMenu.data;
        try {
            // A name with a space is refused by the resolver itself: no lookup leaves the machine.
            assertEquals("\u00a74", ping("no such host"));
            int closedPort;
            // Binding port 0 lets the system pick a free port. Closing the socket at once leaves a
            // port that is very likely refused on connect.
            try (ServerSocket socket = new ServerSocket(0)) {
                closedPort = socket.getLocalPort();
            }
            // A refused connection is expected to give the red code followed by null, whereas the
            // unknown host above gave the code alone.
            assertEquals("\u00a74null", ping("localhost:" + closedPort));
        } finally {
            GuiMainMenu.data = configured;
        }
    }

    @Test
    public void imageButtonFadesInOnHoverAndOutAfter() {
        // Index 0 is expected to be the play button at (474, 545).
        GuiButtonAdvancedImageAnimation play = (GuiButtonAdvancedImageAnimation) ((GuiMainMenu) mc.field_71462_r).buttons.get(0);
        // LWJGL counts y from the bottom, so window row 545 is 1079 - 545 = 534, the same value
        // Main.click computes.
        Mouse.setCursorPosition(474, 1079 - 545);
        tick(1);
        // Blending is expected to step 0.1 per tick and clamp. One tick gives 0.1, and ten more
        // reach exactly 1.0. After the cursor leaves it drops to 0.9, then to exactly 0.0.
        assertEquals(0.1F, play.textBlending, 1e-6F);
        tick(10);
        assertEquals(1.0F, play.textBlending, 0F);
        Mouse.setCursorPosition(10, 10);
        tick(1);
        assertEquals(0.9F, play.textBlending, 1e-6F);
        tick(10);
        assertEquals(0.0F, play.textBlending, 0F);
    }

    @Test
    public void escInTheWorldOpensThePauseMenu() throws Exception {
        // Cleared first, so the assertion shows that this esc set it and not an earlier test.
        Main.renderShader = false;
        joinWorld();
        esc();
        assertTrue(mc.field_71462_r instanceof GuiInGameMenu);
        assertTrue(Main.renderShader);
    }

    @Test
    public void pauseMenuButtons() throws Exception {
        joinWorld();
        esc();
        // This button is expected to resume play: no screen and game focus back.
        click(960, 333);
        assertEquals(null, mc.field_71462_r);
        assertTrue(mc.field_71415_G);

        esc();
        // The pack list is private, so it is read by field name. The stub's resource manager reads
        // this list as it is, so the added pack resolves the blur at once.
        List<IResourcePack> packs = ReflectionHelper.getPrivateValue(Minecraft.class, mc, "field_110449_ao");
        packs.add(new ShaderResourcePack());
        mc.field_71460_t.func_175069_a(new ResourceLocation("menumain", "shaders/post/blur.json"));
        assertTrue(mc.field_71460_t.func_147702_a());
        // Esc now closes the pause menu, which is expected to switch the blur off.
        esc();
        assertFalse(mc.field_71460_t.func_147702_a());

        esc();
        // Taken before the click, because the click replaces the screen. The exit button is
        // expected to disable itself while the world is left.
        GuiButtonNew exit = ((GuiInGameMenu) mc.field_71462_r).buttons.get(4);
        click(961, 979);
        assertFalse(exit.enabled);
        assertEquals(null, mc.field_71441_e);
        assertTrue(mc.field_71462_r instanceof GuiMainMenu);
    }

    private static String ping(String address) throws InterruptedException {
        // Set before the menu opens, so the new main menu pings this address.
        GuiMainMenu.data = new ServerData("", address, false);
        mc.func_147108_a(null);
        tick(1);
        // Waits at most 100 × 50 ms = 5 s, matching the pinger's 5000 ms connect timeout, while
        // the entry still reads -2. A failed ping is expected to leave -1 here and its text in
        // field_78843_d.
        for (int i = 0; i < 100 && GuiMainMenu.data.field_78844_e == -2; ++i) {
            Thread.sleep(50);
        }
        assertEquals(-1, GuiMainMenu.data.field_78844_e);
        return GuiMainMenu.data.field_78843_d;
    }

    private static void joinWorld() throws Exception {
        click(474, 545);
        // World selection joins a world on any click, and a null screen with a world loaded then
        // leaves no screen.
        click(960, 540);
        assertNotNull(mc.field_71441_e);
    }

    private interface Action {
        void run() throws Exception;
    }

    /**
     * System.out is restored in finally, so a failing action still leaves output going to the
     * console. Autoflush keeps printed lines from being lost.
     */
    private static String printed(Action action) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return captured.toString();
    }
}
