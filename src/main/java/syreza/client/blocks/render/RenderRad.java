/*
 * Draws a marker model for two block types, only while the local player's capabilities flag
 * field_75098_d is set. For each tile it looks up the block at the tile's position, and for a
 * RadBlock or an AirBlock it draws the same OBJ model twice: a large blended copy five blocks
 * above the tile, and a copy one tenth that size at the block's centre. The two branches differ
 * only in the texture bound before drawing, so the block's class picks the texture and its scale
 * field sets both sizes.
 */
package syreza.client.blocks.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

import syreza.common.blocks.AirBlock;
import syreza.common.blocks.RadBlock;

public class RenderRad extends TileEntitySpecialRenderer {
	/**
	 * Loaded once per renderer instance and shared by both branches; only the bound texture
	 * changes between them.
	 */
	IModelCustom objmodel = AdvancedModelLoader
			.loadModel(new ResourceLocation("metro",
					"models/street/rad/model.obj"));// Загружаем модель
	int list;
	int id;

	public RenderRad() {

	}

	/**
	 * Runs for each tile every frame; x, y and z are the tile's offset from the camera, so
	 * translating by them places the model at the block.
	 */
	public void func_147500_a(TileEntity t, double x, double y, double z, float f) {
		// The world is queried again for each check and cast, and each branch runs only when the
		// block is its matching subclass.
		if (t.func_145831_w().func_147439_a(t.field_145851_c, t.field_145848_d, t.field_145849_e) != Blocks.field_150350_a
				&& t.func_145831_w().func_147439_a(t.field_145851_c, t.field_145848_d, t.field_145849_e) instanceof RadBlock) {
			RadBlock block = (RadBlock) t.func_145831_w().func_147439_a(
					t.field_145851_c, t.field_145848_d, t.field_145849_e);
			// Example: a block scale of 2 gives 2.5 for the upper copy and 0.25 for the small
			// copy.
			float scale = block.scale*1.25f;// Как увеличить модель
			if(Minecraft.func_71410_x().field_71439_g.field_71075_bZ.field_75098_d){
			// The push and pop pair keeps this translate and scale out of the matrix used by
			// whatever renders next.
			GL11.glPushMatrix();
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glTranslatef((float) x + 0.5F, (float) y + 5F, (float) z + 0.5F);// Установка
																			// позиции
			GL11.glScalef(scale, scale, scale);
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("metro", "models/street/rad/tex.png"));
			this.objmodel.renderAll();
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glPopMatrix();
			
			// The small copy reuses the texture bound above, because nothing rebinds it between
			// the two draws.
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F);// Установка
																			// позиции
			GL11.glScalef(scale/10f, scale/10f, scale/10f);

			this.objmodel.renderAll();
			GL11.glPopMatrix();
			}
		}
		
		// Same geometry as the RadBlock branch; only the texture file differs.
		if (t.func_145831_w().func_147439_a(t.field_145851_c, t.field_145848_d, t.field_145849_e) != Blocks.field_150350_a
				&& t.func_145831_w().func_147439_a(t.field_145851_c, t.field_145848_d, t.field_145849_e) instanceof AirBlock) {
			AirBlock block = (AirBlock) t.func_145831_w().func_147439_a(
					t.field_145851_c, t.field_145848_d, t.field_145849_e);
			float scale = block.scale*1.25f;// Как увеличить модель
			if(Minecraft.func_71410_x().field_71439_g.field_71075_bZ.field_75098_d){
			GL11.glPushMatrix();
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glTranslatef((float) x + 0.5F, (float) y + 5F, (float) z + 0.5F);// Установка
																			// позиции
			GL11.glScalef(scale, scale, scale);

			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("metro", "models/street/rad/air.png"));
			this.objmodel.renderAll();
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F);// Установка
																			// позиции
			GL11.glScalef(scale/10f, scale/10f, scale/10f);

			this.objmodel.renderAll();
			GL11.glPopMatrix();
			}
		}
	}

}
