/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class RenderPlayerEvent extends Event {
    public final EntityPlayer entityPlayer;
    public final RenderPlayer renderer;
    public final float partialRenderTick;

    public RenderPlayerEvent(EntityPlayer player, RenderPlayer renderer, float partialRenderTick) {
        this.entityPlayer = player;
        this.renderer = renderer;
        this.partialRenderTick = partialRenderTick;
    }

    /**
     * Not marked cancelable here, unlike Forge, whose Pre event can be cancelled to skip drawing
     * the player.
     */
    public static class Pre extends RenderPlayerEvent {
        public Pre(EntityPlayer player, RenderPlayer renderer, float tick) { super(player, renderer, tick); }
    }

    public static class Post extends RenderPlayerEvent {
        public Post(EntityPlayer player, RenderPlayer renderer, float tick) { super(player, renderer, tick); }
    }

    public static class SetArmorModel extends RenderPlayerEvent {
        public final int slot;
        public final ItemStack stack;
        public int result = -1;

        public SetArmorModel(EntityPlayer player, RenderPlayer renderer, int slot, float tick, ItemStack stack) {
            super(player, renderer, tick);
            this.slot = slot;
            this.stack = stack;
        }
    }
}
