/*
 * Draws the "body" group of model3.obj for the EQUIPPED, ENTITY and first-person views, and leaves
 * the inventory view to default item rendering. Each view pushes a matrix, applies a fixed scale,
 * rotations and translation, hands a texture to func_110577_a, draws and pops, so no transform
 * carries over into later rendering. In first person, ArmorArm.renderB is also drawn under a
 * matching transform. After drawing, several per-instance offsets are eased toward targets chosen
 * by a func_70051_ag check on the player and by EventsClient.guiUpgrade. These offsets persist
 * between calls, so the pose shifts gradually over successive frames.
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

public class Lom_Render implements IItemRenderer
{
	public Minecraft mc = Minecraft.func_71410_x();
	boolean s;
	public boolean idle;
	public boolean idle1;
	public boolean aim;
	public float x;
	public float y;
	public float z;
	public float xi;
	public float yi;
	public float xr;
	public float yr;
	public float zr;
	public float roty;
	public float rotx;
	public float roty_m;
	public float rotx_m;
	int zi;
	public float devx;
	public float devy;
	public float devz;
	public float devRx;
	public float devRy;
	int ruk;
	int ruk2;
	float rotyg;
	float zg;
	float rotgun1;
	float rotgun2;
	float gilz;
	float Zatvor;
	float Zatvor2;
	boolean dim;
	float dim_timer;
	float ym;
	float gl_rotY;
	float gl_rotX;
	/**
	 * Loaded once when the class initialises and shared by every instance; each view draws only
	 * its body group.
	 */
	private static IModelCustom objmodel = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/guns/machete/model3.obj"));  
	public static final ResourceLocation texture = new ResourceLocation("metro", "models/guns/machete/texture3.png");
	public static final ResourceLocation flash = new ResourceLocation("metro", "models/guns/ak/flash.png");
	public static final ResourceLocation texture4 = new ResourceLocation("metro", "models/guns/mods/texture3.png");
	public static final ResourceLocation texturec = new ResourceLocation("metro", "models/guns/mods/texturec.png");
	public static final ResourceLocation texturen = new ResourceLocation("metro", "models/guns/mods/texturen.png");
	public static final ResourceLocation textures = new ResourceLocation("metro", "models/guns/mods/textures.png");
	/**
	 * Same file as texture, so all three views draw with one image.
	 */
	public static final ResourceLocation low = new ResourceLocation("metro", "models/guns/machete/texture3.png");
	public static final ResourceLocation texture_p = new ResourceLocation("metro", "models/guns/mods/texture_p.png");
	Random rnd;
	
public Lom_Render()
	{
		this.idle = true;
		this.idle1 = true;
		this.aim = false;
		this.x = 0.0f;
		this.y = 0.0f;
		this.z = 0.0f;
		this.xi = 0.0f;
		this.yi = 0.0f;
		this.xr = 0.0f;
		this.yr = 0.0f;
		this.zr = 0.0f;
		this.roty = 0.0f;
		this.rotx = 0.0f;
		this.roty_m = 0.0f;
		this.rotx_m = 0.0f;
		this.zi = 1;
		

		
this.ruk = 1;
this.ruk2 = 0;
this.rnd = new Random();
	}
	
	/**
	 * Returns false only for INVENTORY, so the slot icon uses the default rendering while
	 * EQUIPPED, ENTITY and first-person views reach renderItem.
	 */
	public boolean handleRenderType(final ItemStack is, final ItemRenderType type) {
		if (type == ItemRenderType.INVENTORY) {
			return false;
		}
		return true;
	}
	
	/**
	 * Mirrors handleRenderType: true for every helper in every view except INVENTORY.
	 */
	public boolean shouldUseRenderHelper(final ItemRenderType type, final ItemStack is, final ItemRendererHelper helper) {
		if (type == ItemRenderType.INVENTORY) {
			return false;
		}
		return true;
	}
	
	public void renderItem(final ItemRenderType type, final ItemStack is, final Object... data) {
		
		if (type == ItemRenderType.EQUIPPED) {
			GL11.glPushMatrix();
			// At this scale the later translate of (-75, -200, 150) comes to about (-0.11, -0.3,
			// 0.23) in the outer units, applied after the three rotations.
			final float scale11 = 0.0015f; 
			GL11.glScalef(scale11, scale11, scale11);
			GL11.glRotatef(-60.0f, 1.0f, 0.0f, 0.0f);
			GL11.glRotatef(45.0f, 0.0f, 0.0f, 1.0f);
			GL11.glRotatef(25.0f, 0.0f, 1.0f, 0.0f);
			GL11.glTranslatef(-75.0f, -200.0f, 150.0f);		
			Minecraft.func_71410_x().field_71446_o.func_110577_a(low);
			Lom_Render.objmodel.renderOnly(new String[] { "body" });
			GL11.glPopMatrix();
		}
		
		if (type == ItemRenderType.ENTITY) {
			GL11.glPushMatrix();
			final float scale33 = 0.001f; 
			// Negating both Y and Z equals a 180-degree turn about X rather than a mirror, so face
			// winding is kept.
			GL11.glScalef(scale33, -scale33, -scale33);
			GL11.glRotatef(0.0f, 1.0f, 0.0f, 0.0f);
			GL11.glRotatef(90.0f, 0.0f, 0.0f, 1.0f);
			GL11.glRotatef(0.0f, 0.0f, 1.0f, 0.0f);
			GL11.glTranslatef(-50.0f, 100.0f, -100.0f);		
			Minecraft.func_71410_x().field_71446_o.func_110577_a(low);
			Lom_Render.objmodel.renderOnly(new String[] { "body" });
			GL11.glPopMatrix();
		}

		if (type == ItemRenderType.EQUIPPED_FIRST_PERSON) {
			
			// The dev values are reassigned on every first-person call, so they act as a fixed
			// base pose and outside changes to them do not last.
			this.devx = 160.0f;
			this.devz = -1250.0f;
			this.devy = 170.0f;
			this.devRx = -42.0f;
			this.devRy = 0.0f;
			
			
// Summed fresh each call from the eased offsets; rotgun1, rotgun2 and rotyg are not written in
// this class, so at rest gl_rotY is 0 and gl_rotX is -42 unless they are changed elsewhere.
this.gl_rotY = this.roty + this.roty_m + this.devRy + this.rotgun1 + this.rotgun2;
this.gl_rotX = this.devRx + this.rotx + this.rotx_m + this.rotyg;

			GL11.glPushMatrix();
			final float scale = 0.005f; 
			GL11.glScalef(scale, scale, scale);
			// gl_rotY drives both the X-axis and Z-axis turns, and gl_rotX drives the Y-axis turn;
			// at rest the translate is (160, 170, -1250) in scaled units.
			GL11.glRotatef(0.0f + this.gl_rotY, 1.0f, 0.0f, 0.0f);
			GL11.glRotatef(0.0f + this.gl_rotY, 0.0f, 0.0f, 1.0f);
			GL11.glRotatef(this.gl_rotX, 0.0f, 1.0f, 0.0f);
			GL11.glTranslatef(this.devx + this.x + this.xi, this.devy + this.y + this.ym, this.devz + this.zg + this.z + this.Zatvor);			
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
			Lom_Render.objmodel.renderOnly(new String[] { "body" });
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			GL11.glScalef(scale, scale, scale);
			GL11.glRotatef(0.0f + this.gl_rotY, 1.0f, 0.0f, 0.0f);
			GL11.glRotatef(0.0f + this.gl_rotY, 0.0f, 0.0f, 1.0f);
			GL11.glRotatef(this.gl_rotX, 0.0f, 1.0f, 0.0f);
			// The arm shares the rotations and the x and y offsets but sits 80 units nearer in z
			// and follows only half of Zatvor, keeping a fixed z gap from the body.
			GL11.glTranslatef(this.devx + this.x + this.xi, this.devy + this.y + this.ym, this.devz + this.z + this.zg - 80 + (this.Zatvor / 2)); 		
			
			ArmorArm.renderB();
			GL11.glPopMatrix();
			
			// The easing runs after drawing, so its changes appear on the next call, and each call
			// moves by a fixed step, so the pace follows how often first-person rendering happens.
			// While func_70051_ag is true, rotx climbs 3, 6 … 21 and stops, and roty falls to -21.
			if (mc.field_71439_g.func_70051_ag()) {
				if (this.rotx <= 20.0f) {
					this.rotx += 3.0f;
				}
				if (this.roty >= -20.0f) {
					this.roty -= 1.0f;
				}
			}
			else {
				// rotx steps down by 3 while it is at least 0, so from 21 it ends at -3; roty
				// rises by 0.5 from -21 and lands exactly on 0 after 42 calls.
				if (this.rotx >= 0.0f) {
					this.rotx-=3.0f;
				}
				if (this.roty < 0.0f) {
					this.roty += 0.5f;
				}
			}
			
			
			
			// While the flag is set, aim is cleared on every call, rotx_m peaks at 22, roty_m at
			// 12, and ym climbs in 0.05 steps toward 0.4.
			if (EventsClient.guiUpgrade) {
				this.aim = false;
				if (this.rotx_m <= 20.0f) {
					this.rotx_m+=2.0f;
				}
				if (this.roty_m <= 10.0f) {
					this.roty_m+=2.0f;
				}
				if (this.ym < 0.4f) {
					this.ym+= 0.05f;
				}
			}
			else {
				// When the flag clears, rotx_m and roty_m fall by 1 per call to 0 and ym falls by
				// 0.05 while positive.
				if (this.rotx_m > 0.0f) {
					this.rotx_m -=1.0f;
				}
				if (this.roty_m > 0.0f) {
					this.roty_m -=1.0f;
				}
				if (this.ym > 0.0f) {
					this.ym-= 0.05f;
				}
			}
		}
	}
}
