/*
 * Client-side screen for changing a held gun's parts and repairing it. Each frame, the draw method
 * counts two resource items in the player's inventory and draws a background and four category
 * buttons. It then draws the option buttons for the current page, which depend on the held gun's
 * item, and prints the counts and the gun's condition from its NBT tag. Buttons are not vanilla
 * GUI buttons: drawButtonCustom draws, hit-tests and fires each one while drawing, using click
 * flags the draw method refreshes first. A fired button either switches page or sends a ModMessage
 * or RepairMessage to the server through Network.INSTANCE.
 */
package syreza.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import syreza.common.gun.ItemGun;
import syreza.common.network.Network;
import syreza.common.network.packets.ModMessage;
import syreza.common.network.packets.RepairMessage;
import syreza.common.regstration.RegisterGuns;

public class GuiMods extends GuiScreen{

	ResourceLocation head = new ResourceLocation("metro", "gui/mods/ak/bar.png");
	ResourceLocation body = new ResourceLocation("metro", "gui/mods/ak/bar2.png");
	ResourceLocation body3 = new ResourceLocation("metro", "gui/mods/ak/bar3.png");
	ResourceLocation color = new ResourceLocation("ffg", "gui/skills/color.png");

	ResourceLocation mag = new ResourceLocation("metro", "gui/mods/ak/mag.png");
	ResourceLocation mag_gl = new ResourceLocation("metro", "gui/mods/ak/mag_gl.png");

	ResourceLocation part = new ResourceLocation("metro", "gui/mods/ak/part.png");

	ResourceLocation pric = new ResourceLocation("metro", "gui/mods/ak/pric.png");

	ResourceLocation pric_gl = new ResourceLocation("metro", "gui/mods/ak/pric_gl.png");

	ResourceLocation stv = new ResourceLocation("metro", "gui/mods/ak/stv.png");

	ResourceLocation stv0 = new ResourceLocation("metro", "gui/mods/ak/stv0.png");

	ResourceLocation pric2 = new ResourceLocation("metro", "gui/mods/ak/pric2.png");

	ResourceLocation pric2_gl = new ResourceLocation("metro", "gui/mods/ak/pric2_gl.png");

	ResourceLocation pric3 = new ResourceLocation("metro", "gui/mods/ak/pric3.png");

	ResourceLocation laser = new ResourceLocation("metro", "gui/mods/ak/laser.png");

	ResourceLocation pric0 = new ResourceLocation("metro", "gui/mods/ak/pric0.png");

	ResourceLocation ok = new ResourceLocation("metro", "gui/mods/ak/ok.png");

	static ResourceLocation card = new ResourceLocation("ffg", "gui/skills/card/card.png");
	static ResourceLocation card_icon = new ResourceLocation("ffg", "gui/skills/card/card_icon.png");



	/**
	 * Emptying the inherited button list leaves only the buttons that drawButtonCustom draws;
	 * nothing is added back.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void func_73866_w_() {
		super.field_146292_n.clear();
	}

	boolean onButton;
	/**
	 * Static, so the last fired button id is shared by every instance; drawButtonCustom sets it
	 * right before actionButton reads it.
	 */
	public static int id_button;
	/**
	 * Tint for buttons that are not hovered; the draw method resets it to 0.6 every frame before
	 * the first button is drawn.
	 */
	float alpha = 0.8F;
	/**
	 * click mirrors the left mouse button each frame. clickHandled stays true from the first
	 * button fired until release, so a held press fires one action only, and at most one button
	 * per press.
	 */
	boolean click = false;
	boolean clickHandled = false;

	/**
	 * Selected category: 0 shows no options, 1 to 4 follow the left buttons, and 5 shows the
	 * repair prompt.
	 */
	int page = 0;
	float y =0;
	int timer;
	/**
	 * guiLeft and guiTop are the cursor coordinates this draw call receives; they are passed on to
	 * every drawButtonCustom call for hit tests.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void func_73863_a (int guiLeft, int guiTop, float partialTicks)
	{
		super.func_73863_a(guiLeft, guiTop, partialTicks);

		// Counts frames up to 10 and then stops, so the opening sound plays on the first frame
		// only.
		if(timer < 10) timer ++;
		if(timer == 1) Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("metro:open"), 1F));

		EntityPlayer player = field_146297_k.field_71439_g;

		if (Mouse.isButtonDown(0)) {click = true;} else {click = false; clickHandled = false;}

		// Display width over display height, divided as integers before the float conversion, so a
		// 1920 by 1080 window gives 1 and a 3840 by 1080 one gives 3.
		float scaleD = Minecraft.func_71410_x().field_71443_c / Minecraft.func_71410_x().field_71440_d;

		// Both branches for a scaleD of 2 or more divide it by itself, so scaleDD equals scaleD
		// below 2 and 1 otherwise.
		float scaleDD = (scaleD < 2) ? scaleD : (scaleD >= 3) ? (scaleD / ((scaleD * 1F)))  : scaleD / ((scaleD * 1));

		y += Mouse.getDWheel()/6;
		if(y <= -420F) y = -420F;
		if(y > 0) y = 0;
		alpha = 0.6F;

		ItemStack heldItem = player.func_70694_bm();
		// Without a gun that carries an NBT tag, drawing stops here; the timer, sound and click
		// flags above have already been updated.
		if (heldItem == null || !(heldItem.func_77973_b() instanceof ItemGun) || heldItem.field_77990_d == null) return;

		int scrapMetal = 0;
		int chemicals = 0;

		
		// The slot scan runs only when the inventory holds at least one of the two resource items;
		// otherwise both counts stay 0.
		if(player.field_71071_by.func_146028_b(RegisterGuns.res_metall) ||
				player.field_71071_by.func_146028_b(RegisterGuns.res_xim)
				
				){

			// Walks the player's own container, whose stack list and slot list share indices, and
			// skips null stacks. Each matching stack adds its stack size one unit at a time, so
			// stacks of 30 and 12 give 42.
			for (int i3 = 0; i3 < player.field_71069_bz.func_75138_a().size(); ++i3)
			{
				Slot slot = (Slot) player.field_71069_bz.field_75151_b.get(i3);
				if(player.field_71069_bz.func_75138_a().get(i3) != null){
					if (slot.func_75211_c().func_77973_b() == RegisterGuns.res_metall)
						for(int iq = 0; iq < slot.func_75211_c().field_77994_a; iq ++)
							scrapMetal++;
					if (slot.func_75211_c().func_77973_b() == RegisterGuns.res_xim)
						for(int iq = 0; iq < slot.func_75211_c().field_77994_a; iq ++)
							chemicals++;

				}
			}
		}

		// The x argument reduces to 400 and the y argument to twice the screen height minus 100.
		GuiUtils.tesselatorDrawCenter(400, 60, scaleDD,  super.field_146294_l - super.field_146294_l + 400,  super.field_146295_m +  super.field_146295_m - 100, body);


		GuiUtils.tesselatorDrawTop(700, 60, 0, scaleDD, super.field_146294_l, head);

		// Category buttons form a column 30 units in from the left edge before scaling; ids 1 to 4
		// select pages 1 to 4.
		drawButtonCustom(stv0, 1, -super.field_146294_l/2 + 30, -78, 50, 50, scaleD, super.field_146294_l, super.field_146295_m, guiLeft, guiTop, true);
		drawButtonCustom(pric_gl, 2, -super.field_146294_l/2 + 30, -25, 50, 50, scaleD, super.field_146294_l, super.field_146295_m, guiLeft, guiTop, true);
		drawButtonCustom(mag_gl, 3, -super.field_146294_l/2 + 30, 25, 50, 50, scaleD, super.field_146294_l, super.field_146295_m, guiLeft, guiTop, true);
		drawButtonCustom(part, 4, -super.field_146294_l/2 + 30, 75, 50, 50, scaleD, super.field_146294_l, super.field_146295_m, guiLeft, guiTop, true);


		// Page 1 options show for every gun except preved, tihar, railgun, helsing and vsv.
		if(page == 1 && 

				heldItem.func_77973_b() != RegisterGuns.preved
				&& heldItem.func_77973_b() != RegisterGuns.tihar
				&& heldItem.func_77973_b() != RegisterGuns.railgun
				&& heldItem.func_77973_b() != RegisterGuns.helsing
				&& 
				!(
				heldItem.func_77973_b() == RegisterGuns.preved 
				| heldItem.func_77973_b() == RegisterGuns.vsv
				)){

			drawButtonCustom(pric0, 11, -super.field_146294_l/2 + 81, -78, 50, 50, scaleD, super.field_146294_l, super.field_146295_m, guiLeft, guiTop, true);
			drawButtonCustom(stv, 12, -super.field_146294_l/2 + 130, -78, 50, 50, scaleD, super.field_146294_l, super.field_146295_m, guiLeft, guiTop, true);
		}

		if(page == 6 && 
				(
				heldItem.func_77973_b() == RegisterGuns.toz
				)){

			drawButtonCustom(pric0, 30, -super.field_146294_l/2 + 81, 25, 50, 50, scaleD, super.field_146294_l, super.field_146295_m, guiLeft, guiTop, true);
		}


		// Page 2 options depend on the gun: ids 20, 21 and 22 for the first list, 20 and 22 for
		// ubo, ashot and rev, and 20 and 21 for railgun.
		if(page == 2){
			if(
					heldItem.func_77973_b() == RegisterGuns.helsing
					|| heldItem.func_77973_b() == RegisterGuns.lr300
					|| heldItem.func_77973_b() == RegisterGuns.rpk
					|| heldItem.func_77973_b() == RegisterGuns.ak74u
					|| heldItem.func_77973_b() == RegisterGuns.ak2012
					|| heldItem.func_77973_b() == RegisterGuns.tihar
					|| heldItem.func_77973_b() == RegisterGuns.ak74
					|| heldItem.func_77973_b() == RegisterGuns.vsv
					|| heldItem.func_77973_b() == RegisterGuns.ubludok
					|| heldItem.func_77973_b() == RegisterGuns.ventil
					|| heldItem.func_77973_b() == RegisterGuns.preved

					){
				drawButtonCustom(pric0, 20, -super.field_146294_l/2 + 81, -25, 50, 50, scaleD, super.field_146294_l, super.field_146295_m, guiLeft, guiTop, true);
				drawButtonCustom(pric2, 21, -super.field_146294_l/2 + 131, -25, 50, 50, scaleD, super.field_146294_l, super.field_146295_m, guiLeft, guiTop, true);
				drawButtonCustom(pric, 22, -super.field_146294_l/2 + 181, -25, 50, 50, scaleD, super.field_146294_l, super.field_146295_m, guiLeft, guiTop, true);
			}

			if(
					heldItem.func_77973_b() == RegisterGuns.ubo
					|| heldItem.func_77973_b() == RegisterGuns.ashot){

				drawButtonCustom(pric0, 20, -super.field_146294_l/2 + 81, -25, 50, 50, scaleD, super.field_146294_l, super.field_146295_m, guiLeft, guiTop, true);
				drawButtonCustom(pric, 22, -super.field_146294_l/2 + 131, -25, 50, 50, scaleD, super.field_146294_l, super.field_146295_m, guiLeft, guiTop, true);
			}

			if(
					heldItem.func_77973_b() == RegisterGuns.rev
					){

				drawButtonCustom(pric0, 20, -super.field_146294_l/2 + 81, -25, 50, 50, scaleD, super.field_146294_l, super.field_146295_m, guiLeft, guiTop, true);
				drawButtonCustom(pric, 22, -super.field_146294_l/2 + 131, -25, 50, 50, scaleD, super.field_146294_l, super.field_146295_m, guiLeft, guiTop, true);
			}

			if(
					heldItem.func_77973_b() == RegisterGuns.railgun
					){

				drawButtonCustom(pric0, 20, -super.field_146294_l/2 + 81, -25, 50, 50, scaleD, super.field_146294_l, super.field_146295_m, guiLeft, guiTop, true);
				drawButtonCustom(pric2, 21, -super.field_146294_l/2 + 131, -25, 50, 50, scaleD, super.field_146294_l, super.field_146295_m, guiLeft, guiTop, true);
			}

		}

		// Page 3 shows ids 30 and 31 only for ak74, ventil and preved.
		if(page == 3 && (
				heldItem.func_77973_b() == RegisterGuns.ak74 ||
				heldItem.func_77973_b() == RegisterGuns.ventil ||
				heldItem.func_77973_b() == RegisterGuns.preved
				)){

			drawButtonCustom(pric0, 30, -super.field_146294_l/2 + 81, 25, 50, 50, scaleD, super.field_146294_l, super.field_146295_m, guiLeft, guiTop, true);
			drawButtonCustom(mag, 31, -super.field_146294_l/2 + 131, 25, 50, 50, scaleD, super.field_146294_l, super.field_146295_m, guiLeft, guiTop, true);
		}

		if(page == 4){

			drawButtonCustom(pric0, 40, -super.field_146294_l/2 + 81, 75, 50, 50, scaleD, super.field_146294_l, super.field_146295_m, guiLeft, guiTop, true);
		}

		// The repair prompt replaces the hint line. Its ok button (id 50) sends RepairMessage, and
		// the pric0 button here carries id 0, which returns to page 0.
		if(page == 5){
			GuiUtils.tesselatorDrawCenter(360, 90, scaleDD,  super.field_146294_l, super.field_146295_m - 60, body3);

			GuiUtils.drawText("Отремонтировать оружие за: 120 металлолома и 40 химии?", 0, 0, 1.5F, super.field_146294_l - 260, super.field_146295_m, scaleDD);

			drawButtonCustom(ok, 50, -27, -20, 50, 50, scaleD, super.field_146294_l, super.field_146295_m, guiLeft, guiTop, true);
			drawButtonCustom(pric0, 0, 27, -20, 50, 50, scaleD, super.field_146294_l, super.field_146295_m, guiLeft, guiTop, true);

		}else
			GuiUtils.drawText("[R] Ремонт оружия", 0, 26, 1, -super.field_146294_l + 75 + super.field_146294_l, super.field_146295_m + super.field_146295_m, scaleDD);

		ItemGun gun = (ItemGun) heldItem.func_77973_b();
		// Checked after drawing, so pressing R shows the repair prompt from the next frame;
		// holding R forces page 5 on every frame.
		if(Keyboard.isKeyDown(Keyboard.KEY_R)) page = 5;

		if(heldItem.field_77990_d != null){
			// Condition is the condition integer in the gun's tag, shown against the item's
			// maxcondition.
			GuiUtils.drawText("Металлолом: " + 
					scrapMetal + "   Состояние оружия: " + heldItem.field_77990_d.func_74762_e("condition") + "/" + gun.maxcondition, 0,   0 - 5 , 1, -super.field_146294_l + 75 + super.field_146294_l, super.field_146295_m + super.field_146295_m - 30, scaleDD);

			GuiUtils.drawText("Химия:             " + 
					chemicals, 0,  0 , 1, -super.field_146294_l + 75 + super.field_146294_l, super.field_146295_m + super.field_146295_m, scaleDD);
		}

	}


	/**
	 * Runs the action for id_button. Ids 0 to 4 set the page. Option ids send ModMessage with the
	 * option's index within its page first and the page second, for example 21 gives (1, 2). Id 50
	 * sends RepairMessage(0, 0), and other ids do nothing.
	 */
	protected void actionButton(float scaleD){

		switch (id_button){
		case 0: page = 0; break;

		case 1: page = 1; break;
		case 2: page = 2; break;
		case 3: page = 3; break;
		case 4: page = 4; break;

		case 11: Network.INSTANCE.sendToServer(new ModMessage(0, 1)); break;
		case 12: Network.INSTANCE.sendToServer(new ModMessage(1, 1)); break;

		case 20: Network.INSTANCE.sendToServer(new ModMessage(0, 2)); break;
		case 21: Network.INSTANCE.sendToServer(new ModMessage(1, 2)); break;
		case 22: Network.INSTANCE.sendToServer(new ModMessage(2, 2)); break;
		case 23: Network.INSTANCE.sendToServer(new ModMessage(3, 2)); break;

		case 30: Network.INSTANCE.sendToServer(new ModMessage(0, 3)); break;
		case 31: Network.INSTANCE.sendToServer(new ModMessage(1, 3)); break;

		case 40: Network.INSTANCE.sendToServer(new ModMessage(0, 4)); break;
		case 41: Network.INSTANCE.sendToServer(new ModMessage(1, 4)); break;

		case 50: Network.INSTANCE.sendToServer(new RepairMessage(0, 0)); break;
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
	 * Draws one textured button centred on the screen, shifted by X and Y scaled by scaleD, and
	 * handles its hover and click. Example with width 480, height 270, scaleD 1, w and h 50, X
	 * -210 and Y -78: start 5, end 55, startH 32, endH 82.
	 */
	public void drawButtonCustom(ResourceLocation button_n, int id, float X, float Y, int w, int h, float scaleD, int width, int height, int guiLeft, int guiTop, boolean active){

		int with_button = (int)((w) * scaleD);
		int height_button = (int)((h) * scaleD);
		int start = (int)((( width/2 - with_button/2)) + X * scaleD);
		int end = (int)((( width/2 + with_button/2)) +X * scaleD);
		int startH = (int)((height/2 - height_button/2) + Y * scaleD);
		int endH = (int)((height/2 + height_button/2) + Y * scaleD);


		// First pass draws the texture tinted by alpha with alpha blending; blending is enabled
		// only around this draw.
		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glColor4f(alpha, alpha, alpha, 1F);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		GuiUtils.drawButton(X, Y, start, end, startH, endH, scaleD, width, height, button_n);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();


		// Edges are inclusive, so a cursor on the border counts as inside.
		if (guiLeft >= start && guiLeft <= end && guiTop >= startH && guiTop <= endH)
		{
			if(click&& !clickHandled)//нажатие
			{

				// id_button must be set before actionButton, which switches on it.
				id_button = id;
				Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("metro:upgrade"), 1F));
				this.actionButton(scaleD);
				clickHandled = true;
			}else{
				// Hovering without a new click redraws the button over itself at full white tint,
				// so it shows brighter than the dimmed first pass.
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
