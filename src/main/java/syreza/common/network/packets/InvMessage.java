/*
 * Client-to-server inventory action that names a slot of the player's own container and an action
 * code. Codes 0 to 3 move that slot's stack into hotbar index 0 to 3. If that index is occupied,
 * the two stacks are swapped. Code 4 drops the stack as an item entity at the player's position.
 * Code 5 does the move or swap into inventory index 38. A guard first rejects slot numbers that
 * are out of range or that belong to another inventory; then at most one code block runs.
 */
package syreza.common.network.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class InvMessage implements IMessage, IMessageHandler<InvMessage, InvMessage>{
    private int slot;
   int value;
   /**
    * Action codes compared with message.value; every instance holds the same numbers, 0 to 4.
    */
   int USE1 = 0;
    int USE2 = 1;
    int USE3 = 2;
    int USE4 = 3;
    int DROP = 4;
    /**
     * The no-argument constructor is used by the channel before fromBytes fills slot and value.
     */
    public InvMessage(){slot = 0;value=0;}
    public InvMessage(int slot,int value){
        this.slot = slot;
        this.value = value;
    }
    /**
     * Two ints in the same order as toBytes: slot, then value.
     */
    @Override
    public void fromBytes(ByteBuf buf) {
        slot = buf.readInt();
        value = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(slot);
        buf.writeInt(value);
    }

    @Override
    public InvMessage onMessage(InvMessage message, MessageContext ctx){
        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        World world = player.field_70170_p;
        // The index must lie inside the container's slot list and the slot must belong to the
        // player's inventory; this keeps every later get call in range and limits changes to that
        // inventory.
        if (message.slot < 0 || message.slot >= player.field_71069_bz.field_75151_b.size() || ((Slot) player.field_71069_bz.field_75151_b.get(message.slot)).field_75224_c != player.field_71071_by) return null;
if(message.value == USE1) {
    // i goes from 0 to 1 in the first inner if, so when a branch is taken its two ifs always run
    // one after the other.
    int i = 0;
    Slot slots = (Slot) player.field_71069_bz.field_75151_b.get(message.slot);
    Slot slots2 = null;
    ItemStack item_slot = null;
    // Empty target: the stack goes into index 0 and its source index is cleared. The clear uses
    // the slot's inventory index, not message.slot.
    if (player.field_71071_by.func_70301_a(0) == null) {
        if (i == 0) {
            slots2 = slots;
            i = 1;
        }
        if (i == 1) {
            player.field_71071_by.func_70299_a(0, slots2.func_75211_c());
            player.field_71071_by.func_70299_a(slots.getSlotIndex(), null);
        }
    } else {
        // Occupied target: container slot 36 is the hotbar slot for inventory index 0, so its
        // current stack is read for the swap.
        Slot slot0 = (Slot) player.field_71069_bz.field_75151_b.get(36);
        System.out.println(slot0.func_75211_c());
        // When the source is already index 0 the swap is skipped, which would otherwise be a no-op
        // anyway.
        if(slots.getSlotIndex() != 0) {
        if (i == 0) {
            item_slot = slot0.func_75211_c();
            i = 1;
        }
        if (i == 1) {
            // Swap example: index 0 holds A and the source at index 12 holds B; index 0 receives B
            // and index 12 receives A.
            player.field_71071_by.func_70299_a(0, slots.func_75211_c());
            player.field_71071_by.func_70299_a(slots.getSlotIndex(), item_slot);

        }
    }
        slots2 = null;
        item_slot = null;
}
}
// Code 1 repeats the steps of code 0 for hotbar index 1, with container slot 37 as its view.
if(message.value == USE2) {
    int i = 0;
    Slot slots = (Slot) player.field_71069_bz.field_75151_b.get(message.slot);
    Slot slots2 = null;
    ItemStack item_slot = null;
    if (player.field_71071_by.func_70301_a(1) == null) {
        if (i == 0) {
            slots2 = slots;
            i = 1;
        }
        if (i == 1) {
            player.field_71071_by.func_70299_a(1, slots2.func_75211_c());
            player.field_71071_by.func_70299_a(slots.getSlotIndex(), null);
        }
    } else {
        Slot slot1 = (Slot) player.field_71069_bz.field_75151_b.get(37);
        System.out.println(slot1.func_75211_c());
        if(slots.getSlotIndex() != 1) {
            if (i == 0) {
                item_slot = slot1.func_75211_c();
                i = 1;
            }
            if (i == 1) {
                player.field_71071_by.func_70299_a(1, slots.func_75211_c());
                player.field_71071_by.func_70299_a(slots.getSlotIndex(), item_slot);

            }
        }
        slots2 = null;
        item_slot = null;
    }}
    // Code 2 works the same for hotbar index 2 through container slot 38.
    if(message.value == USE3) {
        int i = 0;
        Slot slots = (Slot) player.field_71069_bz.field_75151_b.get(message.slot);
        Slot slots2 = null;
        ItemStack item_slot = null;
        if (player.field_71071_by.func_70301_a(2) == null) {
            if (i == 0) {
                slots2 = slots;
                i = 1;
            }
            if (i == 1) {
                player.field_71071_by.func_70299_a(2, slots2.func_75211_c());
                player.field_71071_by.func_70299_a(slots.getSlotIndex(), null);
            }
        } else {
            Slot slot2 = (Slot) player.field_71069_bz.field_75151_b.get(38);
            System.out.println(slot2.func_75211_c());
            if(slots.getSlotIndex() != 2) {
                if (i == 0) {
                    item_slot = slot2.func_75211_c();
                    i = 1;
                }
                if (i == 1) {
                    player.field_71071_by.func_70299_a(2, slots.func_75211_c());
                    player.field_71071_by.func_70299_a(slots.getSlotIndex(), item_slot);

                }
            }
            slots2 = null;
            item_slot = null;
        }
    }
    // Code 3 works the same for hotbar index 3 through container slot 39.
    if(message.value == USE4) {
        int i = 0;
        Slot slots = (Slot) player.field_71069_bz.field_75151_b.get(message.slot);
        Slot slots2 = null;
        ItemStack item_slot = null;
        if (player.field_71071_by.func_70301_a(3) == null) {
            if (i == 0) {
                slots2 = slots;
                i = 1;
            }
            if (i == 1) {
                player.field_71071_by.func_70299_a(3, slots2.func_75211_c());
                player.field_71071_by.func_70299_a(slots.getSlotIndex(), null);
            }
        } else {
            Slot slot3 = (Slot) player.field_71069_bz.field_75151_b.get(39);
            System.out.println(slot3.func_75211_c());
            if(slots.getSlotIndex() != 3) {
                if (i == 0) {
                    item_slot = slot3.func_75211_c();
                    i = 1;
                }
                if (i == 1) {
                    player.field_71071_by.func_70299_a(3, slots.func_75211_c());
                    player.field_71071_by.func_70299_a(slots.getSlotIndex(), item_slot);

                }
            }
            slots2 = null;
            item_slot = null;
        }
    }
        // Drop spawns an item entity with the slot's stack at the player's coordinates, then
        // empties that inventory index.
        if(message.value == DROP) {
            Slot slots = (Slot) player.field_71069_bz.field_75151_b.get(message.slot);
            player.field_70170_p.func_72838_d(new EntityItem(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, slots.func_75211_c()));
            // The two numbering schemes differ: container slot 36 is inventory index 0 and
            // container slot 9 is index 9, so the clear must use getSlotIndex.
            player.field_71071_by.func_70299_a(slots.getSlotIndex(), null);
        }
        // Moves the stack into the chest armor slot (inventory index 38, container slot 6)
        if(message.value == 5) {
            int i = 0;
            Slot slots = (Slot) player.field_71069_bz.field_75151_b.get(message.slot);
            Slot slots2 = null;
            ItemStack item_slot = null;
            if (player.field_71071_by.func_70301_a(38) == null) {
                if (i == 0) {
                    slots2 = slots;
                    i = 1;
                }
                if (i == 1) {
                    player.field_71071_by.func_70299_a(38, slots2.func_75211_c());
                    player.field_71071_by.func_70299_a(slots.getSlotIndex(), null);
                }
            } else {
                Slot chestSlot = (Slot) player.field_71069_bz.field_75151_b.get(6);
                System.out.println(chestSlot.func_75211_c());
                // A source that is already index 38 is left alone, as in the hotbar cases.
                if(slots.getSlotIndex() != 38) {
                    if (i == 0) {
                        item_slot = chestSlot.func_75211_c();
                        i = 1;
                    }
                    if (i == 1) {
                        player.field_71071_by.func_70299_a(38, slots.func_75211_c());
                        player.field_71071_by.func_70299_a(slots.getSlotIndex(), item_slot);

                    }
                }
                slots2 = null;
                item_slot = null;
            }
        }
        // The codes are distinct, so at most one block runs; a value outside 0 to 5 changes
        // nothing, and nothing is sent back.
        return null;
    }
    }
