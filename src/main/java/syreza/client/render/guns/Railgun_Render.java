/*
 * Draws a railgun model loaded from a Wavefront OBJ file. It handles three cases: held in third
 * person, dropped on the ground, and held in first person. Each case binds a texture and then
 * draws named groups of the shared model, with attachment groups chosen from the stack's NBT tag.
 * The first-person path also advances per-frame animation state kept in instance fields: aiming,
 * sprint tilt, reload drop, upgrade-screen tilt, bolt recoil, muzzle flash and an arm pumping
 * action on the F key. Each frame draws with the values left by the previous frame and then steps
 * them, so motion speed depends on how often the method runs.
 */
package syreza.client.render.guns;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import syreza.client.events.EventsClient;
import syreza.common.gun.ItemGun;

/**
 * Forge item renderer; one instance holds all animation fields, so every first-person render of
 * this item shares and advances the same state.
 */
public class Railgun_Render implements IItemRenderer{
	public Minecraft mc = Minecraft.func_71410_x();
	@Override
	public boolean handleRenderType(ItemStack is, ItemRenderType type)
	{
		// Returning false for INVENTORY makes Forge fall back to its default icon rendering; every
		// other type is drawn by renderItem.
		if(type == ItemRenderType.INVENTORY){
			return false;
		}
		return true;
	}
	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item,
			ItemRendererHelper helper)
	{
		if(type == ItemRenderType.INVENTORY){
			return false;
		}
		return true;
	}
	/**
	 * Offsets added to the first-person translation; x, y and z are stepped toward the aiming pose
	 * and back.
	 */
	public float x = 0, y = 0, z = 0;
	public float xi = 0, yi = 0;
	public float xr = 0, yr = 0, zr = 0;
	/**
	 * Sprint tilt angles, stepped while sprinting and eased back otherwise.
	 */
	public float roty = 0, rotx = 0;
	/**
	 * Extra tilt applied while EventsClient.guiUpgrade is set.
	 */
	public float roty_m = 0, rotx_m = 0;
	/**
	 * Bolt recoil phase: 1 while Zatvor rises, 2 while it falls back.
	 */
	int zi = 1;
	public float devx,devy,devz,devRx,devRy;
	/**
	 * Only read where shown if assigned elsewhere; the first-person code does not touch these.
	 */
	int ruk = 1, ruk2 = 0;
	/**
	 * Zatvor is the bolt recoil offset on the z axis; rotgun2 is the reload tilt, ranging from 0
	 * to -34.
	 */
	float rotyg, zg, rotgun1, rotgun2, gilz, Zatvor, Zatvor2;
	/**
	 * Muzzle flash flag and its progress, which counts toward 100.
	 */
	boolean dim; float dim_timer;
	/**
	 * ym drops the model during reload; optic_y lowers the body by 150 when the red-dot sight is
	 * close to the eye.
	 */
	float ym; float gl_rotY,gl_rotX; int optic_y;
	/**
	 * arm_zar is the pump stroke, 0 to about 20; arm_zarb marks its falling half.
	 */
	float arm_zar;
	boolean arm_zarb;
	/**
	 * Arm offset while F is held, stepped by 10 between about -210 and 10.
	 */
	float pos_arm;
	Random random = new Random();
	 /**
	  * Loaded once when the class initialises; every render path draws subsets of it by group name
	  * with renderOnly.
	  */
	 private static IModelCustom objmodel = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/guns/railgun/model.obj"));
	    public static final ResourceLocation texture = new ResourceLocation("metro", "models/guns/railgun/tex.png");
	    public static final ResourceLocation texture2 = new ResourceLocation("metro", "models/guns/railgun/tex2.png");
	    public static final ResourceLocation volt = new ResourceLocation("metro","models/guns/railgun/volt.png");
	    public static final ResourceLocation gen = new ResourceLocation("metro","models/guns/railgun/gen.png");
	    public static final ResourceLocation flash = new ResourceLocation("metro","models/guns/ak/flash.png");
	    public static final ResourceLocation texture4 = new ResourceLocation("metro","models/guns/mods/texture.png");
	    public static final ResourceLocation texturec = new ResourceLocation("metro","models/guns/mods/texturec.png");
	    public static final ResourceLocation texturen = new ResourceLocation("metro","models/guns/mods/texturen.png");
	    public static final ResourceLocation textures = new ResourceLocation("metro","models/guns/mods/textures.png");
	    public static final ResourceLocation texture_p = new ResourceLocation("metro","models/guns/mods/texture_p.png");
	    public static final ResourceLocation low = new ResourceLocation("metro","models/guns/ak/texture_low.png");
	Random rnd = new Random();
	boolean s;
	public boolean idle = true;
	public boolean idle1 = true;
	public boolean aim = false;
	@Override
	public void renderItem(ItemRenderType type, ItemStack is, Object... data)
	{

		
			// Third-person hand pose: a tiny scale and fixed rotations fit the model's large units
			// to the player's hand.
			if(type == ItemRenderType.EQUIPPED){
				GL11.glPushMatrix();
				float scale11 = 0.0015F;
		        GL11.glScalef(scale11, scale11, scale11);
				GL11.glRotatef(-60f, 1f, 0f, 0f);
				GL11.glRotatef(45f, 0f, 0f, 1f);
				GL11.glRotatef(25f, 0f, 1f, 0f);
				
				GL11.glTranslatef(-75f, -200f, 150f);

				// renderOnly draws with whatever texture is currently bound, so each group is
				// preceded by its own bind.
				Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
				objmodel.renderOnly(new String[]{"body2"});
				Minecraft.func_71410_x().field_71446_o.func_110577_a(texture2);
				objmodel.renderOnly(new String[]{"body1"});
				Minecraft.func_71410_x().field_71446_o.func_110577_a(volt);
				objmodel.renderOnly(new String[]{"volt"});
				Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);
				objmodel.renderOnly(new String[]{"pric"});
				Minecraft.func_71410_x().field_71446_o.func_110577_a(gen);
				objmodel.renderOnly(new String[]{"gen"});


				// Attachments come from the stack's NBT; a stack with no tag draws the bare gun.
				if(is.field_77990_d != null){
				// modScope chooses one sight group: 1 = two-part sight, 2 = "col", 3 = "scope2".
				if(is.field_77990_d.func_74762_e("modScope") == 1){

					Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
					objmodel.renderOnly(new String[]{"scope_a"});
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);
					objmodel.renderOnly(new String[]{"scope_g1"});

					Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
					// scope_g2 is drawn with texture4, unlike scope_g1, which uses texture_p.
					objmodel.renderOnly(new String[]{"scope_b"});
					objmodel.renderOnly(new String[]{"scope_g2"});
					}
					if(is.field_77990_d.func_74762_e("modScope") == 2){
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texturec);
					objmodel.renderOnly(new String[]{"col"});
					}
					if(is.field_77990_d.func_74762_e("modScope") == 3){
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);
					objmodel.renderOnly(new String[]{"scope2"});
					}
					if(is.field_77990_d.func_74762_e("modStvol") == 1){
					Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
					objmodel.renderOnly(new String[]{"slicer"});
					}
					if(is.field_77990_d.func_74762_e("modRessiver") == 1){
					Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
					objmodel.renderOnly(new String[]{"laser"});
					Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
					objmodel.renderOnly(new String[]{"laser1"});
					}
				}
			GL11.glPopMatrix();
			}
			
			
			// Dropped-item pose; the negative y and z scale flips the model around the x axis.
			if(type == ItemRenderType.ENTITY){
				GL11.glPushMatrix();
				float scale33 = 0.001F;
		        GL11.glScalef(scale33, -scale33, -scale33);
				GL11.glRotatef(00f, 1f, 0f, 0f);
				GL11.glRotatef(90f, 0f, 0f, 1f);
				GL11.glRotatef(0f, 0f, 1f, 0f);
				
				GL11.glTranslatef(-50f, 100f, -100f);
				
				Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
				objmodel.renderOnly(new String[]{"body2"});
				Minecraft.func_71410_x().field_71446_o.func_110577_a(texture2);
				objmodel.renderOnly(new String[]{"body1"});
				Minecraft.func_71410_x().field_71446_o.func_110577_a(volt);
				objmodel.renderOnly(new String[]{"volt"});
				Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);
				objmodel.renderOnly(new String[]{"pric"});
				Minecraft.func_71410_x().field_71446_o.func_110577_a(gen);
				objmodel.renderOnly(new String[]{"gen"});

				if(is.field_77990_d != null){
				// On the ground only sight type 1 and the laser attachment are drawn.
				if(is.field_77990_d.func_74762_e("modScope") == 1){

					Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
					objmodel.renderOnly(new String[]{"scope_a"});
					Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);
					objmodel.renderOnly(new String[]{"scope_g1"});

					Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
					objmodel.renderOnly(new String[]{"scope_b"});
					objmodel.renderOnly(new String[]{"scope_g2"});
					}
					if(is.field_77990_d.func_74762_e("modRessiver") == 1){
					Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
					objmodel.renderOnly(new String[]{"laser"});
					Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
					objmodel.renderOnly(new String[]{"laser1"});
					}
				}
			GL11.glPopMatrix();
			}
			
		
			
							
		// First person: the gun is drawn in several push/pop blocks that repeat the same rotations
		// and base translation, so each part can get its own offsets.
		if(type == ItemRenderType.EQUIPPED_FIRST_PERSON){
			/**----------------------------- ПОЗИЦИЯ ПРИЦЕЛЬНОЙ РАМКИ(XYZ) и ОБЩЕЙ МОДЕЛИ ----------------------------------*/
			
			devx = 160f;
			devz = -750f;
			devy = 170f;
			// pos_arm runs from 10 down to -210, so devRx ranges from -41.5 to -52.5 as the arm
			// moves.
			devRx = -42+pos_arm/20;
			devRy = 0+pos_arm/20;
			
		/**----------------------------- ПОЗИЦИЯ ПРИЦЕЛИВАНИЯ ----------------------------------*/
			float Xpric = -290f;    		/*ДВИЖЕНИЕ В ЛЕВО ЗНАЧЕНИЕ - ,*/
			float Ypric = 180f;				/*ДВИЖЕНИЕ В ПРАВО ЗНАЧЕНИЕ +*/
			float Zpric = 450f;    		/*ДВИЖЕНИЕ НА 1ЛИЦУ(БЛИЗКО К ИГРОКУ) ЗНАЧЕНИЕ +, ДВИЖЕНИЕ В ЗАД(ДАЛЬШЕ ОТ ИГРОКА) ЗНАЧЕНИЕ -*/

			/*БЕЗ ПРИЦЕЛА*/
			if(is.field_77990_d.func_74762_e("modScope") == 0)
				{
				// Each modScope value sets its own aim target; the Ypric and Zpric values set here
				// are the ones the aim loop steps x, y and z toward.
				devy = 170f; /*ДВИЖЕНИЕ ВВЕРХ ЗНАЧЕНИЕ +*/
					Ypric = 180f;
					Zpric = 200f;

				}
			/*ПРИЦЕЛ СВЕЛТОДИОД*/
			if(is.field_77990_d.func_74762_e("modScope") == 1)
				{
				devy = 180f;  /*ДВИЖЕНИЕ ВВЕРХ ЗНАЧЕНИЕ +*/
					
					Ypric = 120f;
					Zpric = 450f;   
				}
			/*ПРИЦЕЛ З-4X*/
			if(is.field_77990_d.func_74762_e("modScope") == 2)
				{
					Ypric = 160f;
				}
			/*ПРИЦЕЛ O-VPG9*/
			if(is.field_77990_d.func_74762_e("modScope") == 3)
				{
					Ypric = 130f;
				}
			// Base step size for the aim animation; movement per frame is a multiple of this.
			float pspeed = 10f;
			// Sums every rotational influence: sprint, upgrade screen, reload and pump stroke. The
			// same value drives both the x-axis and z-axis rotations below.
			gl_rotY = roty+roty_m+devRy+rotgun1+rotgun2+arm_zar/8;
			gl_rotX = devRx+rotx+rotx_m+rotyg+arm_zar/5;
			/**----------------------------- ОБЩАЯ ПОЗИЦИЯ ----------------------------------*/
		    float scale = 0.005F;  /*РАЗМЕР ПРЕДМЕТА*/

			/**----------------------------- ПРИЦЕЛ ----------------------------------*/
			GL11.glPushMatrix();
		    // Barrel and sight block; it is translated separately so the sight can recoil less
		    // than the body.
		    GL11.glScalef(scale, scale, scale);
				GL11.glRotatef(0+gl_rotY, 1f, 0f, 0f); /*Компас 1 верх и низ (+ = вниз - = вверх)*/
				GL11.glRotatef(0+gl_rotY, 0f, 0f, 1f); /*Компас 3 наклон прицела в сторону*/
				GL11.glRotatef(gl_rotX, 0f, 1f, 0f); /*Компас 4 л/п сторона (лево + право -)*/
			// With sight type 1 while aiming, this block moves only an eighth of the bolt recoil,
			// keeping the sight nearly steady. For example, Zatvor 106 gives 13.25.
			if(is.field_77990_d.func_74762_e("modScope") == 1 && aim){
			GL11.glTranslatef(devx+x+xi, devy+y+ym,
					devz+zg+z+Zatvor/8); /*обычное положение и скорость перемещения при прицеливании*/
			}else{
				GL11.glTranslatef(devx+x+xi, devy+y+ym,
						devz+zg+z+Zatvor); /*обычное положение и скорость перемещения при прицеливании*/
			}
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
			objmodel.renderOnly(new String[]{"stvol"});
			// Reset every frame; only sight type 1 with z at 430 or more sets it to -150.
			optic_y = 0;
			if(is.field_77990_d.func_74762_e("modScope") == 1){
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
			objmodel.renderOnly(new String[]{"scope_a"});
			// Blending is switched off here before the remaining sight parts are drawn.
			GL11.glDisable(GL11.GL_BLEND);

			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);
			objmodel.renderOnly(new String[]{"scope_g1"});


			// the rear lens is hidden and the model shifted down once the gun is close to the eye
			if(z < 430f){
			optic_y = 0;
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
			objmodel.renderOnly(new String[]{"scope_b"});
			objmodel.renderOnly(new String[]{"scope_g2"});
			}else
			{
				// z steps by 40 toward 450 while aiming (0, 40, … 440), so after eleven frames it
				// passes 430 and the body, gauge and arm drop by 150.
				optic_y = -150;

			}
			}
			if(is.field_77990_d.func_74762_e("modScope") == 2){
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texturec);
			objmodel.renderOnly(new String[]{"col"});
			}
			if(is.field_77990_d.func_74762_e("modScope") == 3){
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);
			objmodel.renderOnly(new String[]{"scope2"});
			}
			GL11.glPopMatrix();
			/**----------------------------- ОБЩАЯ ПОЗИЦИЯ ----------------------------------*/
				GL11.glPushMatrix();
			    GL11.glScalef(scale, scale, scale);

					GL11.glRotatef(0+gl_rotY, 1f, 0f, 0f); /*Компас 1 верх и низ (+ = вниз - = вверх)*/
					GL11.glRotatef(0+gl_rotY, 0f, 0f, 1f); /*Компас 3 наклон прицела в сторону*/
					GL11.glRotatef(gl_rotX, 0f, 1f, 0f); /*Компас 4 л/п сторона (лево + право -)*/

				// Main body block, using the full bolt recoil and the optic_y drop.
				GL11.glTranslatef(devx+x+xi, devy+y+ym+optic_y,
						devz+zg+z+Zatvor);



							Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
							objmodel.renderOnly(new String[]{"body2"});
							Minecraft.func_71410_x().field_71446_o.func_110577_a(texture2);
							objmodel.renderOnly(new String[]{"body1"});
							Minecraft.func_71410_x().field_71446_o.func_110577_a(volt);
							objmodel.renderOnly(new String[]{"volt"});
							Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);
							objmodel.renderOnly(new String[]{"pric"});
							Minecraft.func_71410_x().field_71446_o.func_110577_a(gen);
							objmodel.renderOnly(new String[]{"gen"});
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			GL11.glScalef(scale, scale, scale);

			GL11.glRotatef(0+gl_rotY, 1f, 0f, 0f); /*Компас 1 верх и низ (+ = вниз - = вверх)*/
			GL11.glRotatef(0+gl_rotY, 0f, 0f, 1f); /*Компас 3 наклон прицела в сторону*/
			GL11.glRotatef(gl_rotX, 0f, 1f, 0f); /*Компас 4 л/п сторона (лево + право -)*/

			GL11.glTranslatef(devx+x+xi, devy+y+ym+optic_y,
					devz+zg+z+Zatvor);
			// All needle groups share the volt texture bound here.
			Minecraft.func_71410_x().field_71446_o.func_110577_a(volt);


			// pressure gauge needle chosen by the "davl" value
			if(is.field_77990_d != null){
			// A missing "davl" key reads as 0, which selects strelka0.
			int dv = is.field_77990_d.func_74762_e("davl");


				// The ranges do not overlap, so at most one needle is drawn. For example, dv 20
				// draws strelka6. Values below 0 or above 36 match no range and draw no needle.
				if (dv > 26 && dv <= 36) {
					objmodel.renderOnly(new String[]{"strelka8"});
				} if (dv > 22 && dv <= 26) {
					objmodel.renderOnly(new String[]{"strelka7"});
				} if (dv > 18 && dv <= 22){
					objmodel.renderOnly(new String[]{"strelka6"});
				}if (dv > 14 && dv <= 18) {
					objmodel.renderOnly(new String[]{"strelka5"});
				} if (dv > 11 && dv <= 14) {
					objmodel.renderOnly(new String[]{"strelka4"});
				} if (dv > 8 && dv <= 11) {
				objmodel.renderOnly(new String[]{"strelka3"});
				}if (dv > 6 && dv <= 8) {

					objmodel.renderOnly(new String[]{"strelka2"});
				}if (dv > 3 && dv <= 6) {

					objmodel.renderOnly(new String[]{"strelka1"});
				}if (dv >=0 && dv <= 3) {

				objmodel.renderOnly(new String[]{"strelka0"});
				}

			}

			GL11.glPopMatrix();

			GL11.glPushMatrix();
			GL11.glScalef(scale, scale, scale);

			GL11.glRotatef(0+gl_rotY, 1f, 0f, 0f); /*Компас 1 верх и низ (+ = вниз - = вверх)*/
			GL11.glRotatef(0+gl_rotY, 0f, 0f, 1f); /*Компас 3 наклон прицела в сторону*/
			GL11.glRotatef(gl_rotX, 0f, 1f, 0f); /*Компас 4 л/п сторона (лево + право -)*/

			// Arm drawn 100 units higher than the body and with half the bolt recoil; the drawing
			// itself happens in ArmorArm.renderB.
			GL11.glTranslatef(devx+x+xi, devy+y+ym+100f,
					devz+z+zg+Zatvor/2);ArmorArm.renderB();
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			GL11.glScalef(scale, scale, scale);

			GL11.glRotatef(0+gl_rotY, 1f, 0f, 0f); /*Компас 1 верх и низ (+ = вниз - = вверх)*/
			GL11.glRotatef(0+gl_rotY-arm_zar/2, 0f, 0f, 1f); /*Компас 3 наклон прицела в сторону*/
			GL11.glRotatef(gl_rotX, 0f, 1f, 0f); /*Компас 4 л/п сторона (лево + право -)*/

			// Second arm: pos_arm slides it sideways and back, and arm_zar pushes it forward and
			// lessens its z tilt, giving the pumping motion.
			GL11.glTranslatef(devx+x+xi-50f+pos_arm, devy+y+ym+optic_y,
					devz+z+zg+Zatvor/2+200f+arm_zar-pos_arm/4);ArmorArm.renderA();
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			GL11.glScalef(scale, scale, scale);

			GL11.glRotatef(0+gl_rotY, 1f, 0f, 0f); /*Компас 1 верх и низ (+ = вниз - = вверх)*/
			GL11.glRotatef(0+gl_rotY, 0f, 0f, 1f); /*Компас 3 наклон прицела в сторону*/
			GL11.glRotatef(gl_rotX, 0f, 1f, 0f); /*Компас 4 л/п сторона (лево + право -)*/

			GL11.glTranslatef(devx+x+xi-5f, devy+y+ym+optic_y,
					devz+zg+z+Zatvor);
			// The laser attachment is drawn in two passes. The body uses a lightmap of 120, then
			// "laser1" is drawn at 240 with blending and no lighting so it looks self-lit.
			if(is.field_77990_d.func_74762_e("modRessiver") == 1){
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 120f, 120f);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

				Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
				objmodel.renderOnly(new String[]{"laser"});
			GL11.glEnable(GL11.GL_BLEND);GL11.glDisable(GL11.GL_LIGHTING);
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240f, 240f);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
			objmodel.renderOnly(new String[]{"laser1"});
			GL11.glEnable(GL11.GL_LIGHTING); GL11.glDisable(GL11.GL_BLEND);}
			GL11.glPopMatrix();
			GL11.glPushMatrix();

				// Flash block: blending on, lighting off and a full-bright lightmap, so the flash
				// texture glows and its alpha is respected.
				GL11.glEnable(GL11.GL_BLEND);GL11.glDisable(GL11.GL_LIGHTING);

			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240f, 240f);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glScalef(scale, scale, scale);

		GL11.glRotatef(0+gl_rotY, 1f, 0f, 0f); /*Компас 1 верх и низ (+ = вниз - = вверх)*/
		GL11.glRotatef(0+gl_rotY, 0f, 0f, 1f); /*Компас 3 наклон прицела в сторону*/
		GL11.glRotatef(gl_rotX, 0f, 1f, 0f); /*Компас 4 л/п сторона (лево + право -)*/

				GL11.glTranslatef(devx+x+xi, devy+y+ym,
						devz+z+zg+Zatvor);
			// The flash starts only at the start of a shot, while the bolt is in phase 1. The
			// check runs before the bolt code below updates zi.
			if(ItemGun.fire && zi == 1){
	 dim = true;
					}
			if(dim){
				// advance the flash timer scaled by the current FPS from the debug string
				Double fps = Double.valueOf(mc.field_71426_K.split(" ")[0]);
				// The step is 950 / fps, which keeps the flash about the same length at any frame
				// rate. At 100 fps it adds 9.5, reaching 100 in 11 frames; at 50 fps it adds 19,
				// taking 6 frames. A reading of 0 gives Infinity and ends the flash at once.
				dim_timer += 19 / ((fps / 100d) * 2d);
				// Picks light1 or light2 at random each frame, so the flash flickers.
				int light = random.nextInt(2) + 1;
				Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("metro",
								"models/guns/smoke/light"+light+".png"));
				// The timer resets when it reaches 100, but "fire1" is still drawn on this last
				// frame.
				if(dim_timer >= 100f){
					dim_timer = 0.0f;
					dim = false;
				}
				objmodel.renderOnly(new String[]{"fire1"});
			}
			GL11.glEnable(GL11.GL_LIGHTING); GL11.glDisable(GL11.GL_BLEND);

					GL11.glPopMatrix();

					// Bolt cycle, run after drawing so it affects the next frame. Phase 1 goes 0 →
					// 53 → 106, then switches to phase 2. Phase 2 goes 106 → 56 → 6 → -44, then
					// clears ItemGun.fire and snaps Zatvor back to 0.
					if(ItemGun.fire){
					if(zi == 1){
					if(Zatvor < 70f){
					Zatvor += 53f;
					}else{
						zi = 2;
					}
					}
					if(zi == 2){
					if(Zatvor >= 0){
					Zatvor -= 50f;
					}else{
						zi = 1;
						ItemGun.fire = false;
						Zatvor = 0f;
					}}}


					// F pumps only while not sprinting and with the upgrade screen closed; letting
					// go, sprinting or opening the screen runs the return branch.
					if (Keyboard.isKeyDown(Keyboard.KEY_F) && !mc.field_71439_g.func_70051_ag() && !EventsClient.guiUpgrade) {
	// With "davl" at 30 or more, holding F leaves both the arm and the stroke unchanged.
	if(is.field_77990_d.func_74762_e("davl") < 30){
			if(pos_arm >= -200f){
			pos_arm -= 10;}
		// The stroke rises by 0.4 to 20 (about 50 frames), then falls back to 0 and repeats. The
		// pump sound plays on rising frames that start below 0.35, near the start of each cycle.
		if (!arm_zarb) {
			if (arm_zar < 0.35) {
				Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("metro:reloadpover"), 1F));
			}
			if(arm_zar < 20){arm_zar+=0.4f;}
			else arm_zarb = true;
		}else
				if(arm_zar > 0){arm_zar-=0.4f;}
				else arm_zarb = false;}
	}else{arm_zarb = false;
				// Return branch: arm_zarb was just cleared, so the stroke always falls by 0.4
				// until it reaches 0 or below. pos_arm climbs by 10 until it passes 0, so it rests
				// at 10.
				if(!arm_zarb){
					if(arm_zar > 0){arm_zar-=0.4f;}
				}else
				if(arm_zar < 0){arm_zar+=0.4f;}
				if(pos_arm <= 0f){
				pos_arm += 10;}
				}
		
		


					/**-----------------АНИМАЦИЯ ПРИЦЕЛИВАНИЯ -------------------*/
			
			if(!EventsClient.guiUpgrade && Mouse.isButtonDown(1) && !mc.field_71439_g.func_70051_ag() && !is.field_77990_d.func_74767_n("isReload")
					) {
				// Aiming needs the right mouse button and is cancelled by sprinting, reloading or
				// the upgrade screen.
				aim = true;
				}else{
				aim = false;
					}
			if(aim){
			// The approach waits until the sprint tilt roty has eased back above -1. Steps can
			// overshoot the target by up to one step; for example, x goes -280 → -320 toward -290.
			if(roty > -1){
			rotx = 0;
			if(x > Xpric){x -= pspeed*4;}
			if(y < Ypric){y += pspeed*2.0f;}
			if(z < Zpric){z += pspeed*4;}
			}
			}
			// Returning to the hip pose runs at half the aiming speed and stops once each value is
			// at or past 0.
			if(!aim){
			if(x < 0){x += pspeed*2;}
			if(y > 0){y -= pspeed;}
			if(z > 0){z -= pspeed*2;}
			}
				
			/**-----------------НАКЛОН ПРИ БЕГЕ------------------------*/
			if(mc.field_71439_g.func_70051_ag())
			{
			// Sprint tilt grows to about 21/-21, then eases back at 3 and 0.5 per frame.
			if(rotx <= 20.0f){rotx += 3f;}
			if(roty >= -20.0f){roty-=1f;}
			}			
			else{
			if(rotx >= 0){rotx -= 3f;}
			if(roty < 0){roty+=0.5f;}
			}

				/*/RELOAD/ */
			if(is.field_77990_d.func_74767_n("isReload")){
			// Reload lowers the model by 5 per frame to -200 and tilts it to -34. Afterwards the
			// tilt climbs back by 1 per frame, but ym snaps to 0 at once.
			if (ym > -200) {
				ym -= 5;
			}
			if(rotgun2 > -34){rotgun2 -= 1;}
			else if(rotgun2 < 0){rotgun2 = -34;}}
			else if(rotgun2 < 0){rotgun2 += 1; ym = 0;}

			// The upgrade screen forces aim off and tilts the gun toward about 22/12 degrees. The
			// ym easing it adds is undone by 0.05 per frame once the screen closes.
			if(EventsClient.guiUpgrade){
			aim = false;
			if(rotx_m <= 20.0f){rotx_m += 2;}
			if(roty_m <= 10.0f){roty_m += 2;}
			if (ym < 0.4f)
				ym += 0.05f;
			}
			else
				{
				if(rotx_m > 0){rotx_m -= 1f;}
				if(roty_m > 0){roty_m -= 1f;}
				if(ym > 0)
					ym -= 0.05f;
				}
	
	}
	
	}
}
