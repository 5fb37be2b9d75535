/*
 * Draws a gun item from an OBJ model through Forge's IItemRenderer, in three views: dropped
 * entity, held in third person, and first person. Each view picks model groups and textures from
 * the integer NBT tags modScope, modStvol and modRessiver. The first-person view also moves its
 * own animation fields once per call: aim offsets, sprint tilt, reload drop, upgrade-screen tilt,
 * the Zatvor recoil cycle driven by the static ItemGun.fire flag, and a smoke sprite timer. All of
 * this state lives on the renderer instance, so every stack drawn by it shares one animation, and
 * the animation moves once per drawn frame.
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

public class Rev_Render implements IItemRenderer
{
	/**
	 * Cached client; the first-person path reads the player's sprint state and the FPS debug
	 * string from it.
	 */
	public Minecraft mc = Minecraft.func_71410_x();
	boolean s;
	
	public boolean idle = true;
	public boolean idle1 = true;
	public boolean aim = false;

	/**
	 * Aim offsets added to the model translation; while aiming they step toward Xpric/Ypric/Zpric,
	 * otherwise back toward zero.
	 */
	public float x = 0F;
	public float y = 0F;
	public float z = 0F;
	
	public float xi = 0F;
	public float yi = 0F;
	  
	public float xr = 0F;
	public float yr = 0F;
	public float zr = 0F;
	
	public float roty = 0F;
	public float rotx = 0F;
	
	/**
	 * Extra tilt built up while EventsClient.guiUpgrade is set and slowly undone after it clears.
	 */
	public float roty_m = 0F;
	public float rotx_m = 0F;
	 

	/**
	 * Recoil phase: 1 moves Zatvor forward, 2 moves it back; it also gates the muzzle flash to the
	 * forward phase.
	 */
	int zi = 1;
		
	/**
	 * Base first-person pose, written again at the start of every first-person call, so edits to
	 * these fields outside that path do not last.
	 */
	public float devx, devy, devz, devRx, devRy;
	int ruk = 1;
	int ruk2 = 0;
	
	float rotyg;
	float zg;
	
	/**
	 * rotgun2 holds the reload tilt, clamped to -34 degrees.
	 */
	float rotgun1;
	float rotgun2;
	
	float gilz;
	/**
	 * Recoil offset along z, 0 at rest; each part scales it differently.
	 */
	float Zatvor;
	float Zatvor2;

	/**
	 * dim marks a running smoke animation; dim_timer advances it and ym is a vertical offset
	 * shared by reload and upgrade screen.
	 */
	boolean dim;
	float dim_timer;
	float ym;
	
	/**
	 * Summed rotation angles, recomputed each first-person call and used by every push/pop block
	 * below.
	 */
	float gl_rotY, gl_rotX;
    /**
     * Static, so the model is loaded once when the class initialises and is shared by all
     * instances.
     */
    private static IModelCustom objmodel = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/guns/rev/model1.obj"));
    public static final ResourceLocation texture = new ResourceLocation("metro",   "models/guns/rev/texture.png");
    public static final ResourceLocation flash = new ResourceLocation("metro",   "models/guns/ak/flash.png");
    
    public static final ResourceLocation texture4 = new ResourceLocation("metro", "models/guns/mods/texture.png");
    public static final ResourceLocation texturec = new ResourceLocation("metro", "models/guns/mods/texturec.png");
    public static final ResourceLocation texturen = new ResourceLocation("metro", "models/guns/mods/texturen.png");
    public static final ResourceLocation textures = new ResourceLocation("metro", "models/guns/mods/textures.png");
    /**
     * Same path as texture, so the held and dropped views look like the first-person body.
     */
    public static final ResourceLocation low = new ResourceLocation("metro",   "models/guns/rev/texture.png");
    
    public static final ResourceLocation texture_p = new ResourceLocation("metro", "models/guns/mods/texture_p.png");

    Random rnd=new Random();
    
	@Override
	public boolean handleRenderType(ItemStack is, ItemRenderType type) {
		// Returning false for INVENTORY leaves inventory icons to the default item renderer.
		if(type == ItemRenderType.INVENTORY)  
			return false; 
		else
			return true;
	}
	
	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack is,
			ItemRendererHelper helper) {
		if(type == ItemRenderType.INVENTORY)
			return false;
		else
			return true;
	}

	@SuppressWarnings("static-access")
	@Override
    public void renderItem(ItemRenderType type, ItemStack is, Object... data) {

		// Scale, rotations and translation fit the model into the third-person hand; order matters
		// because each GL call composes with the matrix before it.
		if(type == ItemRenderType.EQUIPPED) {
				GL11.glPushMatrix();
					float scale11 = 0.0015F;
					GL11.glScalef(scale11, scale11, scale11);
					GL11.glRotatef(-60, 1F, 0F, 0F);											
					GL11.glRotatef(45, 0F, 0F, 1F);
					GL11.glRotatef(25, 0F, 1, 0F);
					GL11.glTranslatef(-75F, -200F, 150F);

					Minecraft.func_71410_x().field_71446_o.func_110577_a(low);
					objmodel.renderOnly(new String[] { "body", "mag" });
					// Without an NBT tag only body and mag are drawn; with a tag the three tag
					// keys add attachment groups independently.
					if (is.field_77990_d != null) {
						// modScope 1 draws four groups, switching to texture_p only for scope_g1
						// and back to texture4 for the rest.
						if(is.field_77990_d.func_74762_e("modScope") == 1)
						{
							Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
							objmodel.renderOnly(new String[] { "scope_a" });
							GL11.glDisable(GL11.GL_BLEND);
							Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);
							objmodel.renderOnly(new String[] { "scope_g1" });
							Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
							objmodel.renderOnly(new String[] { "scope_b" });
							objmodel.renderOnly(new String[] { "scope_g2" });
						}	
						if(is.field_77990_d.func_74762_e("modScope") == 2)
						{
							Minecraft.func_71410_x().field_71446_o.func_110577_a(texturec);
							objmodel.renderOnly(new String[] { "col" });
						}	
						if(is.field_77990_d.func_74762_e("modScope") == 3)
						{
							Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);
							objmodel.renderOnly(new String[] { "scope2" });
						}	
						if(is.field_77990_d.func_74762_e("modStvol") == 1)
						{
							Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
							objmodel.renderOnly(new String[] { "slicer" });
						}				
						if(is.field_77990_d.func_74762_e("modRessiver") == 1)
						{
							Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
							objmodel.renderOnly(new String[] { "laser" });
							Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
							objmodel.renderOnly(new String[] { "laser1" });
						}	
					}
				GL11.glPopMatrix();
		}
			
		if(type == ItemRenderType.ENTITY) {
			GL11.glPushMatrix();
				float scale33 = 0.001F;
				// Negative Y and Z scale mirror the model for the dropped-item view.
				GL11.glScalef(scale33, -scale33, -scale33);
				GL11.glRotatef(0, 1F, 0F, 0F);
				GL11.glRotatef(90, 0F, 0F, 1F);
				GL11.glRotatef(0, 0F, 1, 0F);
				GL11.glTranslatef(-50.0F, 100F, -100F);
				Minecraft.func_71410_x().field_71446_o.func_110577_a(low);
				objmodel.renderOnly(new String[] { "body", "mag" });
				if (is.field_77990_d != null) {
					if(is.field_77990_d.func_74762_e("modScope") == 1)
					{
						Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
						objmodel.renderOnly(new String[] { "scope_a" });
						GL11.glDisable(GL11.GL_BLEND);
						Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);
						objmodel.renderOnly(new String[] { "scope_g1" });
						Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
						objmodel.renderOnly(new String[] { "scope_b" });
						objmodel.renderOnly(new String[] { "scope_g2" });
					}	
					if(is.field_77990_d.func_74762_e("modScope") == 2)
					{
						Minecraft.func_71410_x().field_71446_o.func_110577_a(texturec);
						objmodel.renderOnly(new String[] { "col" });
					}	
					if(is.field_77990_d.func_74762_e("modScope") == 3)
					{
						Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);
						objmodel.renderOnly(new String[] { "scope2" });
					}	
					if(is.field_77990_d.func_74762_e("modStvol") == 1)
					{
						Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
						objmodel.renderOnly(new String[] { "slicer" });
					}	
					if(is.field_77990_d.func_74762_e("modRessiver") == 1)
					{
						Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
						objmodel.renderOnly(new String[] { "laser" });
						Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
						objmodel.renderOnly(new String[] { "laser1" });
					}	
				}
			GL11.glPopMatrix();
		}

		// Xpric/Ypric/Zpric are the aim targets for x, y and z; the modScope checks below replace
		// them per sight.
		if (type == ItemRenderType.EQUIPPED_FIRST_PERSON) {
			devx = 160F;
			devz = -1250F;
				float Xpric = -290F;
				float Ypric = 180F;    
				float Zpric = 450F;
				devy = 170F;
				devRx = -42F;
				devRy = 0F;
				float dum_pos = 0.0F;

				// Example: modScope 0 gives devy 240 and aim targets Ypric 120, Zpric 500;
				// modScope 2 keeps devy 170 with Ypric 160, Zpric 550.
				if(is.field_77990_d.func_74762_e("modScope") == 0)
				{           
					devy = 240F;               
					Ypric = 120F;  
					Zpric = 500F;
				}
				if(is.field_77990_d.func_74762_e("modScope") == 1)
				{        
					devy = 180F;
					Ypric = 120F;
					Zpric = 450F;
				}  
				if(is.field_77990_d.func_74762_e("modScope") == 2)
				{        
					Ypric = 160F; 
					Zpric = 550F;
				}
				if(is.field_77990_d.func_74762_e("modScope") == 3)
				{               
					Ypric = 130F; 
				}

				if(is.field_77990_d.func_74762_e("modStvol") == 1)
				{		
					// dum_pos moves only the flash and smoke block, 400 units along negative z.
					dum_pos = -400.0F;
				}

		float pspeed = 10F;
		// gl_rotY is applied about both the X and Z axes below, so sprint, upgrade and reload tilt
		// turn the gun on two axes at once.
		gl_rotY = roty + roty_m + devRy + rotgun1 + rotgun2;
		gl_rotX = devRx + rotx + rotx_m + rotyg;
		float scale = 0.005F;

		GL11.glPushMatrix();
			GL11.glScalef(scale, scale, scale);
			GL11.glRotatef(0 + gl_rotY, 1F, 0F, 0F);
			GL11.glRotatef(0 + gl_rotY, 0F, 0F, 1F);
			GL11.glRotatef(gl_rotX, 0F, 1, 0F);
			// The z term sums the base pose, aim offset, reload offset and one times Zatvor.
			GL11.glTranslatef(devx+x+xi, devy + y+ ym, devz + zg + z + Zatvor);
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
			objmodel.renderOnly(new String[] { "body", "mag", "stvol", "pric" });
			if(is.field_77990_d.func_74762_e("modStvol") == 1)
			{
				Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
				objmodel.renderOnly(new String[] { "slicer" });
			}
			if(is.field_77990_d.func_74762_e("modScope") == 1)
			{
				Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
			  	objmodel.renderOnly(new String[] { "scope_a" });
			  	// Lightmap coordinates 240,240 draw the following parts at full brightness
			  	// whatever the world light.
			  	OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240F, 240F);
			  	Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);
			  	objmodel.renderOnly(new String[] { "scope_g1" });
			  	// Tracing the aim step, z climbs 0, 40, … 440, 480 toward Zpric 450, so scope_b
			  	// and scope_g2 disappear once z reaches 440.
			  	if(z < 430)
			  	{
			  		Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
			  		objmodel.renderOnly(new String[] { "scope_b" });
			  		objmodel.renderOnly(new String[] { "scope_g2" });
		  		}
			}	
			if(is.field_77990_d.func_74762_e("modScope") == 2)
			{
				Minecraft.func_71410_x().field_71446_o.func_110577_a(texturec);
				objmodel.renderOnly(new String[] { "col" });
			}		
			if(is.field_77990_d.func_74762_e("modScope") == 3)
			{
				Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);
				objmodel.renderOnly(new String[] { "scope2" });
			}
			
			GL11.glDisable(GL11.GL_BLEND);	
		GL11.glPopMatrix();
		//затвор-----------------------------------------------
		GL11.glPushMatrix();
			GL11.glScalef(scale, scale, scale);
			GL11.glRotatef(0 + gl_rotY, 1F, 0F, 0F);
			GL11.glRotatef(0 + gl_rotY, 0F, 0F, 1F);
			GL11.glRotatef(gl_rotX, 0F, 1, 0F);
			// The zatv group moves three times the recoil offset, so it visibly slides against the
			// body.
			GL11.glTranslatef(devx+x+xi, devy + y+ ym, devz + z + zg + Zatvor * 3);
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
			objmodel.renderOnly(new String[] { "zatv" });
		GL11.glPopMatrix();

		GL11.glPushMatrix();
			GL11.glScalef(scale, scale, scale);
			GL11.glRotatef(0 + gl_rotY, 1F, 0F, 0F);
			GL11.glRotatef(0 + gl_rotY, 0F, 0F, 1F);
			GL11.glRotatef(gl_rotX, 0F, 1, 0F);
			// Both ArmorArm draws follow recoil at half the offset; the second also adds a 20
			// degree X tilt and its own translate.
			GL11.glTranslatef(devx+x+xi+11.0F, devy + y+ ym+56.0F, devz + z + zg-25 + Zatvor / 2);
			ArmorArm.renderB();
		GL11.glPopMatrix();

		GL11.glPushMatrix();
			GL11.glScalef(scale, scale, scale);
			GL11.glRotatef(20 + gl_rotY, 1F, 0F, 0F);
			GL11.glRotatef(0 + gl_rotY, 0F, 0F, 1F);
			GL11.glRotatef(gl_rotX, 0F, 1, 0F);
			GL11.glTranslatef(devx+x+xi, devy + y + ym, devz + z + zg + Zatvor / 2);
			GL11.glTranslatef(0F, -300F, 800F);
			ArmorArm.renderA();
		GL11.glPopMatrix();
		//laser------------------------------------------------
		GL11.glPushMatrix();
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glScalef(scale, scale, scale);
			GL11.glRotatef(0 + gl_rotY, 1F, 0F, 0F);
			GL11.glRotatef(0 + gl_rotY, 0F, 0F, 1F);
			GL11.glRotatef(gl_rotX, 0F, 1, 0F);
			GL11.glTranslatef(devx+x+xi - 5F, devy + y+ ym, devz + zg + z + Zatvor);
			// Lighting is off and blending on for this block, and both are reset afterwards so
			// later draws are unaffected.
			if(is.field_77990_d.func_74762_e("modRessiver") == 1)
			{
				OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240F, 240F);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
				objmodel.renderOnly(new String[] { "laser", "laser1" });
			}
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
			
		GL11.glPushMatrix();
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glDisable(GL11.GL_LIGHTING);
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240F, 240F);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

			GL11.glScalef(scale, scale, scale);
			GL11.glRotatef(0 + gl_rotY, 1F, 0F, 0F);
			GL11.glRotatef(0 + gl_rotY, 0F, 0F, 1F);
			GL11.glRotatef(gl_rotX, 0F, 1, 0F);
			GL11.glTranslatef(devx+x+xi, devy + y+ ym, devz + z + zg + Zatvor + dum_pos);
			Minecraft.func_71410_x().field_71446_o.func_110577_a(flash);
			// The flash group is drawn only while zi is 1, and never when modStvol is 1.
			if(ItemGun.fire && zi == 1) 
			{
	  			dim = true;
				if(is.field_77990_d.func_74762_e("modStvol") != 1)
				{
					objmodel.renderOnly(new String[] { "fire1" });
				}
			}
	  		
			if(dim)
		  	{
		  		// smoke animation speed is scaled by the current FPS from the debug string
		  		dim_timer+= 19 / ((Double.valueOf(mc.field_71426_K.split(" ")[0]) / 100D) * 2);
		  		int smokeFrame = (int)(dim_timer/24.0F);
		  		// Frames tex_0 to tex_24 cover 24 units each up to 576; a large step can pass 24
		  		// first, and then the last bound texture stays for that call.
		  		if(smokeFrame <= 24)
		  			Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("metro", "models/guns/smoke/tex_"+ smokeFrame +".png"));
		  		if(dim_timer >= 576)
		  		{
		  			dim_timer = 0;
		  			dim = false;
		  		}
		  		// fire2 is still drawn on the call that resets the timer.
		  		objmodel.renderOnly(new String[] { "fire2" });
		  	}	
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
			// Trace: Zatvor goes 0, 53, 106; at 106 zi becomes 2 and the same call drops it to 56,
			// then 6, then -44; the next call resets zi, Zatvor and the static ItemGun.fire.
			if(ItemGun.fire) 
				{
				if(zi == 1)
				{		
					if(Zatvor < 70)
					{
						Zatvor += 53;                                
					}else zi=2;
				}
				if(zi == 2)
					{
					if(Zatvor >= 0F)
					{
						Zatvor-= 50F;                           
					}else {zi = 1; ItemGun.fire = false; Zatvor = 0F;}                             
				}
			}

			// Aim needs the right mouse button held, the upgrade screen closed, no sprinting and
			// no isReload tag.
			if(!EventsClient.guiUpgrade && Mouse.isButtonDown(1) && !mc.field_71439_g.func_70051_ag() 
					&& !is.field_77990_d.func_74767_n("isReload"))
			{
			aim = true;
			}else 
			{
			aim = false;                        
			}

			if(aim) 
			{              
				rotx = 0F;
				// Steps run only while the target is not yet reached, so values can pass it by up
				// to one step, for example x stops at -320 for target -290.
				if(x > Xpric) x-= pspeed * 4;
				if(y < Ypric) y+= pspeed * 2;
				if(z < Zpric) z+= pspeed * 4;
			}


			if(!aim)
			{
				if(x < 0)x+= pspeed * 2;

				if(y > 0)y-= pspeed;

				if(z > 0) z-= pspeed * 2;
			}								
 
			// Sprint tilt stops at 21 for rotx and -21 for roty, one step past each bound.
			if(mc.field_71439_g.func_70051_ag()) 
			{
				if(rotx <= 20) rotx += 3;
				if(roty >= -20) roty -= 1;
			}
			else 
			{
				if(rotx >= 0) rotx -= 3;
				if(roty < 0) roty += 0.5F;
			}
			// During reload ym falls 5 per call to -200 and rotgun2 1 per call to -34; the else
			// branch pins rotgun2 at -34.
			if(is.field_77990_d.func_74767_n("isReload"))
			{
				if(ym > -200F) ym -= 5;
				if(rotgun2 > -34F) rotgun2 -= 1F;
				else if(rotgun2 < 0) rotgun2 = -34F;
			}
			else if(rotgun2 < 0) 
			{
				// After reload ym snaps straight to 0 while rotgun2 eases back one degree per
				// call.
				rotgun2 += 1F;
				ym = 0;
			}
			// Forcing aim false here happens after x, y and z have already moved this call, so it
			// only affects the next call.
			if(EventsClient.guiUpgrade)
			{
				aim = false;
				if(rotx_m <= 20) rotx_m += 2;
				if(roty_m <= 10) roty_m += 2;
				if(ym < 0.4F) ym += 0.05F;
			}
			else
			{
				if(rotx_m > 0) rotx_m -= 1;
				if(roty_m > 0) roty_m -= 1;
				if(ym > 0) ym -= 0.05F;
			}
		 
		}
	}
}
