/*
 * Draws the RPK model from one OBJ file for three Forge item render types: held in third person,
 * dropped as an entity, and held in first person. The third-person and entity paths apply fixed
 * transforms. They draw the body, the magazine and the attachment groups selected by the item's
 * modScope, modStvol and modRessiver values. The first-person path keeps animation state in
 * instance fields across calls: each call draws with the current offsets, then advances aiming,
 * sprint tilt, reload drop, upgrade-screen tilt and the bolt recoil cycle by one step. All
 * movement is therefore per rendered frame, and ItemGun.fire is both read and cleared here.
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

public class rpk_Render implements IItemRenderer{
	/**
	 * Used for the sprint check, the player and the number that sets the smoke speed.
	 */
	public Minecraft mc = Minecraft.func_71410_x();
    boolean flag;

    public boolean idle = true;
    public boolean idle1 = true;

    /**
     * Set on each first-person call from the right mouse button; it gates the slide toward the aim
     * offsets and selects the reduced bolt travel for scope A.
     */
    public boolean aim = false;

    /**
     * Aim offsets added to every first-person translation; each call moves them a fixed step
     * toward the aim targets or back toward zero.
     */
    public float x = 0;
    public float y = 0;
    public float z = 0;
    public float xi = 0;
    public float yi = 0;

    public float xr = 0;
    public float yr = 0;
    public float zr = 0;

    /**
     * Sprint tilt; roty also gates aiming, which only advances while roty is above -1.
     */
    public float roty = 0;
    public float rotx = 0;

    /**
     * Tilt added while the upgrade screen is open, eased back to zero after it closes.
     */
    public float roty_m = 0;
    public float rotx_m = 0;

    /**
     * Bolt cycle phase: 1 while the bolt moves back, 2 while it returns.
     */
    int zi = 1;
    public  float devx, devy, devz, devRx, devRy;

    int ruk  = 1;
    int ruk2  = 0;

    float rotyg, zg;
    /**
     * rotgun2 tilts the gun during reload, down to -34, and is summed into gl_rotY.
     */
    float rotgun1, rotgun2;
    
    /**
     * Zatvor is the bolt recoil offset on the model's z axis; the arm groups take half of it, and
     * the scope-A aim group takes an eighth.
     */
    float gilz, Zatvor, Zatvor2;
    /**
     * dim starts the smoke after a shot, and dim_timer picks its frame and ends it.
     */
    boolean dim;
    float dim_timer;
    
    /**
     * Vertical offset shared by reload, down to -200, and the upgrade screen, up toward 0.4.
     */
    float ym;
    
    float gl_rotY;
    float gl_rotX;
   /**
    * Lowers the body, arm A and the laser by 150 once scope A is aimed far enough in; it is
    * recomputed on every first-person call.
    */
   int optic_y;
   
    /**
     * Static, so every instance shares one loaded model; each renderOnly call draws just the named
     * groups.
     */
    private static IModelCustom objmodel = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/guns/rpk/model.obj"));
    
    public static final ResourceLocation texture = new ResourceLocation("metro", "models/guns/rpk/texture.png");
    public static final ResourceLocation flash = new ResourceLocation("metro", "models/guns/ak/flash.png");
    
    public static final ResourceLocation texture4 = new ResourceLocation("metro", "models/guns/mods/texture.png");
    public static final ResourceLocation texturec = new ResourceLocation("metro", "models/guns/mods/texturec.png");
    public static final ResourceLocation texturen = new ResourceLocation("metro", "models/guns/mods/texturen.png");
    public static final ResourceLocation textures = new ResourceLocation("metro", "models/guns/mods/textures.png");
    public static final ResourceLocation texture_p = new ResourceLocation("metro", "models/guns/mods/texture_p.png");
    
    public static final ResourceLocation low = new ResourceLocation("metro", "models/guns/ak/texture_low.png");
    /**
     * Names the same file as texture; the third-person and entity views bind lowg, while first
     * person binds texture.
     */
    public static final ResourceLocation lowg = new ResourceLocation("metro", "models/guns/rpk/texture.png");
    
    Random rnd = new Random();
    
    
    @Override
    public boolean handleRenderType(ItemStack is, ItemRenderType type)
    {
        // Returning false for INVENTORY leaves inventory icons to default item rendering; every
        // other type is drawn here.
        if(type == ItemRenderType.INVENTORY) return false;
        return true;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item,
                                         ItemRendererHelper helper)
    {
        // Matches handleRenderType, so no helper is requested for the type this class does not
        // draw.
        if(type == ItemRenderType.INVENTORY) return false;
        return true;
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data)
    {
         
         
        // Held view seen by others: a tiny scale, three fixed rotations and one offset place the
        // model in the hand. The translation is applied after the rotations, so changing any
        // rotation also moves where the offset lands.
        if(type == ItemRenderType.EQUIPPED)
        {
			
        	GL11.glPushMatrix();
        	
        	float scale11 = 0.0015F;
			
			
			GL11.glScalef(scale11, scale11, scale11);
			
			GL11.glRotatef(-60, 1.0f, 0.0f, 0.0f);
			GL11.glRotatef(45, 0.0f, 0.0f, 1.0f);
			GL11.glRotatef(25, 0.0f, 1.0f, 0.0f);
			
			GL11.glTranslatef(-75,-200,150);
			
			
			//tex,name
			Minecraft.func_71410_x().field_71446_o.func_110577_a(lowg);
			objmodel.renderOnly(new String[] { "body" });
			Minecraft.func_71410_x().field_71446_o.func_110577_a(low);
			objmodel.renderOnly(new String[] { "mag" });
			
			
			
			

	    		 // Attachments are skipped when this tag is null. The checks are separate ifs, so
	    		 // one modScope value picks one scope while the barrel and laser flags add parts
	    		 // on top.
	    		 if (item.field_77990_d != null) { 
	    			 if (item.field_77990_d.func_74762_e("modScope") == 1 ) {
			    			// Scope A
							Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
							objmodel.renderOnly(new String[] { "scope_a" });
							// Blending stays off from here to the end of this branch.
							GL11.glDisable(GL11.GL_BLEND);
							Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);
							objmodel.renderOnly(new String[] { "scope_g1" }); 
							//Scope B
							Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
							objmodel.renderOnly(new String[] { "scope_b" });
							objmodel.renderOnly(new String[] { "scope_g2" });
			    	
			         
			          }
	    			 if (item.field_77990_d.func_74762_e("modScope") == 2 ) {
				    	      
				    	 		   Minecraft.func_71410_x().field_71446_o.func_110577_a(texturec);
				    	 		   objmodel.renderOnly(new String[] { "col" });
				          }
	    			 if (item.field_77990_d.func_74762_e("modScope") == 3 ) {
				    			   Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);
				    	 		    objmodel.renderOnly(new String[] { "scope2" });
				          }
	    			 if (item.field_77990_d.func_74762_e("modStvol") == 1 ) {
	        		    	 /*stvol1*/   Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
		    	 				         objmodel.renderOnly(new String[] { "slicer" });
		          }
	    			 if (item.field_77990_d.func_74762_e("modRessiver") == 1) {
	    				 //laser
			    	 		   Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
			    	 		   objmodel.renderOnly(new String[] { "laser" });
			    	 		   Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
			    	 		   objmodel.renderOnly(new String[] { "laser1" });
			          }
	    				 

	    			 
	    		 }
			   
			
			GL11.glPopMatrix();
			
        }
		
        // Dropped view: the negative y and z scale flips the model and the 90 degree turn about z
        // lays it on its side; the attachment block mirrors the held one.
        if(type == ItemRenderType.ENTITY)
        {
			
        	GL11.glPushMatrix();
			
			float scale33 = 0.001F;
			
			
			GL11.glScalef(scale33, -scale33, -scale33);
			
			GL11.glRotatef(0, 1.0f, 0.0f, 0.0f);
			GL11.glRotatef(90, 0.0f, 0.0f, 1.0f);
			GL11.glRotatef(0, 0.0f, 1.0f, 0.0f);
			
			GL11.glTranslatef(-50,100,-100);
			
			//tex,name
			Minecraft.func_71410_x().field_71446_o.func_110577_a(lowg);
			objmodel.renderOnly(new String[] { "body" });
			Minecraft.func_71410_x().field_71446_o.func_110577_a(low);
			objmodel.renderOnly(new String[] { "mag" });

			
	
	    		 if (item.field_77990_d != null) { 
	    			 if (item.field_77990_d.func_74762_e("modScope") == 1 ) {
			    			// Scope A
							Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
							objmodel.renderOnly(new String[] { "scope_a" });
							GL11.glDisable(GL11.GL_BLEND);
							Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);
							objmodel.renderOnly(new String[] { "scope_g1" }); 
							//Scope B
							Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
							objmodel.renderOnly(new String[] { "scope_b" });
							objmodel.renderOnly(new String[] { "scope_g2" });
			    			
			         
			          }
	    			 if (item.field_77990_d.func_74762_e("modScope") == 2 ) {
				    	      
				    	 		   Minecraft.func_71410_x().field_71446_o.func_110577_a(texturec);
				    	 		   objmodel.renderOnly(new String[] { "col" });
				          }
	    			 if (item.field_77990_d.func_74762_e("modScope") == 3 ) {
				    			   Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);
				    	 		    objmodel.renderOnly(new String[] { "scope2" });
				          }
	    			 if (item.field_77990_d.func_74762_e("modStvol") == 1 ) {
	        		    	 /*stvol1*/   Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
		    	 				         objmodel.renderOnly(new String[] { "slicer" });
		          }
	    			 if (item.field_77990_d.func_74762_e("modRessiver") == 1) {
	    				 //laser
			    	 		   Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
			    	 		   objmodel.renderOnly(new String[] { "laser" });
			    	 		   Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
			    	 		   objmodel.renderOnly(new String[] { "laser1" });
			          }
	    				 

	    			 
	    		 }
			   
			
			GL11.glPopMatrix();
			
			
		}
		
        // First-person path, run once per rendered frame: it first draws with the current state,
        // then updates that state for the next call.
        if(type == ItemRenderType.EQUIPPED_FIRST_PERSON )
        {
            
        	// Base offsets are reset on every call before the per-scope changes, so no scope
        	// adjustment carries into the next call.
        	devx = 160;
        	devz = -750;
        	devy = 170;
        	
        	devRx = -42;
        	devRy = 0;

        	//1st person 
            float Xpric = -290;
            float Ypric = 180;
            float Zpric = 450;
        	
            // The scope value sets the aim targets; modScope 0 aims to y 180 and z 200, while
            // modScope 1 aims to y 120 and z 450 and raises devy to 180.
            if(item.field_77990_d.func_74762_e("modScope") == 0){
        		// Default
                devy = 170;
        		Ypric = 180;
        		Zpric = 200;
            }
            if(item.field_77990_d.func_74762_e("modScope") == 1){
            	//Optics - A
                devy = 180;
                Ypric = 120;
        		Zpric = 450;
            }
            if(item.field_77990_d.func_74762_e("modScope") == 2){
            	//Optics - B
                Ypric = 160;
            }
            if(item.field_77990_d.func_74762_e("modScope") == 3){
            	//Optics - C
            	Ypric = 130;
            }

            // Per-call step for the aim slide: x moves 40, y 20 and z 40 toward the targets, and
            // 20, 10 and 20 on the way back.
            float pspeed  = 10.0f;

            // gl_rotY sums sprint, upgrade and reload tilt and is applied about both x and z
            // below; gl_rotX adds the fixed -42 to the sprint, upgrade and rotyg tilt.
            gl_rotY = this.roty + roty_m + devRy + rotgun1 + rotgun2;
            gl_rotX = devRx + this.rotx + rotx_m + rotyg;

            
            
                    float scale = 0.005f;

                    // Each part group gets its own push and pop with the same scale and rotations
                    // so it can take its own translation; the groups differ only in how much bolt
                    // travel, optic_y and extra offset they add.
                    GL11.glPushMatrix();
							
									GL11.glScalef(scale, scale, scale);
   
									GL11.glRotatef(0+ gl_rotY, 1, 0, 0);
									GL11.glRotatef(0+ gl_rotY, 0, 0, 1);
									GL11.glRotatef(gl_rotX, 0, 1, 0);
									
									// With scope A aimed, this group moves only an eighth of the
									// bolt travel, so the barrel and scope barely shift in front
									// of the eye.
									if (item.field_77990_d.func_74762_e("modScope") == 1 && aim) {
										GL11.glTranslatef(this.devx + this.x + this.xi, this.devy + this.y + ym, this.devz + zg + this.z + Zatvor/8);
									}else {
										GL11.glTranslatef(this.devx + this.x + this.xi, this.devy + this.y + ym, this.devz + zg + this.z + Zatvor);
									}
									
									Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
									objmodel.renderOnly(new String[] { "stvol", "pric" });
									
										optic_y = 0;
										if (item.field_77990_d.func_74762_e("modScope") == 1 ) {
							    			// Scope A
											Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
											objmodel.renderOnly(new String[] { "scope_a" });
											GL11.glDisable(GL11.GL_BLEND);
											Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p);
											objmodel.renderOnly(new String[] { "scope_g1" }); 
											// Scope B is drawn only while z is below 430. With
											// modScope 1 the target is 450, and z climbs 0, 40,
											// ... 440, 480, so B is hidden once z reaches 440 and
											// the later groups drop 150 units.
											if (this.z < 430) {
												optic_y = 0;
													//Scope B
												 Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4);
												 objmodel.renderOnly(new String[] { "scope_b" });
												 objmodel.renderOnly(new String[] { "scope_g2" });
											}else {
												optic_y = -150; 
											}
											
									}
										if (item.field_77990_d.func_74762_e("modScope") == 2 ) {
								    	      
								    	 		   Minecraft.func_71410_x().field_71446_o.func_110577_a(texturec);
								    	 		   objmodel.renderOnly(new String[] { "col" });
								          }
										if (item.field_77990_d.func_74762_e("modScope") == 3 ) {
								    			   Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen);
								    	 		    objmodel.renderOnly(new String[] { "scope2" });
								          }
							 
									
									
									
							GL11.glPopMatrix();
							
                            // Body and magazine take the full bolt travel and the optic_y drop.
                            GL11.glPushMatrix();
							
							GL11.glScalef(scale, scale, scale);
							
							
							GL11.glRotatef(0+ gl_rotY, 1, 0, 0);
							GL11.glRotatef(0+ gl_rotY, 0, 0, 1);
							GL11.glRotatef(gl_rotX, 0, 1, 0);
							
							GL11.glTranslatef(this.devx + this.x + this.xi, this.devy + this.y + ym + optic_y, this.devz + zg + this.z + Zatvor);
							   
							
							Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
							objmodel.renderOnly(new String[] { "body" });
							Minecraft.func_71410_x().field_71446_o.func_110577_a(low);
							objmodel.renderOnly(new String[] { "mag" });

							if (item.field_77990_d.func_74762_e("modStvol") == 1 ) {
			        		    	 /*stvol1*/   Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
				    	 				         objmodel.renderOnly(new String[] { "slicer" });
				          }
									

							GL11.glPopMatrix();
							
							// Arm B sits 100 units higher and ignores optic_y; both arms take half
							// the bolt travel.
							GL11.glPushMatrix();  
							
							GL11.glScalef(scale, scale, scale);
							
							
							GL11.glRotatef(0+ gl_rotY, 1, 0, 0);
							GL11.glRotatef(0+ gl_rotY, 0, 0, 1);
							GL11.glRotatef(gl_rotX, 0, 1, 0);



							GL11.glTranslatef(this.devx + this.x + this.xi, this.devy + this.y + ym + 100, this.devz + zg + this.z + Zatvor/2);
							ArmorArm.renderB();
							
							
							GL11.glPopMatrix();
							
							GL11.glPushMatrix();
							
							GL11.glScalef(scale, scale, scale);
							
							
							GL11.glRotatef(0+ gl_rotY, 1, 0, 0);
							GL11.glRotatef(0+ gl_rotY, 0, 0, 1);
							GL11.glRotatef(gl_rotX, 0, 1, 0);
							

							
							GL11.glTranslatef(this.devx + this.x + this.xi, this.devy + this.y + ym + optic_y, this.devz + zg + this.z + Zatvor/2);
							ArmorArm.renderA();
							
							
							GL11.glPopMatrix();
							
							// The laser group is shifted 5 units on x.
							GL11.glPushMatrix();
							
							GL11.glScalef(scale, scale, scale);
							
							
							GL11.glRotatef(0+ gl_rotY, 1, 0, 0);
							GL11.glRotatef(0+ gl_rotY, 0, 0, 1);
							GL11.glRotatef(gl_rotX, 0, 1, 0);
							
							GL11.glTranslatef(this.devx + this.x + this.xi - 5, this.devy + this.y + ym + optic_y, this.devz + zg + this.z + Zatvor);
							if (item.field_77990_d.func_74762_e("modRessiver") == 1) {
								
								//laser
								 OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 120, 120);
								 GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
								 Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
		    	 		         objmodel.renderOnly(new String[] { "laser" });
		    	 				 GL11.glEnable(GL11.GL_BLEND);
		    	 				 GL11.glDisable(GL11.GL_LIGHTING);
		    	 				 
		    	 				 OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240, 240);
				    	 		 GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				    	 		 Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
		    	 		         objmodel.renderOnly(new String[] { "laser1" });
		    	 				 GL11.glEnable(GL11.GL_LIGHTING);
		    	 				 GL11.glDisable(GL11.GL_BLEND);
		          }
							
							
							
							GL11.glPopMatrix();
							

							// Flash and smoke share one translation without optic_y and are drawn
							// blended, unlit and at full lightmap brightness.
							GL11.glPushMatrix();
					    	GL11.glEnable(GL11.GL_BLEND);
							GL11.glDisable(GL11.GL_LIGHTING);
							OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240, 240);
							GL11.glBlendFunc(GL11.GL_SRC_ALPHA,
									GL11.GL_ONE_MINUS_SRC_ALPHA);		
									
							GL11.glScalef(scale, scale, scale);

							GL11.glRotatef(0+ gl_rotY, 1, 0, 0);
							GL11.glRotatef(0+ gl_rotY, 0, 0, 1);
							GL11.glRotatef(gl_rotX, 0, 1, 0);

							GL11.glTranslatef(this.devx + this.x + this.xi, this.devy + this.y + ym, this.devz + zg + this.z + Zatvor);
							Minecraft.func_71410_x().field_71446_o.func_110577_a(flash);

							
							// fire1 shows while zi is still 1 at draw time. The bolt cycle runs
							// after drawing, so one shot shows the flash on three calls, until the
							// third call switches the phase. A barrel attachment (modStvol 1)
							// hides the flash, but the smoke still starts.
							if(ItemGun.fire && zi == 1) {
								dim = true;
								if (item.field_77990_d.func_74762_e("modStvol") != 1 ) {
                       			objmodel.renderOnly(new String[] { "fire1" });
					          }
							}

							if(dim) {
								// smoke animation speed is scaled by the FPS value from the debug string
								dim_timer = (float) (dim_timer+19.0/((Double.valueOf(mc.field_71426_K.split(" ")[0])/100)*2));
								// One smoke frame per 24 timer units gives frames 0 to 24, and 576
								// is 24 times 24. If the index passes 24, no smoke texture is
								// bound and fire2 draws with the texture already bound.
								int smokeFrame = (int) (dim_timer/24);
								if(smokeFrame <= 24){
									Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("metro", "models/guns/smoke/tex_"+ smokeFrame +".png"));
								}
								if(dim_timer >= 576){
									dim_timer = 0;
									dim = false;
								}
								objmodel.renderOnly(new String[] { "fire2" });
							}

							GL11.glEnable(GL11.GL_LIGHTING);
							GL11.glDisable(GL11.GL_BLEND);
							GL11.glPopMatrix();		
							
	                        // The bolt cycle advances only while ItemGun.fire is set. The two ifs
	                        // are not exclusive, so the call that switches zi to 2 also takes the
	                        // first step back. Zatvor runs 53, 106, 56, 6, -44, then resets to 0
	                        // with zi back to 1 and fire cleared, six calls per shot.
	                        if(ItemGun.fire) {
	                        	
	                        	if(zi == 1) {
	                        		if(Zatvor < 70) {
	                        			Zatvor+=53;
	                        	}else {
	                        		zi = 2;
	                        	  }
	                        }
	                        	if(zi == 2) {
	                        		if(Zatvor >= 0) {
	                            		Zatvor-=50;
	                            	}else {
	                            		zi = 1;	
	                            		ItemGun.fire = false;
	                            		Zatvor = 0;
	                            	  }
	                        }
	                        }

	                        //Aiming
                            if(!EventsClient.guiUpgrade && Mouse.isButtonDown(1) && !mc.field_71439_g.func_70051_ag() && !item.field_77990_d.func_74767_n("isReload")){aim = true;}
                            else{aim = false;}
                            
                            // Aiming advances only while roty is above -1, so after sprinting it
                            // waits for roty to recover. x overshoots by one step: from 0 it goes
                            // to -320 rather than -290, because -280 is still above -290. rotx is
                            // zeroed to cancel sprint tilt.
                            if(aim && this.roty > -1){
                                this.rotx = 0;
                                if(this.x > Xpric){this.x-=pspeed*4;}
                                if(this.y < Ypric){this.y+=pspeed*2;}
                                if(this.z < Zpric){this.z+=pspeed*4;}
                            }
                            // On release x, y and z return by 20, 10 and 20 per call. Every value
                            // they can reach is a multiple of its step, so each lands exactly on
                            // 0; for example x goes from -320 to 0 in 16 calls.
                            if(!aim){
                            	if(this.x < 0)
                    				this.x +=pspeed*2;
                            	if(this.y > 0){
                            		this.y -=pspeed;
                            	}
                            	if(this.z > 0){
                    				this.z -=pspeed*2;
                            	}
                            }
                            
                            
                            // While sprinting, rotx climbs by 3 while at most 20, stopping at 21,
                            // and roty falls by 1 to -21. Afterwards rotx falls by 3 while at
                            // least 0, ending at -3, and roty rises by 0.5 back to 0.
                            if(mc.field_71439_g.func_70051_ag()){
                            	
    	                            if(this.rotx <= 20){
    	                            	this.rotx +=3;
    	                            }	
    	                            
    	                        if(this.roty >= -20)
    	                			this.roty -=1;
                            }else{
                            	if(this.rotx >= 0){
	                            	this.rotx -=3;
	                            }	
	                            
	                        if(this.roty < 0)
	                			this.roty +=0.5;
                            }
                            
                            // While isReload is set, ym falls by 5 per call to -200 and rotgun2
                            // falls by 1 per call to -34. When isReload clears, rotgun2 climbs
                            // back by 1 per call and ym snaps to 0 while rotgun2 is still
                            // negative.
                            if(item.field_77990_d.func_74767_n("isReload")){
                            											 if(ym > -200) {
                            												 ym-=5;
                            											 }
                            											 if(rotgun2 > -34)rotgun2 -=1; else if(rotgun2 < 0)rotgun2 = -34;
                                    				}
	                             					else if(rotgun2 < 0){rotgun2 +=1; ym = 0;}
                            
                            // The upgrade screen forces aim off. It raises rotx_m and roty_m by 2
                            // while they are at most 20 and 10, ending at 22 and 12; after the
                            // screen closes both fall by 1 per call. ym moves by 0.05 toward 0.4
                            // and back, and it is the same ym that reload uses.
                            if(EventsClient.guiUpgrade){
                            	aim= false;
                            	
                            	if(rotx_m <= 20)
                            		rotx_m +=2;
                            	if(roty_m <= 10)
                            		roty_m +=2;
                            		if(ym < 0.4f)
                            		ym+=0.05f;
                            }else
                            {
                            	if(rotx_m > 0)
                            		rotx_m -=1;
                            	if(roty_m > 0)
                            		roty_m -=1;
                            		if(ym > 0)
                            			ym-=0.05f;
                            }
            
        	}
       }
}
