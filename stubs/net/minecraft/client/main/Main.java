// Stand-in for the game's start with Forge: loads a mod as Forge does, shows the main menu, then plays a player's typed actions.
package net.minecraft.client.main;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Scanner;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.input.Mouse;

public class Main {
    /** Usage: Main MOD_CLASS; then one action a line: click X Y, tick N, esc, quit. */
    public static void main(String[] args) throws ReflectiveOperationException {
        start(args[0]);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] action = in.nextLine().trim().split("\\s+");
            if (action[0].equals("quit")) {
                break;
            }
            try {
                if (action[0].equals("click")) {
                    click(Integer.parseInt(action[1]), Integer.parseInt(action[2]));
                } else if (action[0].equals("tick")) {
                    tick(Integer.parseInt(action[1]));
                } else if (action[0].equals("esc")) {
                    esc();
                } else if (!action[0].isEmpty()) {
                    System.out.println("[game] unknown action: " + action[0]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
            System.out.println("[game] current screen: " + (screen == null ? "none (in the world)" : screen.getClass().getName()));
        }
    }

    /** Creates the game, loads the mod through every @Mod.EventHandler of each stage and shows the main menu. */
    public static void start(String modClassName) throws ReflectiveOperationException {
        Minecraft mc = new Minecraft();
        Class<?> modClass = Class.forName(modClassName);
        System.out.println("[game] loading " + modClass.getAnnotation(Mod.class).modid());
        Object mod = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(SidedProxy.class)) {
                field.setAccessible(true);
                field.set(Modifier.isStatic(field.getModifiers()) ? null : mod, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).getDeclaredConstructor().newInstance());
            }
        }
        Method[] methods = modClass.getMethods();
        Arrays.sort(methods, Comparator.comparing(Method::getName));
        for (Object stage : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
            for (Method method : methods) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == stage.getClass()) {
                    try {
                        method.invoke(mod, stage);
                    } catch (InvocationTargetException e) {
                        // Forge stops loading on a handler's exception, but here it is printed and
                        // the other handlers still run.
                        e.getCause().printStackTrace();
                    }
                }
            }
        }
        mc.func_147108_a(null);
    }

    /** Moves the mouse to (x, y), window pixels from the top left, renders a frame and clicks there. */
    public static void click(int x, int y) throws IOException {
        Minecraft mc = Minecraft.func_71410_x();
        // LWJGL counts y from the bottom, so click(474, 545) puts the cursor at 1080 - 1 - 545 =
        // 534. frame() maps that back to 1080 - 534 - 1 = 545.
        Mouse.setCursorPosition(x, mc.field_71440_d - 1 - y);
        frame();
        GuiScreen screen = mc.field_71462_r;
        if (screen != null) {
            // Scales window pixels to the screen's size. Screens here get the full 1920x1080, so
            // (474, 545) arrives unchanged, whereas the game would hand over scaled GUI pixels.
            screen.func_73864_a(x * screen.field_146294_l / mc.field_71443_c, y * screen.field_146295_m / mc.field_71440_d, 0);
        }
    }

    /** Runs game ticks: each updates the open screen, then renders a frame. */
    public static void tick(int ticks) {
        for (int i = 0; i < ticks; ++i) {
            GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
            if (screen != null) {
                screen.func_73876_c();
            }
            frame();
        }
    }

    /** The Esc key: closes the open screen, or in the world opens the pause menu. */
    public static void esc() throws IOException {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71462_r != null) {
            mc.field_71462_r.func_73869_a('\u001b', 1);
        } else if (mc.field_71441_e != null) {
            mc.func_147108_a(new GuiIngameMenu());
        }
    }

    private static void frame() {
        Minecraft mc = Minecraft.func_71410_x();
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START));
        GuiScreen screen = mc.field_71462_r;
        if (screen != null) {
            int mouseX = Mouse.getEventX() * screen.field_146294_l / mc.field_71443_c;
            int mouseY = screen.field_146295_m - Mouse.getEventY() * screen.field_146295_m / mc.field_71440_d - 1;
            screen.func_73863_a(mouseX, mouseY, 0.0F);
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END));
    }
}
