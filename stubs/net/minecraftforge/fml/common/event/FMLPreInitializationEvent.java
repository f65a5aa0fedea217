// Stand-in for Forge's FMLPreInitializationEvent: a loading stage handed to the mod's @Mod.EventHandler methods.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
