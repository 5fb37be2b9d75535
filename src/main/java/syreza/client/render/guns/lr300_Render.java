/*
 * Draws one rifle model from a single shared OBJ file in three contexts: held in third person,
 * dropped as an entity, and in first person; inventory icons are left to default rendering. Each
 * pass binds a texture and draws named model groups, then adds attachment groups chosen by the
 * integer tags modScope, modStvol and modRessiver in the stack's NBT. The first-person pass also
 * animates the gun: instance fields keep offsets and angles between frames and step them a fixed
 * amount per frame toward targets set by aim, sprint, reload and upgrade-GUI state. Firing is
 * shared through the static ItemGun.fire flag, which this renderer clears once its cycle ends.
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
 * Animation state lives in instance fields, so it carries across frames and across every stack
 * drawn by the same renderer instance.
 */
public class lr300_Render implements IItemRenderer {
  /**
   * Cached at construction and used for the debug string (smoke timing) and the player's sprint
   * state.
   */
  public Minecraft mc = Minecraft.func_71410_x();
  
  boolean s;
  
  public boolean idle = true;
  
  public boolean idle1 = true;
  
  public boolean aim = false;
  
  /**
   * x, y and z are aim offsets added to the first-person translation; they step toward Xpric,
   * Ypric and Zpric while aiming and back toward 0 otherwise.
   */
  public float x = 0.0F, y = 0.0F, z = 0.0F, xi = 0.0F, yi = 0.0F, xr = 0.0F, yr = 0.0F, zr = 0.0F;
  
  /**
   * Sprint tilt, summed into gl_rotY and gl_rotX; the _m pair below adds the upgrade-GUI tilt the
   * same way.
   */
  public float roty = 0.0F, rotx = 0.0F;
  
  public float roty_m = 0.0F, rotx_m = 0.0F;
  
  /**
   * Phase of the Zatvor cycle: 1 while Zatvor rises, 2 while it falls; the muzzle flash is drawn
   * only in phase 1.
   */
  int zi = 1;
  
  public float devx, devy, devz, devRx, devRy;
  
  int ruk = 1, ruk2 = 0;
  
  /**
   * rotgun2 tilts the gun during reload and Zatvor is the firing-cycle offset; all of these are
   * summed into the first-person transforms.
   */
  float rotyg, zg, rotgun1, rotgun2, gilz, Zatvor, Zatvor2;
  
  boolean dim;
  
  /**
   * ym is a vertical offset shared by the reload drop and the upgrade-GUI lift; gl_rotY and
   * gl_rotX are recomputed at the start of each first-person frame.
   */
  float dim_timer, ym, gl_rotY, gl_rotX;
  
  /**
   * Set each first-person frame to 0, or to -150 when the modScope 1 optic is aimed far enough
   * that its lens groups are skipped.
   */
  int optic_y;
  
  /**
   * Loaded once when the class loads; every pass picks which groups to draw through renderOnly.
   */
  private static IModelCustom objmodel = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/guns/lr300/models.obj"));
  
  public static final ResourceLocation texture = new ResourceLocation("metro", "models/guns/lr300/LR300.png");
  
  public static final ResourceLocation flash = new ResourceLocation("metro", "models/guns/ak/flash.png");
  
  public static final ResourceLocation texture4 = new ResourceLocation("metro", "models/guns/mods/texture.png");
  
  public static final ResourceLocation texturec = new ResourceLocation("metro", "models/guns/mods/texturec.png");
  
  public static final ResourceLocation texturen = new ResourceLocation("metro", "models/guns/mods/texturen.png");
  
  public static final ResourceLocation textures = new ResourceLocation("metro", "models/guns/mods/textures.png");
  
  public static final ResourceLocation low = new ResourceLocation("metro", "models/guns/lr300/LR300_low.png");
  
  public static final ResourceLocation texture_p = new ResourceLocation("metro", "models/guns/mods/texture_p.png");
  
  Random rnd = new Random();
  
  /**
   * Returning false for INVENTORY leaves icons to default item rendering; every other type reaches
   * renderItem.
   */
  public boolean handleRenderType(ItemStack is, IItemRenderer.ItemRenderType type) {
    if (type == IItemRenderer.ItemRenderType.INVENTORY)
      return false; 
    return true;
  }
  
  public boolean shouldUseRenderHelper(IItemRenderer.ItemRenderType type, ItemStack is, IItemRenderer.ItemRendererHelper helper) {
    if (type == IItemRenderer.ItemRenderType.INVENTORY)
      return false; 
    return true;
  }
  
  /**
   * Each branch works inside its own push/pop so its scale, rotation and translation do not reach
   * later drawing.
   */
  public void renderItem(IItemRenderer.ItemRenderType type, ItemStack is, Object... data) {
    if (type == IItemRenderer.ItemRenderType.EQUIPPED) {
      GL11.glPushMatrix();
      float scale11= 0.0015F;
      // GL applies the last transform given to vertices first, so the translate below is in model
      // units before rotation and scaling; for example -75 model units times 0.0015 is about -0.11
      // world units.
      GL11.glScalef(scale11, scale11, scale11);
      GL11.glRotatef(-60.0F, 1.0F, 0.0F, 0.0F);
      GL11.glRotatef(45.0F, 0.0F, 0.0F, 1.0F);
      GL11.glRotatef(25.0F, 0.0F, 1.0F, 0.0F);
      GL11.glTranslatef(-75.0F, -200.0F, 150.0F);
      // Third-person and entity passes use the low texture for body and mag.
      Minecraft.func_71410_x().field_71446_o.func_110577_a(low);
      objmodel.renderOnly(new String[] {"body", "mag"});
      // A stack with no NBT compound gets only body and mag.
      if (is.field_77990_d != null) {
        // modScope 1, 2 and 3 each select different optic groups; any other value, including 0 for
        // a missing key, adds none.
        if (is.field_77990_d.func_74762_e("modScope") == 1) {
          Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
          objmodel.renderOnly(new String[] { "scope_a" });
          GL11.glDisable(GL11.GL_BLEND);
          Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);
          objmodel.renderOnly(new String[] { "scope_g1" });
          Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);
          objmodel.renderOnly(new String[] { "scope2" });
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
        // modStvol 1 adds the slicer group and modRessiver 1 adds laser and laser1, all on the
        // same texture.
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
    if (type == IItemRenderer.ItemRenderType.ENTITY) {
      GL11.glPushMatrix();
      float scale33 = 0.001F;
      // Negating both Y and Z equals a 180° turn about X on top of the 0.001 shrink; the
      // zero-degree rotations that follow change nothing.
      GL11.glScalef(scale33, -scale33, -scale33);
      GL11.glRotatef(0.0F, 1.0F, 0.0F, 0.0F);
      GL11.glRotatef(90.0F, 0.0F, 0.0F, 1.0F);
      GL11.glRotatef(0.0F, 0.0F, 1.0F, 0.0F);
      GL11.glTranslatef(-50.0F, 100.0F, -100.0F);
      Minecraft.func_71410_x().field_71446_o.func_110577_a(low);
      objmodel.renderOnly(new String[] { "body", "mag" });
      if (is.field_77990_d != null) {
        if (is.field_77990_d.func_74762_e("modScope") == 1) {
          Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
          objmodel.renderOnly(new String[] { "scope_a" });
          GL11.glDisable(GL11.GL_BLEND);
          Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);
          objmodel.renderOnly(new String[] { "scope_g1" });
          Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);
          objmodel.renderOnly(new String[] { "scope2" });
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
    if (type == IItemRenderer.ItemRenderType.EQUIPPED_FIRST_PERSON) {
      // The base pose is reset every frame, so only the fields below carry motion over.
      this.devx = 160.0F;
      this.devz = -750.0F;
      this.devy = 170.0F;
      this.devRx = -42.0F;
      this.devRy = 0.0F;
      // Aim targets for x, y and z; modScope changes them, e.g. 0 gives (-290, 180, 200) and 1
      // gives (-290, 120, 450) with devy raised to 180.
      float Xpric = -290.0F;
      float Ypric = 180.0F;
      float Zpric = 450.0F;
      // Unlike the other branches, this one reads tags with no null check, so the stack must carry
      // an NBT compound here.
      if (is.field_77990_d.func_74762_e("modScope") == 0) {
        this.devy = 170.0F;
        Ypric = 180.0F;
        Zpric = 200.0F;
      } 
      if (is.field_77990_d.func_74762_e("modScope") == 1) {
        this.devy = 180.0F;
        Ypric = 120.0F;
        Zpric = 450.0F;
      } 
      if (is.field_77990_d.func_74762_e("modScope") == 2)
        Ypric = 160.0F; 
      if (is.field_77990_d.func_74762_e("modScope") == 3)
        Ypric = 130.0F; 
      // Per-frame step size; the aim, return and other movements below use multiples of it.
      float pspeed = 10.0F;
      // gl_rotY sums sprint, GUI and reload tilts and is applied about both the X and Z axes;
      // gl_rotX adds about Y.
      this.gl_rotY = this.roty + this.roty_m + this.devRy + this.rotgun1 + this.rotgun2;
      this.gl_rotX = this.devRx + this.rotx + this.rotx_m + this.rotyg;
      float scale = 0.005F;
      // Each part gets its own push/pop repeating the same scale and rotation, so parts can take
      // different offsets: barrel, body, bolt, two arms, laser and flash.
      GL11.glPushMatrix();
      GL11.glScalef(scale, scale, scale);
      GL11.glRotatef(0.0F + this.gl_rotY, 1.0F, 0.0F, 0.0F);
      GL11.glRotatef(0.0F + this.gl_rotY, 0.0F, 0.0F, 1.0F);
      GL11.glRotatef(this.gl_rotX, 0.0F, 1.0F, 0.0F);
      // With the modScope 1 optic while aiming, the barrel and optic also slide by Zatvor/8 on z,
      // e.g. 106/8 = 13.25 units at the peak of the firing cycle.
      if (is.field_77990_d.func_74762_e("modScope") == 1 && this.aim) {
        GL11.glTranslatef(this.devx + this.x + this.xi, this.devy + this.y + this.ym, this.devz + this.zg + this.z + this.Zatvor / 8.0F);
      } else {
        GL11.glTranslatef(this.devx + this.x + this.xi, this.devy + this.y + this.ym, this.devz + this.zg + this.z);
      } 
      Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
      objmodel.renderOnly(new String[] { "stvol", "pric" });
      this.optic_y = 0;
      if (is.field_77990_d.func_74762_e("modScope") == 1) {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
        objmodel.renderOnly(new String[] { "scope_a" });
        GL11.glDisable(GL11.GL_BLEND);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);
        objmodel.renderOnly(new String[] { "scope_g1" });
        // Lenses are drawn until aim pushes z to 430; with a step of 40, z reaches 440 on the
        // eleventh aiming frame, after which the lenses are skipped and optic_y drops body and arm
        // A by 150.
        if (this.z < 430.0F) {
          this.optic_y = 0;
          Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);
          objmodel.renderOnly(new String[] { "scope2" });
          Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
          objmodel.renderOnly(new String[] { "scope_g2" });
        } else {
          this.optic_y = -150;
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
      GL11.glPushMatrix();
      GL11.glScalef(scale, scale, scale);
      GL11.glRotatef(0.0F + this.gl_rotY, 1.0F, 0.0F, 0.0F);
      GL11.glRotatef(0.0F + this.gl_rotY, 0.0F, 0.0F, 1.0F);
      GL11.glRotatef(this.gl_rotX, 0.0F, 1.0F, 0.0F);
      GL11.glTranslatef(this.devx + this.x + this.xi, this.devy + this.y + this.ym + this.optic_y, this.devz + this.zg + this.z);
      Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
      objmodel.renderOnly(new String[] { "body" });
      if (is.field_77990_d.func_74762_e("modStvol") == 1) {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
        objmodel.renderOnly(new String[] { "slicer" });
      } 
      GL11.glPopMatrix();
      GL11.glPushMatrix();
      GL11.glScalef(scale, scale, scale);
      GL11.glRotatef(0.0F + this.gl_rotY, 1.0F, 0.0F, 0.0F);
      GL11.glRotatef(0.0F + this.gl_rotY, 0.0F, 0.0F, 1.0F);
      GL11.glRotatef(this.gl_rotX, 0.0F, 1.0F, 0.0F);
      GL11.glTranslatef(this.devx + this.x + this.xi, this.devy + this.y + this.ym, this.devz + this.z + this.zg);
      Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
      objmodel.renderOnly(new String[] { "zatv" });
      GL11.glPopMatrix();
      GL11.glPushMatrix();
      GL11.glScalef(scale, scale, scale);
      GL11.glRotatef(0.0F + this.gl_rotY, 1.0F, 0.0F, 0.0F);
      GL11.glRotatef(0.0F + this.gl_rotY, 0.0F, 0.0F, 1.0F);
      GL11.glRotatef(this.gl_rotX, 0.0F, 1.0F, 0.0F);
      // Arm B sits 60 units higher and ignores optic_y, unlike arm A below.
      GL11.glTranslatef(this.devx + this.x + this.xi, this.devy + this.y + this.ym + 60.0F, this.devz + this.z + this.zg);
      ArmorArm.renderB();
      GL11.glPopMatrix();
      GL11.glPushMatrix();
      GL11.glScalef(scale, scale, scale);
      GL11.glRotatef(0.0F + this.gl_rotY, 1.0F, 0.0F, 0.0F);
      GL11.glRotatef(0.0F + this.gl_rotY, 0.0F, 0.0F, 1.0F);
      GL11.glRotatef(this.gl_rotX, 0.0F, 1.0F, 0.0F);
      GL11.glTranslatef(this.devx + this.x + this.xi, this.devy + this.y + this.ym + this.optic_y, this.devz + this.z + this.zg);
      ArmorArm.renderA();
      GL11.glPopMatrix();
      GL11.glPushMatrix();
      GL11.glScalef(scale, scale, scale);
      GL11.glRotatef(0.0F + this.gl_rotY, 1.0F, 0.0F, 0.0F);
      GL11.glRotatef(0.0F + this.gl_rotY, 0.0F, 0.0F, 1.0F);
      GL11.glRotatef(this.gl_rotX, 0.0F, 1.0F, 0.0F);
      GL11.glTranslatef(this.devx + this.x + this.xi - 5.0F, this.devy + this.y + this.ym + this.optic_y, this.devz + this.zg + this.z);
      if (is.field_77990_d.func_74762_e("modRessiver") == 1) {
        // The laser body uses lightmap coordinates 120, while laser1 is drawn at 240 with lighting
        // off so it keeps full brightness in dark areas.
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 120.0F, 120.0F);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
        objmodel.renderOnly(new String[] { "laser" });
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LIGHTING);
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
        objmodel.renderOnly(new String[] { "laser1" });
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_BLEND);
      } 
      GL11.glPopMatrix();
      GL11.glPushMatrix();
      // Flash and smoke share one pass with blending on, lighting off and a full-bright lightmap,
      // restored at the end of the pass.
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glDisable(GL11.GL_LIGHTING);
      OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glScalef(scale, scale, scale);
      GL11.glRotatef(0.0F + this.gl_rotY, 1.0F, 0.0F, 0.0F);
      GL11.glRotatef(0.0F + this.gl_rotY, 0.0F, 0.0F, 1.0F);
      GL11.glRotatef(this.gl_rotX, 0.0F, 1.0F, 0.0F);
      GL11.glTranslatef(this.devx + this.x + this.xi, this.devy + this.y + this.ym, this.devz + this.z + this.zg);
      Minecraft.func_71410_x().field_71446_o.func_110577_a(flash);
      // The flash shows only while the flag is set and the cycle is in phase 1, and not with the
      // slicer fitted; setting dim starts the smoke whatever the muzzle.
      if (ItemGun.fire && this.zi == 1) {
        this.dim = true;
        if (!(is.field_77990_d.func_74762_e("modStvol") == 1))
          objmodel.renderOnly(new String[] { "fire1" }); 
      } 
      // The step works out to 950/fps per frame (9.5 at 100 fps), so the 576-unit run lasts about
      // 0.6 seconds at any frame rate.
      if (this.dim) {
        // Smoke animation advances scaled by the current FPS from the debug string
        this.dim_timer = (float)(this.dim_timer + 19.0D / (Double.valueOf(this.mc.field_71426_K.split(" ")[0]).doubleValue() / 100.0D * 2.0D));
        // Each smoke texture covers 24 timer units, giving tex_0 to tex_24; a step that leaves the
        // timer at 600 or more skips binding, so fire2 keeps the flash texture.
        int smokeFrame = (int)(this.dim_timer / 24.0F);
        if (smokeFrame <= 24)
          Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("metro", "models/guns/smoke/tex_" + smokeFrame + ".png")); 
        // 576 is 24 textures of 24 units; fire2 is still drawn on the frame that resets the timer.
        if (this.dim_timer >= 576.0F) {
          this.dim_timer = 0.0F;
          this.dim = false;
        } 
        objmodel.renderOnly(new String[] { "fire2" });
      } 
      GL11.glEnable(GL11.GL_LIGHTING);
      GL11.glDisable(GL11.GL_BLEND);
      GL11.glPopMatrix();
      // Traced from 0: phase 1 gives 53, then 106; the next frame switches to phase 2 and drops to
      // 56, then 6, then -44; the frame after resets to 0, clears ItemGun.fire and returns to
      // phase 1, so the flash shows for three frames.
      if (ItemGun.fire) {
        if (this.zi == 1) {
          if (this.Zatvor < 70.0F) {
            this.Zatvor += 53.0F;
          } else {
            this.zi = 2;
          } 
        } 
        if (this.zi == 2) {
          if (this.Zatvor >= 0.0F) {
            this.Zatvor -= 50.0F;
          } else {
            this.zi = 1;
            ItemGun.fire = false;
            this.Zatvor = 0.0F;
          } 
        } 
      } 
      // Aim holds only while the right mouse button is down, the upgrade GUI is closed, and the
      // player is neither sprinting nor reloading; it is read fresh each frame.
      if (!EventsClient.guiUpgrade && Mouse.isButtonDown(1) && !this.mc.field_71439_g.func_70051_ag() && !is.field_77990_d.func_74767_n("isReload")) {
        this.aim = true;
      } else {
        this.aim = false;
      } 
      // Aiming moves only once sprint tilt has nearly recovered (roty above -1); steps may
      // overshoot, e.g. x goes -280, then -320, since -280 is still above -290.
      if (this.aim && this.roty > -1.0F) {
        this.rotx = 0.0F;
        if (this.x > Xpric)
          this.x -= pspeed * 4.0F; 
        if (this.y < Ypric)
          this.y += pspeed * 2.0F; 
        if (this.z < Zpric)
          this.z += pspeed * 4.0F; 
      } 
      // Returning runs at half the aim rate, so x takes 16 frames to climb from -320 to 0.
      if (!this.aim) {
        if (this.x < 0.0F)
          this.x += pspeed * 2.0F; 
        if (this.y > 0.0F)
          this.y -= pspeed; 
        if (this.z > 0.0F)
          this.z -= pspeed * 2.0F; 
      } 
      // Sprinting raises rotx by 3 until it passes 20 (stops at 21) and lowers roty to -21;
      // otherwise rotx falls until below 0 (ending at -3) and roty climbs back by 0.5.
      if (this.mc.field_71439_g.func_70051_ag()) {
        if (this.rotx <= 20.0F)
          this.rotx += 3.0F; 
        if (this.roty >= -20.0F)
          this.roty -= 1.0F; 
      } else {
        if (this.rotx >= 0.0F)
          this.rotx -= 3.0F; 
        if (this.roty < 0.0F)
          this.roty += 0.5F; 
      } 
      // During reload the gun drops 5 per frame to -200 and tilts to -34; the else-if only clamps
      // rotgun2 to -34 once it has reached that limit.
      if (is.field_77990_d.func_74767_n("isReload")) {
        if (this.ym > -200.0F)
          this.ym -= 5.0F; 
        if (this.rotgun2 > -34.0F) {
          this.rotgun2 -= 1.0F;
        } else if (this.rotgun2 < 0.0F) {
          this.rotgun2 = -34.0F;
        } 
      } else if (this.rotgun2 < 0.0F) {
        this.rotgun2 += 1.0F;
        this.ym = 0.0F;
      } 
      // The GUI forces aim off after the aim steps above have run, and lifts ym by only 0.05 per
      // frame up to about 0.4, much less than the reload drop.
      if (EventsClient.guiUpgrade) {
        this.aim = false;
        if (this.rotx_m <= 20.0F)
          this.rotx_m += 2.0F; 
        if (this.roty_m <= 10.0F)
          this.roty_m += 2.0F; 
        if (this.ym < 0.4F)
          this.ym += 0.05F; 
      } else {
        if (this.rotx_m > 0.0F)
          this.rotx_m -= 1.0F; 
        if (this.roty_m > 0.0F)
          this.roty_m -= 1.0F; 
        if (this.ym > 0.0F)
          this.ym -= 0.05F; 
      } 
    } 
  }
}
