/*
 * Client tick handler that, at the start of each client tick, turns radiation exposure and player
 * input into packets to the server and local sounds. A shared ticks counter throttles repeated
 * actions by modulo. The shoot, filterKeyTicks and gasMaskKeyTicks counters track how long a key
 * or button has been held, so some packets go out only on the first tick of a press. The radiation
 * part runs whenever a world is loaded. The gun and hotkey parts run only while no GUI screen is
 * open and read the held item's NBT tag and the worn armor.
 */
package syreza.client.events;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

import syreza.common.Main;
import syreza.common.gun.ItemGun;
import syreza.common.network.Network;
import syreza.common.network.packets.AirPnevmMessage;
import syreza.common.network.packets.GasMaskMessage;
import syreza.common.network.packets.RadMessage;
import syreza.common.network.packets.ReloadBMessage;
import syreza.common.network.packets.ShootMessage;
import syreza.common.player.ExtendedPlayer;
import syreza.common.regstration.RegisterArmor;

public class LeftClickingEvent {
	/**
	 * When true, the radiation checks run at any height; otherwise they run only while the player
	 * is above Main.h_rad.
	 */
	public static boolean isRad = false;
	/**
	 * Shared counter for the modulo throttles below: it climbs to 2001 and then resets to 0, so a
	 * period of 40 fires at 2000 and again at 0, two ticks apart, on each wrap.
	 */
	int ticks = 0;
	float rotate_pre;
	/**
	 * Ticks the attack button has been held with a firemod 2 or 3 gun; the shot is sent only when
	 * it equals 1, once per press.
	 */
	int shoot;
	static boolean RightRotate;
	static boolean LeftRotate;
	/**
	 * Held-tick counters for G and Y; each sends its packet only on the first tick of a press.
	 */
	int gasMaskKeyTicks;
	int filterKeyTicks;
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void leftClickTicks(TickEvent.ClientTickEvent event)
	{
		// Keeps the handler to one run per tick instead of both the START and END phases.
		if (event.phase != TickEvent.Phase.START) {
			return;
		}
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		WorldClient world = Minecraft.func_71410_x().field_71441_e;
		
		if(ticks<=2000){ticks++;}else{ticks = 0;}
		if(world!=null){
			ExtendedPlayer props = ExtendedPlayer.get(player);
			
			Item helmet = null;
			Item chest = null;
			// The empty branch skips all radiation handling at or below Main.h_rad unless isRad
			// forces the check.
			if (player.field_70163_u <= Main.h_rad && !isRad)
			{}else{
				// Armor slot 3 is the helmet and slot 2 the chest piece; an empty slot leaves
				// null, which matches none of the listed items and so counts as unprotected.
				if(player.field_71071_by.func_70440_f(3)!=null){
					helmet = player.field_71071_by.func_70440_f(3).func_77973_b();
				}
				if(player.field_71071_by.func_70440_f(2)!=null){
					chest = player.field_71071_by.func_70440_f(2).func_77973_b();
				}
				// Creative-mode players get no radiation effects.
				if(player.field_71075_bZ.field_75098_d)
				{
				}else{
					// without a gas mask or a protective suit the player is irradiated
					if (helmet != RegisterArmor.gasmask && chest != RegisterArmor.hanza && chest != RegisterArmor.himza && chest != RegisterArmor.officer_ozk && chest != RegisterArmor.ozk&& chest != RegisterArmor.povstanec&& chest != RegisterArmor.psh1b&& chest != RegisterArmor.Scout_armor&& chest != RegisterArmor.sverchok_mp6&& chest != RegisterArmor.zapal&& chest != RegisterArmor.prorok&& chest != RegisterArmor.reih&& chest != RegisterArmor.mgu)
					{						
						if(ticks%40==0)
						Network.INSTANCE.sendToServer(new RadMessage(1));							
							if(ticks%80==0)
							Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("metro:nogas"), 1.0F));
							if(ticks%30==0)
							Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("metro:geiger_long"), 1.0F));
					}else{if(props.getGasTick()>0){	
						// Protected with gas left: a breathing sound plays every 100 ticks.
						if(ticks%100==0)
						Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("metro:breath"), 1.0F));
						// Every 40 ticks RadMessage(2) is sent; the clock sound plays only when
						// gasTick is exactly 60 on that tick, but the message goes out either way.
						if(ticks%40==0)
						{	if(props.getGasTick()==60)
						Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("metro:clock"), 1.0F));
						Network.INSTANCE.sendToServer(new RadMessage(2));
						}
						
					}else{
						// Protective gear with gasTick at 0 is treated like none, with the same
						// 40, 80 and 30 tick periods.
						if(ticks%40==0)
						Network.INSTANCE.sendToServer(new RadMessage(1));							
							if(ticks%80==0)
							Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("metro:nogas"), 1.0F));
							if(ticks%30==0)
							Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("metro:geiger_long"), 1.0F));
					}		
					}
				}
			}
		}
		// Input only runs while no screen is open; the two settings flags are rewritten every
		// tick, so any change made to them elsewhere is undone as soon as play resumes.
		if(Minecraft.func_71410_x().field_71462_r == null){		
			Minecraft.func_71410_x().field_71474_y.field_151441_H = true;
			Minecraft.func_71410_x().field_71474_y.field_92117_D = false;
			
			ItemStack heldItem = player.func_70694_bm();
			// Firing needs a gun with an NBT tag, the attack button down and no sprinting. Firemod
			// 1 sends ShootMessage(0) on every held tick; firemods 2 and 3 send ShootMessage()
			// once per press. The else binds to the button check, so shoot resets only while a
			// tagged gun is held without the button.
			if(heldItem != null && heldItem.func_77973_b() instanceof ItemGun && heldItem.field_77990_d != null)if(GameSettings.func_100015_a(Minecraft.func_71410_x().field_71474_y.field_74312_F) && !player.func_70051_ag())
			{
					if(heldItem.field_77990_d.func_74762_e("firemod") == 1){
						Network.INSTANCE.sendToServer(new ShootMessage(0));
					}
					if(heldItem.field_77990_d.func_74762_e("firemod") == 2 || heldItem.field_77990_d.func_74762_e("firemod") == 3){
						shoot++;
					}	
				if(shoot==1)
				Network.INSTANCE.sendToServer(new ShootMessage());					
				
			}else{shoot = 0;}
			
		// Reload is sent on every tick that R is held while the upgrade screen flag is off;
		// nothing limits it to once per press.
		if(heldItem != null && heldItem.func_77973_b() instanceof ItemGun && heldItem.field_77990_d != null)if (Keyboard.isKeyDown(Keyboard.KEY_R) && !EventsClient.guiUpgrade) {
						Network.INSTANCE.sendToServer(new ReloadBMessage());
		}
		// Needs F, the isAir tag and ticks being a multiple of 60, so holding F sends at most one
		// packet per 60 ticks.
		if(heldItem != null && heldItem.func_77973_b() instanceof ItemGun && heldItem.field_77990_d != null)if (Keyboard.isKeyDown(Keyboard.KEY_F) && !EventsClient.guiUpgrade) 
		if(heldItem.field_77990_d.func_74767_n("isAir")&&ticks%60==0){						
							Network.INSTANCE.sendToServer(new AirPnevmMessage(0));
		}
		}
		if (Minecraft.func_71410_x().field_71462_r == null) {
			if (Keyboard.isKeyDown(Keyboard.KEY_O) && !Minecraft.func_71410_x().field_71439_g.func_70051_ag()) {
				
				// GUI id 1 resolves to GuiMods in GuiHandler; once that screen opens, the screen
				// check above stops further calls.
				player.openGui(Main.instance, 1, world, (int)player.field_70165_t, (int)player.field_70163_u,(int)player.field_70161_v);
			
			}
			Item helmet = null;
			Item chest = null;
			if(player.field_71071_by.func_70440_f(3)!=null)
			helmet = player.field_71071_by.func_70440_f(3).func_77973_b();
			if(player.field_71071_by.func_70440_f(2)!=null)
				chest = player.field_71071_by.func_70440_f(2).func_77973_b();
			// Y only reacts while one of the protective items is worn; G below works regardless of
			// armor.
			if(helmet == RegisterArmor.gasmask || chest == RegisterArmor.hanza || chest == RegisterArmor.himza || chest == RegisterArmor.officer_ozk || chest == RegisterArmor.ozk || chest == RegisterArmor.povstanec || chest == RegisterArmor.psh1b || chest == RegisterArmor.Scout_armor || chest == RegisterArmor.sverchok_mp6 || chest == RegisterArmor.zapal|| chest == RegisterArmor.prorok|| chest == RegisterArmor.reih|| chest == RegisterArmor.mgu){
				if (Keyboard.isKeyDown(Keyboard.KEY_Y)){
					filterKeyTicks++;
					if(filterKeyTicks==1)
						Network.INSTANCE.sendToServer(new GasMaskMessage(false, true));	
				}else{filterKeyTicks=0;}
			}					
			if (Keyboard.isKeyDown(Keyboard.KEY_G))
			{
				gasMaskKeyTicks++;
				if(gasMaskKeyTicks==1)
					Network.INSTANCE.sendToServer(new GasMaskMessage(true, false));	
			}else{gasMaskKeyTicks=0;}
		}
	}
}
