/*
 * Draws one of 33 OBJ armor models on a worn body, chosen by the numeric type given to the
 * constructor. Every model and texture is loaded once into static fields when the class
 * initializes, all from the "metro" resource domain. pre turns on alpha blending and copies the
 * chosen model and texture into the static model_armor and texture_armor slots. Each part method
 * then scales, moves and turns the matrix and draws one named group from those slots, and post
 * turns blending off again. The slots are static and shared by every instance, so an instance's
 * pre must run before its own part methods draw.
 */
package syreza.armor_utill;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

import syreza.common.Main;

/**
 * An instance keeps only two ints and no geometry; the models it draws sit in static fields that
 * every instance shares.
 */
@SideOnly(Side.CLIENT)
public class WornArmorModel extends ArmorCustomModel {

	
	
	
	
	/**
	 * Written by pre on each call, so the part methods draw whichever model the most recent pre of
	 * any instance chose. It stays null until some pre call hits a case from 1 to 33.
	 */
	public static IModelCustom model_armor = null;
	
	/**
	 * Same rule as model_armor: pre sets both together, and the part methods bind this texture
	 * before drawing from that model.
	 */
	public static ResourceLocation texture_armor = null;
	
	
	  
	  public static final IModelCustom model = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/boi_armor/model.obj"));
	  public static final ResourceLocation texture = new ResourceLocation("metro", "models/armor/boi_armor/texture.png");
	
	
	  public static final ResourceLocation texture_helm = new ResourceLocation("metro", "models/armor/boi_armor/texture_helm.png");
	
	  
	  
	  
	  /**
	   * Each model and texture pair below uses the folder models/armor/<name>/ with model.obj and
	   * a texture file; case 1 in pre picks this pair. The gasmask texture file is texp.png, not
	   * texture.png.
	   */
	  public static final IModelCustom gasmask = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/gasmask/model.obj"));
	  public static final ResourceLocation gasmask_texture = new ResourceLocation("metro", "models/armor/gasmask/texp.png");
	  
	  
	  /**
	   * Cases 2 to 9 in pre follow the field order from here down to sverchok_mp6.
	   */
	  public static final IModelCustom hanza = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/hanza/model.obj"));
	  public static final ResourceLocation hanza_texture = new ResourceLocation("metro", "models/armor/hanza/texture.png");
	  
	  
	  
	  public static final IModelCustom himza = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/himza/model.obj"));
	  public static final ResourceLocation himza_texture = new ResourceLocation("metro", "models/armor/himza/texture.png");
	  
	  
	  public static final IModelCustom officer_ozk = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/officer_ozk/model.obj"));
	  public static final ResourceLocation officer_ozk_texture = new ResourceLocation("metro", "models/armor/officer_ozk/texture.png");
	  
	  
	  public static final IModelCustom ozk = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/ozk/model.obj"));
	  public static final ResourceLocation ozk_texture = new ResourceLocation("metro", "models/armor/ozk/texture.png");
	  
	  
	  
	  public static final IModelCustom povstanec = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/povstanec/model.obj"));
	  public static final ResourceLocation povstanec_texture = new ResourceLocation("metro", "models/armor/povstanec/texture.png");
	  
	  
	  public static final IModelCustom psh1b = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/psh1b/model.obj"));
	  public static final ResourceLocation psh1b_texture = new ResourceLocation("metro", "models/armor/psh1b/texture.png");
	  
	  
	  
	  public static final IModelCustom Scout_armor = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/Scout_armor/model.obj"));
	  public static final ResourceLocation Scout_armor_texture = new ResourceLocation("metro", "models/armor/Scout_armor/texture.png");
	  
	  
	  public static final IModelCustom sverchok_mp6 = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/sverchok_mp6/model.obj"));
	  public static final ResourceLocation sverchok_mp6_texture = new ResourceLocation("metro", "models/armor/sverchok_mp6/texture.png");
	  

	  
	  
	  //SETS
	  
	  public static final IModelCustom bandit_armor = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/bandit_armor/model.obj"));
	  /**
	   * Case 10 picks this pair; cases 10 to 29 follow the field order of this block down to
	   * zapal.
	   */
	  public static final ResourceLocation bandit_armor_texture = new ResourceLocation("metro", "models/armor/bandit_armor/texture.png");
	  
	  
	  public static final IModelCustom banditkurtka = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/banditkurtka/model.obj"));
	  public static final ResourceLocation banditkurtka_texture = new ResourceLocation("metro", "models/armor/banditkurtka/texture.png");
	  
	  
	  public static final IModelCustom bkz = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/bkz/model.obj"));
	  public static final ResourceLocation bkz_texture = new ResourceLocation("metro", "models/armor/bkz/texture.png");
	  
	  
	  
	  public static final IModelCustom BTBKZ = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/BTBKZ/model.obj"));
	  public static final ResourceLocation BTBKZ_texture = new ResourceLocation("metro", "models/armor/BTBKZ/texture.png");
	  
	  
	  
	  public static final IModelCustom ghillie = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/ghillie/model.obj"));
	  public static final ResourceLocation ghillie_texture = new ResourceLocation("metro", "models/armor/ghillie/texture.png");
	  
	  
	  
	  public static final IModelCustom gorka = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/gorka/model.obj"));
	  public static final ResourceLocation gorka_texture = new ResourceLocation("metro", "models/armor/gorka/texture.png");
	  
	 
	  public static final IModelCustom juggernaut = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/juggernaut/model.obj"));
	  public static final ResourceLocation juggernaut_texture = new ResourceLocation("metro", "models/armor/juggernaut/texture.png");
	  
	  
	  
	  public static final IModelCustom kitel = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/kitel/model.obj"));
	  public static final ResourceLocation kitel_texture = new ResourceLocation("metro", "models/armor/kitel/texture.png");
	  
	  
	  
	  public static final IModelCustom kurtka = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/kurtka/model.obj"));
	  public static final ResourceLocation kurtka_texture = new ResourceLocation("metro", "models/armor/kurtka/texture.png");
	  
	  
	  
	  public static final IModelCustom olkhon = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/olkhon/model.obj"));
	  public static final ResourceLocation olkhon_texture = new ResourceLocation("metro", "models/armor/olkhon/texture.png");
	  
	  
	  
	  public static final IModelCustom plash = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/plash/model.obj"));
	  public static final ResourceLocation plash_texture = new ResourceLocation("metro", "models/armor/plash/texture.png");
	  
	  
	  
	  public static final IModelCustom police = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/police/model.obj"));
	  public static final ResourceLocation police_texture = new ResourceLocation("metro", "models/armor/police/texture.png");
	  
	  
	  
	  public static final IModelCustom sniper = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/sniper/model.obj"));
	  public static final ResourceLocation sniper_texture = new ResourceLocation("metro", "models/armor/sniper/texture.png");
	  
	  
	  public static final IModelCustom sniper_camo = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/sniper_camo/model.obj"));
	  public static final ResourceLocation sniper_camo_texture = new ResourceLocation("metro", "models/armor/sniper_camo/texture.png");
	  
	  
	  
	  public static final IModelCustom standart_k = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/standart_k/model.obj"));
	  public static final ResourceLocation standart_k_texture = new ResourceLocation("metro", "models/armor/standart_k/texture.png");
	  
	  
	  
	  public static final IModelCustom sverchok = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/sverchok/model.obj"));
	  public static final ResourceLocation sverchok_texture = new ResourceLocation("metro", "models/armor/sverchok/texture.png");
	  
	  
	  
	  public static final IModelCustom taiga = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/taiga/model.obj"));
	  public static final ResourceLocation taiga_texture = new ResourceLocation("metro", "models/armor/taiga/texture.png");
	  
	  
	  
	  public static final IModelCustom vatnik = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/vatnik/model.obj"));
	  public static final ResourceLocation vatnik_texture = new ResourceLocation("metro", "models/armor/vatnik/texture.png");
	  
	  
	  
	  public static final IModelCustom voen_tactical = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/voen_tactical/model.obj"));
	  public static final ResourceLocation voen_tactical_texture = new ResourceLocation("metro", "models/armor/voen_tactical/texture.png");
	  
	  
	  
	  public static final IModelCustom zapal = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/zapal/model.obj"));
	  public static final ResourceLocation zapal_texture = new ResourceLocation("metro", "models/armor/zapal/texture.png");
	
	  
	  //Высоко->Нравственные сеты
	  
	  public static final IModelCustom prorok = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/prorok/model.obj"));
	  /**
	   * Case 30 picks this pair; prorok and the three pairs below it are cases 30 to 33.
	   */
	  public static final ResourceLocation prorok_texture = new ResourceLocation("metro", "models/armor/prorok/texture.png");
	  
	  
	  public static final IModelCustom cherv = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/cherv/model.obj"));
	  /**
	   * The cherv, reih and mgu textures are named tex.png rather than texture.png, so any
	   * replacement file must keep that name.
	   */
	  public static final ResourceLocation cherv_texture = new ResourceLocation("metro", "models/armor/cherv/tex.png");
	  
	  
	  public static final IModelCustom reih = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/reih/model.obj"));
	  public static final ResourceLocation reih_texture = new ResourceLocation("metro", "models/armor/reih/tex.png");
	  
	  
	  public static final IModelCustom mgu = AdvancedModelLoader.loadModel(new ResourceLocation("metro", "models/armor/mgu/model.obj"));
	  public static final ResourceLocation mgu_texture = new ResourceLocation("metro", "models/armor/mgu/tex.png");
	  
	  
	  
	
	   /**
	    * Set once from the constructor's armorType argument and kept for the life of the instance.
	    */
	   private final int partType;
	   
	   
	   /**
	    * Chooses the model in pre. Values 1 to 33 map to a pair, and any other value leaves the
	    * shared slots as they were.
	    */
	   int type;
	   
	   
	    
	    @SideOnly(Side.CLIENT)
			public WornArmorModel (int armorType, int type) {
				partType = armorType;
				this.type = type;
			}

			@SideOnly(Side.CLIENT)
			@Override
			public void pre () {
				
// When Main.isServer is true, pre changes neither the GL state nor the shared slots. post has no
// such check.
if(!Main.isServer) {
	GL11.glEnable(GL11.GL_BLEND);
	// Standard alpha blending gives result = source × sourceAlpha + destination × (1 −
	// sourceAlpha). A texel with alpha 0.25 drawn over the scene therefore keeps 75% of what was
	// behind it.
	GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	
	// Only picks the pair here and draws nothing. For example, type 5 sets model_armor to ozk and
	// texture_armor to ozk_texture, and every part method that follows draws from ozk.
	switch(type) {
    
	 case 1:
		  model_armor = gasmask;
		  texture_armor = gasmask_texture;
	 break;
    
	 case 2:
 		  model_armor = hanza;
 		  texture_armor = hanza_texture;
 	 break;
 	 
	 case 3:
 		  model_armor = himza;
 		  texture_armor = himza_texture;
	 break;
		  
	 case 4:
		  		model_armor = officer_ozk;
 		 texture_armor = officer_ozk_texture;
			break;
		 
	 case 5:
		  		model_armor = ozk;
 		 texture_armor = ozk_texture;
			break;
		 

	 case 6:
		  		model_armor = povstanec;
 		 texture_armor = povstanec_texture;
			break;
			
	 case 7:
		  		model_armor = psh1b;
 		 texture_armor = psh1b_texture;
			break;
		 

	 case 8:
		  		model_armor = Scout_armor;
 		 texture_armor = Scout_armor_texture;
			break;

	 case 9:
		  		model_armor = sverchok_mp6;
                 texture_armor = sverchok_mp6_texture;
			break;
		 


	 case 10:
 		  		model_armor = bandit_armor;
  		 texture_armor = bandit_armor_texture;
 			break;
		 


	 case 11:
 		  		model_armor = banditkurtka;
  		 texture_armor = banditkurtka_texture;
 			break;
		 


	 case 12:
 		  		model_armor = bkz;
  		 texture_armor = bkz_texture;
 			break;
		 

	 case 13:
 		  		model_armor = BTBKZ;
   		 texture_armor = BTBKZ_texture;
 			break;
		 


	 case 14:
 		  		model_armor = ghillie;
  		 texture_armor = ghillie_texture;
 			break;
		 


	 case 15:
 		  		model_armor = gorka;
  		 texture_armor = gorka_texture;
 			break;
		 


	 case 16:
 		  		model_armor = juggernaut;
  		 texture_armor = juggernaut_texture;
 			break;
		 


	 case 17:
 		  		model_armor = kitel;
  		 texture_armor = kitel_texture;
 			break;
		 


	 case 18:
 		  		model_armor = kurtka;
  		 texture_armor = kurtka_texture;
 			break;
		 


	 case 19:
 		  		model_armor = olkhon;
  		 texture_armor = olkhon_texture;
 			break;
		 


	 case 20:
 		  		model_armor = plash;
  		 texture_armor = plash_texture;
 			break;
		 


	 case 21:
 		  		model_armor = police;
  		 texture_armor = police_texture;
 			break;
		 


	 case 22:
 		  		model_armor = sniper;
  		 texture_armor = sniper_texture;
 			break;
		 

	 case 23:
 		  		model_armor = sniper_camo;
  		 texture_armor = sniper_camo_texture;
 			break;
		 


	 case 24:
 		  		model_armor = standart_k;
  		 texture_armor = standart_k_texture;
 			break;
		 


	 case 25:
 		  		model_armor = sverchok;
  		 texture_armor = sverchok_texture;
 			break;
		 


	 case 26:
 		  		model_armor = taiga;
  		 texture_armor = taiga_texture;
 			break;
		 


	 case 27:
 		  		model_armor = vatnik;
  		 texture_armor = vatnik_texture;
 			break;
		 


	 case 28:
 		  		model_armor = voen_tactical;
  		 texture_armor = voen_tactical_texture;
 			break;
		 


	 case 29:
 		  		model_armor = zapal;
  		 texture_armor = zapal_texture;
 			break;
		 
			 
			 
			 
			 
			 /////////////ALIGNMENT
			 case 30:
				        model_armor = prorok;
				        texture_armor = prorok_texture;
				 break;
				 
			 
			 case 31:
					 model_armor = cherv;
					 texture_armor = cherv_texture;
					 break;
					 
			 

			 case 32:
					 model_armor = reih;
					 texture_armor = reih_texture;
					 break;
					 
			 

			 case 33:
					 model_armor = mgu;
					 texture_armor = mgu_texture;
					 break;
					 
					 
					 
			 
			
					
					 // A type such as 0 or 34 lands here and leaves both slots unchanged. The
					 // parts then draw the previous selection, or reach a null slot if no pre has
					 // matched yet.
					 default:
					 break;
					 
			
		    
		     
		      
   }
}
			}

			@SideOnly(Side.CLIENT)
			@Override
			public void post () {
				// Matches the glEnable in pre so that later drawing is not blended.
				GL11.glDisable(GL11.GL_BLEND);
			}

		   	@SideOnly(Side.CLIENT)
		    @Override
		    public void partHead() {
		    	if(!Main.isServer) {
		    	
		    	// GL multiplies each call onto the current matrix, so the translate below works in
		    	// scaled units: −1.5 ends up as −1.5 × 1.05 = −1.575 in the parent's space.
		    	GL11.glScalef(1.05F, 1.05F, 1.05F);
		    	GL11.glTranslatef(0.0F, -1.5F, 0.0F);
              
                
               
                // Given last, so it acts on the vertices first: the mesh is turned −90° about Y
                // before the move and the 5% scale apply.
                GL11.glRotatef(-90F,0F,1F, 0F );
	           
                // Must match a group name inside the OBJ, since renderPart draws only the group
                // with this name.
                String part = "head";
                // The texture is bound before renderPart because the draw uses whatever texture is
                // current at that moment.
                Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_armor);
                model_armor.renderPart(part);
				
                
		  
		    	}
		    }

		   	@SideOnly(Side.CLIENT)
		    @Override
		    public void partBody() {
		    	if(!Main.isServer) {
		    	
		    	String part = "body";
		    	GL11.glScalef(1.05F, 1.05F, 1.05F);
		    	// With the 1.05 scale, the body moves down 1.45 × 1.05 = 1.5225, a little less
		    	// than the head's 1.575.
		    	GL11.glTranslatef(0.0F, -1.45F, 0.0F);
                GL11.glRotatef(-90F,0F,1F, 0F );
                
                
                
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_armor);
		    		model_armor.renderPart(part);
		   	}
		    }

		   	@SideOnly(Side.CLIENT)
		    @Override
		    public void partRightArm() {
		    	if(!Main.isServer) {
		    	
		    	String part = "rightarm";
                
		    	// The arms stretch Y by 1.1 but X and Z by only 1.05. The Y move below then
		    	// becomes −1.34 × 1.1 = −1.474.
		    	GL11.glScalef(1.05F, 1.1F, 1.05F);
		    	// The X offset of 0.32 becomes 0.32 × 1.05 = 0.336 after scaling, moving the right
		    	// arm group sideways before the draw.
		    	GL11.glTranslatef(0.32F, -1.34F, 0.0F);
		    	

                GL11.glRotatef(-90F,0F,1F, 0F );
                
                
                Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_armor);
	            model_armor.renderPart(part);
		   	}
		    }

		   	 
		   	@SideOnly(Side.CLIENT)
		    @Override
		    public void partLeftArm() {
		    	if(!Main.isServer) {
		    	
		    	String part = "leftarm";
                
		    	GL11.glScalef(1.05F, 1.1F, 1.05F);
		    	// −0.31 × 1.05 = −0.3255, so the left arm is not an exact mirror of the right
		    	// arm's 0.336. Change the two together if the spacing must stay symmetric.
		    	GL11.glTranslatef(-0.31F, -1.34F, 0.0F);
		    	
                GL11.glRotatef(-90F,0F,1F, 0F );
                
                Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_armor);
                
	            model_armor.renderPart(part);
		   	}
		    }

		   	@SideOnly(Side.CLIENT)
		    @Override
		    public void partRightLeg() {
		    	if(!Main.isServer) {
		    	
		    	String part = "rightleg";
                
		    	GL11.glScalef(1.05F, 1.05F, 1.05F);
		    	// With the 1.05 scale this becomes X 0.125 × 1.05 = 0.13125 and Y −0.7 × 1.05 =
		    	// −0.735, about half the height of the body offset.
		    	GL11.glTranslatef(0.125F, -0.7F, 0.0F);
		    	

                GL11.glRotatef(-90F,0F,1F, 0F );
                
                
                Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_armor);
	            model_armor.renderPart(part);
		
		    	}
		    }

		   	@SideOnly(Side.CLIENT)
		    @Override
		    public void partLeftLeg() {
		    	if(!Main.isServer) {
		    	
		    	String part = "leftleg";
                
		    	GL11.glScalef(1.05F, 1.05F, 1.05F);
		    	// −0.12 × 1.05 = −0.126, against +0.13125 for the right leg, so the legs sit
		    	// slightly off-center.
		    	GL11.glTranslatef(-0.12F, -0.7F, 0.0F);
		    	
          
                GL11.glRotatef(-90F,0F,1F, 0F );
                
                Minecraft.func_71410_x().field_71446_o.func_110577_a(texture_armor);
		    	
	            // Draws only the "leftleg" group. The transforms above stay on the current matrix,
	            // and this method does not undo them.
	            model_armor.renderPart(part);
		    	}
		    }
		   	
		   	

	
	
	

}
