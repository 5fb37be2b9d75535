/*
 * Draws a gun from one shared OBJ model, with a different transform for each render context, and
 * adds optional attachment meshes chosen by integer values stored in the stack's tag. In first
 * person, several sub-meshes and the arms are drawn in separate matrix passes. Each pass applies
 * the same rotation but its own translation, so parts such as the bolt and the hands can move on
 * their own. After drawing, the same call advances all animation state by fixed steps per render
 * call. This state covers aiming, recoil, reloading, the smoke sequence and the upgrade-screen
 * pose, and it lives in instance fields, so the motion speed follows the frame rate. Each
 * animation reads values written on earlier frames, so drawing always uses the state from the
 * previous call.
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

import static org.lwjgl.opengl.GL11.*;

import syreza.client.events.EventsClient;
import syreza.common.gun.ItemGun;

/**
 * One instance holds the animation state for every stack it renders, so all stacks drawn in first
 * person share the same offsets and timers.
 */
public class toz_Render implements IItemRenderer {
    public Minecraft mc = Minecraft.func_71410_x();
    boolean s;

    public boolean idle = true;
    public boolean idle1 = true;
    public boolean aim = false;
    /**
     * Aim offsets added to the first-person translation; they move toward the per-scope aim
     * targets while aiming and back toward zero otherwise.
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

    public float roty_m = 0F;
    public float rotx_m = 0F;

    /**
     * Recoil phase: 1 while the bolt offset grows, 2 while it returns; the muzzle flash is drawn
     * only during phase 1.
     */
    int zi = 1;
    public float devx;
    public float devy;
    public float devz;
    public float devRx; //For correct rotation
    public float devRy; //For correct rotation

    int ruk = 1;
    int ruk2 = 0;

    float rotyg;
    float zg;
    float rotgun1;
    float rotgun2;
    float gilz;
    /**
     * Recoil offset along the barrel axis; the receiver passes add it once, the bolt pass adds it
     * three times, and the hand passes add half.
     */
    float Zatvor;
    float Zatvor2;

    /**
     * Set when a shot's flash is drawn and cleared when the smoke sequence finishes, so smoke
     * keeps playing after the recoil ends.
     */
    boolean dim;
    /**
     * Progress through the smoke sequence; each frame image covers 24 units and the sequence
     * resets at 24 × 24 = 576.
     */
    float dim_timer;

    /**
     * Vertical offset shared by all first-person passes; the reload pulls it down, and the upgrade
     * screen nudges it up.
     */
    float ym;
    float gl_rotY;
    float gl_rotX;

    /**
     * Extra vertical shift applied only to the body, arm and laser passes, recomputed every
     * first-person frame from the scope type and aim depth.
     */
    int optic_y;

    /**
     * Loaded once for the class; every context picks groups by name from this single model.
     */
    private static IModelCustom objmodel = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/guns/toz/model.obj"));

    // FPS анимация
    public static final ResourceLocation texture = new ResourceLocation("metro", "models/guns/toz/TOZ.png");
    /**
     * Flash texture for the muzzle-flash group; the smoke pass later binds its own per-frame
     * textures instead.
     */
    public static final ResourceLocation flash = new ResourceLocation("metro", "models/guns/ak/flash.png");
    public static final ResourceLocation texture4 = new ResourceLocation("metro", "models/guns/mods/texture.png");
    public static final ResourceLocation texturec = new ResourceLocation("metro", "models/guns/mods/texturec.png");
    public static final ResourceLocation texturen = new ResourceLocation("metro", "models/guns/mods/texturen.png");
    public static final ResourceLocation textures = new ResourceLocation("metro", "models/guns/duplet/obvestexture.png");
    public static final ResourceLocation texture_p = new ResourceLocation("metro", "models/guns/mods/texture_p.png");

    // 3RD Person Анимация
    public static final ResourceLocation low = new ResourceLocation("metro", "models/guns/toz/TOZ.png");

    Random rnd = new Random();

    /**
     * Returning false for INVENTORY leaves inventory icons to the default item drawing; every
     * other context goes through renderItem.
     */
    public boolean handleRenderType(ItemStack is, ItemRenderType type) {
        switch(type){
            case INVENTORY:
                return false;
            case EQUIPPED:
                return true;
            case EQUIPPED_FIRST_PERSON:
                return true;
            case ENTITY:
                return true;
            default:
                return true;
        }
    }

    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack is, ItemRendererHelper helper) {
        switch(type){
            case INVENTORY:
                return false;
            case EQUIPPED:
                return true;
            case EQUIPPED_FIRST_PERSON:
                return true;
            case ENTITY:
                return true;
            default:
                return true;
        }
    }

    public void renderItem(ItemRenderType type, ItemStack is, Object... data) {


        switch (type){

            case INVENTORY:
                break;
            // Held by another entity: the model is scaled to 0.0015 and posed with fixed
            // rotations, then attachments are added only when the stack has a tag, so an untagged
            // stack shows the bare gun.
            case EQUIPPED:
                glPushMatrix();
                float scale11 = 0.0015F;
                glScalef(scale11, scale11, scale11);
                glRotatef(-60F, 1F, 0F, 0F);
                glRotatef(45F, 0.0F, 0.0F, 1.0F);
                glRotatef(25F, 0F, 1F, 0F);
                glTranslatef(-75F, -200F, 150F);
                Minecraft.func_71410_x().field_71446_o.func_110577_a(low);
                objmodel.renderOnly("body", "mag");

                if(is.field_77990_d != null){
                    if(is.field_77990_d.func_74762_e("modScope") == 1) {
                        // SCOPE - COG
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
                        objmodel.renderOnly("scope_a");
                        // Blending is switched off before the scope glass and is not turned back
                        // on in this branch.
                        glDisable(GL_BLEND);
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);
                        objmodel.renderOnly("scope_g1");
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
                        objmodel.renderOnly("scope_b");
                        objmodel.renderOnly("scope_g2");
                    }
                    if(is.field_77990_d.func_74762_e("modScope") == 2) {
                        // SCOPE - Red Dot
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(texturec);
                        objmodel.renderOnly("col");
                    }
                    if(is.field_77990_d.func_74762_e("modScope") == 3) {
                        // SCOPE - collimator
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);
                        objmodel.renderOnly("scope2");
                    }
                    if(is.field_77990_d.func_74762_e("modStvol") == 1) {
                        // Stvol - Supressor
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
                        objmodel.renderOnly("slicer");
                    }
                    if(is.field_77990_d.func_74762_e("modRessiver") == 1) {
                        // Reciver - Laser EE
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
                        objmodel.renderOnly("laser"); // Лазер сам
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
                        objmodel.renderOnly("laser1"); // луч
                    }
                }
                glPopMatrix();
                break;
            // First person reads the tag without a null check, so this branch expects every stack
            // to carry modScope, modStvol, modRessiver and isReload values.
            case EQUIPPED_FIRST_PERSON:
                // Base placement for all first-person passes; only devy changes with the scope
                // type.
                devx = 160F;
                devz = -750F;
                devy = 170F;

                devRx = -42F;
                devRy = 0F;

                // Aim targets for x, y and z, replaced below for each modScope value; any other
                // modScope value keeps these defaults.
                float Xpric = -290F;
                float Ypric = 180F;
                float Zpric = 450F;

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
                if (is.field_77990_d.func_74762_e("modScope") == 2) {
                    Ypric = 160F;
                }
                if (is.field_77990_d.func_74762_e("modScope") == 3) {
                    Ypric = 130F;
                }

                // Base step per frame for aiming: x and z move 40 and y moves 20 toward the
                // target, and on release x returns by 20, y by 10 and z by 20.
                float pspeed = 10F;

                // The Y sum collects sprint tilt, upgrade-screen tilt and reload tilt, while the X
                // sum adds the fixed tilt, sprint, upgrade and the rotyg term.
                gl_rotY = (roty + roty_m + devRy + rotgun1 + rotgun2); //вращение пистолёта у тела
                gl_rotX = (devRx + rotx + rotx_m + rotyg);


                // --------------- body gun (model 0) ------------ //
                glPushMatrix();
                float scale = 0.005F;
                glScalef(scale, scale, scale);
                // The same angle is applied about the X and then the Z axis, and every pass
                // repeats this exact rotation so the parts stay aligned.
                glRotatef(0 + gl_rotY, 1.0F, 0.0F, 0.0F);
                glRotatef(0 + gl_rotY, 0.0F, 0.0F, 1.0F);
                glRotatef(gl_rotX, 0.0F, 1.0F, 0.0F);
                glTranslatef(devx + x + xi, devy + y + ym, devz + zg + z + Zatvor);
                Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
                objmodel.renderOnly("mag", "stvol", "pric");
                // Reset before the scope check, so optic_y is nonzero only for modScope 1 while z
                // is at least 430.
                optic_y = 0;
                if (is.field_77990_d.func_74762_e("modScope") == 1) {
                    // SCOPE - COG
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
                    objmodel.renderOnly("scope_a");
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);
                    objmodel.renderOnly("scope_g1");
                    // With Zpric 450 and z rising 40 per frame from 0, z reads 400 and then 440,
                    // so the outer scope parts vanish on the frame z passes 430, and the later
                    // passes drop 150 units.
                    if (z < 430F) {
                        optic_y = 0;
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
                        objmodel.renderOnly("scope_b");
                        objmodel.renderOnly("scope_g2");
                    } else {
                        optic_y = -150;
                    }
                }
                if (is.field_77990_d.func_74762_e("modScope") == 2) {
                    // SCOPE - Red Dot
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(texturec);
                    objmodel.renderOnly("col");
                }
                if (is.field_77990_d.func_74762_e("modScope") == 3) {
                    // SCOPE - collimator
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);
                    objmodel.renderOnly("scope2");
                }
                // Blending is turned off after the optics so the opaque body passes below draw
                // without it.
                glDisable(GL_BLEND);
                glPopMatrix();

                // --------------- body gun (model 1) ------------ //
                glPushMatrix();
                glScalef(scale, scale, scale);
                glRotatef(0 + gl_rotY, 1.0F, 0.0F, 0.0F);
                glRotatef(0 + gl_rotY, 0.0F, 0.0F, 1.0F);
                glRotatef(gl_rotX, 0.0F, 1.0F, 0.0F);
                // Unlike the first pass, this one adds optic_y, so the body moves down with the
                // hands while the mag, barrel and front sight stay in place.
                glTranslatef(devx + x + xi, devy + y + ym + optic_y, devz + zg + z + Zatvor);
                Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
                objmodel.renderOnly("body");

                if (is.field_77990_d.func_74762_e("modStvol") == 1) {
                    // Stvol - Supressor
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
                    objmodel.renderOnly("slicer");
                }
                glPopMatrix();

                // --------------- body gun (затвор) ------------ //
                glPushMatrix();
                glScalef(scale, scale, scale);
                glRotatef(0 + gl_rotY, 1.0F, 0.0F, 0.0F);
                glRotatef(0 + gl_rotY, 0.0F, 0.0F, 1.0F);
                glRotatef(gl_rotX, 0.0F, 1.0F, 0.0F);
                // The bolt moves three times as far as the receiver for the same recoil value, so
                // it slides visibly against the body.
                glTranslatef(devx + x + xi, devy + y + ym, devz + z + zg + Zatvor * 3F);
                Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
                objmodel.renderOnly("zatv");
                glPopMatrix();

                // --------------- rukoyatka ------------ //
                glPushMatrix();
                glScalef(scale, scale, scale);
                glRotatef(0 + gl_rotY, 1.0F, 0.0F, 0.0F);
                glRotatef(0 + gl_rotY, 0.0F, 0.0F, 1.0F);
                glRotatef(gl_rotX, 0.0F, 1.0F, 0.0F);
                // Draws ArmorArm.renderB at a fixed 20/60 offset from the gun origin; it follows
                // only half the recoil.
                glTranslatef(devx + x + xi + 20F, devy + y + ym + 60F, devz + z + zg + Zatvor / 2F);
                ArmorArm.renderB();
                glPopMatrix();

                // --------------- ruki ------------ //
                glPushMatrix();
                glScalef(scale, scale, scale);
                glRotatef(0 + gl_rotY, 1.0F, 0.0F, 0.0F);
                glRotatef(0 + gl_rotY, 0.0F, 0.0F, 1.0F);
                glRotatef(gl_rotX, 0.0F, 1.0F, 0.0F);
                // ArmorArm.renderA shares the body's optic_y shift and half the recoil, so this
                // pass stays with the body when scoping.
                glTranslatef(devx + x + xi, devy + y + ym + optic_y, devz + z + zg + Zatvor / 2F);
                ArmorArm.renderA();
                glPopMatrix();

                // --------------- body gun (Laser) ------------ //
                glPushMatrix();
                glScalef(scale, scale, scale);
                glRotatef(0 + gl_rotY, 1.0F, 0.0F, 0.0F);
                glRotatef(0 + gl_rotY, 0.0F, 0.0F, 1.0F);
                glRotatef(gl_rotX, 0.0F, 1.0F, 0.0F);
                glTranslatef(devx + x + xi - 5F, devy + y + ym + optic_y, devz + zg + z + Zatvor);
                if (is.field_77990_d.func_74762_e("modRessiver") == 1) {
                    // Resivier - Laser EE
                    OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 120F, 120F);
                    glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
                    objmodel.renderOnly("laser"); // Лазер сам
                    glEnable(GL_BLEND);
                    glDisable(GL_LIGHTING);
                    OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240F, 240F);
                    glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);

                    Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
                    objmodel.renderOnly("laser1"); // луч
                    glEnable(GL_LIGHTING);
                    glDisable(GL_BLEND);
                }
                glPopMatrix();

                // This pass turns on blending, turns off lighting and sets full lightmap before
                // drawing, and turns both back after, for the flash and smoke quads.
                glPushMatrix();
                glEnable(GL_BLEND);
                glDisable(GL_LIGHTING);
                OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240F, 240F);
                glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);

                glScalef(scale, scale, scale);
                glRotatef(0 + gl_rotY, 1.0F, 0.0F, 0.0F);
                glRotatef(0 + gl_rotY, 0.0F, 0.0F, 1.0F);
                glRotatef(gl_rotX, 0.0F, 1.0F, 0.0F);
                glTranslatef(devx + x + xi, devy + y + ym, devz + z + zg + Zatvor);
                Minecraft.func_71410_x().field_71446_o.func_110577_a(flash);
                // The flash group is skipped with a suppressor fitted, but dim is still set, so
                // the smoke sequence plays either way.
                if (ItemGun.fire && zi == 1) {
                    dim = true;
                    if (is.field_77990_d.func_74762_e("modStvol") != 1) {
                        // Stvol - Simple
                        objmodel.renderOnly("fire1");
                    }
                }
                if (dim) {   // Логика рендера анимации дыма при стрельбе
                    // шаг анимации зависит от текущего FPS из отладочной строки
                    dim_timer += (19D / ((Double.valueOf(mc.field_71426_K.split(" ")[0])) / 100 * 2D));
                    // Worked step: if the first token of the string is 100, each frame adds 19 /
                    // (100 / 100 × 2) = 9.5, so frame 1 begins after about three frames and the
                    // sequence ends after about 61 frames.
                    int smokeFrame = (int) (dim_timer / 24F);
                    // At frame 24 the timer lies between 576 and 599, so a texture is bound only
                    // while the reset check below has not yet cleared it.
                    if (smokeFrame <= 24) Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("metro", "models/guns/smoke/tex_" + smokeFrame + ".png"));
                    // The fire2 group below is still drawn on the reset frame, with the last bound
                    // texture.
                    if (dim_timer >= 24F * 24F) {
                        dim_timer = 0F;
                        dim = false;
                    }
                    objmodel.renderOnly("fire2");
                }
                glEnable(GL_LIGHTING);
                glDisable(GL_BLEND);
                glPopMatrix();

                //-----------Заворот------------

                if (ItemGun.fire) {
                    // Trace from rest: 0 → 53 → 106, then 106 ≥ 70 switches to phase 2 in the same
                    // frame and drops to 56, then 6, then −44, and the next frame resets to 0 and
                    // clears ItemGun.fire.
                    if (zi == 1) {
                        if (Zatvor < 70F) {
                            Zatvor += 53F;
                        } else zi = 2;
                    }
                    if (zi == 2) {
                        if (Zatvor >= 0F) {
                            Zatvor -= 50F;
                        } else {
                            zi = 1;
                            ItemGun.fire = false;
                            Zatvor = 0F;
                        }
                    }
                }

                //-----------Аниманции надевания убегания реверс и тд------------

                if ((!EventsClient.guiUpgrade) && (Mouse.isButtonDown(1) && (!mc.field_71439_g.func_70051_ag()) && !is.field_77990_d.func_74767_n("isReload"))) {
                    aim = true;
                } else aim = false;

                // Steps move past the target instead of stopping on it; for example x goes 0, −40,
                // … −280, −320 against a target of −290.
                if (aim) {
                    rotx = 0F;
                    if (x > Xpric) {
                        x -= pspeed * 4F;
                    }
                    if (y < Ypric) {
                        y += pspeed * 2F;
                    }

                    if (z < Zpric) {
                        z += pspeed * 4F;
                    }
                }

                // Each axis returns only while it is on the aimed side of zero, so it can settle
                // slightly past zero, such as x at 0 to 20.
                if (!aim) {
                    if (x < 0F) {x += pspeed * 2F;}
                    if (y > 0F) {y -= pspeed;}
                    if (z > 0F) {z -= pspeed * 2F;}
                }

                // While func_70051_ag() is true the gun tilts by 3 per frame up to about 23 and
                // rolls down to about −21; otherwise it eases back at 3 and 0.5 per frame.
                if (mc.field_71439_g.func_70051_ag()) {
                    if (rotx <= 20F) {
                        rotx += 3F;
                    }

                    if (roty >= -20F) {
                        roty -= 1F;
                    }
                } else {
                    if (rotx >= 0F) {
                        rotx -= 3F;
                    }

                    if (roty < 0F) {
                        roty += 0.5F;
                    }
                }

                /*ANIM RELOAD*/

                if (is.field_77990_d.func_74767_n("isReload")) {
                    // During a reload ym drops 5 per frame to −200 and rotgun2 falls 1 per frame
                    // to −34, which takes 34 frames.
                    if (ym > -200) ym -= 5F;
                    // The else branch only clamps a value already at or below −34 back to −34.
                    if (rotgun2 > -34F) rotgun2 -= 1F;
                        else if (rotgun2 < 0F) rotgun2 = -34F;
                } else if (rotgun2 < 0F) {
                    // After a reload, rotgun2 climbs back 1 per frame, but ym snaps to 0 on the
                    // first frame instead of easing back.
                    rotgun2 += 1F;
                    ym = 0F;
                }

                //*КОНСТРУКТОР
                if (EventsClient.guiUpgrade) {
                    // Clearing aim here comes after this frame's aim movement, so it only affects
                    // reads of the field until the next frame recomputes it.
                    aim = false;
                    if (rotx_m <= 20F) {
                        rotx_m += 2F;
                    }
                    if (roty_m <= 10F) {
                        roty_m += 2F;
                    }
                    if (ym < 0.4F) {
                        ym += 0.05F;
                    }
                } else {
                    if (rotx_m > 0F) {
                        rotx_m -= 1F;
                    }
                    if (roty_m > 0F) {
                        roty_m -= 1F;
                    }
                    if (ym > 0F) {
                        ym -= 0.05F;
                    }
                }
                break;
            // Dropped-item pose: the negative scale on Y and Z flips the model before the fixed
            // rotation and offset, and attachments need a tag, as in the held case.
            case ENTITY:

                glPushMatrix();
                float scale33 = 0.001F;
                glScalef(scale33, -scale33, -scale33);
                glRotatef(0F, 1F, 0F, 0F);
                glRotatef(90F, 0F, 0F, 1F);
                glRotatef(0F, 0F, 1F, 0F);
                glTranslatef(-50F, 100F, -100F);
                Minecraft.func_71410_x().field_71446_o.func_110577_a(low);
                objmodel.renderOnly("body", "mag");


                if(is.field_77990_d != null){
                    if(is.field_77990_d.func_74762_e("modScope") == 1) {
                        // SCOPE - COG
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
                        objmodel.renderOnly("scope_a");
                        glDisable(GL_BLEND);
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);
                        objmodel.renderOnly("scope_g1");
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
                        objmodel.renderOnly("scope_b");
                        objmodel.renderOnly("scope_g2");
                    }
                    if(is.field_77990_d.func_74762_e("modScope") == 2) {
                        // SCOPE - Red Dot
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(texturec);
                        objmodel.renderOnly("col");
                    }
                    if(is.field_77990_d.func_74762_e("modScope") == 3) {
                        // SCOPE - collimator
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);
                        objmodel.renderOnly("scope2");
                    }
                    if(is.field_77990_d.func_74762_e("modStvol") == 1) {
                        // Stvol - Supressor
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
                        objmodel.renderOnly("slicer");
                    }
                    if(is.field_77990_d.func_74762_e("modRessiver") == 1) {
                        // Reciver - Laser EE
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
                        objmodel.renderOnly("laser"); // Лазер сам
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
                        objmodel.renderOnly("laser1"); // луч
                    }
                }
                glPopMatrix();
                break;
        }
    }
}
