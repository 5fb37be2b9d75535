/*
 * Draws an armour model over a biped part by part, replaying each body part's pose as OpenGL
 * transforms. Each Part copies one ModelRenderer's position, rotation and visibility in set and
 * keeps them until the next set. render runs pre, then for each visible part pushes a matrix with
 * that pose, calls the matching abstract draw method and pops it, and ends with post.
 */
package syreza.armor_utill;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.EntityLivingBase;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public abstract class ArmorCustomModel {

	public final Part partHead = new Part();
	public final Part partBody = new Part();
	public final Part partRightArm = new Part();
	public final Part partLeftArm = new Part();
	public final Part partRightLeg = new Part();
	public final Part partLeftLeg = new Part();

	public abstract void pre();

	public abstract void post();

	public abstract void partHead();

	public abstract void partBody();

	public abstract void partRightArm();

	public abstract void partLeftArm();

	public abstract void partRightLeg();

	public abstract void partLeftLeg();

	// Draws each part under the pose of the biped's part it was set from
	public void render(EntityLivingBase entity) {
		pre();
		// The pop sits inside the if because begin pushes only when it returns true; a hidden part
		// must leave the matrix stack as it was.
		if (partHead.begin()) { partHead(); GL11.glPopMatrix(); }
		if (partBody.begin()) { partBody(); GL11.glPopMatrix(); }
		if (partRightArm.begin()) { partRightArm(); GL11.glPopMatrix(); }
		if (partLeftArm.begin()) { partLeftArm(); GL11.glPopMatrix(); }
		if (partRightLeg.begin()) { partRightLeg(); GL11.glPopMatrix(); }
		if (partLeftLeg.begin()) { partLeftLeg(); GL11.glPopMatrix(); }
		post();
	}

	public static class Part {
		private float rotationPointX, rotationPointY, rotationPointZ;
		private float rotateAngleX, rotateAngleY, rotateAngleZ;
		private boolean showModel = true;

		public void set(ModelRenderer model) {
			rotationPointX = model.field_78800_c;
			rotationPointY = model.field_78797_d;
			rotationPointZ = model.field_78798_e;
			rotateAngleX = model.field_78795_f;
			rotateAngleY = model.field_78796_g;
			rotateAngleZ = model.field_78808_h;
			showModel = model.field_78806_j;
		}

		// Pushes the matrix and applies the pose, as ModelRenderer does; false for a hidden part
		boolean begin() {
			if (!showModel)
				return false;
			float toDegrees = 180F / (float) Math.PI;
			GL11.glPushMatrix();
			// Positions are in sixteenths of a unit: a leg's rotation point Y of 12 moves 12 *
			// 0.0625 = 0.75 units.
			GL11.glTranslatef(rotationPointX * 0.0625F, rotationPointY * 0.0625F, rotationPointZ * 0.0625F);
			GL11.glRotatef(rotateAngleZ * toDegrees, 0F, 0F, 1F);
			GL11.glRotatef(rotateAngleY * toDegrees, 0F, 1F, 0F);
			GL11.glRotatef(rotateAngleX * toDegrees, 1F, 0F, 0F);
			return true;
		}
	}
}
