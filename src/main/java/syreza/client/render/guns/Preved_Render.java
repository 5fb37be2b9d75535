/*
 * Draws one gun model as a Forge item renderer in three views: held by another player, lying on
 * the ground, and held in first person. The third-person and ground views draw the body at a fixed
 * transform and add attachment groups chosen by integers read under modScope, modStvol and
 * modRessiver. The first-person view draws barrel, body, bolt, two arms, laser, flash and smoke in
 * separate push/pop blocks. These blocks share one scale and rotation but each has its own offset.
 * After drawing, the same call advances the animation fields, so every offset moves a fixed step
 * per rendered frame.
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

/**
 * Animation state lives in instance fields, not in the stack, so every stack drawn by one renderer
 * instance shares the same offsets and shot cycle.
 */
public class Preved_Render implements IItemRenderer
{
	
	public Minecraft mc = Minecraft.func_71410_x();
	
	boolean s;
	
	public boolean idle = true;
	public boolean idle1 = true;
	
	/**
	 * Recomputed on every first-person frame; while true, the model slides toward the sight
	 * position Xpric, Ypric, Zpric.
	 */
	public boolean aim = false;
	
	/**
	 * Aim offsets added to every first-person translation. They step toward the per-scope targets
	 * while aiming and back toward zero otherwise.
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
	 * Tilt added to the rotations. While func_70051_ag holds, rotx rises in steps of 3 to 21 and
	 * roty falls by 1 to -21. Afterwards they return; rotx settles at -3 because its test is >= 0.
	 */
	public float roty = 0;
	public float rotx = 0;
	
	/**
	 * Tilt while the upgrade screen is open: rotx_m climbs by 2 to 22 and roty_m to 12. Each falls
	 * back by 1 per frame once the screen closes.
	 */
	public float roty_m = 0;
	public float rotx_m = 0;
	
	/**
	 * Phase of the shot cycle: 1 while Zatvor grows and the flash may show, 2 while it shrinks.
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
	 * Recoil travel added to the z offsets, zero at rest. Each part scales it differently (bolt
	 * x3, arms /2, barrel /8 when aiming with scope 1), so the parts separate during a shot.
	 */
	float Zatvor;
	float Zatvor2;
	
	/**
	 * dim starts the smoke on a shot. dim_timer then advances every frame and picks the smoke
	 * texture until it reaches 576.
	 */
	boolean dim;
	float dim_timer;

	/**
	 * Vertical shift of the whole first-person model: down to -200 during reload, and slightly up
	 * while the upgrade screen is open.
	 */
	float ym;

	float gl_rotY;
	float gl_rotX;

	/**
	 * Set to -150 on frames where scope 1 is fitted and z has passed 430; this lowers the body,
	 * rear arm and laser by 150 units. Otherwise it is 0.
	 */
	int optic_y;

	/**
	 * Loaded once at class initialisation; every view draws named groups of this single mesh
	 * through renderOnly.
	 */
	private static IModelCustom objmodel = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/guns/preved/model2.obj"));

	public static final ResourceLocation texture = new ResourceLocation("metro", "models/guns/preved/texture2.png");
	public static final ResourceLocation flash = new ResourceLocation("metro", "models/guns/ak/flash.png");

	public static final ResourceLocation texture4 = new ResourceLocation("metro", "models/guns/mods/texture.png");
	public static final ResourceLocation texturec = new ResourceLocation("metro", "models/guns/mods/texturec.png");
	public static final ResourceLocation texturen = new ResourceLocation("metro", "models/guns/mods/texturen.png");
	public static final ResourceLocation textures = new ResourceLocation("metro", "models/guns/mods/textures.png");

	public static final ResourceLocation low = new ResourceLocation("metro", "models/guns/preved/texture2.png");

	public static final ResourceLocation texture_p = new ResourceLocation("metro", "models/guns/mods/texture_p.png");

	Random rnd = new Random();	

	/**
	 * Returning false for INVENTORY leaves inventory icons to the default item rendering, so
	 * renderItem never sees that type.
	 */
	@Override
	public boolean handleRenderType(ItemStack is, ItemRenderType type)
	{
		if(type == ItemRenderType.INVENTORY)
			return false;
		return true;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack is, ItemRendererHelper helper)
	{
		if(type == ItemRenderType.INVENTORY)
			return false;
		return true;
	}

	/**
	 * Each view is a separate test on type. The EQUIPPED and ENTITY branches only bind textures
	 * and draw, changing no fields.
	 */
	@Override
	public void renderItem(ItemRenderType type, ItemStack is, Object... data)
	{

        
//================================================================Вид от 3 лица==========================================================================================================
		if (type == ItemRenderType.EQUIPPED)
		{
			GL11.glPushMatrix();

			float scale11 = 0.0015F;
			GL11.glScalef(scale11, scale11, scale11);

			GL11.glRotatef(-60F, 1, 0, 0);
			GL11.glRotatef(45, 0, 0, 1);
			GL11.glRotatef(25, 0, 1, 0);
			GL11.glTranslatef(-75F, -200F, 150F);			

			Minecraft.func_71410_x().field_71446_o.func_110577_a(low);
			
			objmodel.renderOnly(
			"body",
			"mag");

			// Without a tag, only the bare body and mag are drawn.
			if(is.field_77990_d != null)
			{
				// Each key is tested on its own, so one scope value (1, 2 or 3) combines freely
				// with the modStvol and modRessiver groups. Any other scope value adds no sight.
				if (is.field_77990_d.func_74762_e("modScope") == 1)
				{
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);

					objmodel.renderOnly(
					"scope_a"
					);

						GL11.glDisable(GL11.GL_BLEND);
						Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);

						objmodel.renderOnly(
						"scope_g1"
						);

					Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);

					objmodel.renderOnly("scope_b");

					objmodel.renderOnly(
					"scope_g2"
					);
						
				}
				if (is.field_77990_d.func_74762_e("modScope") == 2)
				{
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texturec);

					objmodel.renderOnly(
					"col"
					);
				}

				if (is.field_77990_d.func_74762_e("modScope") == 3)
				{
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);

					objmodel.renderOnly(
					"scope2"
					);

				}
				if (is.field_77990_d.func_74762_e("modStvol") == 1)
				{
					Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);

					objmodel.renderOnly(
					"slicer"
					);
				}
				if (is.field_77990_d.func_74762_e("modRessiver") == 1)
				{
					Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);

					objmodel.renderOnly(
					"laser"
					);

					Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);

					objmodel.renderOnly(
					"laser1"
					);
				}
			}
            GL11.glPopMatrix();
		}
		
//================================================================Предмет на земле==========================================================================================================
		if (type == ItemRenderType.ENTITY)
		{
			GL11.glPushMatrix();

			float scale33 = 0.001F; 
			// Scaling y and z by a negative factor mirrors two axes, which equals a 180-degree
			// turn about x before the turn about z.
			GL11.glScalef(scale33, -scale33, -scale33);

			GL11.glRotatef(0, 1, 0, 0);
			GL11.glRotatef(90, 0, 0, 1);
			GL11.glRotatef(0, 0, 1, 0);
			GL11.glTranslatef(-50F, 100F, -100F);

			Minecraft.func_71410_x().field_71446_o.func_110577_a(low);
			
			objmodel.renderOnly(
			"body",
			"mag");

			if(is.field_77990_d != null)
			{
				if (is.field_77990_d.func_74762_e("modScope") == 1)
				{

					Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);

					objmodel.renderOnly(
					"scope_a"
					);

						GL11.glDisable(GL11.GL_BLEND);
						Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);

						objmodel.renderOnly(
						"scope_g1"
						);

					Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);

					objmodel.renderOnly("scope_b");

					objmodel.renderOnly(
					"scope_g2"
					);					
				}

				if (is.field_77990_d.func_74762_e("modScope") == 2)
				{
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texturec);

					objmodel.renderOnly(
					"col"
					);

				}

				if (is.field_77990_d.func_74762_e("modScope") == 3)
				{
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);

					objmodel.renderOnly(
					"scope2"
					);

				}
				
				if (is.field_77990_d.func_74762_e("modStvol") == 1)
				{
					Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);

					objmodel.renderOnly(
					"slicer"
					);

				}
				if (is.field_77990_d.func_74762_e("modRessiver") == 1)
				{
					Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);

					objmodel.renderOnly(
					"laser"
					);

					Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);

					objmodel.renderOnly(
					"laser1"
					);

				}

			}
            GL11.glPopMatrix();
		}

//================================================================Вид от 1 лица==========================================================================================================
		if (type == ItemRenderType.EQUIPPED_FIRST_PERSON)
		{
		//Позиция модели от первого лица
			devx = 160;
			devz = -750;
			devy = 170;
			devRx = -42;
			devRy = 0;

			// Aim targets. Scope 0 gives (-290, 180, 200) and scope 1 gives (-290, 120, 450).
			// Scopes 2 and 3 keep z 450 with y 160 or 130.
			float Xpric = -290;
			float Ypric = 180;
			float Zpric = 450;

			if (is.field_77990_d.func_74762_e("modScope") == 0)
			{
				devy = 170;

				Ypric = 180;
				Zpric = 200;
			}
			
			if (is.field_77990_d.func_74762_e("modScope") == 1)
			{
				devy = 180;

				Ypric = 120;
				Zpric = 450;
			}

			if (is.field_77990_d.func_74762_e("modScope") == 2) Ypric = 160;
			if (is.field_77990_d.func_74762_e("modScope") == 3) Ypric = 130;

			float pspeed = 10;

			// Summed once per frame and reused by every part block, so all parts turn together.
			// devRy is 0 here, leaving the sprint, upgrade and reload tilts.
			gl_rotY = roty + roty_m + (devRy)  + rotgun1 + rotgun2;
			gl_rotX = devRx + rotx + rotx_m + rotyg;
			
			float scale = 0.005F; 
		//========================================================================ствол

			GL11.glPushMatrix();

			GL11.glScalef(scale, scale, scale);

			// The same gl_rotY is applied about both x and z, so one value tilts the model on two
			// axes at once.
			GL11.glRotatef(0 + (gl_rotY), 1f, 0f, 0f);
			GL11.glRotatef(0 + (gl_rotY), 0f, 0f, 1f);
			GL11.glRotatef(gl_rotX, 0f, 1f, 0f);

			// When aiming with scope 1, the barrel follows only an eighth of the recoil; Zatvor
			// 106 shifts it 13.25 instead of 106.
			if (is.field_77990_d.func_74762_e("modScope") == 1 && aim)
			{
				GL11.glTranslatef(devx + x + xi, devy + y + ym, devz + zg + z + Zatvor/8);
			}
			else
			{
				GL11.glTranslatef(devx + x + xi, devy + y + ym, devz + zg + z + Zatvor);

			}

			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
			
			objmodel.renderOnly(
			"stvol",
			"pric"
			);

			optic_y = 0;
			if (is.field_77990_d.func_74762_e("modScope") == 1)
			{
				Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);

				objmodel.renderOnly(
				"scope_a"
				);

					GL11.glDisable(GL11.GL_BLEND);
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);

					objmodel.renderOnly(
					"scope_g1"
					);

					// While aiming, z steps 0, 40, … 440, 480. Once it passes 430, the scope_b and
					// scope_g2 groups are skipped and optic_y lowers the other parts.
					if (z < 430	)
					{
						optic_y = 0;

						Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);

						objmodel.renderOnly("scope_b");

						objmodel.renderOnly(
						"scope_g2"
						);						
					}
					else optic_y = -150;
			}
			if (is.field_77990_d.func_74762_e("modScope") == 2)
			{
				Minecraft.func_71410_x().field_71446_o.func_110577_a(texturec);

				objmodel.renderOnly(
				"col"
				);

			}

			if (is.field_77990_d.func_74762_e("modScope") == 3)
			{
				Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);

				objmodel.renderOnly(
				"scope2"
				);

			}

			GL11.glPopMatrix();
		//========================================================================корпус
			GL11.glPushMatrix();

			GL11.glScalef(scale, scale, scale);
			GL11.glRotatef(0 + (gl_rotY), 1f, 0f, 0f);
			GL11.glRotatef(0 + (gl_rotY), 0f, 0f, 1f);
			GL11.glRotatef(gl_rotX, 0f, 1f, 0f);

			// Unlike the barrel, the body always takes the full Zatvor and also takes optic_y.
			GL11.glTranslatef(devx + x + xi, devy + y + ym + optic_y, devz + zg + z + Zatvor);

			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
			
			objmodel.renderOnly(
			"body",
			"mag");

			if (is.field_77990_d.func_74762_e("modStvol") == 1)
			{
				Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);

				objmodel.renderOnly(
				"slicer"
				);
			}
			GL11.glPopMatrix();
		//========================================================================затвор
			GL11.glPushMatrix();

			GL11.glScalef(scale, scale, scale);
			GL11.glRotatef(0 + (gl_rotY), 1f, 0f, 0f);
			GL11.glRotatef(0 + (gl_rotY), 0f, 0f, 1f);
			GL11.glRotatef(gl_rotX, 0f, 1f, 0f);

			// The bolt moves three times the recoil value; at Zatvor 106 it is pushed 318 units
			// while the body moves 106.
			GL11.glTranslatef(devx + x + xi, devy + y + ym, devz + z + zg + Zatvor*3);

			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);

			objmodel.renderOnly(
			"zatv");

			GL11.glPopMatrix();
		//========================================================================Рука

			GL11.glPushMatrix();

			GL11.glScalef(scale, scale, scale);

			GL11.glRotatef(0 + (gl_rotY), 1f, 0f, 0f);
			GL11.glRotatef(0 + (gl_rotY), 0f, 0f, 1f);
			GL11.glRotatef(gl_rotX, 0f, 1f, 0f);

			// Front arm sits 100 units above the gun origin and follows half the recoil.
			GL11.glTranslatef(devx + x + xi, devy + y + ym + 100, devz + z + zg + Zatvor/2);

			ArmorArm.renderB();

            GL11.glPopMatrix();
		//========================================================================Рука задняя
			GL11.glPushMatrix();

			GL11.glScalef(scale, scale, scale);

			GL11.glRotatef(0 + (gl_rotY), 1f, 0f, 0f);
			GL11.glRotatef(0 + (gl_rotY), 0f, 0f, 1f);
			GL11.glRotatef(gl_rotX, 0f, 1f, 0f);

			GL11.glTranslatef(devx + x + xi, devy + y + ym + optic_y, devz + z + zg + Zatvor/2);
			
			ArmorArm.renderA();

            GL11.glPopMatrix();
		//========================================================================лазер
			GL11.glPushMatrix();

			GL11.glScalef(scale, scale, scale);

			GL11.glRotatef(0 + (gl_rotY), 1f, 0f, 0f);
			GL11.glRotatef(0 + (gl_rotY), 0f, 0f, 1f);
			GL11.glRotatef(gl_rotX, 0f, 1f, 0f);

			// Shifted 5 units along x from the body and, like it, lowered by optic_y.
			GL11.glTranslatef(devx + x + xi - 5, devy + y + ym + optic_y, devz + zg + z + Zatvor);

			if (is.field_77990_d.func_74762_e("modRessiver") == 1)
			{
				// The first group is drawn with 120/120 passed to func_77475_a. laser1 follows
				// with blending on, lighting off and 240/240, then lighting and blending are set
				// back.
				OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 120f, 120f);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);

				objmodel.renderOnly(
				"laser"
				);
				
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glDisable(GL11.GL_LIGHTING);
				OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240f, 240f);
	            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

				Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);

				objmodel.renderOnly(
				"laser1"
				);
		
				GL11.glEnable(GL11.GL_LIGHTING);
				GL11.glDisable(GL11.GL_BLEND);

			}
	
            GL11.glPopMatrix();
		//========================================================================Вспышка
	            GL11.glPushMatrix();

	            // Blend and lighting changes are not saved by the matrix push, so they are undone
	            // explicitly after the smoke.
	            GL11.glEnable(GL11.GL_BLEND);
		        GL11.glDisable(GL11.GL_LIGHTING);
		        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240f, 240f);
		        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA); //Лайтмап для вспышки

				GL11.glScalef(scale, scale, scale);

				GL11.glRotatef(0 + (gl_rotY), 1f, 0f, 0f);
				GL11.glRotatef(0 + (gl_rotY), 0f, 0f, 1f);
				GL11.glRotatef(gl_rotX, 0f, 1f, 0f);

				GL11.glTranslatef(devx + x + xi, devy + y + ym, devz + z + zg + Zatvor);
				Minecraft.func_71410_x().field_71446_o.func_110577_a(flash);

				// This test runs before the behaviour step. With zi at 1, the flash therefore
				// shows on the first three frames of a shot (Zatvor 0, 53, 106), and never when
				// modStvol is 1.
				if (ItemGun.fire && zi ==1)
				{
					// dim is set even when the flash group is skipped, so the smoke still plays.
					dim = true;
					if (is.field_77990_d.func_74762_e("modStvol") != 1)
					{			
						objmodel.renderOnly(
						"fire1"
						);
					}
				}
//======================================================================================================================== Дым

				if (dim)
				{
					// скорость анимации дыма зависит от FPS из отладочной строки
					dim_timer += 19.0 / ((Double.valueOf(mc.field_71426_K.split(" ")[0]) / 100.0)*2.0);

					// Each smoke texture lasts 24 timer units. For example, at 100 fps the step is
					// 19 / ((100/100) * 2) = 9.5, so reaching 576 takes about 61 frames.
					int smokeFrame = (int)(dim_timer / 24);

					if (smokeFrame <= 24)
					{
							Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("metro", "models/guns/smoke/tex_" + smokeFrame + ".png"));
					}

					// The reset comes after the texture choice, so texture 24 can be bound on the
					// last pass, and fire2 is still drawn that pass.
					if(dim_timer >= 576)
					{
						dim_timer=0;
						dim = false;
					}
					objmodel.renderOnly(
					"fire2"
					);
				}

			GL11.glEnable(GL11.GL_LIGHTING);
	        GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();
        
    //========================================================================Поведение
			if (ItemGun.fire)
			{
				if (zi == 1)
				{
					if (Zatvor < 70)
					{
						Zatvor += 53;
					} else
					{
						zi = 2;
					}
				}

				if (zi == 2)
				{
					if (Zatvor >= 0)
					{
						Zatvor -= 50;
					} else
					{
						zi = 1;
						ItemGun.fire = false;
						Zatvor = 0;
					}
				}
			}
            // Aiming requires mouse button 1 held, the upgrade screen closed, func_70051_ag false
            // and isReload false.
            if (!EventsClient.guiUpgrade && Mouse.isButtonDown(1) && !mc.field_71439_g.func_70051_ag() && !is.field_77990_d.func_74767_n("isReload"))
        		aim = true;
            else
            	aim = false;
			// roty > -1 holds aiming back until the sprint tilt has almost returned. x steps 0,
			// -40, … -320, the first value at or below -290. y and z stop at the first step
			// reaching their targets; for example, Ypric 130 ends y at 140 and Zpric 450 ends z at
			// 480.
			if (aim && roty>-1)
			{
				rotx = 0F;
	            if (x > Xpric) x -= pspeed*4;
	            if (y < Ypric) y += (pspeed*2F);
	            if (z < Zpric) z += pspeed*4;
			}
            // Return runs at half speed. From -320, 180 and 480, the steps of 20, 10 and 20 land
            // exactly on 0 after 16, 18 and 24 frames.
            if (!aim)
            {
	            if (x < 0F) x += pspeed*2;
	            if (y > 0) y -= (pspeed);
	            if (z > 0F) z -= pspeed*2;
            }
            if (mc.field_71439_g.func_70051_ag())
            {        
        		if (rotx <= 20F)
            		rotx += 3F;           	
        		
        		if (roty >= -20F)
        			roty -= 1F;
            }
            else
        	{        
        		if (rotx >= 0)
        			rotx -= 3F;      
        		
        		if (roty < 0)
        			roty+=0.5F;
        	}
            
            // During reload, ym falls by 5 to -200 and rotgun2 by 1 to -34; the else-if only pins
            // values below -34. Afterwards, rotgun2 climbs back by 1 per frame and ym is snapped
            // to 0 on each of those frames.
            if (is.field_77990_d.func_74767_n("isReload"))
        	{
            	if (ym > -200) ym-=5;
        		if (rotgun2 > -34)
        			rotgun2-=1;
        		else if (rotgun2 < 0)
        		{
        			rotgun2=-34;
        		}
        	}
            else
        	{
            	if (rotgun2 < 0)
            	{
            		rotgun2+=1;
            		ym=0;
            	}
        	}
            
            
            // Clearing aim here only affects the rest of this frame; the next frame recomputes
            // aim, which again excludes the open upgrade screen.
            if (EventsClient.guiUpgrade)
            {
            	aim  = false;

            	if (rotx_m <= 20F)
					rotx_m += 2F;
				if (roty_m <= 10F)
					roty_m += 2F;

				if (ym < 0.4f) ym+=0.05f;
            }
           else
            {
				if(rotx_m > 0) rotx_m -= 1F;
				if(roty_m > 0) roty_m -= 1F;

				// Only positive ym drains here, so the small lift fades while a reload drop below
				// zero is left alone.
				if (ym > 0F) ym-=0.05f;
           }
		}
	}
}
