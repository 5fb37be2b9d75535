/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.player.EntityPlayer;

public class DrawBlockHighlightEvent extends Event {
    public final EntityPlayer player;

    public DrawBlockHighlightEvent(EntityPlayer player) { this.player = player; }
}
