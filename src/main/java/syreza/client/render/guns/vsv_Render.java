/*
 * Draws a gun model from one OBJ file in held, dropped and first-person views, picking which named
 * groups and textures to draw from the integer tags modScope, modStvol and modRessiver on the item
 * stack. The held and dropped views are fixed transforms. The first-person path keeps its
 * animation state in instance fields and moves it a fixed step on every render call: the aim slide
 * toward per-scope targets, tilting, reload lowering, upgrade-menu tilt, bolt travel, muzzle flash
 * and a smoke sequence. It reads the static ItemGun.fire flag and clears it when the bolt cycle
 * ends.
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

public class vsv_Render implements IItemRenderer {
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
	float rotyg = 0;
	float zg = 0;
	float rotgun1 = 0;
	float rotgun2 = 0;
	int zi = 1;
	public float devx;
	public float devy;
	public float devz;
	public float devRx;
	public float devRy;
	int ruk = 1;
	int ruk2 = 0;
	float gilz = 0;
	/**
	 * Bolt travel for the current shot. It is added to the barrel's z only with modScope 1 while
	 * aiming.
	 */
	float Zatvor = 0;
	float Zatvor2 = 0;
	/**
	 * dim and dim_timer run the smoke sequence. A flash starts it, and it ends once dim_timer
	 * reaches 576.
	 */
	boolean dim = false;
	float dim_timer = 0;
	public static final ResourceLocation texture_p = new ResourceLocation("metro", "models/guns/mods/texture_p.png");
	public static final ResourceLocation low = new ResourceLocation("metro", "models/guns/vsv/texture.png");
	boolean s;
	Random rnd = new Random();
	/**
	 * Vertical offset that both the reload and the upgrade-menu animations change.
	 */
	float ym = 0;
	float gl_rotY = 0;
	float gl_rotX = 0;
	int optic_y = 0;

	@Override
	public boolean handleRenderType(ItemStack is, ItemRenderType type) {
		// Returning false for INVENTORY leaves inventory icons to Forge's default item rendering,
		// so every other view goes through renderItem.
		if (type == ItemRenderType.INVENTORY)
			return false;
		return true;
	}

	/**
	 * Matches handleRenderType: the render helpers are asked for in every view except the
	 * inventory.
	 */
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack is, ItemRendererHelper helper) {
		if (type == ItemRenderType.INVENTORY)
			return false;

		return true;
	}

	/**
	 * Loaded once when the class initialises and shared by all instances; each draw picks groups
	 * from it by name with renderOnly.
	 */
	private static IModelCustom objmodel = AdvancedModelLoader
			.loadModel(new ResourceLocation("metro", "models/guns/vsv/model1.obj"));

	public static final ResourceLocation texture = new ResourceLocation("metro", "models/guns/vsv/texture.png");
	public static final ResourceLocation flash = new ResourceLocation("metro", "models/guns/ak/flash.png");
	public static final ResourceLocation texture4 = new ResourceLocation("metro", "models/guns/mods/texture.png");
	public static final ResourceLocation texturec = new ResourceLocation("metro", "models/guns/mods/texturec.png");
	public static final ResourceLocation texturen = new ResourceLocation("metro", "models/guns/mods/texturen.png");
	public static final ResourceLocation textures = new ResourceLocation("metro", "models/guns/mods/textures.png");
	public Minecraft mc = Minecraft.func_71410_x();

	@Override
	public void renderItem(ItemRenderType type, ItemStack is, Object... data) {
		// A tiny scale and fixed rotations fit the large model into the hand, then the body and
		// magazine are drawn before any attachments.
		if (type == ItemRenderType.EQUIPPED) {
			GL11.glPushMatrix();
			float scale11 = 0.0015F;
			GL11.glScalef(scale11, scale11, scale11);
			GL11.glRotatef(-60, 1, 0, 0);
			GL11.glRotatef(45, 0, 0, 1);
			GL11.glRotatef(25, 0, 1, 0);
			GL11.glTranslatef(-75, -200, 150);
			Minecraft.func_71410_x().field_71446_o.func_110577_a(low);
			objmodel.renderOnly(new String[] { "body", "mag" });
			// Without a tag compound only the bare gun appears. func_74762_e gives 0 for absent
			// keys, so untagged attachments are skipped; modScope 1, 2 and 3 each select a
			// different sight group.
			if (is.field_77990_d != null) {

				if (is.field_77990_d.func_74762_e("modScope") == 1) {
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
					objmodel.renderOnly(new String[] { "scope_a" });
					GL11.glDisable(GL11.GL_BLEND);
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);
					objmodel.renderOnly(new String[] { "scope_g1" });
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
					objmodel.renderOnly(new String[] { "scope_b" });
					objmodel.renderOnly(new String[] { "scope_g2" });
				}
				if (is.field_77990_d.func_74762_e("modScope") == 2) {

					Minecraft.func_71410_x().field_71446_o.func_110577_a(texturec);
					objmodel.renderOnly(new String[] { "col" });
				}
				if (is.field_77990_d.func_74762_e("modScope") == 3) {
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);
					objmodel.renderOnly(new String[] { "scope2" });
				}
				if (is.field_77990_d.func_74762_e("modStvol") == 1) {

					Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
					objmodel.renderOnly(new String[] { "slicer" });
				}
				if (is.field_77990_d.func_74762_e("modRessiver") == 1) {
					Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
					objmodel.renderOnly(new String[] { "laser" });
					Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
					objmodel.renderOnly(new String[] { "laser1" });
				}
			}
			GL11.glPopMatrix();

		}

		// Same part selection as the held view, but the negative scale flips the Y and Z axes and
		// the model is turned 90 degrees about Z.
		if (type == ItemRenderType.ENTITY) {
			GL11.glPushMatrix();
			float scale33 = 0.001F;
			GL11.glScalef(scale33, -scale33, -scale33);
			GL11.glRotatef(0f, 1.0F, 0, 0);
			GL11.glRotatef(90F, 0, 0, 1.0F);
			GL11.glRotatef(0F, 0.0F, 1.0F, 0);
			GL11.glTranslatef(-50, 100, -100);
			Minecraft.func_71410_x().field_71446_o.func_110577_a(low);
			objmodel.renderOnly(new String[] { "body", "mag" });
			if (is.field_77990_d != null) {

				if (is.field_77990_d.func_74762_e("modScope") == 1) {
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
					objmodel.renderOnly(new String[] { "scope_a" });
					GL11.glDisable(GL11.GL_BLEND);
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);
					objmodel.renderOnly(new String[] { "scope_g1" });
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
					objmodel.renderOnly(new String[] { "scope_b" });
					objmodel.renderOnly(new String[] { "scope_g2" });
				}
				if (is.field_77990_d.func_74762_e("modScope") == 2) {

					Minecraft.func_71410_x().field_71446_o.func_110577_a(texturec);
					objmodel.renderOnly(new String[] { "col" });
				}
				if (is.field_77990_d.func_74762_e("modScope") == 3) {
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);
					objmodel.renderOnly(new String[] { "scope2" });
				}
				if (is.field_77990_d.func_74762_e("modStvol") == 1) {

					Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
					objmodel.renderOnly(new String[] { "slicer" });
				}
				if (is.field_77990_d.func_74762_e("modRessiver") == 1) {
					Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
					objmodel.renderOnly(new String[] { "laser" });
					Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
					objmodel.renderOnly(new String[] { "laser1" });
				}
			}

			GL11.glPopMatrix();

		}

		if (type == ItemRenderType.EQUIPPED_FIRST_PERSON) {

			// The base pose is reset on every call, then the scope value picks where aiming should
			// end. Xpric stays -290, while Ypric and Zpric line up the sight: modScope 1 aims
			// toward y 120, z 450, and modScope 0 toward y 180, z 200.
			this.devx = 160;
			this.devz = -750;
			this.devy = 170;
			this.devRx = -42;
			this.devRy = 0;
			float Xpric = -290;
			float Ypric = 180;
			float Zpric = 450;
			if (is.field_77990_d.func_74762_e("modScope") == 0) {
				this.devy = 170;
				Ypric = 180;
				Zpric = 200;
			}
			if (is.field_77990_d.func_74762_e("modScope") == 1) {
				this.devy = 180;
				Ypric = 120;
				Zpric = 450;
			}
			if (is.field_77990_d.func_74762_e("modScope") == 2) {
				Ypric = 160;
			}
			if (is.field_77990_d.func_74762_e("modScope") == 3) {
				Ypric = 130;
			}
			float pspeed = 10;

			// The angle applied about both the X and Z axes sums the sprint tilt roty, the menu
			// tilt roty_m and the reload tilt rotgun2. The Y-axis angle adds rotx and rotx_m to
			// the base -42.
			gl_rotY = this.roty + this.roty_m + this.devRy + this.rotgun1 + this.rotgun2;
			gl_rotX = this.devRx + this.rotx + this.rotx_m + this.rotyg;

			float scale = 0.005F;

			// Each part gets its own push/pop block that repeats the same scale, rotations and
			// translation. That way a part can carry its own extra offset without disturbing the
			// others; this block holds the barrel and sight.
			GL11.glPushMatrix();
			GL11.glScalef(scale, scale, scale);
			GL11.glRotatef(0 + gl_rotY, 1.0f, 0.0f, 0.0f);

			GL11.glRotatef(0 + gl_rotY, 0.0f, 0.0f, 1.0f);
			GL11.glRotatef(gl_rotX, 0.0f, 1.0f, 0.0f);
			// Only with modScope 1 while aiming does this group follow the bolt. Zatvor/8 adds at
			// most 106/8, about 13 units, along z.
			if (is.field_77990_d.func_74762_e("modScope") == 1 && aim) {
				GL11.glTranslatef(this.devx + this.x + xi, this.devy + this.y + ym, this.devz + zg + this.z + Zatvor / 8);

			} else {
				GL11.glTranslatef(this.devx + this.x + xi, this.devy + this.y + ym, this.devz + zg + this.z);
			}
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
			objmodel.renderOnly(new String[] { "stvol", "pric" });

			optic_y = 0;
			if (is.field_77990_d.func_74762_e("modScope") == 1) {
				Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
				objmodel.renderOnly(new String[] { "scope_a" });
				GL11.glDisable(GL11.GL_BLEND);
				Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);
				objmodel.renderOnly(new String[] { "scope_g1" });

				// Once z reaches 430, the rear scope groups are hidden. Aiming steps z by 40, so
				// from 0 this happens at 440. optic_y then drops the body, the ArmorArm.renderA
				// draw and the laser by 150 units.
				if (z < 430) {
					optic_y = 0;
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
					objmodel.renderOnly(new String[] { "scope_b" });
					objmodel.renderOnly(new String[] { "scope_g2" });
				} else {
					optic_y = -150;
				}

			}
			if (is.field_77990_d.func_74762_e("modScope") == 2) {

				Minecraft.func_71410_x().field_71446_o.func_110577_a(texturec);
				objmodel.renderOnly(new String[] { "col" });
			}
			if (is.field_77990_d.func_74762_e("modScope") == 3) {
				Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);
				objmodel.renderOnly(new String[] { "scope2" });
			}
			GL11.glPopMatrix();

			// Body and slicer group. optic_y applies here, unlike in the zatv block below.
			GL11.glPushMatrix();
			GL11.glScalef(scale, scale, scale);
			GL11.glRotatef(0 + gl_rotY, 1.0f, 0.0f, 0.0f);

			GL11.glRotatef(0 + gl_rotY, 0.0f, 0.0f, 1.0f);
			GL11.glRotatef(gl_rotX, 0.0f, 1.0f, 0.0f);
			GL11.glTranslatef(this.devx + this.x + xi, this.devy + this.y + ym + optic_y, this.devz + zg + this.z);
			Minecraft.func_71410_x().field_71446_o.func_110577_a(vsv_Render.texture);
			objmodel.renderOnly(new String[] { "body" });

			if (is.field_77990_d.func_74762_e("modStvol") == 1) {
				Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
				objmodel.renderOnly(new String[] { "slicer" });
			}
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			GL11.glScalef(scale, scale, scale);
			GL11.glRotatef(0 + gl_rotY, 1.0f, 0.0f, 0.0f);

			GL11.glRotatef(0 + gl_rotY, 0.0f, 0.0f, 1.0f);
			GL11.glRotatef(gl_rotX, 0.0f, 1.0f, 0.0f);
			GL11.glTranslatef(this.devx + this.x + xi, this.devy + this.y + ym, this.devz + this.z + zg);
			Minecraft.func_71410_x().field_71446_o.func_110577_a(vsv_Render.texture);
			objmodel.renderOnly(new String[] { "zatv" });
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			GL11.glScalef(scale, scale, scale);
			GL11.glRotatef(0 + gl_rotY, 1.0f, 0.0f, 0.0f);

			GL11.glRotatef(0 + gl_rotY, 0.0f, 0.0f, 1.0f);
			GL11.glRotatef(gl_rotX, 0.0f, 1.0f, 0.0f);
			// ArmorArm.renderB is drawn 100 units higher and ignores optic_y.
			GL11.glTranslatef(this.devx + this.x + xi, this.devy + this.y + ym + 100, this.devz + this.z + zg);
			ArmorArm.renderB();
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			GL11.glScalef(scale, scale, scale);
			GL11.glRotatef(0 + gl_rotY, 1.0f, 0.0f, 0.0f);

			GL11.glRotatef(0 + gl_rotY, 0.0f, 0.0f, 1.0f);
			GL11.glRotatef(gl_rotX, 0.0f, 1.0f, 0.0f);
			GL11.glTranslatef(this.devx + this.x + xi, this.devy + this.y + ym + optic_y, this.devz + this.z + zg);
			ArmorArm.renderA();
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			GL11.glScalef(scale, scale, scale);
			GL11.glRotatef(0 + gl_rotY, 1.0f, 0.0f, 0.0f);

			GL11.glRotatef(0 + gl_rotY, 0.0f, 0.0f, 1.0f);
			GL11.glRotatef(gl_rotX, 0.0f, 1.0f, 0.0f);
			GL11.glTranslatef(this.devx + this.x + xi - 5, this.devy + this.y + ym + optic_y, this.devz + zg + this.z);
			if (is.field_77990_d.func_74762_e("modRessiver") == 1) {
				// The laser housing is drawn at lightmap 120. Then blending is turned on, lighting
				// off and the lightmap set to 240, so laser1 renders at full brightness before
				// lighting is turned back on.
				OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 120F, 120F);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
				objmodel.renderOnly(new String[] { "laser" });
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glDisable(GL11.GL_LIGHTING);
				OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240F, 240F);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
				objmodel.renderOnly(new String[] { "laser1" });
				GL11.glEnable(GL11.GL_LIGHTING);
				GL11.glDisable(GL11.GL_BLEND);
			}
			GL11.glPopMatrix();

			///////// Огонь
			GL11.glPushMatrix();

			// Flash and smoke are drawn full-bright with alpha blending, using the same transform
			// as the zatv block.
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glDisable(GL11.GL_LIGHTING);
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240F, 240F);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

			GL11.glScalef(scale, scale, scale);
			GL11.glRotatef(0 + gl_rotY, 1.0f, 0.0f, 0.0f);

			GL11.glRotatef(0 + gl_rotY, 0.0f, 0.0f, 1.0f);
			GL11.glRotatef(gl_rotX, 0.0f, 1.0f, 0.0f);
			GL11.glTranslatef(this.devx + this.x + xi, this.devy + this.y + ym, this.devz + this.z + zg);
			Minecraft.func_71410_x().field_71446_o.func_110577_a(flash);
			// The flash shows while a shot is flagged and the bolt is in its first phase, which by
			// the trace below lasts three calls. It starts the smoke even when modStvol 1 stops
			// fire1 from being drawn.
			if (ItemGun.fire && this.zi == 1) {
				dim = true;
				if (is.field_77990_d.func_74762_e("modStvol") != 1) {
					objmodel.renderOnly(new String[] { "fire1" });
				}
			}
			if (dim) {// дым
				// The step is 950 divided by the number parsed from the first token of
				// field_71426_K: about 15.8 at 60 and 7.9 at 120. If that number is the frame
				// rate, the 576 total takes about 0.61 seconds at any rate. smokeFrame is
				// dim_timer/24, which selects tex_0 to tex_24; a value above 24 skips the bind and
				// leaves the flash texture bound.
				dim_timer += 19 / (Double.valueOf(mc.field_71426_K.split(" ")[0]) / 100 * 2);
				int smokeFrame = (int) (dim_timer / 24);
				if (smokeFrame <= 24)
					Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("metro",
							"models/guns/smoke/tex_" + smokeFrame + ".png"));
				if (dim_timer >= 576) {
					dim_timer = 0;
					dim = false;
				}
				objmodel.renderOnly(new String[] { "fire2" });
			}
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glPopMatrix();
			///////////// АНИМАЦИИ

			if (ItemGun.fire) {
				// Bolt cycle, one step per render call. Phase 1 adds 53 while Zatvor is below 70
				// (0, 53, 106), then phase 2 subtracts 50 while it is not negative (106, 56, 6,
				// -44). Both ifs run in the same call, so the switch at 106 also takes the first
				// backward step. Going below zero resets Zatvor, returns to phase 1 and clears
				// ItemGun.fire, ending the shot after six calls.
				if (this.zi == 1) {
					if (this.Zatvor < 70) {

						this.Zatvor = this.Zatvor + 53;
					} else
						this.zi = 2;
				}
				if (this.zi == 2) {
					if (this.Zatvor >= 0) {

						this.Zatvor = this.Zatvor - 50;
					} else {
						this.zi = 1;
						ItemGun.fire = false;
						this.Zatvor = 0;
					}
				}
			}
			///////////////////////////////////// ПРИЦЕЛИВАНИЕ и
			///////////////////////////////////// бег/////////////////////////

			if (!EventsClient.guiUpgrade && Mouse.isButtonDown(1) && !mc.field_71439_g.func_70051_ag()
					&& !is.field_77990_d.func_74767_n("isReload"))
				aim = true;
			else
				aim = false;

			// aim was just recomputed: right button held, no upgrade GUI, func_70051_ag() false
			// and no isReload tag. Aiming also waits until roty has recovered above -1. Each call
			// moves x by 40, y by 20 and z by 40 and stops once a target is passed, so a value can
			// overshoot by one step: x ends at -320 and z at 480 for a target of 450.
			if (aim && this.roty > -1) {
				this.rotx = 0;
				if (this.x > Xpric)
					this.x -= (pspeed * 4);
				if (this.y < Ypric)
					this.y += (pspeed * 2);
				if (this.z < Zpric)
					this.z += (pspeed * 4);

			}
			// Releasing returns at half speed, stopping once each value crosses zero; for example,
			// x goes from -320 back to 0 in 16 calls.
			if (!aim) {

				if (this.x < 0)
					this.x += (pspeed * 2);
				if (this.y > 0)
					this.y -= (pspeed);
				if (this.z > 0)
					this.z -= (pspeed * 2);

			}
			// While func_70051_ag() is true, rotx climbs by 3 to at most 23 and roty falls by 1 to
			// at least -21. Otherwise rotx drops by 3 and roty recovers by 0.5 per call.
			if (mc.field_71439_g.func_70051_ag()) {

				if (this.rotx <= 20)
					this.rotx += 3;

				if (this.roty >= -20)
					this.roty -= 1;

			} else {

				if (this.rotx >= 0)
					this.rotx -= 3;

				if (this.roty < 0)
					this.roty += 0.5F;

			}

			// Reload lowers ym by 5 per call down to -200 (40 calls) and tilts rotgun2 by 1 per
			// call down to -34, where the else-if pins it. When the tag clears, ym snaps back to 0
			// at once while rotgun2 eases back by 1 per call.
			if (is.field_77990_d.func_74767_n("isReload")) {
				if (this.ym > -200) {
					this.ym -= (pspeed / 2);
				}
				if (this.rotgun2 > -34) {
					this.rotgun2 -= 1;
				} else if (this.rotgun2 < 0) {
					this.rotgun2 = -34;
				}
			} else if (this.rotgun2 < 0) {
				this.rotgun2 += 1;
				this.ym = 0;
			}

			// The upgrade GUI forces aim off and eases in extra tilt by 2 per call, up to 22 and
			// 12, plus a small ym lift capped near 0.4. Leaving it removes the tilt by 1 and the
			// lift by 0.05 per call.
			if (EventsClient.guiUpgrade) {
				aim = false;
				if (this.rotx_m <= 20)
					this.rotx_m += 2;
				if (this.roty_m <= 10)
					this.roty_m += 2;
				if (this.ym < 0.4F)
					this.ym += 0.05F;
			} else {
				if (this.rotx_m > 0)
					this.rotx_m -= 1;
				if (this.roty_m > 0)
					this.roty_m -= 1;
				if (this.ym > 0)
					this.ym -= 0.05F;

			}

		}

	}

}
