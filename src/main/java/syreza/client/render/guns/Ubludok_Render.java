/*
 * Renders one gun model from a single OBJ file as a Forge item renderer, choosing which named
 * model groups and textures to draw from integer and boolean tags on the item stack. Dropped and
 * third-person views draw a fixed pose; the first-person view also drives a small per-frame
 * animation state held in this instance's fields. Each first-person call draws every part in its
 * own pushed matrix and only then updates the fields, so a change shows on the next frame. Fire,
 * aim, sprint, reload and upgrade-screen state come from ItemGun.fire, EventsClient.guiUpgrade,
 * the right mouse button and the player, and this renderer clears ItemGun.fire itself when a
 * Zatvor cycle ends.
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
 * One instance keeps all animation state in fields, so every first-person render of this gun
 * shares the same offsets, timers and flags.
 */
public class Ubludok_Render implements IItemRenderer {
/**
 * Cached client instance, used for the player, the debug string and the texture manager during
 * first-person rendering.
 */
public Minecraft mc = Minecraft.func_71410_x();
boolean s;
public boolean idle = true;
public boolean idle1 = true;
public boolean aim = false;
/**
 * x, y and z are the aim offsets added to every first-person translation; they step toward the
 * per-scope targets while aiming and back toward zero otherwise.
 */
public float x=0;
public float y=0;
public float z=0;
public float xi=0;
public float yi=0;
public float xr=0;
public float yr=0;
public float zr=0;
/**
 * roty and rotx are the sprint tilt, built up while the player sprints and eased back afterwards.
 */
public float roty=0;
public float rotx=0;
/**
 * Tilt added while the upgrade screen is open, grown and shrunk in the last block of renderItem.
 */
public float roty_m=0;
public float rotx_m=0;
/**
 * Phase of the Zatvor cycle: 1 while Zatvor grows and the muzzle flash may draw, 2 while it
 * shrinks back.
 */
int zi = 1;
/**
 * Base first-person pose, reset at the start of every first-person call; devy also depends on the
 * mounted scope.
 */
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
/**
 * Per-frame Zatvor offset on the z translation, scaled differently per part (Zatvor/8, /2, *1,
 * *3), so the parts slide by different amounts during one cycle.
 */
float Zatvor;
float Zatvor2;
/**
 * Set on each shot and cleared when dim_timer runs out, so the smoke keeps playing after
 * ItemGun.fire has been reset.
 */
boolean dim;
/**
 * Accumulates smoke progress; every 24 units selects the next smoke texture, up to 576.
 */
float dim_timer;
/**
 * Vertical offset driven by both reloading (down to -200) and the upgrade screen (up to about
 * 0.4).
 */
float ym;
/**
 * Combined rotations recomputed each first-person call and reused by every pushed matrix in that
 * call.
 */
float gl_rotY;
float gl_rotX;
/**
 * Extra vertical offset for the body, one arm and the laser group; -150 drops them out of view
 * while the type-1 scope is aimed in.
 */
int optic_y;


        /**
         * Loaded once per class; every view draws only chosen named groups of this model through
         * renderOnly.
         */
        private static IModelCustom objmodel = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/guns/ubludok/model1.obj"));                                         
        public static final ResourceLocation texture = new ResourceLocation("metro", "models/guns/ubludok/texture.png");                        
        public static final ResourceLocation flash = new ResourceLocation("metro", "models/guns/ak/flash.png");                        
        public static final ResourceLocation ammo = new ResourceLocation("metro", "models/guns/ak/texture.png");
        public static final ResourceLocation texture4 = new ResourceLocation("metro", "models/guns/mods/texture.png");                        
        public static final ResourceLocation texturec = new ResourceLocation("metro", "models/guns/mods/texturec.png");
        public static final ResourceLocation texturen = new ResourceLocation("metro", "models/guns/mods/texturen.png");
        public static final ResourceLocation textures = new ResourceLocation("metro", "models/guns/mods/textures.png");
        public static final ResourceLocation low = new ResourceLocation("metro", "models/guns/ubludok/texture.png");
        public static final ResourceLocation texture_p = new ResourceLocation("metro", "models/guns/mods/texture_p.png");

        Random rnd = new Random();		
        @Override
        public boolean handleRenderType(ItemStack is, ItemRenderType type){
                // Returning false for INVENTORY leaves inventory icons to the normal item
                // rendering; every other type is drawn here.
                return type == ItemRenderType.INVENTORY ? false : true;
        }
        @Override
        public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack is, ItemRendererHelper helper){
                // Same split as handleRenderType, so the render helpers are requested for every
                // type except INVENTORY.
                return type == ItemRenderType.INVENTORY ? false : true;
        }
        @SuppressWarnings("static-access")
@Override
        public void renderItem(ItemRenderType type, ItemStack is, Object... data){

           

                // Held-in-hand view seen by others: a fixed scale, rotation and offset, with no
                // animation state read or changed.
                if(type == ItemRenderType.EQUIPPED){
                	GL11.glPushMatrix();
    				float scale11 = 0.0015f;
    				GL11.glScalef(scale11, scale11, scale11);
    				GL11.glRotatef(-60f, 1, 0, 0);
    				
    				
    				GL11.glRotatef(45f, 0, 0, 1);
    				GL11.glRotatef(25f, 0, 1, 0);
    				GL11.glTranslatef(-75f, -200f, 150f);
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(low);
                    // The base groups are always drawn; attachments follow only when the stack has
                    // a tag compound.
                    objmodel.renderOnly("body","mag");
                    // Without a tag compound, only body and mag are drawn. With one, a missing key
                    // reads as 0, which matches none of the attachment cases below.
                    if(is.field_77990_d != null){
                        // modScope selects at most one of three scope models, each with its own
                        // texture; scope 1 is drawn in four groups with a second texture for
                        // scope_g1.
                        if(is.field_77990_d.func_74762_e("modScope") == 1){
                        	Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4); 
                            objmodel.renderOnly("scope_a");
                    	    GL11.glDisable(GL11.GL_BLEND);
                    	    Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p); 
                    	    objmodel.renderOnly("scope_g1");
                    	    Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4); 
                    	    objmodel.renderOnly("scope_b");
                    	    objmodel.renderOnly("scope_g2");
                        }
                        if(is.field_77990_d.func_74762_e("modScope") == 2){
                        	Minecraft.func_71410_x().field_71446_o.func_110577_a(texturec); 
                            objmodel.renderOnly("col");
                        }
                        
                        if(is.field_77990_d.func_74762_e("modScope") == 3){
                        	Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen); 
                            objmodel.renderOnly("scope2");
                        }
                        
                        // modStvol and modRessiver are checked independently of the scope, so a
                        // slicer and a laser can appear together with any scope.
                        if(is.field_77990_d.func_74762_e("modStvol") == 1){
                        	Minecraft.func_71410_x().field_71446_o.func_110577_a(textures); 
                            objmodel.renderOnly("slicer");
                        }
                        if(is.field_77990_d.func_74762_e("modRessiver") == 1){
                        	Minecraft.func_71410_x().field_71446_o.func_110577_a(textures); 
                            objmodel.renderOnly("laser");
                        	Minecraft.func_71410_x().field_71446_o.func_110577_a(textures); 
                            objmodel.renderOnly("laser1");
                        }
                        
                    }
                    GL11.glPopMatrix();
                }
                // Dropped-item view: same attachment choices as EQUIPPED, only the transform
                // differs.
                if(type == ItemRenderType.ENTITY){
                	GL11.glPushMatrix();
    				float scale33 = 0.001f;
    				// Negative y and z scales mirror the model on those two axes, which the
    				// 90-degree z rotation and translation below then place.
    				GL11.glScalef(scale33, -scale33, -scale33);
    				GL11.glRotatef(0f, 1, 0, 0);
    				GL11.glRotatef(90, 0, 0, 1);
    				GL11.glRotatef(0f, 0, 1, 0);
    				GL11.glTranslatef(-50f, 100f, -100f);	
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(low);
                    objmodel.renderOnly("body","mag");
                    if(is.field_77990_d != null){
                        if(is.field_77990_d.func_74762_e("modScope") == 1){
                        	Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4); 
                            objmodel.renderOnly("scope_a");
                    	    GL11.glDisable(GL11.GL_BLEND);
                    	    Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p); 
                    	    objmodel.renderOnly("scope_g1");
                    	    Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4); 
                    	    objmodel.renderOnly("scope_b");
                    	    objmodel.renderOnly("scope_g2");
                        }
                        if(is.field_77990_d.func_74762_e("modScope") == 2){
                        	Minecraft.func_71410_x().field_71446_o.func_110577_a(texturec); 
                            objmodel.renderOnly("col");
                        }
                        
                        if(is.field_77990_d.func_74762_e("modScope") == 3){
                        	Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen); 
                            objmodel.renderOnly("scope2");
                        }
                        
                        if(is.field_77990_d.func_74762_e("modStvol") == 1){
                        	Minecraft.func_71410_x().field_71446_o.func_110577_a(textures); 
                            objmodel.renderOnly("slicer");
                        }
                        if(is.field_77990_d.func_74762_e("modRessiver") == 1){
                        	Minecraft.func_71410_x().field_71446_o.func_110577_a(textures); 
                            objmodel.renderOnly("laser");
                        	Minecraft.func_71410_x().field_71446_o.func_110577_a(textures); 
                            objmodel.renderOnly("laser1");
                        }
                        
                    }
                    
                    GL11.glPopMatrix();
                }       
                // First-person view: sets the per-scope pose, draws each part group with its own
                // offsets, then advances the animation fields for the next frame.
                if(type == ItemRenderType.EQUIPPED_FIRST_PERSON){
                        devx=160F;        							
                        devz=-750F;        							
                        devy=170F;
                        devRx=-42F;   							
                        devRy=00F;
                        // aim target offsets, depending on the mounted scope
                        float Xpric=-290f;
                        // Aim targets for x, y and z; scope 1 lifts devy to 180 and lowers Ypric
                        // to 120, while scopes 2 and 3 change only Ypric.
                        float Ypric=180f;
                        float Zpric=450f;
                        // The stack's tag compound is read directly here, so first-person
                        // rendering expects the stack to carry one.
                        if (is.field_77990_d.func_74762_e("modScope") == 0)
                        {
                            devy=170F;
                            Ypric=180f;
                            Zpric=200f;
                        }
                        if (is.field_77990_d.func_74762_e("modScope") == 1)
                        {
                            devy=180F;
                            Ypric=120f;
                            Zpric=450f;

                        }
                        if (is.field_77990_d.func_74762_e("modScope") == 2)
                        {
                            Ypric=160f;
                        }
                        if (is.field_77990_d.func_74762_e("modScope") == 3)
                        {
                            Ypric=130f;
                        }
                        // Step size for the aim easing; x and z move 4 steps' worth per frame and
                        // y 2, toward the targets above.
                        float pspeed=10f;
                        // roty, roty_m, devRy, rotgun1 and rotgun2 add into one angle, and the
                        // reload tilt rotgun2 only ever moves between 0 and -34.
                        gl_rotY=roty+roty_m+devRy+rotgun1+rotgun2;
                        gl_rotX=devRx+rotx+rotx_m+rotyg;
                        float scale=.005f;
                        GL11.glPushMatrix();
                        GL11.glScalef(scale, scale, scale);
                        			
                        // The same angle turns both the x and z axes, then gl_rotX turns y, in
                        // this order in every part matrix below.
                        GL11.glRotatef(0f+gl_rotY, 1, 0, 0);
                        GL11.glRotatef(0f+gl_rotY, 0, 0, 1);
                        GL11.glRotatef(gl_rotX, 0, 1, 0);
                        // Aiming with scope 1 cuts Zatvor to an eighth for the front group, so the
                        // sight barely moves while firing.
                        if (is.field_77990_d.func_74762_e("modScope") == 1 && aim) {
                        	GL11.glTranslatef(devx+x+xi,devy+y+ym,devz+zg+z+Zatvor/8);
                        	} else
                        	{
                        		GL11.glTranslatef(devx+x+xi,devy+y+ym,devz+zg+z+Zatvor);
                        	}
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture); 
                        objmodel.renderOnly("stvol","pric");
                        
                        // Reset every frame so only an aimed type-1 scope can lower the other
                        // parts.
                        optic_y = 0;
                        if (is.field_77990_d.func_74762_e("modScope") == 1)
                        {
                        	        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4); 
                                    objmodel.renderOnly("scope_a");
                            		GL11.glDisable(GL11.GL_BLEND);
                            	    Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_p); 
                            	    objmodel.renderOnly("scope_g1");
                                    // when aimed far enough in, hide the scope body and lower the rest of the gun
                                    if(z < 430F)
                                    {
                                    	// Aim z steps by 40 from 0, so it passes 400 and then
                                    	// lands on 440; from that frame on z is at least 430 and
                                    	// this branch stops running.
                                    	optic_y=0;
                                    	Minecraft.func_71410_x().field_71446_o.func_110577_a(texture4); 
                                    	objmodel.renderOnly("scope_b");
                                    	objmodel.renderOnly("scope_g2");
                                    }
                                    else
                                    {
                                    	// With Zpric 450 this lowering takes effect once z reaches
                                    	// 440, shifting the body, arm A and laser group down by
                                    	// 150.
                                    	optic_y=-150;

                                    }
                        } 
                        if (is.field_77990_d.func_74762_e("modScope") == 2)
                        {
                        	Minecraft.func_71410_x().field_71446_o.func_110577_a(texturec); 
                            objmodel.renderOnly("col");
                        }
                        
                        if (is.field_77990_d.func_74762_e("modScope") == 3)
                        {
                        	Minecraft.func_71410_x().field_71446_o.func_110577_a(texturen); 
                            objmodel.renderOnly("scope2");
                        }
                        
                        
                    
                    // Each part gets a fresh matrix with the same scale and rotations so its own
                    // translation does not carry into the next part.
                    GL11.glPopMatrix();	                
                    GL11.glPushMatrix();
        			GL11.glScalef(scale, scale, scale);            			
        			GL11.glRotatef(0f+gl_rotY, 1, 0, 0);
        			GL11.glRotatef(0f+gl_rotY, 0, 0, 1);
        			GL11.glRotatef(gl_rotX, 0, 1, 0);            			
        			// The body follows the Zatvor offset and optic_y, but not the scope-1 Zatvor/8
        			// reduction.
        			GL11.glTranslatef(devx+x+xi,devy+y+ym+optic_y,devz+zg+z+Zatvor);
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(texture); 
                    objmodel.renderOnly("body");
                    
                    if (is.field_77990_d.func_74762_e("modStvol") == 1)
                    {
                    	Minecraft.func_71410_x().field_71446_o.func_110577_a(textures); 
                        objmodel.renderOnly("slicer");
                    }
        			
        			 GL11.glPopMatrix();
        			GL11.glPushMatrix();
        			GL11.glScalef(scale, scale, scale);            			
        			GL11.glRotatef(0f+gl_rotY, 1, 0, 0);
        			GL11.glRotatef(0f+gl_rotY, 0, 0, 1);
        			GL11.glRotatef(gl_rotX, 0, 1, 0);            			
        			// zatv moves three times the Zatvor offset, the largest slide of any part.
        			GL11.glTranslatef(devx+x+xi,devy+y+ym,devz+z+zg+Zatvor*3);
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(texture); 
                    objmodel.renderOnly("zatv");
                    GL11.glPopMatrix();
        			
                    GL11.glPushMatrix();
        			GL11.glScalef(scale, scale, scale);            			
        			GL11.glRotatef(0f+gl_rotY, 1, 0, 0);
        			GL11.glRotatef(0f+gl_rotY, 0, 0, 1);
        			GL11.glRotatef(gl_rotX, 0, 1, 0);           			
        			// ArmorArm.renderB is placed 10, 50 and -90 units from the gun pose and
        			// follows half the Zatvor offset.
        			GL11.glTranslatef(devx+x+xi+10,devy+y+ym+50,devz+z+zg-90+Zatvor/2);
        			ArmorArm.renderB();
        			GL11.glPopMatrix();
        			
        			GL11.glPushMatrix();
        			GL11.glScalef(scale, scale, scale);            			
        			GL11.glRotatef(0f+gl_rotY, 1, 0, 0);
        			GL11.glRotatef(0f+gl_rotY, 0, 0, 1);
        			GL11.glRotatef(gl_rotX, 0, 1, 0);      			
        			// ArmorArm.renderA uses optic_y and half the Zatvor offset, so it drops with
        			// the body while aimed through scope 1.
        			GL11.glTranslatef(devx+x+xi,devy+y+ym+optic_y,devz+z+zg+Zatvor/2);
        			ArmorArm.renderA();
        			GL11.glPopMatrix();
        			
                	GL11.glPushMatrix();
        			GL11.glScalef(scale, scale, scale);      			
        			GL11.glRotatef(0f+gl_rotY, 1, 0, 0);
        			GL11.glRotatef(0f+gl_rotY, 0, 0, 1);
        			GL11.glRotatef(gl_rotX, 0, 1, 0);        			
        			GL11.glTranslatef(devx+x+xi-5,devy+y+ym+optic_y,devz+zg+z+Zatvor);
        			// Laser groups are drawn only when modRessiver is 1, in a matrix shifted 5
        			// units on x.
        			if (is.field_77990_d.func_74762_e("modRessiver") == 1) {
        			

    			        // The lightmap coordinates are set to 120 for the laser housing, then to
    			        // 240 for laser1, drawn with blending on and lighting off.
    			        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 120.0F, 120.0F);
    			        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    	Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
                        objmodel.renderOnly("laser");
                        
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glDisable(GL11.GL_LIGHTING);
                        
                        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    	Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);
                        objmodel.renderOnly("laser1");
                        
                        // Lighting and blending are put back after laser1 so later parts are lit
                        // as usual.
                        GL11.glEnable(GL11.GL_LIGHTING);
                        GL11.glDisable(GL11.GL_BLEND);
        			}
        			GL11.glPopMatrix();
                		  
        			
        			// Flash and smoke share one matrix drawn with blending, no lighting and
        			// lightmap 240, then lighting is turned back on and blending off.
        			GL11.glPushMatrix();
        			GL11.glEnable(GL11.GL_BLEND);
        			GL11.glDisable(GL11.GL_LIGHTING);
        			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
        			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        			GL11.glScalef(scale, scale, scale);        			
        			GL11.glRotatef(0f+gl_rotY, 1, 0, 0);
        			GL11.glRotatef(0f+gl_rotY, 0, 0, 1);
        			GL11.glRotatef(gl_rotX, 0, 1, 0);        			
        			GL11.glTranslatef(devx+x+xi,devy+y+ym,devz+z+zg+Zatvor);
        			Minecraft.func_71410_x().field_71446_o.func_110577_a(flash);
        			// The flash shows only during the growing half of a cycle (zi 1), and not at
        			// all with the modStvol 1 slicer; smoke starts either way.
        			if(ItemGun.fire && zi == 1) {
	  				   dim=true;                      
	  				   if(is.field_77990_d.func_74762_e("modStvol") != 1) {   						
	  				   objmodel.renderOnly("fire1");
	  				   }
	  				}
	  				 if(dim) {
	  					// advance the smoke animation, scaled by the current FPS from the debug string
	  					dim_timer += 19 / (Double.valueOf(mc.field_71426_K.split(" ")[0])/100 *2) ;
	  				      // Integer division picks the texture: dim_timer 50 gives tex_2, and 576
	  				      // gives tex_24, the last one bound.
	  				      int smokeFrame = (int) (dim_timer / 24);
	  				      if(smokeFrame <= 24) {
	  				         mc.field_71446_o.func_110577_a(new ResourceLocation("metro", "models/guns/smoke/tex_"+smokeFrame+".png"));
	  				      }
	  				      // The timer and flag reset only after this frame's texture is chosen, so
	  				      // the last smoke frame still draws once.
	  				      if(dim_timer >= 576) {
	  				         dim_timer=0;
	  				         dim=false;
	  				      }
	  				   // fire2 is drawn with whatever texture is bound last: the current smoke
	  				   // frame or, if none was chosen, the flash texture.
	  				   objmodel.renderOnly("fire2");
	  				}
	  				GL11.glEnable(GL11.GL_LIGHTING);
        			GL11.glDisable(GL11.GL_BLEND);
        			GL11.glPopMatrix();
                        // bolt travel: forward while zi == 1, back while zi == 2
                        if(ItemGun.fire)
                        {
                            // With Zatvor starting at 0, it goes 53, 106; on the third frame zi
                            // becomes 2 and the same frame drops it to 56, then 6, then -44.
                            if(zi == 1)
                            {
                                if(Zatvor<70)
                                {
                                Zatvor+=53f;
                                }
                                else zi=2;
                            }
                                if(zi == 2)
                                {
                                    if(Zatvor>=0)
                                    {
                                    Zatvor-=50f;
                                    }
                                    else
                                    {
                                        // On the sixth frame Zatvor is below 0, so the cycle ends,
                                        // Zatvor snaps to 0 and the shared fire flag is cleared,
                                        // allowing the next shot's flash.
                                        zi=1;
                                        ItemGun.fire=false;
                                        Zatvor=0f;
                                    }
                            }
                        }
                        // Aiming needs the right mouse button with the upgrade screen closed, no
                        // sprinting and no reload in progress; any of these failing drops aim at
                        // once.
                        if(!EventsClient.guiUpgrade && Mouse.isButtonDown(1) && !this.mc.field_71439_g.func_70051_ag() && !is.field_77990_d.func_74767_n("isReload"))
                        {
                        	aim=true;
                        }
                        else
                        {
                        	aim=false;
                        }
                        // The aim easing waits until roty has recovered above -1, so after
                        // sprinting the gun settles before moving to the sight.
                        if(aim && roty>-1F) {
                        	rotx=0;
                        	// Each axis stops once past its target, so it can overshoot by up to
                        	// one step: x goes 0, -40 and on to -320 against Xpric -290.
                        	if(x > Xpric)x-=pspeed*4;
                        	if(y < Ypric)y+=pspeed*2;
                        	if(z < Zpric)z+=pspeed*4;
                        	
                        }
                        // Release eases back at half the aim speed: x at 20 per frame returns from
                        // -320 to 0 in 16 frames.
                        if(!aim)
                        {
                            if(x<0)x+=pspeed*2;
                            if(y>0)y-=pspeed;
                            if(z>0)z-=pspeed*2;
                        }
                        // Sprint tilt: rotx climbs by 3 to 21 and roty falls by 1 to -21;
                        // afterwards rotx falls to -3 and roty rises by 0.5 to 0.
                        if(this.mc.field_71439_g.func_70051_ag())
                        {
                            if(rotx<=20)rotx+=3;
                            if(roty>=-20)roty-=1;
                        }
                        else
                        {
                            if(rotx>=0)rotx-=3;
                            if(roty<0)roty+=.5f;
                        }
                        // Reloading lowers the gun by 5 per frame to -200 and tilts rotgun2 by 1
                        // per frame to -34, clamping it there.
                        if(is.field_77990_d.func_74767_n("isReload"))
                        {
                            if(ym > -200f)ym-=5;
                            if(rotgun2 > -34f)rotgun2-=1;
                            else
                            {
                                if(rotgun2<0f)rotgun2=-34f;
                            }
                        }
                        else
                        {
                            // After a reload, rotgun2 returns by 1 per frame while ym snaps
                            // straight back to 0, so the lowering ends at once and only the tilt
                            // eases.
                            if(rotgun2<0f)
                            {
                                rotgun2+=1;
                                ym=0;
                            }
                        }
                        // The open upgrade screen cancels aim for this frame and builds up rotx_m
                        // to 22, roty_m to 12 and ym to about 0.4.
                        if(EventsClient.guiUpgrade)
                        {
                        	aim=false;

                            if(rotx_m<=20f)rotx_m+=2;
                            if(roty_m<=10f)roty_m+=2;
                            if(ym<.4f)ym+=.05f;
                        
                        }
                        else
                        {
                           
                        	// When the screen closes, the tilts fall back by 1 per frame and ym by
                        	// 0.05 until they are no longer above 0.
                        	if(rotx_m>0f)rotx_m-=1;
                            if(roty_m>0f)roty_m-=1;
                            if(ym>0f)ym-=.05f;
                        }
                }
        }
        
}
