// Stand-in for Minecraft 1.12.2's client: screens, world, renderer, resources and sound; it draws and plays nothing.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static Minecraft field_71432_P;
    public EntityRenderer field_71460_t = new EntityRenderer();
    public GuiScreen field_71462_r;
    public WorldClient field_71441_e;
    /**
     * Fixed here, whereas the game takes these from the window.
     */
    public int field_71443_c = 1920;
    public int field_71440_d = 1080;
    public GameSettings field_71474_y = new GameSettings();
    public boolean field_71415_G;
    private final List<IResourcePack> field_110449_ao = new ArrayList<>();
    private final SimpleReloadableResourceManager field_110451_am = new SimpleReloadableResourceManager(this.field_110449_ao);
    private final SoundHandler field_147127_av = new SoundHandler();

    public Minecraft() {
        field_71432_P = this;
    }

    public static Minecraft func_71410_x() {
        return field_71432_P;
    }

    public IResourceManager func_110442_L() {
        return this.field_110451_am;
    }

    public SoundHandler func_147118_V() {
        return this.field_147127_av;
    }

    public void func_147108_a(GuiScreen guiScreenIn) {
        if (guiScreenIn == null && this.field_71441_e == null) {
            guiScreenIn = new GuiMainMenu();
        }
        GuiScreen old = this.field_71462_r;
        GuiOpenEvent event = new GuiOpenEvent(guiScreenIn);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        guiScreenIn = event.getGui();
        if (old != null && guiScreenIn != old) {
            old.func_146281_b();
        }
        this.field_71462_r = guiScreenIn;
        if (guiScreenIn != null) {
            this.field_71415_G = false;
            // The game passes the scaled GUI size, but here screens get the raw window size, so
            // screen and window pixels match.
            guiScreenIn.func_146280_a(this, this.field_71443_c, this.field_71440_d);
        }
        System.out.println("[game] screen: " + (guiScreenIn == null ? "none" : guiScreenIn.getClass().getName()));
    }

    public void func_71381_h() {
        if (!this.field_71415_G) {
            this.field_71415_G = true;
            System.out.println("[game] the game has focus");
        }
    }

    public void func_71403_a(WorldClient worldClientIn) {
        this.field_71441_e = worldClientIn;
        System.out.println(worldClientIn == null ? "[game] world left" : "[game] world joined");
    }
}
