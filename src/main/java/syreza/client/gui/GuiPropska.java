/*
 * Client-side screen that shows one textured card centred on the screen with the player's name
 * printed on it in black; clicking the card closes the screen. It uses the same draw-time button
 * scheme as GuiMods: drawButtonCustom draws and hit-tests the card, and a click fires actionButton
 * through the static id_button.
 */
package syreza.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiPropska extends GuiScreen{

	ResourceLocation head = new ResourceLocation("metro", "gui/pasport.png");

	@Override
	@SuppressWarnings("unchecked")
	public void func_73866_w_() {
		super.field_146292_n.clear();
	}

	boolean onButton;
	public static int id_button;
	float alpha = 0.8F;
	boolean click = false;
	boolean clickHandled = false;

	int page = 0;
	float y =0;
	int timer;
	@Override
	@SuppressWarnings("unchecked")
	public void func_73863_a (int guiLeft, int guiTop, float partialTicks)
	{
		super.func_73863_a(guiLeft, guiTop, partialTicks);

		if(timer < 10) timer ++;
		if(timer == 1) {}

		if (Mouse.isButtonDown(0)) {click = true;} else {click = false; clickHandled = false;}

		// The width is cast to float before dividing, so a 1920 by 1080 window gives about 1.78.
		float scaleD = (float)Minecraft.func_71410_x().field_71443_c / Minecraft.func_71410_x().field_71440_d;

		// The card is button id 0, 200 by 100 before scaling, centred with no offset.
		drawButtonCustom(head, 0, 0, 0, 200, 100, scaleD, super.field_146294_l, super.field_146295_m, guiLeft, guiTop, true);


		// The name is drawn at offset 30, 57 with colour components 0, 0, 0.
		GuiUtils.drawTextColor(field_146297_k.field_71439_g.func_70005_c_(), 30, 57, 1F, super.field_146294_l, super.field_146295_m, scaleD, 0, 0, 0);
	}


	protected void actionButton(float scaleD){

		switch (id_button){
		// Passing null closes the screen and returns to the game.
		case 0: page = 0; field_146297_k.func_147108_a(null); break;

		default: break;
		}
	}

	/**
	 * Returning false keeps the game running while this screen is open.
	 */
	public boolean func_73868_f()
	{
		return false;
	}


	/**
	 * Same geometry and hit test as in GuiMods: the button is centred on the screen plus X and Y
	 * scaled by scaleD, and a new click sets id_button before calling actionButton.
	 */
	public void drawButtonCustom(ResourceLocation button_n, int id, float X, float Y, int w, int h, float scaleD, int width, int height, int guiLeft, int guiTop, boolean active){

		int with_button = (int)((w) * scaleD);
		int height_button = (int)((h) * scaleD);
		int start = (int)((( width/2 - with_button/2)) + X * scaleD);
		int end = (int)((( width/2 + with_button/2)) +X * scaleD);
		int startH = (int)((height/2 - height_button/2) + Y * scaleD);
		int endH = (int)((height/2 + height_button/2) + Y * scaleD);


		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glColor4f(alpha, alpha, alpha, 1F);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		GuiUtils.drawButton(X, Y, start, end, startH, endH, scaleD, width, height, button_n);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();


		if (guiLeft >= start && guiLeft <= end && guiTop >= startH && guiTop <= endH)
		{
			if(click&& !clickHandled)//нажатие
			{

				id_button = id;
				Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("metro:upgrade"), 1F));
				this.actionButton(scaleD);
				clickHandled = true;
			}else{
				onButton = true;
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glColor4f(1F, 1F, 1F, 1F);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

				GuiUtils.drawButton(X, Y, start, end, startH, endH, scaleD, width, height, button_n);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glPopMatrix();

			}
		}else{
			onButton = false;
		}


	}

}
