/*
 * Supplies empty pre-init, init and post-init hooks; each call does nothing in this class.
 */
package ru.quateria.menumain.common;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class CommonProxy {
    public void preInit(FMLPreInitializationEvent event) {}

    public void Init() {}

    public void postInit() {}
}
