/*
 * Renders an item model, loaded once from an OBJ file, in Forge's item-render contexts, leaving
 * the inventory slot to default handling. The dropped-entity and third-person held views draw only
 * the "body" group, each with its own fixed scale, rotations and offset. The first-person view
 * combines fixed offsets with animated fields into one rotation and translation. It draws the body
 * plus up to five numbered groups chosen by the stack's "uses" NBT count, then draws an arm with
 * the same transform. After drawing, it steps the animation fields toward their limits, so the
 * motion advances once per first-person render call.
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

public class Aptech_Render3
        implements IItemRenderer {
    public Minecraft mc = Minecraft.func_71410_x();

    boolean s;

    public boolean idle = true;

    public boolean idle1 = true;

    public boolean aim = false;

    public float x = 0.0F;
    public float y = 0.0F;
    public float z = 0.0F;
    public float xi = 0.0F;
    public float yi = 0.0F;
    public float xr = 0.0F;
    public float yr = 0.0F;

    public float zr = 0.0F;
    public float roty = 0.0F;
    public float rotx = 0.0F;
    public float roty_m = 0.0F;
    public float rotx_m = 0.0F;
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
    float Zatvor;
    float Zatvor2;
    boolean dim;
    float dim_timer;

    float ym;



    float gl_rotY;
    float gl_rotX;

    /**
     * Static, so the OBJ is parsed once when the class loads and every instance draws the same
     * model.
     */
    private static IModelCustom objmodel = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/aptech/model.obj"));
    public static final ResourceLocation texture = new ResourceLocation("metro", "models/aptech/texture3.png");
    public static final ResourceLocation flash = new ResourceLocation("metro", "models/guns/ak/flash.png");
    public static final ResourceLocation texture4 = new ResourceLocation("metro", "models/guns/mods/texture.png");
    public static final ResourceLocation texturec = new ResourceLocation("metro", "models/guns/mods/texturec.png");
    public static final ResourceLocation texturen = new ResourceLocation("metro", "models/guns/mods/texturen.png");
    public static final ResourceLocation textures = new ResourceLocation("metro", "models/guns/mods/textures.png");
    public static final ResourceLocation texture_p = new ResourceLocation("metro", "models/guns/mods/texture_p.png");

    Random rnd = new Random();


    /**
     * Returning false for INVENTORY hands that slot to default rendering; every other type reaches
     * renderItem.
     */
    public boolean handleRenderType(ItemStack is, ItemRenderType type) {
        if (type == ItemRenderType.INVENTORY) {
            return false;
        }
        return true;
    }

    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack is, ItemRendererHelper helper) {
        if (type == ItemRenderType.INVENTORY) {
            return false;
        }
        return true;
    }

    public void renderItem(ItemRenderType type, ItemStack is, Object... data) {


        if (type == ItemRenderType.EQUIPPED) {
            GL11.glPushMatrix();
            GL11.glScalef(0.0015F, 0.0015F, 0.0015F);
            GL11.glRotatef(-60.0F, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(45.0F, 0.0F, 0.0F, 1.0F);
            GL11.glRotatef(25.0F, 0.0F, 1.0F, 0.0F);
            GL11.glTranslatef(-75.0F, -200.0F, 150.0F);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
            objmodel.renderOnly(new String[]{"body"});

            GL11.glPopMatrix();
        }


        if (type == ItemRenderType.ENTITY) {
            GL11.glPushMatrix();
            GL11.glScalef(0.001F, -0.001F, -0.001F);
            GL11.glRotatef(0.0F, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(90.0F, 0.0F, 0.0F, 1.0F);
            GL11.glRotatef(0.0F, 0.0F, 1.0F, 0.0F);
            GL11.glTranslatef(-50.0F, 100.0F, -100.0F);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);

            objmodel.renderOnly(new String[]{"body"});

            GL11.glPopMatrix();
        }

        if (type == ItemRenderType.EQUIPPED_FIRST_PERSON) {

            // These offsets are reassigned on every first-person call, so any value set on them
            // from elsewhere is overwritten before it is used.
            devx = 160.0F;
            devz = -1250.0F;
            devy = 170.0F;
            devRx = -42.0F;
            devRy = 0.0F;


            // Each animated term adds onto the fixed devRy/devRx base, so a field left at zero
            // contributes nothing.
            gl_rotY = roty + roty_m + devRy + rotgun1 + rotgun2;
            gl_rotX = devRx + rotx + rotx_m + rotyg;


            GL11.glPushMatrix();
            float scale = 0.005F;
            GL11.glScalef(scale, scale, scale);


            // The same gl_rotY angle is applied about the X axis here and about the Z axis next.
            GL11.glRotatef(0.0F + gl_rotY, 1.0F, 0.0F, 0.0F);


            GL11.glRotatef(0.0F + gl_rotY, 0.0F, 0.0F, 1.0F);
            GL11.glRotatef(gl_rotX, 0.0F, 1.0F, 0.0F);
            // The translate comes after the rotations, so these offsets move the model along the
            // already rotated axes, in units shrunk by the 0.005 scale.
            GL11.glTranslatef(devx + x + xi, devy + y + ym, devz + zg + z + Zatvor);


            Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);


            // With uses at 3, the checks below draw groups 3, 4 and 5; at 0 or below only the body
            // shows, and any value of 5 or more draws all five.
            objmodel.renderOnly(new String[]{"body"});
            // one model part is shown per remaining use
            if (is.field_77990_d.func_74762_e("uses") >= 5)
                objmodel.renderOnly(new String[]{"1"});
            if (is.field_77990_d.func_74762_e("uses") >= 4)
                objmodel.renderOnly(new String[]{"2"});
            if (is.field_77990_d.func_74762_e("uses") >= 3)
                objmodel.renderOnly(new String[]{"3"});
            if (is.field_77990_d.func_74762_e("uses") >= 2)
                objmodel.renderOnly(new String[]{"4"});
            if (is.field_77990_d.func_74762_e("uses") >= 1)
                objmodel.renderOnly(new String[]{"5"});


            // glPopMatrix restores only the matrix, so blending stays off after this method
            // returns.
            GL11.glDisable(GL11.GL_BLEND);


            GL11.glPopMatrix();

            GL11.glPushMatrix();
            GL11.glScalef(scale, scale, scale);
            GL11.glRotatef(0.0F + gl_rotY, 1.0F, 0.0F, 0.0F);


            GL11.glRotatef(0.0F + gl_rotY, 0.0F, 0.0F, 1.0F);
            GL11.glRotatef(gl_rotX, 0.0F, 1.0F, 0.0F);
            // The arm repeats the gun's transform except that it takes only half of Zatvor along
            // z.
            GL11.glTranslatef(devx + x + xi, devy + y + ym, devz + z + zg + Zatvor / 2);

            ArmorArm.renderB();

            GL11.glPopMatrix();




            // Starting from 0, rotx climbs by 3 until it passes 20 and stops at 21, while roty
            // falls to -21. In the other branch rotx falls 21, 18 … 0 and then settles at -3, and
            // roty climbs back to 0 in steps of 0.5.
            if (mc.field_71439_g.func_70051_ag()) {
                if (rotx <= 20) rotx += 3;
                if (roty >= -20) roty -= 1;
            } else {
                if (rotx >= 0) rotx -= 3;
                if (roty < 0) roty += 0.5F;
            }
            // While the flag holds, aim is forced off, rotx_m rises from 0 to 22, roty_m rises
            // from 0 to 12, and ym rises toward 0.4. Once the flag clears, rotx_m and roty_m fall
            // back to 0 by 1 per frame, and ym steps down by 0.05.
            if (EventsClient.guiUpgrade) {

                aim = false;
                if (rotx_m <= 20) rotx_m += 2;
                if (roty_m <= 10) roty_m += 2;
                if (ym < 0.4F) ym += 0.05F;
            } else {
                if (rotx_m > 0) rotx_m -= 1;
                if (roty_m > 0) roty_m -= 1;
                if (ym > 0) ym -= 0.05F;
            }
        }
    }}
