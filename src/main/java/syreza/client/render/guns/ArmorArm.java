/*
 * Renders named groups of one shared OBJ model: a left arm with a four-digit display on it, and a
 * right arm without one. renderA draws the left arm and then fills the display parts clock1 to
 * clock4, one digit each, from the ten digit textures num0 to num9. It shows either the local
 * wall-clock time as HH:MM or, when the player's field_70163_u reaches Main.h_rad or
 * LeftClickingEvent.isRad is set, the ExtendedPlayer gas tick count as 0M:SS. The gas timer is
 * drawn only when one of the listed armor items is worn. renderB draws the right arm and its perch
 * only.
 */
package syreza.client.render.guns;

import java.time.LocalTime;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

import syreza.client.events.LeftClickingEvent;
import syreza.common.Main;
import syreza.common.player.ExtendedPlayer;
import syreza.common.regstration.RegisterArmor;

/**
 * Holds static state only: one model loaded once at class initialisation and a set of texture
 * locations. Both render methods draw parts of this same model, so renaming a group inside the OBJ
 * file breaks the matching renderOnly or renderPart call here.
 */
public class ArmorArm
{
		/**
		 * Loaded once when the class is first touched, so the first call to renderA or renderB
		 * pays the load cost. Every group name used below (arm_left, perch_left, clock1 to clock4,
		 * arm_right, perch_right) must exist in this one file.
		 */
		private static IModelCustom objmodel = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/guns/ak/model.obj"));

		/**
		 * Texture used for both arm groups; renderA and renderB each pass it to func_110577_a just
		 * before drawing their arm part.
		 */
		public static final ResourceLocation arm = new ResourceLocation("metro", "models/guns/mods/clock_r.png");
		/**
		 * Texture for the perch_left and perch_right groups, passed to func_110577_a after the arm
		 * so it applies only to the perch part.
		 */
		public static final ResourceLocation perch = new ResourceLocation("metro", "models/guns/mods/perch.png");
		public static final ResourceLocation clock = new ResourceLocation("metro", "models/guns/mods/clock-cR.png");
		/**
		 * Digit textures num1 to num9 and num0, one image per decimal digit; each display part is
		 * drawn with whichever of these was passed to func_110577_a last before its renderOnly
		 * call.
		 */
		public static final ResourceLocation num1 = new ResourceLocation("metro", "models/clock/1.png");
		public static final ResourceLocation num2 = new ResourceLocation("metro", "models/clock/2.png");	
		public static final ResourceLocation num3 = new ResourceLocation("metro", "models/clock/3.png");	
		public static final ResourceLocation num4 = new ResourceLocation("metro", "models/clock/4.png");	
		public static final ResourceLocation num5 = new ResourceLocation("metro", "models/clock/5.png");	
		public static final ResourceLocation num6 = new ResourceLocation("metro", "models/clock/6.png");	
		public static final ResourceLocation num7 = new ResourceLocation("metro", "models/clock/7.png");	
		public static final ResourceLocation num8 = new ResourceLocation("metro", "models/clock/8.png");	
		public static final ResourceLocation num9 = new ResourceLocation("metro", "models/clock/9.png");	
		public static final ResourceLocation num0 = new ResourceLocation("metro", "models/clock/0.png");	
		
		
		public static void renderA()
		{
			
			            // Paired with glPopMatrix at the end of the method; any return added in
			            // between must pop first, or the caller's matrix stack is left one level
			            // deeper.
			            GL11.glPushMatrix();
			            
					    GL11.glEnable(GL11.GL_BLEND);
					    // The arm texture is passed first so that arm_left is drawn with it; the
					    // perch texture replaces it before perch_left is drawn.
					    Minecraft.func_71410_x().field_71446_o.func_110577_a(arm);
					    objmodel.renderOnly(new String[] { "arm_left" });
					    Minecraft.func_71410_x().field_71446_o.func_110577_a(perch);
					    objmodel.renderOnly(new String[] { "perch_left" });
					    
					    // The player and their ExtendedPlayer data are fetched once per call; the
					    // armor checks and the gas timer digits all read from these locals.
					    EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
						ExtendedPlayer props = ExtendedPlayer.get(player);
					    
					    
					    // LocalTime.now() uses the system default time zone, so the clock shows
					    // the machine's local time, with hour in 0..23 and minute in 0..59.
					    LocalTime time = LocalTime.now();
					    
					    int hour = time.getHour();
					    int minute = time.getMinute();
					    
					    // Splits the gas tick count into minutes and seconds with integer
					    // division. For a count of 125: min_g = 125 / 60 = 2, sec_g = 125 - 120 =
					    // 5, and sec_g2 = 125 % 10 = 5, so the display reads 0, 2, 0, 5.
					    int min_g = props.getGasTick() / 60;
					    // For a non-negative count this equals getGasTick() % 60, so sec_g is in
					    // 0..59. Its tens digit (sec_g / 10) is drawn on clock3.
					    int sec_g = props.getGasTick() - min_g * 60;
					    // sec_g2 is the ones digit for clock4. For non-negative counts it equals
					    // sec_g % 10, because 60 is a multiple of 10. For a count of 59, sec_g =
					    // 59 and sec_g2 = 9. A negative count gives a negative remainder in Java,
					    // for example -5 % 10 = -5, so no digit case matches.
					    int sec_g2 = props.getGasTick() % 10;
						// Both stay null when the corresponding slot returns null. A null local
						// never equals any registered item, so an empty slot simply fails the
						// armor test below.
						Item helmet = null;
						Item chest = null;
						// func_70440_f(3) is read once for the null check and again for the item;
						// slot 3 feeds helmet, which is compared only against gasmask.
						if(player.field_71071_by.func_70440_f(3) != null){
							helmet = player.field_71071_by.func_70440_f(3).func_77973_b();
					    }
						// Slot 2 feeds chest, which is compared against the list of suit items in
						// the armor test below.
						if(player.field_71071_by.func_70440_f(2) != null){
							chest = player.field_71071_by.func_70440_f(2).func_77973_b();
					    }
					    
						// In radiation the display shows the gas filter timer instead of the clock
						if(player.field_70163_u >= Main.h_rad || LeftClickingEvent.isRad)
						{
							    // Only when gasmask is in the helmet slot or one of these chest
							    // items is worn does the gas timer get drawn. In the radiation
							    // branch without such armor, nothing is drawn on clock1 to clock4,
							    // and the method goes straight to disabling blend and popping the
							    // matrix.
							    if(helmet == RegisterArmor.gasmask || chest == RegisterArmor.hanza || chest == RegisterArmor.himza || chest == RegisterArmor.officer_ozk || chest == RegisterArmor.ozk || chest == RegisterArmor.povstanec || chest == RegisterArmor.psh1b || chest == RegisterArmor.Scout_armor || chest == RegisterArmor.sverchok_mp6 || chest == RegisterArmor.zapal || chest == RegisterArmor.mgu){
									
					   
					    // The first display digit is always zero in gas mode. This bind also stays
					    // in effect for clock2 whenever min_g falls outside 0..5.
					    Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    // Called with 240, 240 before the display parts; this one precedes both
					    // clock1 and clock2, since the next such call comes only after clock2 is
					    // drawn.
					    OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
					    objmodel.renderOnly(new String[] { "clock1" });
			
					    if (min_g == 5) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
						    }
					    if (min_g == 4) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
						    }
					    if (min_g == 3) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
						    }
					    if (min_g == 2) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
						    }
					    if (min_g == 1) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
						    }
					    if (min_g == 0) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
						    }
					    // Drawn with whichever texture the minute tests bound last, for example
					    // num2 for a count of 125.
					    objmodel.renderOnly(new String[] { "clock2" });
					    // Repeated before each remaining digit part, so every digit is drawn after
					    // the same call with 240, 240, whatever state the previous part left.
					    OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
					    
					    if (sec_g == 0) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
						    }
					    if (sec_g == 1) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
						    }
					    if (sec_g == 2) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
						    }
					    if (sec_g == 3) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
						    }
					    if (sec_g == 4) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
						    }
					    if (sec_g == 5) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
						    }
					    if (sec_g == 6) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
						    }
					    if (sec_g == 7) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
						    }
					    if (sec_g == 8) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
						    }
					    if (sec_g == 9) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
						    }
			
					    // Seconds 10 through 19 select num1 as the tens digit.
					    if (sec_g == 10) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
						    }
					    if (sec_g == 11) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
						    }
					    if (sec_g == 12) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
						    }
					    if (sec_g == 13) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
						    }
					    if (sec_g == 14) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
						    }
					    if (sec_g == 15) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
						    }
					    if (sec_g == 16) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
						    }
					    if (sec_g == 17) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
						    }
					    if (sec_g == 18) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
						    }
					    if (sec_g == 19) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
						    }
			
					    // Seconds 20 through 29 select num2 as the tens digit.
					    if (sec_g == 20) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
						    }
					    if (sec_g == 21) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
						    }
					    if (sec_g == 22) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
						    }
					    if (sec_g == 23) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
						    }
					    if (sec_g == 24) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
						    }
					    if (sec_g == 25) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
						    }
					    if (sec_g == 26) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
						    }
					    if (sec_g == 27) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
						    }
					    if (sec_g == 28) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
						    }
					    if (sec_g == 29) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
						    }
			
					    // Seconds 30 through 39 select num3 as the tens digit.
					    if (sec_g == 30) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
						    }
					    if (sec_g == 31) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
						    }
					    if (sec_g == 32) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
						    }
					    if (sec_g == 33) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
						    }
					    if (sec_g == 34) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
						    }
					    if (sec_g == 35) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
						    }
					    if (sec_g == 36) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
						    }
					    if (sec_g == 37) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
						    }
					    if (sec_g == 38) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
						    }
					    if (sec_g == 39) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
						    }
					    
					    // Seconds 40 through 49 select num4 as the tens digit.
					    if (sec_g == 40) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
						    }
					    if (sec_g == 41) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
						    }
					    if (sec_g == 42) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
						    }
					    if (sec_g == 43) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
						    }
					    if (sec_g == 44) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
						    }
					    if (sec_g == 45) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
						    }
					    if (sec_g == 46) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
						    }
					    if (sec_g == 47) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
						    }
					    if (sec_g == 48) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
						    }
					    if (sec_g == 49) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
						    }
			
					    // Seconds 50 through 59 select num5, the largest tens digit sec_g can
					    // produce for a non-negative count.
					    if (sec_g == 50) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
						    }
					    if (sec_g == 51) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
						    }
					    if (sec_g == 52) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
						    }
					    if (sec_g == 53) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
						    }
					    if (sec_g == 54) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
						    }
					    if (sec_g == 55) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
						    }
					    if (sec_g == 56) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
						    }
					    if (sec_g == 57) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
						    }
					    if (sec_g == 58) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
						    }
					    if (sec_g == 59) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
						    }
					    if (sec_g == 60) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
					    
					    // Draws the seconds tens digit. If sec_g is negative, no test above
					    // matched, and the part reuses the texture bound for clock2.
					    objmodel.renderOnly(new String[] { "clock3" });
					    // Same 240, 240 call, placed after clock3 and before the ones-digit
					    // selection that is drawn on clock4.
					    OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
			
					    // Selects the ones digit from sec_g2. For non-negative counts sec_g2 is in
					    // 0..9, so only the ten tests in this first group can match, each binding
					    // the texture with the same digit (sec_g2 = 7 binds num7).
					    if (sec_g2 == 0) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
						    }
					    if (sec_g2 == 1) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
						    }
					    if (sec_g2 == 2) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
						    }
					    if (sec_g2 == 3) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
						    }
					    if (sec_g2 == 4) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
						    }
					    if (sec_g2 == 5) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
						    }
					    if (sec_g2 == 6) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num6);
						    }
					    if (sec_g2 == 7) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num7);
						    }
					    if (sec_g2 == 8) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num8);
						    }
					    if (sec_g2 == 9) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num9);
						    }
			
					    if (sec_g2 == 10) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
						    }
					    if (sec_g2 == 11) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
						    }
					    if (sec_g2 == 12) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
						    }
					    if (sec_g2 == 13) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
						    }
					    if (sec_g2 == 14) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
						    }
					    if (sec_g2 == 15) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
						    }
					    if (sec_g2 == 16) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num6);
						    }
					    if (sec_g2 == 17) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num7);
						    }
					    if (sec_g2 == 18) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num8);
						    }
					    if (sec_g2 == 19) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num9);
						    }
			
					    if (sec_g2 == 20) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
						    }
					    if (sec_g2 == 21) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
						    }
					    if (sec_g2 == 22) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
						    }
					    if (sec_g2 == 23) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
						    }
					    if (sec_g2 == 24) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
						    }
					    if (sec_g2 == 25) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
						    }
					    if (sec_g2 == 26) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num6);
						    }
					    if (sec_g2 == 27) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num7);
						    }
					    if (sec_g2 == 28) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num8);
						    }
					    if (sec_g2 == 29) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num9);
						    }
			
					    if (sec_g2 == 30) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
						    }
					    if (sec_g2 == 31) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
						    }
					    if (sec_g2 == 32) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
						    }
					    if (sec_g2 == 33) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
						    }
					    if (sec_g2 == 34) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
						    }
					    if (sec_g2 == 35) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
						    }
					    if (sec_g2 == 36) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num6);
						    }
					    if (sec_g2 == 37) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num7);
						    }
					    if (sec_g2 == 38) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num8);
						    }
					    if (sec_g2 == 39) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num9);
						    }
			
					    if (sec_g2 == 40) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
						    }
					    if (sec_g2 == 41) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
						    }
					    if (sec_g2 == 42) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
						    }
					    if (sec_g2 == 43) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
						    }
					    if (sec_g2 == 44) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
						    }
					    if (sec_g2 == 45) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
						    }
					    if (sec_g2 == 46) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num6);
						    }
					    if (sec_g2 == 47) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num7);
						    }
					    if (sec_g2 == 48) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num8);
						    }
					    if (sec_g2 == 49) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num9);
						    }
			
					    if (sec_g2 == 50) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
						    }
					    if (sec_g2 == 51) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
						    }
					    if (sec_g2 == 52) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
						    }
					    if (sec_g2 == 53) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
						    }
					    if (sec_g2 == 54) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
						    }
					    if (sec_g2 == 55) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
						    }
					    if (sec_g2 == 56) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num6);
						    }
					    if (sec_g2 == 57) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num7);
						    }
					    if (sec_g2 == 58) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num8);
						    }
					    if (sec_g2 == 59) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num9);
						    }
					    if (sec_g2 == 60) {
						      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
						    }
					    // Draws the last gas digit; together with clock1 to clock3 the display
					    // reads 0, minutes, seconds tens, seconds ones.
					    objmodel.renderOnly(new String[] { "clock4" });
				}
			}else{
				 
			// Clock mode: this 240, 240 call precedes clock1, which here shows the hour tens digit
			// instead of a fixed zero.
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
				    if (hour == 0) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
				    if (hour == 1) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
				    if (hour == 2) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
				    if (hour == 3) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
				    if (hour == 4) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
				    if (hour == 5) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
				    if (hour == 6) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
				    if (hour == 7) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
				    if (hour == 8) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
				    if (hour == 9) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
			
				    // Hours 10 through 19 select num1 as the tens digit.
				    if (hour == 10) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					    }
				    if (hour == 11) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					    }
				    if (hour == 12) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					    }
				    if (hour == 13) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					    }
				    if (hour == 14) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					    }
				    if (hour == 15) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					    }
				    if (hour == 16) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					    }
				    if (hour == 17) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					    }
				    if (hour == 18) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					    }
				    if (hour == 19) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					    }
			
				    // Hours 20 through 23 select num2; LocalTime never reports more than 23, so no
				    // higher tens digit is needed.
				    if (hour == 20) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
					    }
				    if (hour == 21) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
					    }
				    if (hour == 22) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
					    }
				    if (hour == 23) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
					    }
				    
					// Draws the hour tens digit, for example 1 at 14:37 or 0 at 09:05.
					objmodel.renderOnly(new String[] { "clock1" });
					// Same 240, 240 call before clock2, which carries the hour ones digit.
					OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
				    
				    if (hour == 0) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
					if (hour == 1) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					}
					if (hour == 2) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
					}
					if (hour == 3) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
					}
					if (hour == 4) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
					}
					if (hour == 5) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
					}
					if (hour == 6) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num6);
					}
					if (hour == 7) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num7);
					}
					if (hour == 8) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num8);
					}
					if (hour == 9) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num9);
					}
				
					// Hours 10 through 19 repeat the ones digits 0 to 9.
					if (hour == 10) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
					if (hour == 11) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					}
					if (hour == 12) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
					}
					if (hour == 13) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
					}
					if (hour == 14) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
					}
					if (hour == 15) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
					}
					if (hour == 16) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num6);
					}
					if (hour == 17) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num7);
					}
					if (hour == 18) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num8);
					}
					if (hour == 19) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num9);
					}
				
					// Hours 20 through 23 give ones digits 0 to 3.
					if (hour == 20) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
					if (hour == 21) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					}
					if (hour == 22) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
					}
					if (hour == 23) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
					}
				 
					// Draws the hour ones digit, so clock1 and clock2 together show the two-digit
					// hour.
					objmodel.renderOnly(new String[] { "clock2" });
					// Same 240, 240 call before clock3, which carries the minute tens digit.
					OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
					  
				    if (minute == 0) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
				    if (minute == 1) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
				    if (minute == 2) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
				    if (minute == 3) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
				    if (minute == 4) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
				    if (minute == 5) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
				    if (minute == 6) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
				    if (minute == 7) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
				    if (minute == 8) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
				    if (minute == 9) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
			
				    // Minutes 10 through 19 select num1 as the tens digit.
				    if (minute == 10) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					    }
				    if (minute == 11) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					    }
				    if (minute == 12) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					    }
				    if (minute == 13) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					    }
				    if (minute == 14) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					    }
				    if (minute == 15) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					    }
				    if (minute == 16) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					    }
				    if (minute == 17) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					    }
				    if (minute == 18) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					    }
				    if (minute == 19) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					    }
				
				    // Minutes 20 through 29 select num2 as the tens digit.
				    if (minute == 20) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
					    }
				    if (minute == 21) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
					    }
				    if (minute == 22) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
					    }
				    if (minute == 23) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
					    }
				    if (minute == 24) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
					    }
				    if (minute == 25) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
					    }
				    if (minute == 26) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
					    }
				    if (minute == 27) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
					    }
				    if (minute == 28) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
					    }
				    if (minute == 29) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
					    }
			
				    // Minutes 30 through 39 select num3 as the tens digit.
				    if (minute == 30) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
					    }
				    if (minute == 31) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
					    }
				    if (minute == 32) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
					    }
				    if (minute == 33) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
					    }
				    if (minute == 34) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
					    }
				    if (minute == 35) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
					    }
				    if (minute == 36) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
					    }
				    if (minute == 37) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
					    }
				    if (minute == 38) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
					    }
				    if (minute == 39) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
					    }
				    
				    // Minutes 40 through 49 select num4 as the tens digit.
				    if (minute == 40) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
					    }
				    if (minute == 41) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
					    }
				    if (minute == 42) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
					    }
				    if (minute == 43) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
					    }
				    if (minute == 44) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
					    }
				    if (minute == 45) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
					    }
				    if (minute == 46) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
					    }
				    if (minute == 47) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
					    }
				    if (minute == 48) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
					    }
				    if (minute == 49) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
					    }
			
				    // Minutes 50 through 59 select num5 as the tens digit.
				    if (minute == 50) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
					    }
				    if (minute == 51) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
					    }
				    if (minute == 52) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
					    }
				    if (minute == 53) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
					    }
				    if (minute == 54) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
					    }
				    if (minute == 55) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
					    }
				    if (minute == 56) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
					    }
				    if (minute == 57) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
					    }
				    if (minute == 58) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
					    }
				    if (minute == 59) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
					    }
				    if (minute == 60) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					}
				 
					// Draws the minute tens digit, for example 3 at 14:37.
					objmodel.renderOnly(new String[] { "clock3" });
					// Same 240, 240 call before the last display part, clock4.
					OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
				    
				    if (minute == 0) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
					if (minute == 1) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					}
					if (minute == 2) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
					}
					if (minute == 3) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
					}
					if (minute == 4) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
					}
					if (minute == 5) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
					}
					if (minute == 6) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num6);
					}
					if (minute == 7) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num7);
					}
					if (minute == 8) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num8);
					}
					if (minute == 9) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num9);
					}
				
					// Minutes 10 through 19 repeat the ones digits 0 to 9; each later group of ten
					// does the same.
					if (minute == 10) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
					if (minute == 11) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					}
					if (minute == 12) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
					}
					if (minute == 13) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
					}
					if (minute == 14) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
					}
					if (minute == 15) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
					}
					if (minute == 16) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num6);
					}
					if (minute == 17) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num7);
					}
					if (minute == 18) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num8);
					}
					if (minute == 19) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num9);
					}
				
					// Minutes 20 through 29 give ones digits 0 to 9.
					if (minute == 20) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
					if (minute == 21) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					}
					if (minute == 22) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
					}
					if (minute == 23) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
					}
					if (minute == 24) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
					}
					if (minute == 25) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
					}
					if (minute == 26) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num6);
					}
					if (minute == 27) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num7);
					}
					if (minute == 28) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num8);
					}
					if (minute == 29) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num9);
					}
				
					// Minutes 30 through 39 give ones digits 0 to 9.
					if (minute == 30) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
					if (minute == 31) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					}
					if (minute == 32) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
					}
					if (minute == 33) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
					}
					if (minute == 34) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
					}
					if (minute == 35) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
					}
					if (minute == 36) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num6);
					}
					if (minute == 37) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num7);
					}
					if (minute == 38) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num8);
					}
					if (minute == 39) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num9);
					}
				
					// Minutes 40 through 49 give ones digits 0 to 9.
					if (minute == 40) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
					if (minute == 41) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					}
					if (minute == 42) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
					}
					if (minute == 43) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
					}
					if (minute == 44) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
					}
					if (minute == 45) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
					}
					if (minute == 46) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num6);
					}
					if (minute == 47) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num7);
					}
					if (minute == 48) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num8);
					}
					if (minute == 49) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num9);
					}
				
					// Minutes 50 through 59 give ones digits 0 to 9.
					if (minute == 50) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					    }
					if (minute == 51) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num1);
					}
					if (minute == 52) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num2);
					}
					if (minute == 53) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num3);
					}
					if (minute == 54) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num4);
					}
					if (minute == 55) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num5);
					}
					if (minute == 56) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num6);
					}
					if (minute == 57) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num7);
					}
					if (minute == 58) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num8);
					}
					if (minute == 59) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num9);
					}
					if (minute == 60) {
					      Minecraft.func_71410_x().field_71446_o.func_110577_a(num0);
					}
					// Draws the minute ones digit; in clock mode all four parts are drawn on every
					// call, because hour and minute always fall in the handled ranges.
					objmodel.renderOnly(new String[] { "clock4" });
			}
		    // Reached from every branch, including the radiation case without matching armor, so
		    // blending is always switched back off before the method returns.
		    GL11.glDisable(GL11.GL_BLEND);
		    GL11.glPopMatrix();
		}
		
		/**
		 * Draws only the right arm and its perch, with no display digits and no blend toggling. It
		 * keeps the same push/pop pairing as renderA, so it leaves the matrix stack as it found
		 * it.
		 */
		public static void renderB()
		{
			 GL11.glPushMatrix();
			 // The arm texture must be passed before arm_right is drawn; without this step the
			 // part would use whatever texture the previous draw left.
			 Minecraft.func_71410_x().field_71446_o.func_110577_a(arm);
			 // Drawn through renderPart with a single group name, while the perch and all parts in
			 // renderA use renderOnly with a one-element array.
			 objmodel.renderPart("arm_right");
			 // The perch texture replaces the arm texture before perch_right, so each group gets
			 // its own image, as in renderA.
			 Minecraft.func_71410_x().field_71446_o.func_110577_a(perch);
			 objmodel.renderOnly(new String[] { "perch_right" });
			 GL11.glPopMatrix();
		}
}
