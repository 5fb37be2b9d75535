/*
 * Renders one gun model as a Forge item renderer. It declines the inventory view, draws a static
 * low-detail model with attachment groups for the third-person held and dropped views, and draws
 * an animated multi-part model in first person. The first-person path combines the stack's tag
 * values (modScope, modStvol, modRessiver, davl, isReload) with keyboard, mouse and sprint state
 * and the static ItemGun.fire and EventsClient.guiUpgrade flags. From these it advances animation
 * fields on this instance by fixed steps on each call. Each first-person part sits in its own
 * push/pop pair that repeats the same scale, rotations and translation, so a new part must copy
 * that sequence to stay aligned. The renderer clears ItemGun.fire itself when the bolt cycle ends,
 * and it times the muzzle smoke from the frame rate parsed out of the debug string.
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
 * Keeps all first-person animation state in instance fields, so every stack drawn by one instance
 * shares the same aim, recoil, pump and smoke progress, and only the first-person case changes
 * these values.
 */
public class Helsing_Render implements IItemRenderer {

    public Minecraft mc = Minecraft.func_71410_x();
    boolean s;
	public boolean idle = true;
	public boolean idle1 = true;
	public boolean aim = false;
    /**
     * x, y and z are sight offsets added to the gun translation; they step toward the per-scope
     * targets Xpric, Ypric and Zpric while aiming and back toward zero otherwise, and z also
     * decides whether the first scope's inner groups are drawn.
     */
    public float x = 0;
    public float y = 0;
    public float z = 0;
    float zg;	 
	public float xi = 0;
	public float yi = 0;
	public float xr = 0;
	public float yr = 0;
	public float zr = 0;
    /**
     * Sprint tilt: while sprinting rotx climbs by 3 and roty falls by 1, and aiming only starts
     * moving the sight once roty is back above -1.
     */
    public float roty = 0;
    public float rotx = 0;

    /**
     * Tilt added while EventsClient.guiUpgrade is set; it rises by 2 per call and decays by 1 once
     * the flag clears.
     */
    public float roty_m = 0;
    public float rotx_m = 0;
    /**
     * Bolt phase of the shot cycle: 1 while Zatvor moves out, 2 while it returns; the muzzle flash
     * group is drawn only in phase 1.
     */
    int zi = 1;	
	/**
	 * Base placement and rotation of the first-person model, reassigned at the start of every
	 * first-person call; devy depends on the scope tag and both rotations on pos_arm.
	 */
	public float devx;
	public float devy;
	public float devz;
	public float devRx;
	public float devRy;
	int ruk = 1, ruk2 = 0;
	/**
	 * Zatvor is the bolt travel of the current shot, and parts take different fractions of it (1/8
	 * for the body, 1/2 for renderA, all of it for the laser and flash) so they recoil by
	 * different amounts; rotgun2 is the reload tilt.
	 */
	float rotyg, rotgun1, rotgun2, gilz, Zatvor,  Zatvor2;
	/**
	 * dim keeps the smoke group drawn after a shot until dim_timer reaches 576; gl_rotY and
	 * gl_rotX are the summed rotations shared by every first-person part.
	 */
	boolean dim;
	float dim_timer, gl_rotY, gl_rotX;
	/**
	 * Vertical offset shared by reload, which lowers it to -200, and the upgrade screen, which
	 * raises it toward 0.4.
	 */
	float ym;
	/**
	 * Extra vertical offset for the body, renderA and laser parts, recomputed each call: -150 once
	 * the first scope is aimed past z 430, 2 for scope value 2, otherwise 0.
	 */
	int optic_y;
	/**
	 * arm_zar is the pump stroke from 0 to 20 in 0.4 steps, arm_zarb marks its return half, and
	 * pos_arm moves between -60 while F is held and 10 at rest.
	 */
	float arm_zar;
	boolean arm_zarb;
	float pos_arm;
	Random random = new Random();
    /**
     * Loaded once at class initialisation and shared by all instances; every view draws subsets of
     * its named groups through renderOnly.
     */
    private static IModelCustom objmodel = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/guns/helsing/model.obj"));
    public static final ResourceLocation texture = new ResourceLocation("metro", "models/guns/helsing/texture.png");
    public static final ResourceLocation flash = new ResourceLocation("metro", "models/guns/ak/flash.png");
    public static final ResourceLocation texture4 = new ResourceLocation("metro", "models/guns/mods/texture.png");
    public static final ResourceLocation texturec = new ResourceLocation("metro", "models/guns/mods/texturec.png");
    public static final ResourceLocation texturen = new ResourceLocation("metro", "models/guns/mods/texturen.png");
    public static final ResourceLocation textures = new ResourceLocation("metro", "models/guns/mods/textures.png");
    public static final ResourceLocation texture_p = new ResourceLocation("metro", "models/guns/mods/texture_p.png");
    /**
     * low is bound for the third-person and dropped views and texture for first person; the
     * remaining textures belong to attachment groups.
     */
    public static final ResourceLocation low = new ResourceLocation("metro", "models/guns/helsing/texture_low.png");
    Random rnd = new Random();

	/**
	 * Declines only the inventory view, so Forge keeps its default icon there and calls renderItem
	 * for every other type.
	 */
	@Override
	public boolean handleRenderType(ItemStack is, ItemRenderType type) {
	    switch (type) {
		case INVENTORY:
		    return false;
	    }
	    return true;
	}

	/**
	 * Accepts every helper for non-inventory types and refuses them for inventory, matching
	 * handleRenderType.
	 */
	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack is, ItemRendererHelper helper) {
	    switch (type) {
		case INVENTORY:
		    return false;
	    }

	    return true;
	}

    /**
     * Runs two switches in a row: the first draws the third-person held view, and the second draws
     * the dropped and first-person views, while its EQUIPPED case only breaks, so each type draws
     * once.
     */
    @Override
	public void renderItem(ItemRenderType type, ItemStack is, Object... data) {
		
    switch (type) {	
						case EQUIPPED: {
                        
						
							

                            // Scale 0.0015 shrinks the model's large units; the translation comes
                            // after the three rotations, so its offsets are taken in the already
                            // rotated frame.
                            GL11.glPushMatrix();
                            float scale11 = 0.0015F;
                            GL11.glScalef(scale11, scale11, scale11);
                            GL11.glRotatef(-60F, 1, 0, 0);
                            GL11.glRotatef(45F, 0, 0, 1);
                            GL11.glRotatef(25F, 0, 1, 0);
                            GL11.glTranslatef(-75F, -200F, 150F);
                               
                            Minecraft.func_71410_x().field_71446_o.func_110577_a(low);
                            objmodel.renderOnly("body", "mag");
                            // Attachments need a tag on the stack; modScope holds one integer, so
                            // values 1, 2 and 3 pick exclusive groups, while modStvol and
                            // modRessiver add further groups independently.
                            if (is.field_77990_d != null) {;
                                if (is.field_77990_d.func_74762_e("modScope") == 1) {
                                    Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
                                    objmodel.renderOnly("scope_a");
                                    GL11.glDisable(GL11.GL_BLEND);
                                    Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);
                                    objmodel.renderOnly("scope_g1");
                                   
                                        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
                                        objmodel.renderOnly("scope_b");
                                        objmodel.renderOnly("scope_g2");
                                }
                                if (is.field_77990_d.func_74762_e("modScope") == 2){
                                    Minecraft.func_71410_x().field_71446_o.func_110577_a(texturec);
                                    objmodel.renderOnly("col");
                                }
                                if (is.field_77990_d.func_74762_e("modScope") == 3){
                                    Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);
                                    objmodel.renderOnly("scope2");
                                }
                                if (is.field_77990_d.func_74762_e("modStvol") == 1) {
                                    Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
                                    objmodel.renderOnly("slicer");
                                }
                                if (is.field_77990_d.func_74762_e("modRessiver") == 1) {
                                    Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
                                    objmodel.renderOnly("laser");
                                    Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
                                    objmodel.renderOnly("laser1");
                                }
                            }
                            GL11.glPopMatrix();
						}
						// Empty in the first switch; the EQUIPPED case above falls into it and
						// then leaves the switch.
						case ENTITY: {
						

                                }
                        }
            
                        switch (type) {	
                        case EQUIPPED: { 
                            break;
                        }
                        case ENTITY: {
                            GL11.glPushMatrix();
                            float scale33 = 0.001F;
                            // Negating Y and Z equals a uniform 0.001 scale combined with a
                            // 180-degree turn about X, which together with the 90-degree Z turn
                            // orients the dropped model.
                            GL11.glScalef(scale33, -scale33, -scale33);
                            GL11.glRotatef(0F, 1, 0, 0);
                            GL11.glRotatef(90F, 0, 0, 1);
                            GL11.glRotatef(0F, 0, 1, 0);
                            GL11.glTranslatef(-50F, 100F, -100F);
                                
                            Minecraft.func_71410_x().field_71446_o.func_110577_a(low);
                            objmodel.renderOnly("body", "mag");
                            if (is.field_77990_d != null) {;
                                if (is.field_77990_d.func_74762_e("modScope") == 1) {
                                    Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
                                    objmodel.renderOnly("scope_a");
                                    GL11.glDisable(GL11.GL_BLEND);
                                    Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);
                                    objmodel.renderOnly("scope_g1");
                                   
                                        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
                                        objmodel.renderOnly("scope_b");
                                        objmodel.renderOnly("scope_g2");
                                }
                                if (is.field_77990_d.func_74762_e("modScope") == 2){
                                    Minecraft.func_71410_x().field_71446_o.func_110577_a(texturec);
                                    objmodel.renderOnly("col");
                                }
                                if (is.field_77990_d.func_74762_e("modScope") == 3){
                                    Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);
                                    objmodel.renderOnly("scope2");
                                }
                                if (is.field_77990_d.func_74762_e("modStvol") == 1) {
                                    Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
                                    objmodel.renderOnly("slicer");
                                }
                                if (is.field_77990_d.func_74762_e("modRessiver") == 1) {
                                    Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
                                    objmodel.renderOnly("laser");
                                    Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
                                    objmodel.renderOnly("laser1");
                                }
                            }
                            GL11.glPopMatrix();
                            break;
                        }
                        // Each call draws the parts with the current animation fields and then
                        // advances those fields, so changes made below show on the next call.
                        case EQUIPPED_FIRST_PERSON: {
						
							devx = 160F;
							devz = -750F;
							devy = 170F;
                            devRx = -42F + pos_arm / 20;
                            devRy = 0F + pos_arm / 20;
							// Aim targets for x, y and z; a scope value other than 0 to 3 keeps
							// these defaults and devy 170.
							float Xpric = -290F , Ypric = 180F, Zpric = 450F;
							
                            // Per-scope overrides, e.g. scope 0 brings the sight in only to z 200,
                            // while scope 1 raises devy to 180 and aims to y 120, z 450.
                            if (is.field_77990_d.func_74762_e("modScope") == 0) {
                                devy = 170F;
                                Ypric = 180F;
                                Zpric = 200F;
                            }
                            if (is.field_77990_d.func_74762_e("modScope") == 1) {
                                devy = 180F;
                                Ypric = 120F;
                                Zpric = 450F;
							}
                            if (is.field_77990_d.func_74762_e("modScope") == 2){
                                Ypric = 160F;
                            }
                            if (is.field_77990_d.func_74762_e("modScope") == 3){
                                Ypric = 130F;
                            }
							// Step unit for aim movement: while aiming, x and z move 40 per call
							// and y moves 20; on return they move half that.
							float pspeed = 10;
							// gl_rotY feeds both the X and Z rotations below, so each term tilts
							// the model on two axes at once; arm_zar at its peak of 20 adds 2.5
							// degrees here and 4 to gl_rotX.
							gl_rotY = roty + roty_m + devRy + rotgun1 + rotgun2 + arm_zar / 8;
							gl_rotX = devRx + rotx + rotx_m + rotyg + arm_zar / 5;
							float scale = 0.005F;
							GL11.glPushMatrix();
							GL11.glScalef(scale, scale, scale);
							GL11.glRotatef(0F + gl_rotY, 1, 0, 0);
							GL11.glRotatef(0F + gl_rotY, 0, 0, 1);
							GL11.glRotatef(gl_rotX, 0, 1, 0);
							
                            if (is.field_77990_d.func_74762_e("modScope") == 1 && aim){
                                GL11.glTranslatef(devx + x + xi, devy + y + ym , devz + zg + z + Zatvor / 8);
                            }else{
                                GL11.glTranslatef(devx + x + xi, devy + y + ym , devz + zg + z + Zatvor / 8);
                            }
							// The stvol and pric groups use the shared transform without optic_y,
							// so they stay put when the scope offset changes.
							mc.field_71446_o.func_110577_a(texture);
                            objmodel.renderOnly("stvol", "pric");
                            
                            // Reset on each call before the scope checks, so optic_y reflects only
                            // the current tag and z.
                            optic_y = 0;
                            if (is.field_77990_d.func_74762_e("modScope") == 1) {
                                Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
                                objmodel.renderOnly("scope_a");
                                GL11.glDisable(GL11.GL_BLEND);
                                Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);
                                objmodel.renderOnly("scope_g1");
                                // With Zpric 450 and steps of 40, z goes from 400 to 440 on the
                                // eleventh aiming call; from then on scope_b and scope_g2 are
                                // skipped and optic_y -150 lowers the body, renderA and laser
                                // parts.
                                if (z < 430) {
                                    optic_y = 0;
                                    Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
                                    objmodel.renderOnly("scope_b");
                                    objmodel.renderOnly("scope_g2");
                                }else
                                  optic_y = -150;
                            }

                            if (is.field_77990_d.func_74762_e("modScope") == 2){
                                Minecraft.func_71410_x().field_71446_o.func_110577_a(texturec);
                                objmodel.renderOnly("col");
                                optic_y = 2;
                            }
                            if (is.field_77990_d.func_74762_e("modScope") == 3){
                                Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);
                                objmodel.renderOnly("scope2");
                            }
                            
							GL11.glPopMatrix();

							GL11.glPushMatrix();
							GL11.glScalef(scale, scale, scale);
							
                            // The body is turned half a degree less on both gl_rotY axes and
                            // raised 10 units; for scope value 2 it is lowered 10 instead, which
                            // with optic_y 2 nets -8.
                            if (is.field_77990_d.func_74762_e("modScope") != 2) {
                                GL11.glRotatef(0F + gl_rotY - 0.5F, 1, 0, 0);
								GL11.glRotatef(0F + gl_rotY - 0.5F, 0, 0, 1);
								GL11.glRotatef(gl_rotX, 0, 1, 0);
                                GL11.glTranslatef(devx + x + xi , devy + y + ym + optic_y + 10, devz + zg + z + Zatvor / 8);
                            }else{
                                GL11.glRotatef(0F + gl_rotY - 0.5F, 1, 0, 0);
								GL11.glRotatef(0F + gl_rotY - 0.5F, 0, 0, 1);
								GL11.glRotatef(gl_rotX, 0, 1, 0);
                                GL11.glTranslatef(devx + x + xi , devy + y + ym + optic_y - 10, devz + zg + z + Zatvor / 8);
                            }
							mc.field_71446_o.func_110577_a(texture);
                            objmodel.renderOnly("body");
                            
                            // The davl tag picks one needle group from non-overlapping ranges, so
                            // at most one is drawn: davl 20 falls in 19..22 and draws strelka6,
                            // while values below 0 or above 36 draw none.
                            if (is.field_77990_d != null) {
                                int dv = is.field_77990_d.func_74762_e("davl");
                                if (dv > 26 && dv <= 36) {
                                    objmodel.renderOnly("strelka8");
                                }
                                if (dv > 22 && dv <= 26) {
                                    objmodel.renderOnly("strelka7");
                                }
                                if (dv > 18 && dv <= 22) {
                                    objmodel.renderOnly("strelka6");
                                }
                                if (dv > 14 && dv <= 18) {
                                    objmodel.renderOnly("strelka5");
                                }
                                if (dv > 11 && dv <= 14) {
                                    objmodel.renderOnly("strelka4");
                                }
                                if (dv > 8 && dv <= 11) {
                                    objmodel.renderOnly("strelka3");
                                }
                                if (dv > 6 && dv <= 8) {
                                    objmodel.renderOnly("strelka2");
                                }
                                if (dv > 3 && dv <= 6) {
                                    objmodel.renderOnly("strelka1");
                                }
                                if (dv >= 0 && dv <= 3) {
                                    objmodel.renderOnly("strelka0");
                                }
                            }
							GL11.glPopMatrix();

							GL11.glPushMatrix();
							GL11.glScalef(scale, scale, scale);
							GL11.glRotatef(0F + gl_rotY, 1, 0, 0);
							GL11.glRotatef (0F + gl_rotY, 0, 0, 1);
							GL11.glRotatef(gl_rotX, 0, 1, 0);
							// ArmorArm.renderB gets the shared transform raised 100 units with the
							// body's Zatvor/8 recoil but no optic_y or pump offsets.
							GL11.glTranslatef(devx + x + xi , devy + y + ym + 100, devz + z + zg + Zatvor / 8);
							ArmorArm.renderB();
							GL11.glPopMatrix();

							GL11.glPushMatrix();
							GL11.glScalef(scale, scale, scale);
							GL11.glRotatef(0F + gl_rotY, 1, 0, 0);
                            // renderA follows the pump: its Z rotation loses arm_zar/3 degrees, it
                            // shifts by -pos_arm/4 in x, and its z offset is Zatvor/2 + 100 +
                            // arm_zar + 2*pos_arm, e.g. pos_arm -60 with arm_zar 20 gives x +15
                            // and z +0, while rest (10, 0) gives x -2.5 and z +120.
                            GL11.glRotatef (0F + gl_rotY - arm_zar / 3, 0, 0, 1);
                            GL11.glRotatef(gl_rotX, 0, 1, 0);
							GL11.glTranslatef(devx + x + xi - pos_arm/4, devy + y + ym + optic_y - 40, devz + z + zg + Zatvor / 2 + 200 + arm_zar + pos_arm*2 - 100);
							ArmorArm.renderA();
							GL11.glPopMatrix();
						
							GL11.glPushMatrix();
							GL11.glScalef(scale, scale, scale);
							GL11.glRotatef(0F + gl_rotY, 1, 0, 0);
                            GL11.glRotatef (0F + gl_rotY, 0, 0, 1);
                            GL11.glRotatef(gl_rotX, 0, 1, 0);
							GL11.glTranslatef(devx + x + xi - 5, devy + y + ym + optic_y + 15, devz + zg + z + Zatvor + 0);
                            // The laser group is drawn at lightmap 120, then laser1 at full 240
                            // with blending on and lighting off so it shows at full brightness
                            // regardless of world light; lighting and blend are switched back
                            // afterwards.
                            if (is.field_77990_d.func_74762_e("modRessiver") == 1) {
								OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 120F, 120F);
								GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
								Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
								objmodel.renderOnly("laser");
								
								GL11.glEnable(GL11.GL_BLEND);
								GL11.glDisable(GL11.GL_LIGHTING);
								OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
								GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
								Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
								objmodel.renderOnly("laser1");
								
								GL11.glEnable(GL11.GL_LIGHTING);
								GL11.glDisable(GL11.GL_BLEND);
							}
							GL11.glPopMatrix();

							GL11.glPushMatrix();
							// The flash and smoke groups are drawn full-bright and blended at half
							// alpha; this matrix takes the full Zatvor recoil but no optic_y.
							GL11.glEnable(GL11.GL_BLEND);
							GL11.glDisable(GL11.GL_LIGHTING);
							OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
							GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
							GL11.glScalef(scale, scale, scale);
							GL11.glRotatef(0F + gl_rotY, 1, 0, 0);
                            GL11.glRotatef (0F + gl_rotY, 0, 0, 1);
                            GL11.glRotatef(gl_rotX, 0, 1, 0);
							GL11.glTranslatef(devx + x + xi , devy + y + ym , devz + z + zg + Zatvor);
							GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.5F);
							Minecraft.func_71410_x().field_71446_o.func_110577_a(flash);
							// fire1 is drawn only during bolt phase 1, the first three calls of a
							// shot, and is skipped when modStvol is 1; every shot still starts the
							// smoke by setting dim.
							if (ItemGun.fire && (zi == 1)) 
                            {	dim = true;
                                if (is.field_77990_d.func_74762_e("modStvol") != 1) {
                                    objmodel.renderOnly("fire1");
                                }
                            }
							
							// dim_timer gains 19 / (fps / 50) per call: at 100 fps it adds 9.5 and
							// reaches 576 after about 61 calls, at 200 fps 4.75 over about 122
							// calls, both near 0.6 seconds; the first token of the debug string
							// must parse as a number, or Double.valueOf throws.
							if (dim){
						     	// smoke animation speed is scaled by the FPS from the debug string
						     	dim_timer += 19 / ((Double.valueOf(mc.field_71426_K.split(" ")[0]) / 100) * 2);
					      		// Every 24 timer units selects the next of tex_0 to tex_24, and
					      		// 576 is 24 steps of 24, so the last image shows on the call that
					      		// resets the timer.
					      		int smokeFrame = (int) (dim_timer/24);
					      				
                                		if(smokeFrame <= 24)
                                mc.field_71446_o.func_110577_a(new ResourceLocation("metro", "models/guns/smoke/tex_"+smokeFrame+".png"));
					      				
                                // fire2 is still drawn on the call that resets the timer and
                                // clears dim.
                                if(dim_timer >= 576){
                                    dim_timer = 0;
                                    dim = false;}
                                objmodel.renderOnly("fire2");
									
								
							}
							
							GL11.glEnable(GL11.GL_LIGHTING);
							GL11.glDisable(GL11.GL_BLEND);

							GL11.glPopMatrix();

                            // Bolt cycle, one step per call: phase 1 adds 53 while Zatvor is below
                            // 70 (53, 106), then phase 2 starts and subtracts 50 on that same call
                            // (56, 6, -44); once Zatvor is negative it resets to 0, returns to
                            // phase 1 and clears ItemGun.fire, so a shot takes six calls.
                            if(ItemGun.fire)
                            {
                            	if (zi == 1) {
								if (Zatvor < 70) {
										Zatvor += 53;
									} else {
										zi = 2;
									}
								}
								if (zi == 2) {
									if (Zatvor >= 0) {
										Zatvor -= 50;
									} else {
										zi = 1;
										ItemGun.fire = false;
										Zatvor = 0;
                                    }
								}
							}
                            // Holding F while not sprinting and outside the upgrade screen, with
                            // davl under 30, runs the pump; with F held but davl 30 or more, the
                            // pump fields keep their values.
                            if (Keyboard.isKeyDown(Keyboard.KEY_F) &&  !mc.field_71439_g.func_70051_ag() && !EventsClient.guiUpgrade){
                                    
                                if (is.field_77990_d.func_74762_e("davl") < 30) {
                                    // pos_arm drops 10 per call from 10 to -60, since the test is
                                    // >= -50.
                                    if (pos_arm >= -50){
                                        pos_arm -= 10;
                                    }
                                    if (!arm_zarb) {
                                        // The pump sound plays only when a rising stroke starts,
                                        // because arm_zar is below 0.35 just on the first rising
                                        // call, before it steps to 0.4; each half stroke takes
                                        // about 50 calls.
                                        if(arm_zar < 0.35F)
                                        Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("metro:tikhar_pump_1"), 1.0F));
                                        if (arm_zar < 20){
                                            arm_zar +=0.4F;
                                        }else{
                                            arm_zarb = true;
                                        }
                                    }else {
                                        if (arm_zar > 0){
                                            arm_zar -=0.4F;
                                        }else{
                                            arm_zarb = false;
                                        }
                                    }
                                    
                                }
                            }else{
                                // Without the pump, arm_zar eases back to 0 by 0.4 per call and
                                // pos_arm climbs by 10; because the test is <= 0, pos_arm comes to
                                // rest at 10, not 0.
                                arm_zarb = false;
                                if (!arm_zarb) {
                                    if (arm_zar > 0){
                                        arm_zar -=0.4F;
                                    }
                                }else {
                                    if (arm_zar < 0){
                                        arm_zar +=0.4F;
                                    }
                                }
                                if (pos_arm <= 0) {
                                    pos_arm += 10;
                                }
                            }
                            // Aiming needs the right mouse button, F released, no upgrade screen,
                            // no sprint and the isReload tag false.
                            if (!Keyboard.isKeyDown(Keyboard.KEY_F) && !EventsClient.guiUpgrade && 
                            Mouse.isButtonDown(1) && !mc.field_71439_g.func_70051_ag() && !is.field_77990_d.func_74767_n("isReload")) {
							aim = true;
							} else  {
                                aim = false;
                            }
                            
							// Aim movement waits until roty is back above -1; x can overshoot by
							// one step, going from -280 to -320 toward -290 and z from 440 to 480
							// toward 450, and the return steps of 20, 10 and 20 bring them back to
							// exactly 0.
							if (aim &&  roty > -1) {
								rotx   = 0;
								if (x > Xpric) { x -= pspeed * 4; }
								if (y < Ypric) { y += pspeed * 2;}
								if (z < Zpric) { z += pspeed * 4;}
							}
							if (!aim) {
								if (x < 0) { x += pspeed * 2;}
								if (y >  0) { y -= pspeed; }
								if (z >  0) { z -= pspeed * 2; }
							}
						
							// Sprinting raises rotx by 3 to 21 and lowers roty by 1 to -21;
							// otherwise they step back, and rotx settles at -3 because its test is
							// >= 0.
							if (mc.field_71439_g.func_70051_ag()){
								if (rotx <= 20) {rotx += 3;}
								if (roty >= -20) {roty -= 1;}
								
							}else{
								if (rotx >= 0) {rotx -= 3;}
								if (roty <  0) {roty += 1;}
								
							}

                            // While isReload is set, ym falls 5 per call to -200 and rotgun2 falls
                            // 1 per call to -34, where the else-if pins it; after reload rotgun2
                            // climbs back by 1 and ym returns to 0 at once.
                            if(is.field_77990_d.func_74767_n("isReload")) {
								if (ym > -200) ym -= 5;
								if (rotgun2 > -34) {
									rotgun2  -= 1;
								}else if (rotgun2 < 0) {
									rotgun2  = -34;
								}
							}else{

								if (rotgun2 < 0) {
									rotgun2  += 1;
									ym = 0;
								}
							}
							

							// The upgrade screen forces aim off and raises rotx_m to 22, roty_m to
							// 12 and ym toward 0.4 in 0.05 steps; once it closes they decay by 1,
							// 1 and 0.05 per call.
							if (EventsClient.guiUpgrade) {
								aim = false;
								if (rotx_m  <= 20){ rotx_m += 2 ; }
								if (roty_m  <= 10){ roty_m += 2; }
								if (ym < 0.4F){ ym += 0.05F; }
							} else {
								if (rotx_m > 0) {rotx_m -= 1;}
								if (roty_m > 0) {roty_m -= 1;}
								if (ym > 0) {ym -= 0.05F;}
							}
						}
						default:
							break;
					}
	}
}
