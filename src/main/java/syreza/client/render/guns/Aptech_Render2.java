/*
 * A first-person and third-person item renderer for a shared OBJ model, drawn with texture2.png.
 * Inventory is left to default rendering, and held and dropped views draw only the "body" group.
 * In first person it draws the body, numbered groups counted from the stack's "uses" integer tag,
 * and an arm from ArmorArm.renderB. It then advances tilt and menu-pose fields for the next frame.
 * EventsClient.guiUpgrade decides whether the menu pose opens or closes.
 */
package syreza.client.render.guns;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

import syreza.client.events.EventsClient;

public class Aptech_Render2 implements IItemRenderer{
	public Minecraft mc = Minecraft.func_71410_x();
	boolean s;
	public boolean idle = true;
	public boolean idle1 = true;
	public boolean aim = false;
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
	public float roty_m = 0;
	public float rotx_m = 0;
	int zi = 1;
	public float devx,devy,devz,devRx,devRy;
	int ruk = 1;
	int ruk2 = 0;
	float rotyg,zg,rotgun1,rotgun2;
	float gilz,Zatvor,Zatvor2;
	boolean dim;
	float dim_timer,ym,gl_rotY,gl_rotX;
	
	/**
	 * A static load shared by every instance and done once per class load; each renderOnly call
	 * picks out one named group.
	 */
	private static IModelCustom objmodel = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/aptech/model.obj"));
	
	
	
	public static final ResourceLocation texture = new ResourceLocation("metro", "models/aptech/texture2.png");
	public static final ResourceLocation flash = new ResourceLocation("metro", "models/guns/ak/flash.png");
	
	public static final ResourceLocation texture4 = new ResourceLocation("metro", "models/guns/mods/texture.png");
	public static final ResourceLocation texturec = new ResourceLocation("metro", "models/guns/mods/texturec.png");
	public static final ResourceLocation texturen = new ResourceLocation("metro", "models/guns/mods/texturen.png");
	public static final ResourceLocation textures = new ResourceLocation("metro", "models/guns/mods/textures.png");
	
	public static final ResourceLocation texture_p = new ResourceLocation("metro", "models/guns/mods/texture_p.png");
	Random rnd = new Random();

	/**
	 * Only INVENTORY is refused, which leaves icons to the default item path.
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

	@SuppressWarnings("static-access")
	public void renderItem(ItemRenderType type, ItemStack is, Object... data) {	
		

		
		if (type == ItemRenderType.EQUIPPED) {
			GL11.glPushMatrix();
			float scale11 = 0.0015F;
			GL11.glScalef(scale11, scale11, scale11);
			GL11.glRotatef(-60, 1.0F, 0, 0);
			GL11.glRotatef(45, 0, 0, 1.0F);
			GL11.glRotatef(25, 0, 1.0F, 0);
			// These are model units after a 0.0015 scale: a translate of 150 moves about 0.23
			// blocks along the rotated Z axis.
			GL11.glTranslatef(-75, -200, 150);
			
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
			objmodel.renderOnly("body");
			
			GL11.glPopMatrix();
		}

		if (type == ItemRenderType.ENTITY) {
			GL11.glPushMatrix();
	        float scale33 = 0.001F;
	        // Negating Y and Z flips the model on both axes for the dropped view.
	        GL11.glScalef(scale33, -scale33, -scale33);
	        GL11.glRotatef(0, 1.0F, 0, 0);
	        GL11.glRotatef(90, 0, 0, 1.0F);
	        GL11.glRotatef(0, 0, 1.0F, 0);
	        GL11.glTranslatef(-50, 100, -100);
			
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
			objmodel.renderOnly("body");
			
			GL11.glPopMatrix();
		}

		if (type == ItemRenderType.EQUIPPED_FIRST_PERSON) {

			// The base offsets are overwritten each call, so only x, y, z, xi, ym, zg and Zatvor
			// vary the position between frames.
			devx = 160;
			devz = -1250;
			devy = 170;
			devRx = -42;
			devRy = 0.0F;
			
			// Sprint tilt, menu tilt and the gun offsets are summed once and reused by both matrix
			// blocks. gl_rotY sets the X and Z angles together, and gl_rotX sets the Y angle (-42
			// at rest).
			gl_rotY = roty + roty_m + devRy + rotgun1 + rotgun2;
			gl_rotX = devRx + rotx + rotx_m + rotyg;
			
			
			GL11.glPushMatrix();
			float scale = 0.005F;
			GL11.glScalef(scale, scale, scale);
			GL11.glRotatef(0 + gl_rotY, 1.0F, 0, 0);
			GL11.glRotatef(0 + gl_rotY, 0, 0, 1.0F);
			GL11.glRotatef(gl_rotX, 0, 1.0F,0);
			// With zeroed state this places the model at (0.8, 0.85, -6.25) after scaling.
			GL11.glTranslatef(devx + x + xi, devy + y + ym, devz + zg + z + Zatvor);
			
			
			
			
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
			objmodel.renderOnly("body");
			
			// one model part per remaining use
			if (is.field_77990_d.func_74762_e("uses") >= 5) {
				objmodel.renderOnly("1");
			}
			// Each group is tested separately against a falling threshold: uses = 4 draws groups 2
			// to 5, uses = 1 draws only group 5, and uses ≤ 0 draws none.
			if (is.field_77990_d.func_74762_e("uses") >= 4) {
				objmodel.renderOnly("2");
			}
			
			if (is.field_77990_d.func_74762_e("uses") >= 3) {
				objmodel.renderOnly("3");
			}
			if (is.field_77990_d.func_74762_e("uses") >= 2) {
				objmodel.renderOnly("4");
			}
			if (is.field_77990_d.func_74762_e("uses") >= 1) {
				objmodel.renderOnly("5");
			}
			
			
			
			  // GL_BLEND is disabled here and left off when the method returns.
			  GL11.glDisable(GL11.GL_BLEND);
			GL11.glPopMatrix();
			{
				GL11.glPushMatrix();

				GL11.glScalef(scale, scale, scale);
				GL11.glRotatef(0 + gl_rotY, 1.0F, 0, 0);
				GL11.glRotatef(0 + gl_rotY, 0, 0, 1.0F);
				GL11.glRotatef(gl_rotX, 0, 1.0F,0);
				
				// The arm uses the same rotations and X/Y offsets as the gun, with half of Zatvor
				// on Z.
				GL11.glTranslatef(devx + x + xi, devy + y + ym, devz + z + zg+Zatvor/2);
				  ArmorArm.renderB();
				GL11.glPopMatrix();
			}
			
			// The step follows each test, so sprinting stops rotx at 21 and roty at -21. Otherwise
			// rotx ends at -3 and roty returns to 0.
			if (mc.field_71439_g.func_70051_ag()) {
				if (rotx <= 20) {
					rotx += 3;
				}
				if (roty >= -20) {
					roty -= 1;
				}
			} else {
				if (rotx >= 0) {
					rotx -= 3;
				}
				if (roty < 0) {
					roty += 0.5F;
				}
			}
			// aim is forced false on each frame the flag is set. rotx_m reaches 22 and roty_m
			// reaches 12 in steps of 2, and ym grows by 0.05 per frame toward 0.4.
			if (EventsClient.guiUpgrade) {
				aim = false;
				
				if (rotx_m <= 20) {
					rotx_m += 2;
				}
	    		if (roty_m <= 10) {
	    			roty_m += 2;
	    		}
	    		if (ym < 0.4F) {
					ym+=0.05F;
				}
			}
			else
			{
				// The pose closes at 1 per frame, half the opening rate: roty_m takes 12 frames
				// from 12, against 6 to open.
				if (rotx_m > 0) {
					rotx_m -= 1;
				}
	    		if (roty_m > 0) {
	    			roty_m -= 1;
	    		}
	    		if (ym>0) {
					ym-=0.05F;
				}
			}
			
		}
	}
	
}
