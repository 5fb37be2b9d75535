/*
 * Renders one OBJ gun model through Forge's item-renderer hook, choosing a scale, pose and texture
 * set for each render type and drawing extra model groups for the attachments recorded in the
 * stack's tag. The held and dropped views are static poses. The first-person view is drawn in
 * several push/pop passes that share one rotation and a translation built from the instance
 * fields. Those fields carry the animation between frames: each first-person call draws with the
 * current values, then steps them toward targets for aiming, func_70051_ag, reloading, the upgrade
 * screen and the bolt cycle started by the static ItemGun.fire flag. Most steps are fixed amounts
 * per call, so their speed follows the frame rate.
 */
package syreza.client.render.guns;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import syreza.client.events.EventsClient;
import syreza.common.gun.ItemGun;

public class Ashot_Render implements IItemRenderer {
	
	public Minecraft mc = Minecraft.func_71410_x();
	
	boolean s;
	
	public boolean idle = true;
	
	public boolean idle1 = true;
	
	public boolean aim = false;
	
	public float x = 0F;
	public float y = 0F;
	public float z = 0F;
	public float xi = 0;
	public float yi = 0F;
	public float xr =0F;
	public float yr = 0F;
	public float zr = 0F;
	
	public float roty = 0;
	public float rotx = 0;
	
	public float roty_m = 0;
	public float rotx_m = 0;
	
	/**
	 * Bolt-cycle phase: 1 while the bolt travels out and the muzzle flash may show, 2 while it
	 * returns.
	 */
	int zi = 1;

	public float devx;
	public float devy;
	public float devz;
	
	public float devRx;
	public float devRy;
	
	int ruk = 1;
	int ruk2 = 0;
	float rotyg;
	
	float zg;
	
	float rotgun1;
	float rotgun2;
	
	float gilz;
	
	/**
	 * Recoil offset added to the z translation; the body uses it once, the bolt part three times,
	 * and the two ArmorArm passes a third and a half of it.
	 */
	float Zatvor;
	float Zatvor2;
	
	/**
	 * dim marks a running smoke animation and dim_timer its progress, from 0 up to 576.
	 */
	boolean dim;
	float dim_timer;
	
	/**
	 * Vertical offset shared by all first-person passes; reloading lowers it and the upgrade
	 * screen raises it slightly.
	 */
	float ym;
	
	/**
	 * Computed once per first-person call so every pass is posed with the same angles.
	 */
	float gl_rotY;
	float gl_rotX;
	
	/**
	 * Loaded once for the class and drawn in named groups via renderOnly, so each view picks which
	 * parts appear.
	 */
	static private IModelCustom objmodel = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/guns/ashot/model.obj"));
	
	public static final ResourceLocation texture = new ResourceLocation("metro", "models/guns/ashot/texture.png");
	public static final ResourceLocation flash = new ResourceLocation("metro", "models/guns/ak/flash.png");
	
	public static final ResourceLocation texture4 = new ResourceLocation("metro", "models/guns/mods/texture.png");
	public static final ResourceLocation texturec = new ResourceLocation("metro", "models/guns/mods/texturec.png");
	public static final ResourceLocation texturen = new ResourceLocation("metro", "models/guns/mods/texturen.png");
	public static final ResourceLocation textures = new ResourceLocation("metro", "models/guns/mods/textures.png");
	public static final ResourceLocation texture_p = new ResourceLocation("metro", "models/guns/mods/texture_p.png");
	/**
	 * Lower-detail texture used only by the third-person held and dropped views.
	 */
	public static final ResourceLocation low = new ResourceLocation("metro", "models/guns/ashot/texture_low.png");
	
	
	Random rnd = new Random();

	/**
	 * Returning false for INVENTORY leaves inventory slots to the default item drawing; every
	 * other type is rendered here.
	 */
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		if (type == ItemRenderType.INVENTORY) return false;
		return true;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		if (type == ItemRenderType.INVENTORY) return false;			
		return true;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		
		
		// Third-person held pose with fixed scale, rotation and offset; no animation field is read
		// or changed here.
		if (type == ItemRenderType.EQUIPPED) {
			
			GL11.glPushMatrix();
			float scale11 = 0.0015F;
			GL11.glScalef(scale11, scale11, scale11);
			
			GL11.glRotatef(-60F, 1, 0, 0);
			GL11.glRotatef(45, 0, 0, 1);
			GL11.glRotatef(25, 0, 1, 0);
			
			GL11.glTranslatef(-75F, -200F, 150F);
			
		
			mc.func_71410_x().field_71446_o.func_110577_a(low);	
			objmodel.renderOnly("body","mag");
			
			// modScope values exclude each other (1, 2 or 3 picks a sight), while modStvol 1 and
			// modRessiver 1 add their parts on top of any sight.
			if (item.field_77990_d != null) {
				if (item.field_77990_d.func_74762_e("modScope") == 1) {
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
					objmodel.renderOnly("scope_a");
					GL11.glDisable(GL11.GL_BLEND);
					mc.func_71410_x().field_71446_o.func_110577_a(texture_p);
					objmodel.renderOnly("scope_g1");
					mc.func_71410_x().field_71446_o.func_110577_a(texture4);
					objmodel.renderOnly("scope_b");
					objmodel.renderOnly("scope_g2");	
				}
				if (item.field_77990_d.func_74762_e("modScope") == 2) {
					mc.func_71410_x().field_71446_o.func_110577_a(texturec);
					objmodel.renderOnly("col");
				}
				if (item.field_77990_d.func_74762_e("modScope") ==3) {
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);
					objmodel.renderOnly("scope2");			
				}
				if (item.field_77990_d.func_74762_e("modStvol") == 1) {
					mc.func_71410_x().field_71446_o.func_110577_a(textures);
					objmodel.renderOnly("slicer");
				}	
				if (item.field_77990_d.func_74762_e("modRessiver") == 1) {
					mc.func_71410_x().field_71446_o.func_110577_a(textures);
					objmodel.renderOnly("laser");
					mc.func_71410_x().field_71446_o.func_110577_a(textures);
					objmodel.renderOnly("laser1");
				}
			}
			
			GL11.glPopMatrix();
			
		}
		// Negating the y and z scale equals a 180 degree turn about x, applied before the 90
		// degree turn about z.
		if (type == ItemRenderType.ENTITY) {
			
			GL11.glPushMatrix();
			float scale33 = 0.0010F;
			GL11.glScalef(scale33, -scale33, -scale33);
			
			GL11.glRotatef(0, 1, 0, 0);
			GL11.glRotatef(90, 0, 0, 1);
			GL11.glRotatef(0, 0, 1, 0);
			
			GL11.glTranslatef(-50F, 100F, -100F);
			
		
			mc.func_71410_x().field_71446_o.func_110577_a(low);	
			objmodel.renderOnly("body","mag");
			
			if (item.field_77990_d != null) {
				if (item.field_77990_d.func_74762_e("modScope") == 1) {
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
					objmodel.renderOnly("scope_a");
					GL11.glDisable(GL11.GL_BLEND);
					mc.func_71410_x().field_71446_o.func_110577_a(texture_p);
					objmodel.renderOnly("scope_g1");
					mc.func_71410_x().field_71446_o.func_110577_a(texture4);
					objmodel.renderOnly("scope_b");
					objmodel.renderOnly("scope_g2");	
				}
				if (item.field_77990_d.func_74762_e("modScope") == 2) {
					mc.func_71410_x().field_71446_o.func_110577_a(texturec);
					objmodel.renderOnly("col");
				}
				if (item.field_77990_d.func_74762_e("modScope") ==3) {
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);
					objmodel.renderOnly("scope2");			
				}
				if (item.field_77990_d.func_74762_e("modStvol") == 1) {
					mc.func_71410_x().field_71446_o.func_110577_a(textures);
					objmodel.renderOnly("slicer");
				}	
				if (item.field_77990_d.func_74762_e("modRessiver") == 1) {
					mc.func_71410_x().field_71446_o.func_110577_a(textures);
					objmodel.renderOnly("laser");
					mc.func_71410_x().field_71446_o.func_110577_a(textures);
					objmodel.renderOnly("laser1");
				}
			}
			
			GL11.glPopMatrix();
			
		}
		
		// The dev values and the *pric aim targets are reset on every call and then adjusted per
		// sight, so only the animation fields persist between frames.
		if (type == ItemRenderType.EQUIPPED_FIRST_PERSON) {
			
			devx = 160.0F;
			devz = -1250.0F;
			devy = 170F;
			devRx = -42F;
			devRy = 0F;
			float Xpric = -290.0F;
			float Ypric = 180F;
			float Zpric = 450.0F;
			
			float dum_pos=0;
			
			// Per-sight tuning, e.g. modScope 1 sets devy to 180 and the aim target to y 120, z
			// 450, while modScope 2 keeps devy 170 and aims for y 160, z 550.
			if(item.field_77990_d.func_74762_e("modScope") == 0) {
				devy = 240.0F;
				Ypric = 120F;
				Zpric = 500F;
			}
			if(item.field_77990_d.func_74762_e("modScope") == 1) {
				devy = 180.0F;
				Ypric = 120F;
				Zpric = 450F;
			}
			if (item.field_77990_d.func_74762_e("modScope") == 2) {
				Ypric = 160F;
				Zpric = 550F;
			}
			if (item.field_77990_d.func_74762_e("modScope") == 3) {
				Ypric = 130F;
			}
			// With modStvol 1 the flash and smoke pass is shifted by -400 along z.
			if (item.field_77990_d.func_74762_e("modStvol") == 1) {
				dum_pos = -400F;
			}
			
			// Base step per call for the aim offsets: aiming moves x and z by 40 and y by 20,
			// releasing moves them back at half those rates.
			float pspeed = 10F;
			
			
			// gl_rotY is applied below about both the x and z axes, so each tilt added here turns
			// the model on two axes.
			gl_rotY = roty + roty_m + devRy + rotgun1 + rotgun2;
			gl_rotX = devRx + rotx + rotx_m + rotyg;
			
			GL11.glPushMatrix();
				float scale = 0.0050F;
				GL11.glScalef(scale, scale, scale);
				
				GL11.glRotatef(0+gl_rotY, 1F, 0, 0);
				GL11.glRotatef(0+gl_rotY, 0, 0, 1F);
				GL11.glRotatef(gl_rotX, 0, 1F, 0);
				
				GL11.glTranslatef(devx+x+xi, devy+y+ym, devz+zg+z+Zatvor);
				
				mc.func_71410_x().field_71446_o.func_110577_a(texture);
				objmodel.renderOnly("body", "mag","stvol","pric");
				
				if (item.field_77990_d.func_74762_e("modStvol") == 1) {
					mc.func_71410_x().field_71446_o.func_110577_a(textures);
					objmodel.renderOnly("slicer");
				}
				
				if(item.field_77990_d.func_74762_e("modScope") == 1) {
					mc.func_71410_x().field_71446_o.func_110577_a(texture4);
					objmodel.renderOnly("scope_a");
					// Sets the lightmap coordinates to 240, 240 so the sight glass draws at full
					// brightness.
					OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
					mc.func_71410_x().field_71446_o.func_110577_a(texture_p);
					objmodel.renderOnly("scope_g1");
					// Aiming with modScope 1 moves z from 440 to 480 toward its 450 target, so
					// once aim is reached z is past 430 and these rear sight parts are not drawn.
					if (z<430F) {
						mc.func_71410_x().field_71446_o.func_110577_a(texture4);
						objmodel.renderOnly("scope_b");
						objmodel.renderOnly("scope_g2");	
					}
				}
				if (item.field_77990_d.func_74762_e("modScope") == 2) {
					mc.func_71410_x().field_71446_o.func_110577_a(texturec);
					objmodel.renderOnly("col");
				}
				if (item.field_77990_d.func_74762_e("modScope") ==3) {
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);
					objmodel.renderOnly("scope2");			
				}
				
				GL11.glDisable(GL11.GL_BLEND);
				
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
				
				GL11.glScalef(scale, scale, scale);
			
				GL11.glRotatef(0+gl_rotY, 1F, 0, 0);
				GL11.glRotatef(0+gl_rotY, 0, 0, 1F);
				GL11.glRotatef(gl_rotX, 0, 1F, 0);
				
				// The bolt part moves three times the recoil offset, so at Zatvor 106 it sits 318
				// units from rest along z.
				GL11.glTranslatef(devx+x+xi, devy+y+ym, devz+z+zg+(Zatvor*3.0F));
				
				mc.func_71410_x().field_71446_o.func_110577_a(texture);
				objmodel.renderOnly("zatv");
				
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
	            GL11.glEnable(GL11.GL_BLEND);
	            
	    		GL11.glScalef(scale, scale, scale);
	    		
	    		GL11.glRotatef(0+gl_rotY, 1F, 0, 0);
	    		GL11.glRotatef(0+gl_rotY, 0, 0, 1F);
	    		GL11.glRotatef(gl_rotX, 0, 1F, 0);
	    		
	    		// The ArmorArm.renderB pass follows only a third of the recoil and sits slightly
	    		// offset from the gun origin.
	    		GL11.glTranslatef(devx+x+xi+15.0F, devy+y+ym+40.0F, devz+z+zg-11.0F+(Zatvor/3.0F));
	    		
	    		ArmorArm.renderB();
	    		
	    		GL11.glDisable(GL11.GL_BLEND);
	    		
	    	GL11.glPopMatrix();
	    	
	    	GL11.glPushMatrix();
	            
	    		GL11.glScalef(scale, scale, scale);
	    		
	    		// This pass adds 20 degrees about x, a further offset of -300, 800, and takes half
	    		// the recoil before ArmorArm.renderA.
	    		GL11.glRotatef(20F+gl_rotY, 1F, 0, 0);
	    		GL11.glRotatef(0+gl_rotY, 0, 0, 1F);
	    		GL11.glRotatef(gl_rotX, 0, 1F, 0);
	    		
	    		GL11.glTranslatef(devx+x+xi, devy+y+ym, devz+z+zg+(Zatvor/2.0F));
	    		
	    		GL11.glTranslatef(0F, -300.0F, 800.0F);
	    		
	    		ArmorArm.renderA();
	    		
	    		GL11.glPopMatrix();
	    		
	    	GL11.glPushMatrix();
	    	
	    		GL11.glEnable(GL11.GL_BLEND);
	    		GL11.glDisable(GL11.GL_LIGHTING);
	    		
	    		GL11.glScalef(scale, scale, scale);
    		
	    		GL11.glRotatef(0+gl_rotY, 1F, 0, 0);
	    		GL11.glRotatef(0+gl_rotY, 0, 0, 1F);
	    		GL11.glRotatef(gl_rotX, 0, 1F, 0);
    		
	    		GL11.glTranslatef(devx+x+xi-5F, devy+y+ym, devz+zg+z+Zatvor);
	    		
	    		
    		    // The laser is drawn with lighting off, full lightmap brightness and alpha
    		    // blending, only when modRessiver is 1.
    		    if (item.field_77990_d.func_74762_e("modRessiver") == 1) {
    		    	OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
    		    	GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	    			Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
	    			objmodel.renderOnly("laser", "laser1");
    		    }
	    		
	    		GL11.glEnable(GL11.GL_LIGHTING);
	    		GL11.glDisable(GL11.GL_BLEND);
	    		
	    	GL11.glPopMatrix();
	    	
	    	GL11.glPushMatrix();
			
    		GL11.glEnable(GL11.GL_BLEND);
    		GL11.glDisable(GL11.GL_LIGHTING);
    		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    		
    		GL11.glScalef(scale, scale, scale);
		
    		GL11.glRotatef(0+gl_rotY, 1F, 0, 0);
    		GL11.glRotatef(0+gl_rotY, 0, 0, 1F);
    		GL11.glRotatef(gl_rotX, 0, 1F, 0);
		
    		GL11.glTranslatef(devx+x+xi, devy+y+ym, devz+z+zg+Zatvor+dum_pos);
    		
		    mc.func_71410_x().field_71446_o.func_110577_a(flash);
		    
		    // The flash shows only in the first bolt phase, and firing also starts the smoke; with
		    // modStvol 1 the flash group is skipped but the smoke still runs.
		    if (ItemGun.fire && zi == 1) {
		    	this.dim = true;
		    	if (item.field_77990_d.func_74762_e("modStvol") != 1) {
		    		objmodel.renderOnly("fire1");
		    	}
		    }
			
		    if (this.dim) {
		    	// Advance the smoke animation, scaled by the FPS value from the debug string
		    	this.dim_timer = (float)(this.dim_timer + 19 / (Double.valueOf(this.mc.field_71426_K.split(" ")[0]) / 100 * 2));
				// At 100 fps the step is 19 / (100 / 100 * 2) = 9.5, so 576 is reached after about
				// 61 frames, and smokeFrame = dim_timer / 24 walks the textures tex_0 to tex_24.
				int smokeFrame = (int)(this.dim_timer / 24);
				if (smokeFrame <= 24) {
					ResourceLocation resourceLocation = new ResourceLocation("metro", "models/guns/smoke/tex_"+smokeFrame+".png");
					Minecraft.func_71410_x().field_71446_o.func_110577_a(resourceLocation);
				}
				// On reaching 576 the smoke stops and the timer resets, but fire2 is still drawn
				// this frame with the texture bound last.
				if (this.dim_timer >= 576) {
					this.dim_timer = 0;
					this.dim = false;
				}
				objmodel.renderOnly("fire2");
		    }
		    
    		GL11.glEnable(GL11.GL_LIGHTING);
    		GL11.glDisable(GL11.GL_BLEND);
    		
    	GL11.glPopMatrix();
		    
		// Phase 1 adds 53 per call until Zatvor reaches 70; phase 2 subtracts 50 until it goes
		// negative. From 0 the values run 53, 106, then 56 in the same call that switches phase,
		// then 6 and -44, and the next call resets Zatvor to 0, zi to 1 and clears fire.
		if (ItemGun.fire) {
			if (this.zi == 1) {
				if (Zatvor < 70) {
					Zatvor += 53;
				} else {
					zi=2;
				}
			}
			if (this.zi==2) {
				if (Zatvor >= 0) {
					Zatvor -= 50;
				} else {
					zi=1;
					ItemGun.fire= false;
					Zatvor = 0;
				}
			}
		}
		
		// Recomputed every call: aiming needs the right mouse button held, the upgrade screen
		// closed, func_70051_ag false and isReload unset.
		if (!EventsClient.guiUpgrade && Mouse.isButtonDown(1) && !mc.field_71439_g.func_70051_ag() && !item.field_77990_d.func_74767_n("isReload")) {aim = true;} else {aim = false;}
		
		if (aim) {
			rotx = 0;
			// Steps continue while short of the target, so they can pass it: x from 0 stops at
			// -320 for an Xpric of -290, since -280 is still above it.
			if (x > Xpric) {x -= pspeed*4;}
			if (y < Ypric) {y += pspeed*2;}
			if (z < Zpric) {z += pspeed*4;}
		}
		
		// After release, x returns from -320 to 0 in 16 calls at 20 per call.
		if (!aim) {if (x<0) {x += pspeed*2;}
					if (y>0) {y -= pspeed;}
					if (z>0) {z -= pspeed*2;}
					}
		
		
		// While func_70051_ag is true, rotx climbs by 3 to 21 and roty falls by 1 to -21;
		// otherwise rotx steps down past zero to -3 and roty eases back by 0.5 per call. Aiming
		// zeroes rotx first, so this step leaves it at -3.
		if (mc.field_71439_g.func_70051_ag()) {
			if (rotx <= 20) {rotx += 3;}
			if (roty >= -20) {roty -= 1;}
		} else {
			if (rotx >= 0) {rotx -= 3;}
			if (roty < 0) {roty += 0.5;}
		}
		
		// During reload, ym drops by 5 per call to -200 and rotgun2 tilts by 1 per call down to
		// -34, where the else-if holds it. Afterwards rotgun2 climbs back by 1 per call, and ym is
		// set to 0 while it does.
		if (item.field_77990_d.func_74767_n("isReload")) {
			if (ym > -200) {ym -= 5;}
			if (rotgun2 > -34) {rotgun2 -= 1;} else if(rotgun2<0) {rotgun2 = -34;}
		}
		
		else{ 
			if(rotgun2<0) {rotgun2 += 1; ym = 0;}
			}
		
		// The upgrade screen cancels aim and raises rotx_m and roty_m by 2 per call, to 22 and 12;
		// closing it lowers them by 1 per call. ym moves in 0.05 steps toward about 0.4 and back
		// to 0.
		if (EventsClient.guiUpgrade) {aim = false;
			if (rotx_m <= 20) {rotx_m += 2;}
			if (roty_m <= 10) {roty_m += 2;}
			if (ym < 0.4f) {ym += 0.05f;}
		} else {
			if (rotx_m > 0) {rotx_m -= 1;}
			if (roty_m > 0) {roty_m -= 1;}
			if (ym > 0) {ym -= 0.05f;}
		}
		
	}
  }
 }
