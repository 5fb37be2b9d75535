/*
 * Client event handlers for the HUD: they hide vanilla overlay parts, draw armour and radiation
 * screen overlays, animate gun aiming through the field-of-view setting, show ammunition, and draw
 * a hit marker and a low-health red pulse. State lives in fields kept between calls. The static
 * hitmark counter advances here each frame, the static guiUpgrade flag is set when a GUI opens and
 * read while drawing, and fov holds the base field of view taken when the main menu opens. The
 * drawing happens only in the Post phase of the ALL element; the other events only cancel vanilla
 * parts.
 */
package syreza.client.events;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;
import org.newdawn.slick.Color;

import syreza.client.gui.GuiMods;
import syreza.client.gui.GuiUtils;
import syreza.client.gui.RenderingHelper;
import syreza.common.gun.ItemGun;
import syreza.common.player.ExtendedPlayer;
import syreza.common.regstration.RegisterArmor;

public class EventsClient {
	Minecraft mc = Minecraft.func_71410_x();
	public static final ResourceLocation rad1 = new ResourceLocation("metro",
			"gui/rad/rad1.png");
	public static final ResourceLocation rad2 = new ResourceLocation("metro",
			"gui/rad/rad2.png");
	public static final ResourceLocation rad3 = new ResourceLocation("metro",
			"gui/rad/rad3.png");
	
	public static final ResourceLocation gasmask = new ResourceLocation("metro",
			"gui/rad/gasmask.png");
	
	public static final ResourceLocation jager = new ResourceLocation("metro",
			"gui/jager.png");
	public static final ResourceLocation hearth = new ResourceLocation("metro",
			"gui/hearth.png");
	public static final ResourceLocation food = new ResourceLocation("metro",
			"gui/food.png");
	
	public static final ResourceLocation hit = new ResourceLocation("metro",
			"gui/hitmark.png");
	

	ResourceLocation color = new ResourceLocation("metro",
			"gui/color.png");
	/**
	 * pulseAlpha rises while pulseFading is false and falls while it is true, bouncing between
	 * about 0 and 0.75.
	 */
	float pulseAlpha;
	boolean pulseFading;

	/**
	 * Overlay frames since the hit marker was set; the marker shows while the value is at most 80
	 * and counting stops above 90, so a value of 0 shows it for 81 frames.
	 */
	public static int hitmark;

	/**
	 * Cycles 0 to 301 and wraps, a period of 302 frames; each radiation image appears only on the
	 * one frame where it equals 100, 200 or 300.
	 */
	int ticks;
	int KeyTick;
	/**
	 * Base field of view that aiming zoom is measured from; it stays 0 until the main menu first
	 * opens.
	 */
	float fov;
	int h_timer;
	int aim_tick1;
	int aim_tick0;

	public static boolean guiUpgrade;
	public static Entity whoKill;
	public static String nameKiller;
	public static int itemcont;
	public static int itemcontsave;

	/**
	 * Makes the menu music start only on the first main menu opening.
	 */
	private boolean musicPlayed = false;

	@SubscribeEvent
	public void hideBlockHighlight(DrawBlockHighlightEvent event)
	{
	    // The block outline is hidden unless the player's field_75098_d flag is set.
	    if(!Minecraft.func_71410_x().field_71439_g.field_71075_bZ.field_75098_d)
		event.setCanceled(true);
	}

	
	@SubscribeEvent
	public void onOpenGui(GuiOpenEvent event) {
		if (event.gui instanceof GuiMainMenu){
			if(!this.musicPlayed){ 
				Minecraft.func_71410_x().func_147118_V()
				.func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("metro:music"), 1.0F));
				}
			this.musicPlayed = true;
			// Taken again on every main menu opening, so the zoom always returns to the value held
			// at that moment.
			fov = mc.field_71474_y.field_74334_X;
			
			}
		
		// When func_71356_B returns true the handler throws here, before guiUpgrade is updated.
		if (Minecraft.func_71410_x().func_71356_B()) {
			throw new RuntimeException();

		}

		// Opening any other screen clears guiUpgrade, and so does closing a screen, which sends a
		// null gui.
		if(event.gui instanceof GuiMods){
			guiUpgrade = true;	
		}else{guiUpgrade = false;}


	}

	@SubscribeEvent
	public void drawGui(RenderGameOverlayEvent event) {
		
		// The food bar is always hidden; the experience bar is hidden only when field_75098_d is
		// unset.
		if (event.type == RenderGameOverlayEvent.ElementType.FOOD) {
			event.setCanceled(true);
		}

		if (!Minecraft.func_71410_x().field_71439_g.field_71075_bZ.field_75098_d) {
			if (event.type == RenderGameOverlayEvent.ElementType.DEBUG) {
			}

			if (event.type == RenderGameOverlayEvent.ElementType.EXPERIENCE) {
				event.setCanceled(true);
			}
		}
		
		// The crosshair is hidden while the upgrade GUI is open, while the right mouse button is
		// held, or when field_75098_d is unset.
		if ((guiUpgrade || (Mouse.isButtonDown(1)) || !Minecraft.func_71410_x().field_71439_g.field_71075_bZ.field_75098_d)
				&& event.type == RenderGameOverlayEvent.ElementType.CROSSHAIRS) {
			event.setCanceled(true);
		}
		
		// Everything below runs once per frame, after the whole vanilla HUD has been drawn.
		if (!(event instanceof RenderGameOverlayEvent.Post) || event.type != RenderGameOverlayEvent.ElementType.ALL) {
			return;
		}
		
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		
		// When field_75098_d is unset, a selected hotbar slot above 3 is reset to 0, which keeps
		// the player in slots 0 to 3.
		if(!player.field_71075_bZ.field_75098_d && mc.field_71439_g.field_71071_by.field_70461_c >3){
			mc.field_71439_g.field_71071_by.field_70461_c = 0;
		}
		
		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_BLEND);

		
		Item helmet = null;
		Item chest = null;
		// Armour slot 3 feeds helmet and slot 2 feeds chest; an empty slot leaves the value null,
		// which matches none of the armour constants below.
		if (player.field_71071_by.func_70440_f(3) != null) {
			helmet = player.field_71071_by.func_70440_f(3).func_77973_b();
		}
		if (player.field_71071_by.func_70440_f(2) != null) {
			chest = player.field_71071_by.func_70440_f(2).func_77973_b();
		}

		
		
		
		if(Minecraft.func_71410_x().field_71474_y.field_74320_O == 0){
			GL11.glPushMatrix();
			GL11.glEnable(GL11.GL_BLEND);
			
			// Nothing resets this 0.35 alpha colour later in the method, and glPushMatrix does not
			// save colour, so later draws this frame inherit it unless they set their own.
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.35F);
			if(chest == RegisterArmor.juggernaut){
			GuiUtils.tesselatorDrawFull(event.resolution.func_78326_a(),
					event.resolution.func_78328_b(), jager);
			}
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glPopMatrix();
			}
		// Wearing any listed armour skips the radiation overlays entirely, even when the gas mask
		// image is not drawn because field_74320_O is nonzero.
		if (helmet == RegisterArmor.gasmask || chest == RegisterArmor.hanza || chest == RegisterArmor.himza || chest == RegisterArmor.officer_ozk || chest == RegisterArmor.ozk || chest == RegisterArmor.povstanec || chest == RegisterArmor.psh1b || chest == RegisterArmor.Scout_armor
				|| chest == RegisterArmor.sverchok_mp6 || chest == RegisterArmor.zapal || chest == RegisterArmor.reih || chest == RegisterArmor.mgu) {
			if(Minecraft.func_71410_x().field_71474_y.field_74320_O == 0){
			GuiUtils.tesselatorDrawFull(event.resolution.func_78326_a(),
					event.resolution.func_78328_b(), gasmask);
			}
		} else {

			if (LeftClickingEvent.isRad) {
				if (ticks == 100) {
					GuiUtils.tesselatorDrawFull(event.resolution.func_78326_a(),
							event.resolution.func_78328_b(), rad1);
				}
				if (ticks == 200) {
					GuiUtils.tesselatorDrawFull(event.resolution.func_78326_a(),
							event.resolution.func_78328_b(), rad2);
				}
				if (ticks == 300) {
					GuiUtils.tesselatorDrawFull(event.resolution.func_78326_a(),
							event.resolution.func_78328_b(), rad3);
				}

			} 
		}
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
		
		if (ticks <= 300) {
			this.ticks = this.ticks + 1;
		} else {
			this.ticks = 0;
		}

        	ItemStack heldItem = player.func_70694_bm();
        	if (heldItem != null) {
			if(heldItem.func_77973_b() instanceof ItemGun){
			if(heldItem.field_77990_d != null){
			boolean aiming = false;
			// Aiming needs all four: no upgrade GUI, the right button held, func_70051_ag false,
			// and a false isReload tag.
			if (!guiUpgrade && (Mouse.isButtonDown(1)) && !Minecraft.func_71410_x().field_71439_g.func_70051_ag() && !heldItem.field_77990_d.func_74767_n("isReload")) {
				aiming = true;
				// aim_tick0 counts aiming frames up to 20 and aim_tick1 counts non-aiming frames;
				// each resets the other, so the aim-in sound plays on the first aiming frame and
				// the aim-out sound on the first frame after.
				this.aim_tick1 = 0;

				if(this.aim_tick0 < 20){
					this.aim_tick0 = this.aim_tick0 + 1;	
				}
				if(this.aim_tick0 == 1){
					Minecraft.func_71410_x().func_147118_V()
					.func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("metro:aim_in_00"), 1.0F));
				}
			} else{
				this.aim_tick0 = 0;

				if(this.aim_tick1 < 20){
					this.aim_tick1 = this.aim_tick1 + 1;	
				}
				if(this.aim_tick1 == 1){
					Minecraft.func_71410_x().func_147118_V()
					.func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("metro:aim_out_00"), 1.0F));
				}
			}
			// The zoom only steps while no screen is open.
			if(Minecraft.func_71410_x().field_71462_r == null){
				// The FOV moves by 1 per frame. Example with fov 70: modScope 0 settles at 50
				// after 20 frames, and modScope 1, which stops at or below fov/4, reaches 17 after
				// 53 frames; releasing climbs back to 70.
				if(heldItem.field_77990_d.func_74762_e("modScope") == 0){
					if (aiming) {
						if (Minecraft.func_71410_x().field_71474_y.field_74334_X > fov - 20) {
							Minecraft.func_71410_x().field_71474_y.field_74334_X -= 1;
						}
					} else {
						if (Minecraft.func_71410_x().field_71474_y.field_74334_X < fov) {
							Minecraft.func_71410_x().field_71474_y.field_74334_X += 1;
						}
					}
				}
				if(heldItem.field_77990_d.func_74762_e("modScope") == 1){
					if (aiming) {
						if (Minecraft.func_71410_x().field_71474_y.field_74334_X > fov / 4) {
							Minecraft.func_71410_x().field_71474_y.field_74334_X -= 1;
						}
					} else {
						if (Minecraft.func_71410_x().field_71474_y.field_74334_X < fov) {
							Minecraft.func_71410_x().field_71474_y.field_74334_X += 1;
						}
					}
				}
				
				if(heldItem.field_77990_d.func_74762_e("modScope") == 2){
					

				}
				if(heldItem.field_77990_d.func_74762_e("modScope") == 3){
					
				}

			}
			}
			}
			}
		GL11.glPushMatrix();

		if(heldItem != null){
		if(heldItem.func_77973_b() instanceof ItemGun){
			if(heldItem.field_77990_d != null){
			// Draws the curammo and maxammo tags as text such as "12 / 30"; a missing tag reads as
			// 0.
			RenderingHelper.renderString(
					(heldItem.field_77990_d.func_74762_e("curammo")) + " / "
							+ heldItem.field_77990_d.func_74762_e("maxammo"), 5, -20,
					RenderingHelper.FONT_48, new Color(255, 255, 255, 255));
			}
			
			}
		}
		GL11.glPopMatrix();

	}
	@SubscribeEvent
	public void drawHitMarkerAndLowHealthPulse(RenderGameOverlayEvent event) {
		
		// Uses the same filter as drawGui, so this also draws once per frame after the vanilla
		// HUD.
		if (!(event instanceof RenderGameOverlayEvent.Post) || event.type != RenderGameOverlayEvent.ElementType.ALL) {
			return;
		}
		
		int w = event.resolution.func_78326_a();
		int h = event.resolution.func_78328_b();

		// Ratio of field_71443_c to field_71440_d, used to size the hit marker.
		float scaleDD = (float)Minecraft.func_71410_x().field_71443_c
				/ Minecraft.func_71410_x().field_71440_d;
		
		EntityPlayer player = mc.field_71439_g;
		ExtendedPlayer props = ExtendedPlayer.get(player);

		// Takes the first word of the debug string, floors it at 1 and divides by 50. Example: 60
		// gives 1.2 and 100 gives 2. Dividing the pulse step by this makes alpha change by about
		// 0.025 per second at any frame rate, so a full rise to 0.75 takes about 30 seconds.
		double frameRateFactor = Math.max(1, Double.valueOf(mc.field_71426_K.split(" ")[0])) / 100D * 2D;
		
		
		
		
		float scaleD;
		// A ratio below 2 is used as is, 2 up to 3 becomes about 1.43, and 3 or more becomes 2;
		// for example, 1.78 stays 1.78.
		if (scaleDD < 2) {
			scaleD = scaleDD;
		} else {
			if (scaleDD >= 3f) {
				scaleD = scaleDD / (scaleDD * 0.5f);
			} else {
				scaleD = scaleDD / (scaleDD * 0.7f);
			}
		}
		
		
		if(hitmark <= 80){
			GL11.glPushMatrix();
			GL11.glEnable(GL11.GL_BLEND); // Начало обработки
			
			GuiUtils.tesselatorDrawCenter(25, 25, scaleD, w, h,
					hit);
			
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glPopMatrix();
		}
		
		if(hitmark <= 90){
		hitmark +=1;
		}
		
		
		
		float health = props.getHealth();

		// The pulse runs only below 30 health, and it is drawn with alpha pulseAlpha minus 0.5, so
		// the red shows only while pulseAlpha is above 0.5.
		if (health < 30) {
			if (pulseAlpha <= 0.75) {
				if (!pulseFading) {
					pulseAlpha += 0.0005f / frameRateFactor;
				}
			} else {
				pulseFading = true;
			}
			if (pulseAlpha > 0.00f) {
				if (pulseFading) {
					pulseAlpha -= 0.0005f / frameRateFactor;
				}
			} else {
				pulseFading = false;
			}

			GL11.glPushMatrix();
			GL11.glEnable(GL11.GL_BLEND); // Начало обработки
			GL11.glColor4f(1.0F, 0.0F, 0.0F, pulseAlpha-0.5f); // Указание о цвете (RGB)
			GuiUtils.tesselatorDrawFull(w, h, color); // Отрисовка текстуры
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glPopMatrix();
		}

		
		
		
	}

}
