/*
 * An IItemRenderer that leaves inventory icons to default rendering and, for held, dropped and
 * first-person views, sets up a GL transform and binds a texture inside a push/pop pair. In first
 * person it then steps per-frame animation state kept in instance fields. That state is an idle
 * sway in xi and a tilt in rotx/roty driven by mc.field_71439_g.func_70051_ag(). Because the state
 * is stepped after drawing, each frame's changes show on the next call.
 */
package syreza.client.render;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class Axe_Render implements IItemRenderer{
	public Minecraft mc = Minecraft.func_71410_x();
	public boolean idle = true;
	public boolean idle1 = true;
	public boolean aim = false;
	public boolean aim1 = true;
	public float x = 0;
	public float y = 0;
	public float z = 0;
	public float xi = 0;
	public float yi = 0;
	public float xr = 0;
	public float yr = 0;
	public float zr = 0;
	public float roty = 0;
	public float rotx = 0;
	public float devx,devy,devz,devRx,devRy;
	int ruk = 1;
	int ruk2 = 0;
	int speedr = 9;
	float rotyg,zg,rotgun1,rotgun2;
	float gilz,Zatvor,Zatvor2;
	int i;
	boolean zatv;
	int zi = 1;
	public static final ResourceLocation texture = new ResourceLocation("thewitcher", "model/weapons/pbtube/texture.png");
	Random rnd = new Random();

	/**
	 * Returning false for INVENTORY keeps icons on the default path; every other render type
	 * reaches renderItem.
	 */
	public boolean handleRenderType(ItemStack is, ItemRenderType type) {
		if (type == ItemRenderType.INVENTORY)
			return false;
		return true;
    }

	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack is, ItemRendererHelper helper) {
		if (type == ItemRenderType.INVENTORY)
			return false;
		return true;
	}

	public void renderItem(ItemRenderType type, ItemStack is, Object... data) {		
		
		
		
		if (type == ItemRenderType.EQUIPPED) {
			GL11.glPushMatrix();
			// The translate comes after the scale and rotations, so its values are model units
			// along the rotated axes: 1450 × 0.0015 ≈ 2.2 blocks.
			float scale11 = 0.0015F;
			GL11.glScalef(scale11, scale11, scale11);
			GL11.glRotatef(-60, 1.0F, 0, 0);
			GL11.glRotatef(35, 0, 0, 1.0F);
			GL11.glRotatef(25, 0, 1.0F, 0);
			GL11.glTranslatef(-50, -800, 1450);
			
			// Only a texture bind happens between push and pop in this branch.
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
			
			GL11.glPopMatrix();
		}

		if (type == ItemRenderType.ENTITY) {
			GL11.glPushMatrix();
			float scale33 = 0.001F;
			// The negative Y and Z scale mirrors the model on those axes, and the zero-angle
			// rotations leave the matrix unchanged.
			GL11.glScalef(scale33, -scale33, -scale33);
			GL11.glRotatef(0, 1.0F, 0, 0);
			GL11.glRotatef(90, 0, 0, 1.0F);
			GL11.glRotatef(0, 0, 1.0F, 0);
			GL11.glTranslatef(-50, 100, -100);
			
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
			
			GL11.glPopMatrix();
		}

		if (type == ItemRenderType.EQUIPPED_FIRST_PERSON) {
			// These placement values are reassigned on every first-person call, so changing the
			// fields from elsewhere lasts at most one frame.
			speedr = 15;
			devx = 130;
			devz = 300;
			devy = -400;
			devRx = -45;
			devRy = 0.5F;
			
			GL11.glPushMatrix();
			float scale = 0.005F;
			GL11.glScalef(scale, scale, scale);
			// roty feeds both the X and Z rotations, so the tilt pitches and rolls by the same
			// angle; devRy adds 0.5° to this pass only.
			GL11.glRotatef(0 + roty + devRy + rotyg + rotgun1, 1.0F, 0, 0);
			GL11.glRotatef(0 + roty + devRy + rotyg + rotgun2, 0, 0, 1.0F);
			GL11.glRotatef(devRx + rotx, 0, 1.0F,0);
			// At rest the translation is (130 + xi, -400, 250), where 250 is devz 300 minus 50.
			GL11.glTranslatef(devx + x + xi, devy + y, devz + z-50+zg);
			
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);

			
			GL11.glPopMatrix();
			// This second pass leaves out devRy and sits 20 higher and 50 further along -Z than
			// the first; it binds AbstractClientPlayer.field_110314_b instead of the item texture.
			GL11.glPushMatrix();
			float scale2 = 0.005F;
			GL11.glScalef(scale2, scale2, scale2);
			GL11.glRotatef(0 + roty + rotyg + rotgun1, 1.0F, 0, 0);
			GL11.glRotatef(0 + roty + rotyg + rotgun2, 0, 0, 1.0F);
			GL11.glRotatef(devRx + rotx, 0, 1.0F,0);
			GL11.glTranslatef(devx + x + xi, devy + y+20, devz + z-100+zg);
			
			Minecraft.func_71410_x().field_71446_o.func_110577_a(AbstractClientPlayer.field_110314_b);
			
			
			GL11.glPopMatrix();
			
			if (idle) {
				if (aim)
				{
					xi = 0;
				}
				if (!aim) {
					// idle sway, scaled by the FPS value from the debug string
					if (idle1) {
						// The step works out to 25 / fps, using the first space-separated token of
						// mc.field_71426_K. At 50 fps that is 0.5 per frame, so a 0→20 sweep takes
						// 40 frames, about 0.8 s at any frame rate. Math.max keeps the divisor
						// from reaching zero, and a non-numeric first token throws
						// NumberFormatException.
						xi += 0.5/(Math.max(1, Double.valueOf(mc.field_71426_K.split(" ")[0])) / 100D * 2);
						if (xi >= 20)
							idle1 = false;
					}

					// This block tests idle1 after the first block may have flipped it, so on the
					// frame xi reaches 20 it steps up and back down. xi then swings between about
					// 0 and 20.
					if (!idle1) {
						xi -= 0.5/(Math.max(1, Double.valueOf(mc.field_71426_K.split(" ")[0])) / 100D * 2);
						if (xi <= 0)
							idle1 = true;
					}
				}
				
			}
			
			
			// Each check runs before its step, so rotx climbs 0, 3, …, 21 and stops, and roty
			// falls 1 per frame to -21.
			if (mc.field_71439_g.func_70051_ag())
	        {
	            
	            if (rotx <= 20) {
	    			rotx += 3;
	    		}
	    		if (roty >= -20) {
	    			roty -= 1;
	    		}

	        }
	        else
	        {
	        	// Easing back, rotx goes 21, 18, …, 0 and then -3, because 0 >= 0 still passes;
	        	// roty rises by 0.5 until it is no longer below 0.
	        	if (rotx >= 0) {
	    			rotx -= 3;
	    		}
	    		if (roty < 0) {
	    			roty += 0.5F;
	    		}
	        }
			
		}
	}
}
