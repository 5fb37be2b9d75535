/*
 * Maps GUI ids to screens for FML. The server side never returns a container. On the client, ids 0
 * and 1 give GuiMods, 2 and 3 give GuiPropska, 4 gives the death screen, and any other id gives
 * null.
 */
package syreza.client.gui;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class GuiHandler implements IGuiHandler {

  public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
      world.func_147438_o(x, y, z);
      switch(ID) {
      case 0:
              return null;
      case 3:

      }
      return null;
  }
  public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
      world.func_147438_o(x, y, z);
      switch(ID) {
      case 0:
      case 1:return new GuiMods();
      case 2:
      case 3:
          return new GuiPropska();
      case 4:
      	  return new GuiDeathScreen(player);
      }
      return null;
  }

}
