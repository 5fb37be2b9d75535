/*
 * Client-side proxy: on init it runs the CommonProxy hooks through super, then binds tile-entity
 * renderers, registers an ArmorEvent listener on the Forge event bus and initializes
 * RenderingHelper.
 */
package syreza.common;

import cpw.mods.fml.client.registry.ClientRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraftforge.client.model.IModelCustom;
import net.minecraftforge.common.MinecraftForge;

import org.newdawn.slick.SlickException;

import syreza.client.blocks.render.RenderRad;
import syreza.client.blocks.render.RenderTileEntityHudrant;
import syreza.client.events.ArmorEvent;
import syreza.client.gui.RenderingHelper;
import syreza.common.blocks.HudrantBlock;
import syreza.common.blocks.tileentity.TileEntityAir;
import syreza.common.blocks.tileentity.TileEntityHudrant;
import syreza.common.blocks.tileentity.TileEntityRad;

public class ClientProxy extends CommonProxy {
	public static HashMap<String, IModelCustom> blockModels = new HashMap<String, IModelCustom>();
	public static HashMap<String, Integer> blockModelslist = new HashMap<String, Integer>();
	public static List<HudrantBlock> blocksdekor = new ArrayList<HudrantBlock>();

	@Override
	public void preInit() {
		super.preInit();
	}

	@Override
	public void init() {
		super.init();
		// Each entry in blocksdekor binds a new RenderTileEntityHudrant to the same
		// TileEntityHudrant class, so an empty list binds no renderer for that class.
		for (HudrantBlock block : blocksdekor) {
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityHudrant.class, new RenderTileEntityHudrant(block));
		}

		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityRad.class, new RenderRad());
		// TileEntityAir uses the same RenderRad renderer type, but with its own instance.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityAir.class, new RenderRad());
    		MinecraftForge.EVENT_BUS.register(new ArmorEvent());
    		 // A SlickException from RenderingHelper.init is only printed, so init still
    		 // completes.
    		 try {
				RenderingHelper.init();
			} catch (SlickException e) {
				e.printStackTrace();
			}
	}
}
