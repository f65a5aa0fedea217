// Stand-in for Forge's FMLPostInitializationEvent: a loading stage handed to the mod's @Mod.EventHandler methods.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
