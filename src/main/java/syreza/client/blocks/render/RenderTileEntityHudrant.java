/*
 * Renders the model named by each HudrantBlock from a compiled OpenGL display list instead of
 * drawing the OBJ every frame. The constructor loads the model into ClientProxy.blockModels under
 * the block's model_name, compiles its geometry into a new list, and stores the list id in
 * ClientProxy.blockModelslist under the same key. Rendering later looks up that id by name. A
 * renderer must therefore be built for a model_name before any block with that name is drawn, and
 * building it needs a current GL context.
 */
package syreza.client.blocks.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;

import org.lwjgl.opengl.GL11;

import syreza.common.ClientProxy;
import syreza.common.blocks.HudrantBlock;

public class RenderTileEntityHudrant extends TileEntitySpecialRenderer {
	int list;

	public RenderTileEntityHudrant(HudrantBlock block) {
		ClientProxy.blockModels.put(
				block.model_name,
				AdvancedModelLoader.loadModel(new ResourceLocation("metro",
						"models/street/" + block.model_name + "/"
								+ block.model_name + ".obj")));// Загружаем модель

		// glGenLists(1) returns one fresh id; this field keeps only the latest one, and rendering
		// reads the id from the shared map instead.
		this.list = GL11.glGenLists(1);
		// GL_COMPILE records the renderAll calls into the list without drawing them now.
		GL11.glNewList(this.list, GL11.GL_COMPILE);
		ClientProxy.blockModelslist.put(block.model_name, this.list);
		ClientProxy.blockModels.get(block.model_name).renderAll();
		GL11.glEndList();

		System.out.print("List Ceated!");
	}

	public void func_147500_a(TileEntity t, double x, double y, double z, float f) {
		if (t.func_145831_w().func_147439_a(t.field_145851_c, t.field_145848_d, t.field_145849_e) != Blocks.field_150350_a
				&& t.func_145831_w().func_147439_a(t.field_145851_c, t.field_145848_d, t.field_145849_e) instanceof HudrantBlock) {
			HudrantBlock block = (HudrantBlock) t.func_145831_w().func_147439_a(
					t.field_145851_c, t.field_145848_d, t.field_145849_e);
			int metadata = t.func_145831_w().func_72805_g(t.field_145851_c,
					t.field_145848_d, t.field_145849_e);
			// Metadata 2, 1 and 0 map to 90, 180 and 270 degrees about the Y axis; any other
			// value, such as 3, leaves the model unrotated.
			int rotationAngle = 0;
			if (metadata == 2) {
				rotationAngle = 90;
			}
			if (metadata == 1) {
				rotationAngle = 180;
			}
			if (metadata == 0) {
				rotationAngle = 270;
			}
			float scale = block.scale;// Как увеличить модель

			GL11.glPushMatrix();
			// Moves to the block's horizontal centre at its base before rotating, so the model
			// turns about the block's vertical axis.
			GL11.glTranslatef((float) x + 0.5F, (float) y + 0F, (float) z + 0.5F);// Установка
																			// позиции
			GL11.glRotatef(rotationAngle, 0.0F, 1.0F, 0.0F);
			GL11.glScalef(scale, scale, scale);

			// Binds the texture from the same model_name folder before the list is replayed.
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("metro", "models/street/"+block.model_name+"/"+block.model_name+".png"));
			GL11.glCallList(ClientProxy.blockModelslist.get(block.model_name));
			GL11.glPopMatrix();
		}
	}

}
