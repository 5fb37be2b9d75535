/*
 * Draws one gun model from a single OBJ file, with attachment groups chosen by the modScope,
 * modStvol and modRessiver values in the stack's field_77990_d: a fixed pose for the EQUIPPED and
 * ENTITY types, and an animated pose for EQUIPPED_FIRST_PERSON. In first person every frame first
 * draws the barrel, body, bolt, two arms, laser and muzzle effects, each in its own matrix push
 * with the same rotation and a part-specific translation. It then advances aim, recoil, tilt,
 * reload and upgrade-screen offsets held in instance fields, so each drawn pose uses values from
 * the previous frame. Recoil is driven by the static ItemGun.fire flag, which this code clears at
 * the end of each bolt cycle, and the upgrade tilt is driven by EventsClient.guiUpgrade.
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

public class ak74u_Render implements IItemRenderer {
	public Minecraft mc = Minecraft.func_71410_x();
	boolean s;
	public boolean idle = true;
	public boolean idle1 = true;

	/**
	 * Recomputed on each first-person frame from the mouse, the upgrade screen, func_70051_ag and
	 * the isReload flag.
	 */
	public boolean aim = false;
	/**
	 * Aim offsets, eased each frame toward Xpric, Ypric and Zpric while aiming and back toward
	 * zero otherwise.
	 */
	public float x = 0;
	public float y = 0;
	public float z = 0;
	public float xi = 0;
	public float yi = 0;
	public float xr = 0;
	public float yr = 0;
	public float zr = 0;
	/**
	 * roty and rotx change while func_70051_ag holds; roty_m and rotx_m change while the upgrade
	 * screen is open. All of them feed gl_rotY and gl_rotX.
	 */
	public float roty = 0;
	public float rotx = 0;
	public float roty_m = 0;
	public float rotx_m = 0;
	/**
	 * Bolt cycle phase: 1 while Zatvor moves out, 2 while it returns.
	 */
	int zi = 1;
	/**
	 * Base first-person pose, reassigned at the start of every first-person frame.
	 */
	public float devx;
	public float devy;
	public float devz;
	public float devRx;
	public float devRy;
	int ruk=1;
	int ruk2=0;
	float rotyg;
	float zg;
	float rotgun1;
	float rotgun2;
	float gilz;
	/**
	 * Recoil offset along the model's z axis; the barrel, body, bolt and arms each scale it
	 * differently.
	 */
	float Zatvor;
	float Zatvor2;
	/**
	 * Smoke state: dim starts with a shot, and dim_timer picks the smoke texture frame.
	 */
	boolean dim;
	float dim_timer;
	/**
	 * Vertical offset used by reload and by the upgrade screen.
	 */
	float ym;
	float gl_rotY;
	float gl_rotX;
	/**
	 * Vertical shift for body, bolt, arm A and laser, set to -150 when the modScope 1 optic is
	 * fully raised.
	 */
	int optic_y;

	/**
	 * Loaded once when the class loads and shared by every instance; every part is drawn by group
	 * name with renderOnly.
	 */
	private static IModelCustom objmodel = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/guns/aku/model.obj"));

	public static final ResourceLocation texture =  new ResourceLocation("metro", "models/guns/aku/texture.png");
	public static final ResourceLocation flash =  new ResourceLocation("metro", "models/guns/ak/flash.png");
	public static final ResourceLocation texture4 =  new ResourceLocation("metro", "models/guns/mods/texture.png");
	public static final ResourceLocation texturec =  new ResourceLocation("metro", "models/guns/mods/texturec.png");
	public static final ResourceLocation texturen =  new ResourceLocation("metro", "models/guns/mods/texturen.png");
	public static final ResourceLocation textures =  new ResourceLocation("metro", "models/guns/mods/textures.png");
	public static final ResourceLocation texture_p =  new ResourceLocation("metro", "models/guns/mods/texture_p.png");
	public static final ResourceLocation low =  new ResourceLocation("metro", "models/guns/aku/texture.png");
	Random rnd = new Random();
	
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		if(type == ItemRenderType.INVENTORY)
		return false;
		else return true;
	} 

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		if(type == ItemRenderType.INVENTORY)
		return false;
		else return true;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {


		if (type == ItemRenderType.EQUIPPED)
		{
			GL11.glPushMatrix();
			// Fixed held pose: a tiny scale, then three rotations and a translation in model
			// units.
			float scale10 = 0.0015F;
			GL11.glScalef(scale10, scale10, scale10);  
			GL11.glRotatef(-60, 1F, 0F, 0F);
			GL11.glRotatef(45, 0F, 0F, 1F); 
			GL11.glRotatef(25, 0F, 1F, 0F); 			
			GL11.glTranslatef(-75F, -200F, 150F);
			Minecraft.func_71410_x().field_71446_o.func_110577_a(low);
			objmodel.renderOnly("body","mag");
			// Attachments are drawn only when field_77990_d is non-null; otherwise just body and
			// mag appear.
			if(item.field_77990_d!=null)
			{
				if(item.field_77990_d.func_74762_e("modScope")==1)
				{
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
					objmodel.renderOnly("scope_a");
					GL11.glDisable(GL11.GL_BLEND);
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);
					objmodel.renderOnly("scope_g1");
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
					objmodel.renderOnly("scope_b");
					objmodel.renderOnly("scope_g2");
				}
				if(item.field_77990_d.func_74762_e("modScope")==2)
				{
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texturec);
					objmodel.renderOnly("col");
					
				}
				if(item.field_77990_d.func_74762_e("modScope")==3)
				{
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);
					objmodel.renderOnly("scope2");

				}
				if(item.field_77990_d.func_74762_e("modStvol")==1)
				{
					Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
					objmodel.renderOnly("slicer");

				}
				if(item.field_77990_d.func_74762_e("modRessiver")==1)
				{
					Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
					objmodel.renderOnly("laser");
					Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
					objmodel.renderOnly("laser1");

				}
			}
			GL11.glPopMatrix();
		}
		if (type == ItemRenderType.ENTITY)
		{
			GL11.glPushMatrix();
			float scale10 = 0.001F;
			// The negative y and z scale mirrors the model on those axes for the dropped pose.
			GL11.glScalef(scale10, -scale10, -scale10);  
			GL11.glRotatef(0 , 1F, 0F, 0F);
			GL11.glRotatef(90, 0F, 0F, 1F); 
			GL11.glRotatef(0, 0F, 1F, 0F); 
			GL11.glTranslatef(-50F, 100F, -100F);
			Minecraft.func_71410_x().field_71446_o.func_110577_a(low);
			objmodel.renderOnly("body","mag");
			if(item.field_77990_d!=null)
			{
				if(item.field_77990_d.func_74762_e("modScope")==1)
				{
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
					objmodel.renderOnly("scope_a");
					GL11.glDisable(GL11.GL_BLEND);
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);
					objmodel.renderOnly("scope_g1");
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
					objmodel.renderOnly("scope_b");
					objmodel.renderOnly("scope_g2");
				}
				if(item.field_77990_d.func_74762_e("modScope")==2)
				{
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texturec);
					objmodel.renderOnly("col");
					
				}
				if(item.field_77990_d.func_74762_e("modScope")==3)
				{
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);
					objmodel.renderOnly("scope2");
				}
				if(item.field_77990_d.func_74762_e("modStvol")==1)
				{
					Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
					objmodel.renderOnly("slicer");
				}
				if(item.field_77990_d.func_74762_e("modRessiver")==1)
				{
					Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
					objmodel.renderOnly("laser");
					Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
					objmodel.renderOnly("laser1");

				}
			}
			GL11.glPopMatrix();
		}
		if (type == ItemRenderType.EQUIPPED_FIRST_PERSON)
		{
			// Reset on every frame, so only modScope 1 keeps the raised devy of 180.
			devx = 160;
			devz = -750F;
			devy = 170F;
			devRx = -42;
			devRy = 0;
			// Aim targets. For example, modScope 2 leaves Zpric at 450 and sets Ypric to 160,
			// while modScope 0 pulls Zpric back to 200.
			float Xpric = -290;
			float Ypric = 180;
			float Zpric = 450;
			if(item.field_77990_d.func_74762_e("modScope")==0){ devy = 170F; Ypric = 180;Zpric=200;}
			if(item.field_77990_d.func_74762_e("modScope")==1){ devy = 180F; Ypric = 120;Zpric=450;}
			if(item.field_77990_d.func_74762_e("modScope")==2){Ypric = 160;}
			if(item.field_77990_d.func_74762_e("modScope")==3){Ypric = 130;}
			float pspeed = 10;
			// gl_rotY is applied about both the X and Z axes in every part below, so all parts
			// stay locked together.
			gl_rotY = roty+roty_m+devRy+rotgun1+rotgun2;
			gl_rotX = devRx+rotx+rotx_m+rotyg;

			
			float scale1 = 0.005F;
			GL11.glPushMatrix();
			GL11.glScalef(scale1, scale1, scale1);  
			GL11.glRotatef(0+gl_rotY, 1F, 0F, 0F);
			GL11.glRotatef(0+gl_rotY, 0F, 0F, 1F); 
			GL11.glRotatef(gl_rotX, 0F, 1F, 0F); 
			// With optic 1 while aiming, the barrel group moves only an eighth of the recoil
			// offset.
			if(item.field_77990_d.func_74762_e("modScope")==1 && aim)GL11.glTranslatef(devx + x+xi, devy + y+ym, devz + zg + z+Zatvor/8);
			else GL11.glTranslatef(devx + x+xi, devy + y+ym, devz + zg + z+Zatvor);
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
			objmodel.renderOnly("stvol","pric");
			optic_y = 0;
			if(item.field_77990_d.func_74762_e("modScope")==1)
			{
				Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
				objmodel.renderOnly("scope_a");
				GL11.glDisable(GL11.GL_BLEND);
				Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);
				objmodel.renderOnly("scope_g1");
				// Once z reaches 430, scope_b and scope_g2 are skipped and optic_y drops the other
				// parts by 150. From z=0 at 40 per step, this happens at z=440, the eleventh
				// aiming frame.
				if(z<430)
				{
					optic_y=0;
				Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
				objmodel.renderOnly("scope_b");
				objmodel.renderOnly("scope_g2");
				}
				else optic_y = -150;
			}
			if(item.field_77990_d.func_74762_e("modScope")==2)
			{
				Minecraft.func_71410_x().field_71446_o.func_110577_a(texturec);
				objmodel.renderOnly("col");
				
			}
			if(item.field_77990_d.func_74762_e("modScope")==3)
			{
				Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);
				objmodel.renderOnly("scope2");

			}
			GL11.glPopMatrix();
			// Second pass for body, mag and slicer, shifted by optic_y and taking the full recoil.
			GL11.glPushMatrix();
			GL11.glScalef(scale1, scale1, scale1);  
			GL11.glRotatef(0+gl_rotY, 1F, 0F, 0F);
			GL11.glRotatef(0+gl_rotY, 0F, 0F, 1F); 
			GL11.glRotatef(gl_rotX, 0F, 1F, 0F); 
			GL11.glTranslatef(devx + x+xi, devy + y+ym+optic_y, devz + zg + z+Zatvor);
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
			objmodel.renderOnly("body","mag");
			if(item.field_77990_d.func_74762_e("modStvol")==1)
			{
				Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
				objmodel.renderOnly("slicer");

			}
			GL11.glPopMatrix();

			//Zatvor
			GL11.glPushMatrix();
			GL11.glScalef(scale1, scale1, scale1);  
			GL11.glRotatef(0+gl_rotY, 1F, 0F, 0F);
			GL11.glRotatef(0+gl_rotY, 0F, 0F, 1F); 
			GL11.glRotatef(gl_rotX, 0F, 1F, 0F); 
			// The bolt moves three times the recoil offset, so it slides visibly against the body.
			GL11.glTranslatef(devx + x+xi, devy + y+ym+optic_y, devz + zg + z+Zatvor*3);
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
			objmodel.renderOnly("zatv");
			GL11.glPopMatrix();
			GL11.glPushMatrix();

			//RUKI
            GL11.glScalef(scale1, scale1, scale1);  
            GL11.glRotatef(0+gl_rotY, 1F, 0F, 0F);
            GL11.glRotatef(0+gl_rotY, 0F, 0F, 1F); 
            GL11.glRotatef(gl_rotX, 0F, 1F, 0F); 
            // Arm B uses a fixed +100 height and ignores optic_y, unlike arm A below.
            GL11.glTranslatef(devx + x+xi, devy + y+ym+100, devz + zg + z+Zatvor/2);
        ArmorArm.renderB();
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			//RUKI
            GL11.glScalef(scale1, scale1, scale1);  
            GL11.glRotatef(0+gl_rotY, 1F, 0F, 0F);
            GL11.glRotatef(0+gl_rotY, 0F, 0F, 1F); 
            GL11.glRotatef(gl_rotX, 0F, 1F, 0F); 
            GL11.glTranslatef(devx + x+xi, devy + y+ym+optic_y, devz + zg + z+Zatvor/2);
        ArmorArm.renderA();
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			//Lazer
            GL11.glScalef(scale1, scale1, scale1);  
            GL11.glRotatef(0+gl_rotY, 1F, 0F, 0F);
            GL11.glRotatef(0+gl_rotY, 0F, 0F, 1F); 
            GL11.glRotatef(gl_rotX, 0F, 1F, 0F); 
            // The laser sits 5 units left of the gun's x offset.
            GL11.glTranslatef(devx + x+xi-5, devy + y+ym+optic_y, devz + zg + z+Zatvor);
            
            if(item.field_77990_d.func_74762_e("modRessiver")==1)
            {

    			// The laser housing is drawn at a lightmap of 120,120. laser1 is then drawn at
    			// 240,240 with blending on and lighting off, so it appears full-bright.
    			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 120f, 120f);
    			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
            objmodel.renderOnly("laser");
            
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glDisable(GL11.GL_LIGHTING);
    		    OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240f, 240f);
        		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        		Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
        		objmodel.renderOnly("laser1");
        		GL11.glEnable(GL11.GL_LIGHTING);
        		GL11.glDisable(GL11.GL_BLEND);
            }
			GL11.glPopMatrix();
            GL11.glPushMatrix();
            //Fire
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glDisable(GL11.GL_LIGHTING);
    		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240f, 240f);
    		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glScalef(scale1, scale1, scale1);  
            GL11.glRotatef(0+gl_rotY, 1F, 0F, 0F);
            GL11.glRotatef(0+gl_rotY, 0F, 0F, 1F); 
            GL11.glRotatef(gl_rotX, 0F, 1F, 0F); 
            GL11.glTranslatef(devx + x+xi, devy + y+ym, devz + z + zg + Zatvor);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(flash);
            // fire1 is drawn only in the outward bolt phase, and never when the slicer (modStvol
            // 1) is fitted; each shot also starts the smoke.
            if (ItemGun.fire&&zi==1)
            {
    			dim=true;
            	if(item.field_77990_d.func_74762_e("modStvol")!=1)objmodel.renderOnly("fire1");
            }
    		if(dim)
    		{
    			// smoke animation speed scales with the current FPS from the debug string
    			dim_timer = (float) (dim_timer + 19 / ( (Double.valueOf(mc.field_71426_K.split(" ")[0])) / 100 *2 ));
    		    int smokeFrame=((int) (dim_timer / 24));
    		    // Frames 0 to 24 exist; past 24 the previously bound texture stays in use.
    		    if (smokeFrame<=24) Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("metro", "models/guns/smoke/tex_"+smokeFrame+".png"));
    		    // At 576 the smoke ends and the timer resets, though fire2 is still drawn this one
    		    // last frame.
    		    if(dim_timer>=24*24)
    		    {dim_timer=0.0f;dim=false;}
    		objmodel.renderOnly("fire2");
    		}
    		GL11.glEnable(GL11.GL_LIGHTING);
    		GL11.glDisable(GL11.GL_BLEND);
    		GL11.glPopMatrix();

    		
		// Both phases can run in one frame. From 0, Zatvor goes 53, then 106; on the next frame zi
		// becomes 2 and Zatvor drops to 56, then 6, then -44. One frame later the cycle resets to
		// 0 and clears ItemGun.fire.
		if(ItemGun.fire)
		{
			if(zi==1){
			if(Zatvor<70) Zatvor+=53;else zi = 2;}
			if(zi==2){
			if(Zatvor>=0) Zatvor-=50;else {zi = 1;ItemGun.fire=false;Zatvor=0;}}

		}
		// Aiming needs right mouse held, the upgrade screen closed, func_70051_ag false and no
		// isReload.
		if(!EventsClient.guiUpgrade && Mouse.isButtonDown(1) && !mc.field_71439_g.func_70051_ag() && !item.field_77990_d.func_74767_n("isReload"))aim=true;else aim=false;
		// Aiming does not move the gun until roty has relaxed above -1.
		if(aim && roty>-1)
		{
			rotx=0;
			
			// Steps can overshoot their target. For example, x goes from 0 to -320 for Xpric -290,
			// and y reaches 180 in exactly 9 steps of 20.
			if(x>Xpric) x-=pspeed*4;
			if(y<Ypric) y+=pspeed*2;
			if(z<Zpric) z+=pspeed*4;
		}
		if(!aim)
		{
			// Return runs at half the aim speed. From -320, x takes 16 steps of 20 to reach 0.
			if(x<0) x+=pspeed*2;
			if(y>0) y-=pspeed;
			if(z>0) z-=pspeed*2;
		}
		// While func_70051_ag holds, rotx rises by 3 to at most 23 and roty falls by 1 to at most
		// -21. Otherwise both ease back, and rotx can end at -1.
		if(mc.field_71439_g.func_70051_ag())
		{
			
			if(rotx<=20)rotx+=3;
			if(roty>=-20)roty-=1;
		}
		else  
			{
			 if(rotx>=0)rotx-=3;
		    
		   if(roty<0)roty+=0.5f;
		   
			}
		if(item.field_77990_d.func_74767_n("isReload"))
		{
			if(ym>-200)ym-=5;
			// Reload lowers the gun by 5 per frame to -200 and tilts it to -34, clamping at -34.
			// After reload, rotgun2 climbs back 1 per frame and ym snaps to 0.
			if(rotgun2>-34)rotgun2-=1;
			else
			if(rotgun2<0)rotgun2=-34;
		}else if(rotgun2<0){rotgun2+=1;ym=0;}
		// The upgrade screen forces aim off and tilts and raises the gun. rotx_m can reach 22 and
		// roty_m 12.
		if(EventsClient.guiUpgrade)
		{
			aim=false;
			if(rotx_m<=20)rotx_m+=2;
			if(roty_m<=10)roty_m+=2;
			if(ym<0.4f)ym+=0.05f;

		}
		else
		{
			// Closing the screen decays both tilts by 1 per frame and ym by 0.05, which can leave
			// ym slightly below zero.
			if(rotx_m>0)rotx_m-=1;
			if(roty_m>0)roty_m-=1;
			if(ym>0)ym-=0.05f;

		}
		}
	}

}
