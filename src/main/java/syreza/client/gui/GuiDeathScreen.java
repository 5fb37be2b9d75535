/*
 * Full-screen death screen that draws a background, counts of items lost and saved, a respawn
 * hint, an optional model and name of the killer, and one clickable button. The killer and counts
 * are read from EventsClient once, at construction. Each frame recomputes an aspect-ratio scale
 * and a half-window size that all sizing and the static drawPlayer depend on. The button is
 * hit-tested by hand in drawButtonCustom, which calls actionButton on a new press; id 0 closes the
 * screen.
 */
package syreza.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import syreza.client.events.EventsClient;

public class GuiDeathScreen extends GuiScreen
{

	ResourceLocation head = new ResourceLocation("metro", "gui/pasport.png");
    ResourceLocation body = new ResourceLocation("metro", "gui/inventory/body.png");
    ResourceLocation m2036 = new ResourceLocation("metro", "gui/inventory/m2036.png");
    ResourceLocation fon = new ResourceLocation("metro", "gui/death/fon.png");
    ResourceLocation tile = new ResourceLocation("metro", "gui/death/tile.png");
    ResourceLocation go = new ResourceLocation("metro", "gui/death/go.png");
    
   	boolean onButton;
   	/**
   	 * Set to the clicked button's id just before actionButton runs; it is static, so all instances
   	 * share it.
   	 */
   	public static int id_button;
   	float alpha = 0.8F;
   	/**
   	 * click mirrors the left mouse button each frame; clickHandled stays true from the frame an
   	 * action fires until release, so one press triggers one action.
   	 */
   	boolean click = false;
   	boolean clickHandled = false;
   	int page = 0;
   	float y = 0F;
   	int timer;
   	/**
   	 * Half the display size in real pixels, refreshed each frame in drawScreen and read by the
   	 * static drawPlayer.
   	 */
   	static int w;
   	static int h;
   	/**
   	 * These are copied from EventsClient when the screen is constructed, so later changes there
   	 * don't reach an open screen; the entity itself is shared by reference.
   	 */
   	Entity killer = EventsClient.whoKill;
   	String name_killer = EventsClient.nameKiller;
   	int itemcont = EventsClient.itemcont;
   	int itemcontsave = EventsClient.itemcontsave;
   	
    public GuiDeathScreen(EntityPlayer whoKill) {
		super();
	}
    /**
     * Clears the button list because the only button is drawn and hit-tested by hand in
     * drawButtonCustom.
     */
    public void func_73866_w_() {
		this.field_146292_n.clear();
	}
    
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        if(timer<10)
        timer++;

        if(timer == 1){
        }
        if (Mouse.isButtonDown(0)) {
        	
        	this.click = true;
        }else{ this.click = false; this.clickHandled=false;}
        // corScale is the display aspect ratio, for example 1920/1080 ≈ 1.78, and it scales every
        // texture, text and button size.
        float corScale = (float)Minecraft.func_71410_x().field_71443_c/Minecraft.func_71410_x().field_71440_d;
       
        w = Minecraft.func_71410_x().field_71443_c / 2;
        h = Minecraft.func_71410_x().field_71440_d / 2;
        // j = 150*corScale, about 266 at 16:9; k2 is half the scaled GUI height.
        int j = (int)(150*corScale);
        int k2 = this.field_146295_m / 2;
        
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        // The background is drawn at full window size, centred on the middle of the window; the
        // two body images follow at half alpha while blending is on.
        GuiUtils.tesselatorDrawCenter(w, h, corScale,w, h,fon);
        GL11.glColor4f(1F, 1F, 1F, 0.5F);
        GuiUtils.tesselatorDrawCenter(160, 260,corScale,w-410, h+30,body);
        GuiUtils.tesselatorDrawCenter(160, 200,corScale, w,h-10,body);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        
        GL11.glPushMatrix();
       
        // Text and textures are placed by offsets from the scaled GUI width and height, so they
        // follow the window size.
        GuiUtils.tesselatorDrawCenter(150, 22,corScale,w+w-180, h+h-25,m2036);
        GuiUtils.tesselatorDrawCenter(300, 44,corScale,w,h-350,tile);
        GuiUtils.drawTextColorScale("Вы мертвы",30, 57, 1F, this.field_146294_l, this.field_146295_m, corScale, 0, 0, 0, RenderingHelper.FONT_46);
        GuiUtils.drawTextColorScale("Предметов потеряно: " +itemcont,0, 0, 1F, this.field_146294_l-55, this.field_146295_m-100, corScale, 0, 0, 0, RenderingHelper.FONT_44);
        GuiUtils.drawTextColorScale("Предметов сохранено: " +itemcontsave,0, 0, 1F, this.field_146294_l-55, this.field_146295_m-70, corScale, 0, 0, 0, RenderingHelper.FONT_44);
        GuiUtils.drawTextColorScale("Вы появитесь на последней",0, 0, 1F, this.field_146294_l-80, this.field_146295_m+210, corScale, 0, 0, 0, RenderingHelper.FONT_44);
        GuiUtils.drawTextColorScale("точке сохранения",0, 0, 1F, this.field_146294_l-35, this.field_146295_m+235, corScale, 0, 0, 0, RenderingHelper.FONT_44);
        // The single 100x100 go button sits at the GUI centre with id 0; the mouse position is
        // passed as guiLeft and guiTop for the hit test.
        drawButtonCustom(go, 0, 0, 0, 100, 100, corScale, super.field_146294_l, super.field_146295_m, mouseX, mouseY,
				true);
        // The killer's name and model are shown only when a killer entity was recorded.
        if(killer != null){
        	GuiUtils.drawTextColorScale("Вас убил: ", 0, 0, 1F, this.field_146294_l-110, this.field_146295_m-180, corScale, 0, 0, 0, RenderingHelper.FONT_48);
        	GuiUtils.drawTextColorScale(name_killer,0, 0, 1F, this.field_146294_l+30, this.field_146295_m-180, corScale, 0, 0, 0, RenderingHelper.FONT_48);
        	drawPlayer(j + 51, k2 + 75, 30, w-w/4, k2 + 75 - 50 - 0, killer);
        }
        GL11.glPopMatrix();
    }
    /**
     * Places the model from the static w and h, so it must run after drawScreen has set them, and
     * killer must be an EntityLivingBase or the cast throws. The negative X scale mirrors the
     * model, and the 180° Z turn flips it upright for GUI coordinates.
     */
    public static void drawPlayer(int x, int y, int z, float yaw, float pitch, Entity killer) {
		GL11.glPushMatrix();
		EntityLivingBase living = (EntityLivingBase) killer;
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
		GL11.glPushMatrix();
		GL11.glTranslatef(w/2-200, h/2+125, 50.0F);
		float scale = 120F;
		GL11.glScalef(-scale, scale, scale);
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		float renderYawOffset = living.field_70761_aq;
		float rotationYaw = living.field_70177_z;
		float rotationPitch = living.field_70125_A;
		float prevRotationYawHead = living.field_70758_at;
		float rotationYawHead = living.field_70759_as;
		// Lighting is enabled inside a ±135° Y rotation so the light direction is fixed in that
		// frame; the model is then tilted 20° forward.
		GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
		RenderHelper.func_74519_b();
		GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(20F, 1.0F, 0.0F, 0.0F);
		// The rotation fields are overwritten with a fixed pose: atan(1.5) ≈ 0.983, giving about
		// 19.7 body yaw and 39.3 yaw and head yaw. They are restored after rendering, so the live
		// entity keeps its real orientation.
		living.field_70761_aq = (float) Math.atan(1.5F) * 20.0F;
		living.field_70177_z = (float) Math.atan(1.5F) * 40.0F;
		living.field_70125_A = 0;
		living.field_70759_as = living.field_70177_z;
		living.field_70758_at = living.field_70177_z;
		GL11.glTranslatef(0.0F, living.field_70129_M, 0.0F);
		// A view yaw of 180 turns the rendered model toward the camera.
		RenderManager.field_78727_a.field_78735_i = 180.0F;
		RenderManager.field_78727_a.func_147940_a(living, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
	    living.field_70761_aq = renderYawOffset;
		living.field_70177_z = rotationYaw;
		living.field_70125_A = rotationPitch;
		living.field_70758_at = prevRotationYawHead;
		living.field_70759_as = rotationYawHead;
		GL11.glPopMatrix();
		// Turns lighting off and disables texturing on the lightmap unit before switching back to
		// the default unit, so later GUI drawing isn't lit or tinted.
		RenderHelper.func_74518_a();
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
		GL11.glPopMatrix();
		
	}
    /**
     * Only id 0 is handled; it closes the screen by displaying no GUI.
     */
    protected void actionButton(float corScale) {
		switch (id_button) {
		case 0:
			this.field_146297_k.func_147108_a(null);
			break;
		}
	}
    /**
     * Returning false keeps the game running behind the death screen.
     */
    public boolean func_73868_f() {
		return false;
	}
    /**
     * Here w and h are the button size and hide the static fields. The bounds centre a w*corScale
     * by h*corScale box on width/2, height/2, shifted by the scaled offset. For example, with a
     * GUI of 854x480 and corScale 1.78, the box is 177 wide and spans x 339..515 and y 152..328,
     * with the edges inclusive.
     */
    public void drawButtonCustom(ResourceLocation button_n,  int id, float X, float Y, int w, int h, float corScale, int width, int height,
			int guiLeft, int guiTop, boolean active ) {

		int with_button = (int) ((w) * corScale);
		int height_button = (int) ((h) * corScale);
		int start = (int) ((width / 2 - with_button / 2) + X * corScale); // высчет начальной точки окна по координате X в условной плоскости
		int end = (int) ((width / 2 + with_button / 2) + X * corScale); // высчет конечной точки окна X
		int startH = (int) ((height / 2 - height_button / 2) + Y * corScale); // высчет начальной точки окна по координате Y в условной плоскости
		int endH = (int) ((height / 2 + height_button / 2) + Y * corScale); // высчет конечной точки окна Y
		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_BLEND);
		// The idle button is darkened by drawing it with colour 0.8.
		GL11.glColor4f(alpha, alpha, alpha, 1F);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
          
		GuiUtils.drawButton(X, Y, start, end, startH, endH, corScale, width, height,button_n);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
		
		
		// On a hovered frame with a fresh press, the sound plays and the action runs once;
		// otherwise a hovered button is redrawn at full brightness over the dim one.
		if (guiLeft >= start && guiLeft <= end && guiTop >= startH && guiTop <= endH) {

			if (this.click && !this.clickHandled) {
				id_button = id;
				Minecraft.func_71410_x().func_147118_V().func_147682_a(
						PositionedSoundRecord.func_147674_a(new ResourceLocation("metro:upgrade"), 1.0F));
				this.actionButton(corScale);
				this.clickHandled=true;
			}else{
			this.onButton = true;
			
			GL11.glPushMatrix();
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glColor4f(1F, 1F, 1F, 1F);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GuiUtils.drawButton(X, Y, start, end, startH, endH, corScale, width, height,button_n);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glPopMatrix();
			}
		} else {
			this.onButton = false;
		}

	}
   	
   	
}
