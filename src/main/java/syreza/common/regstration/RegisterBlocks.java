/*
 * Creates and registers the mod's blocks and their tile entity classes during Forge
 * pre-initialisation, and keeps each block in a public static field so other code can reach it
 * after load has run. load works through a fixed sequence. It first registers TileEntityHudrant,
 * then builds a long run of HudrantBlock decorations, each of which gets a registry name, a
 * display name and, on the client only, an entry in ClientProxy.blocksdekor. After them come four
 * blocks of other classes, with TileEntityRad and TileEntityAir registered just before the
 * RadBlock and AirBlock instances. Every field stays null until load runs, so any reader of these
 * fields must run after pre-initialisation.
 */
package syreza.common.regstration;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import syreza.common.ClientProxy;
import syreza.common.blocks.AirBlock;
import syreza.common.blocks.CollisionBlock;
import syreza.common.blocks.HudrantBlock;
import syreza.common.blocks.RadBlock;
import syreza.common.blocks.RegBlock;
import syreza.common.blocks.tileentity.TileEntityAir;
import syreza.common.blocks.tileentity.TileEntityHudrant;
import syreza.common.blocks.tileentity.TileEntityRad;

/**
 * Has no instance members: its static fields and the single static load method make up the whole
 * class, and nothing here needs an object of it.
 */
public class RegisterBlocks {
	
	/**
	 * Each field starts as null and is assigned once per call to load. Every field name equals the
	 * registry name it is registered under in load, so a block can be found by either its field or
	 * its registry name. A field that is declared here but never assigned in load would stay null
	 * for every reader.
	 */
	public static Block afishapost = null;
	public static Block bag_line = null;
	public static Block bag_line_short = null;
	public static Block barrel_01 = null;
	public static Block barrel_01_close = null;
	public static Block barrel_03_garbage = null;
	public static Block barrel_04_broken = null;
	public static Block bench_2 = null;
	public static Block bench_6 = null;
	public static Block cafe_chair = null;
	public static Block car_b = null;
	public static Block car_f = null;
	public static Block car_t = null;
	public static Block car_w = null;
	public static Block chair = null;
	public static Block chair_01 = null;
	public static Block chair_cabinet = null;
	public static Block covers_cart_010 = null;
	public static Block covers_lump_010 = null;
	public static Block covers_lump_012 = null;
	public static Block covers_strongbox_010 = null;
	public static Block covers_woodcase_010 = null;
	public static Block divan = null;
	public static Block drizina_pricep_test = null;
	public static Block engine_turbo_01 = null;
	public static Block fireplace_01 = null;
	public static Block g_1 = null;
	public static Block germogates = null;
	public static Block kachelka_2 = null;
	public static Block kitchen_tv = null;
	public static Block krest = null;
	public static Block l04_lampion04 = null;
	public static Block lenin = null;
	public static Block metro_sign = null;
	public static Block monitor_80s_00 = null;
	public static Block musor_bidon_01 = null;
	public static Block patron_box_full = null;
	public static Block plastic_table_01 = null;
	public static Block sartir_kabinka = null;
	public static Block table = null;
	public static Block table_benches = null;
	public static Block table_cafe_tkan = null;
	public static Block table_cafe01 = null;
	public static Block table_nastil_1 = null;
	public static Block table_selfmade = null;
	public static Block televizor_br = null;
	public static Block temp_regina = null;
	public static Block tree_kashtan = null;
	public static Block trees_03_ = null;
	public static Block trees_04_ = null;
	public static Block tunnels_props_burn01 = null;
	public static Block tunnels_props_r1_01 = null;
	public static Block tunnels_props_wood_tupik_01 = null;
	public static Block umivalnik1 = null;
	public static Block vanna = null;
	public static Block veh_bus = null;
	public static Block veh_trolleybus = null;
	public static Block veh_uaz_452 = null;
	public static Block washing_mashine_01 = null;
	public static Block wc_urinal_010 = null;
	/**
	 * collision is a CollisionBlock, not a HudrantBlock, so load never casts it or adds it to
	 * ClientProxy.blocksdekor; the same holds for rad_block, air_block and reg_block below.
	 */
	public static Block collision = null;
	/**
	 * Built as a RadBlock in load, directly after TileEntityRad is registered; that is the only
	 * tile entity class registered next to it.
	 */
	public static Block rad_block = null;
	/**
	 * Built as an AirBlock in load, directly after TileEntityAir is registered, following the same
	 * order as rad_block.
	 */
	public static Block air_block = null;
	/**
	 * Built as a RegBlock from a material alone, like collision, with no tile entity class
	 * registered beside it in load.
	 */
	public static Block reg_block = null;
	

	/**
	 * Takes the pre-initialisation event but reads only event.getSide() from it, to decide whether
	 * the client-side bookkeeping runs. The registrations happen in the order they are written
	 * here, so the source order is also the order in which the registries receive the blocks. Each
	 * call creates fresh block objects and registers every fixed name again. A second call would
	 * therefore repeat all registrations under names that are already taken, and it would
	 * overwrite the static fields with new objects.
	 */
	public static void load(FMLPreInitializationEvent event) {
		
		// Registers the tile entity class under the id "TileEntityHudrant" before any HudrantBlock
		// is constructed. Forge writes this id into saved tile entity data, so renaming it would
		// leave tile entities already stored in existing worlds without a matching class.
		GameRegistry.registerTileEntity(TileEntityHudrant.class, "TileEntityHudrant");
		
		  // Each decoration follows the same four steps: construct a HudrantBlock, register it,
		  // give it a display name and, on the client, add it to ClientProxy.blocksdekor. One
		  // string is used for the field, both constructor strings, the chained func_149663_c call
		  // and the registry name, so adding or renaming a block means keeping all five in step.
		  // The last constructor argument is 1 for every decoration except tree_kashtan and
		  // trees_03_ further down.
		  afishapost = new HudrantBlock(Material.field_151576_e, "afishapost", "afishapost", 1).func_149663_c("afishapost");
  		  // The registry name is the key Forge stores in a world's block id map. Changing it for
  		  // an existing block means blocks saved under the old name no longer match anything on
  		  // the next load.
  		  GameRegistry.registerBlock(afishapost, "afishapost");
  		  // addName attaches this display text to the block in the default language table. It
  		  // affects only the name shown to players and plays no part in registry lookups, so it
  		  // can change freely without touching saved worlds.
  		  LanguageRegistry.addName(afishapost, "Афиша");
  		  // The cast succeeds only if the value stored from the chained call is a HudrantBlock; if
  		  // that call returned any other Block type, this line would throw a ClassCastException.
  		  // The isClient check skips the whole statement on a dedicated server, so blocksdekor is
  		  // filled only on the client side.
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) afishapost);
  		  
		  
		  // No step in a decoration group reads another decoration's field. Each group depends
		  // only on its own field and on TileEntityHudrant having been registered at the top of
		  // load.
		  bag_line = new HudrantBlock(Material.field_151576_e, "bag_line", "bag_line", 1).func_149663_c("bag_line");
  		  GameRegistry.registerBlock(bag_line, "bag_line");
  		  LanguageRegistry.addName(bag_line, "Мешки с песком (длинный ряд)");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) bag_line);
		  
  		  
		  bag_line_short = new HudrantBlock(Material.field_151576_e, "bag_line_short", "bag_line_short", 1).func_149663_c("bag_line_short");
  		  GameRegistry.registerBlock(bag_line_short, "bag_line_short");
  		  LanguageRegistry.addName(bag_line_short, "Мешки с песком (короткий ряд)");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) bag_line_short);
		  
  		  
		  barrel_01 = new HudrantBlock(Material.field_151576_e, "barrel_01", "barrel_01", 1).func_149663_c("barrel_01");
  		  GameRegistry.registerBlock(barrel_01, "barrel_01");
  		  LanguageRegistry.addName(barrel_01, "Бочка с костром");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) barrel_01);
		  
  		 
		  barrel_01_close = new HudrantBlock(Material.field_151576_e, "barrel_01_close", "barrel_01_close", 1).func_149663_c("barrel_01_close");
  		  GameRegistry.registerBlock(barrel_01_close, "barrel_01_close");
  		  LanguageRegistry.addName(barrel_01_close, "Бочка с костром (закрытая)");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) barrel_01_close);
		  
  		  
		  barrel_03_garbage = new HudrantBlock(Material.field_151576_e, "barrel_03_garbage", "barrel_03_garbage", 1).func_149663_c("barrel_03_garbage");
  		  GameRegistry.registerBlock(barrel_03_garbage, "barrel_03_garbage");
  		  LanguageRegistry.addName(barrel_03_garbage, "Бочка с мусором");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) barrel_03_garbage);
		  
  		  
		  barrel_04_broken = new HudrantBlock(Material.field_151576_e, "barrel_04_broken", "barrel_04_broken", 1).func_149663_c("barrel_04_broken");
  		  GameRegistry.registerBlock(barrel_04_broken, "barrel_04_broken");
  		  LanguageRegistry.addName(barrel_04_broken, "Мятая бочка");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) barrel_04_broken);
		  
  		  
		  bench_2 = new HudrantBlock(Material.field_151576_e, "bench_2", "bench_2", 1).func_149663_c("bench_2");
  		  GameRegistry.registerBlock(bench_2, "bench_2");
  		  LanguageRegistry.addName(bench_2, "Скамейка целая");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) bench_2);
		  
  		  
		  bench_6 = new HudrantBlock(Material.field_151576_e, "bench_6", "bench_6", 1).func_149663_c("bench_6");
  		  GameRegistry.registerBlock(bench_6, "bench_6");
  		  LanguageRegistry.addName(bench_6, "Скамейка сломанная");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) bench_6);
		  
  		  
		  cafe_chair = new HudrantBlock(Material.field_151576_e, "cafe_chair", "cafe_chair", 1).func_149663_c("cafe_chair");
  		  GameRegistry.registerBlock(cafe_chair, "cafe_chair");
  		  LanguageRegistry.addName(cafe_chair, "Высокий табурет");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) cafe_chair);
		  
  		  
		  // Deleting a group like this one should also delete its field. Otherwise the field stays
		  // null, and any code reading it gets null instead of a block, while worlds that held the
		  // block no longer find its registry name.
		  car_b = new HudrantBlock(Material.field_151576_e, "car_b", "car_b", 1).func_149663_c("car_b");
  		  GameRegistry.registerBlock(car_b, "car_b");
  		  LanguageRegistry.addName(car_b, "БМВ Х5");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) car_b);
		  
  		  
		  car_f = new HudrantBlock(Material.field_151576_e, "car_f", "car_f", 1).func_149663_c("car_f");
  		  GameRegistry.registerBlock(car_f, "car_f");
  		  LanguageRegistry.addName(car_f, "ВАЗ-2110");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) car_f);
		  
  		  
		  car_t = new HudrantBlock(Material.field_151576_e, "car_t", "car_t", 1).func_149663_c("car_t");
  		  GameRegistry.registerBlock(car_t, "car_t");
  		  LanguageRegistry.addName(car_t, "МАЗ");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) car_t);
		  
  		  
		  car_w = new HudrantBlock(Material.field_151576_e, "car_w", "car_w", 1).func_149663_c("car_w");
  		  GameRegistry.registerBlock(car_w, "car_w");
  		  LanguageRegistry.addName(car_w, "ИЖ Ода");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) car_w);
		  
  		  
		  chair = new HudrantBlock(Material.field_151576_e, "chair", "chair", 1).func_149663_c("chair");
  		  GameRegistry.registerBlock(chair, "chair");
  		  LanguageRegistry.addName(chair, "Школьный стул");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) chair);
		  
  		  
		  chair_01 = new HudrantBlock(Material.field_151576_e, "chair_01", "chair_01", 1).func_149663_c("chair_01");
  		  GameRegistry.registerBlock(chair_01, "chair_01");
  		  LanguageRegistry.addName(chair_01, "Стул");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) chair_01);
		  
  		  
		  chair_cabinet = new HudrantBlock(Material.field_151576_e, "chair_cabinet", "chair_cabinet", 1).func_149663_c("chair_cabinet");
  		  GameRegistry.registerBlock(chair_cabinet, "chair_cabinet");
  		  LanguageRegistry.addName(chair_cabinet, "Офисное кресло");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) chair_cabinet);
		  
  		  
		  covers_cart_010 = new HudrantBlock(Material.field_151576_e, "covers_cart_010", "covers_cart_010", 1).func_149663_c("covers_cart_010");
  		  GameRegistry.registerBlock(covers_cart_010, "covers_cart_010");
  		  LanguageRegistry.addName(covers_cart_010, "Зеленый железный шкаф");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) covers_cart_010);
		  
  		  
		  covers_lump_010 = new HudrantBlock(Material.field_151576_e, "covers_lump_010", "covers_lump_010", 1).func_149663_c("covers_lump_010");
  		  GameRegistry.registerBlock(covers_lump_010, "covers_lump_010");
  		  LanguageRegistry.addName(covers_lump_010, "Деревянные ящики 1");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) covers_lump_010);
		  
  		  
		  covers_lump_012 = new HudrantBlock(Material.field_151576_e, "covers_lump_012", "covers_lump_012", 1).func_149663_c("covers_lump_012");
  		  GameRegistry.registerBlock(covers_lump_012, "covers_lump_012");
  		  LanguageRegistry.addName(covers_lump_012, "Деревянные ящики 2");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) covers_lump_012);
		  
  		  
		  covers_strongbox_010 = new HudrantBlock(Material.field_151576_e, "covers_strongbox_010", "covers_strongbox_010", 1).func_149663_c("covers_strongbox_010");
  		  GameRegistry.registerBlock(covers_strongbox_010, "covers_strongbox_010");
  		  LanguageRegistry.addName(covers_strongbox_010, "Короб металл");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) covers_strongbox_010);
		  
  		  
		  covers_woodcase_010 = new HudrantBlock(Material.field_151576_e, "covers_woodcase_010", "covers_woodcase_010", 1).func_149663_c("covers_woodcase_010");
  		  GameRegistry.registerBlock(covers_woodcase_010, "covers_woodcase_010");
  		  LanguageRegistry.addName(covers_woodcase_010, "Короб деревянный");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) covers_woodcase_010);
		  
  		  
		  divan = new HudrantBlock(Material.field_151576_e, "divan", "divan", 1).func_149663_c("divan");
  		  GameRegistry.registerBlock(divan, "divan");
  		  LanguageRegistry.addName(divan, "Диван");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) divan);
		  
  		  
		  drizina_pricep_test = new HudrantBlock(Material.field_151576_e, "drizina_pricep_test", "drizina_pricep_test", 1).func_149663_c("drizina_pricep_test");
  		  GameRegistry.registerBlock(drizina_pricep_test, "drizina_pricep_test");
  		  LanguageRegistry.addName(drizina_pricep_test, "Дрезина прицеп");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) drizina_pricep_test);
		  
  		  
		  engine_turbo_01 = new HudrantBlock(Material.field_151576_e, "engine_turbo_01", "engine_turbo_01", 1).func_149663_c("engine_turbo_01");
  		  GameRegistry.registerBlock(engine_turbo_01, "engine_turbo_01");
  		  LanguageRegistry.addName(engine_turbo_01, "Дизель генератор");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) engine_turbo_01);
		  
  		  
		  fireplace_01 = new HudrantBlock(Material.field_151576_e, "fireplace_01", "fireplace_01", 1).func_149663_c("fireplace_01");
  		  GameRegistry.registerBlock(fireplace_01, "fireplace_01");
  		  LanguageRegistry.addName(fireplace_01, "Костер");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) fireplace_01);
		  
  		  
		  // The short name g_1 is used exactly as written for the field, the constructor strings
		  // and the registry name, following the same single-string rule as every other entry.
		  g_1 = new HudrantBlock(Material.field_151576_e, "g_1", "g_1", 1).func_149663_c("g_1");
  		  GameRegistry.registerBlock(g_1, "g_1");
  		  LanguageRegistry.addName(g_1, "ГАЗ-3110");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) g_1);
		  
  		  
		  germogates = new HudrantBlock(Material.field_151576_e, "germogates", "germogates", 1).func_149663_c("germogates");
  		  GameRegistry.registerBlock(germogates, "germogates");
  		  LanguageRegistry.addName(germogates, "Гермоворота (статичные)");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) germogates);
		  
  		  
		  kachelka_2 = new HudrantBlock(Material.field_151576_e, "kachelka_2", "kachelka_2", 1).func_149663_c("kachelka_2");
  		  GameRegistry.registerBlock(kachelka_2, "kachelka_2");
  		  LanguageRegistry.addName(kachelka_2, "Качели 'весы'");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) kachelka_2);
		  
  		  
		  kitchen_tv = new HudrantBlock(Material.field_151576_e, "kitchen_tv", "kitchen_tv", 1).func_149663_c("kitchen_tv");
  		  GameRegistry.registerBlock(kitchen_tv, "kitchen_tv");
  		  LanguageRegistry.addName(kitchen_tv, "Кухонный телевизор");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) kitchen_tv);
		  
  		
		  krest = new HudrantBlock(Material.field_151576_e, "krest", "krest", 1).func_149663_c("krest");
  		  GameRegistry.registerBlock(krest, "krest"); 
  		  LanguageRegistry.addName(krest, "Металлический крест");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) krest); 
		  
  		 
		  l04_lampion04 = new HudrantBlock(Material.field_151576_e, "l04_lampion04", "l04_lampion04", 1).func_149663_c("l04_lampion04");
  		  GameRegistry.registerBlock(l04_lampion04, "l04_lampion04");
  		  LanguageRegistry.addName(l04_lampion04, "Свечка");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) l04_lampion04);
		  
		  lenin = new HudrantBlock(Material.field_151576_e, "lenin", "lenin", 1).func_149663_c("lenin");
  		  GameRegistry.registerBlock(lenin, "lenin");
  		  LanguageRegistry.addName(lenin, "Ленин");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) lenin);
		  
  		  
		  metro_sign = new HudrantBlock(Material.field_151576_e, "metro_sign", "metro_sign", 1).func_149663_c("metro_sign");
  		  GameRegistry.registerBlock(metro_sign, "metro_sign");
  		  LanguageRegistry.addName(metro_sign, "Знак метро");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) metro_sign);
		  
  		  
		  monitor_80s_00 = new HudrantBlock(Material.field_151576_e, "monitor_80s_00", "monitor_80s_00", 1).func_149663_c("monitor_80s_00");
  		  GameRegistry.registerBlock(monitor_80s_00, "monitor_80s_00");
  		  LanguageRegistry.addName(monitor_80s_00, "Монитор старого образца");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) monitor_80s_00);
		  
  		  
		  musor_bidon_01 = new HudrantBlock(Material.field_151576_e, "musor_bidon_01", "musor_bidon_01", 1).func_149663_c("musor_bidon_01");
  		  GameRegistry.registerBlock(musor_bidon_01, "musor_bidon_01");
  		  LanguageRegistry.addName(musor_bidon_01, "Мусорный бидон");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) musor_bidon_01);
		  
  		  
		  patron_box_full = new HudrantBlock(Material.field_151576_e, "patron_box_full", "patron_box_full", 1).func_149663_c("patron_box_full");
  		  GameRegistry.registerBlock(patron_box_full, "patron_box_full");
  		  LanguageRegistry.addName(patron_box_full, "Коробочка с патронами");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) patron_box_full);
		  
  		  
		  plastic_table_01 = new HudrantBlock(Material.field_151576_e, "plastic_table_01", "plastic_table_01", 1).func_149663_c("plastic_table_01");
  		  GameRegistry.registerBlock(plastic_table_01, "plastic_table_01");
  		  LanguageRegistry.addName(plastic_table_01, "Пластиковый стол");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) plastic_table_01);
		  
  		  
		  sartir_kabinka = new HudrantBlock(Material.field_151576_e, "sartir_kabinka", "sartir_kabinka", 1).func_149663_c("sartir_kabinka");
  		  GameRegistry.registerBlock(sartir_kabinka, "sartir_kabinka");
  		  LanguageRegistry.addName(sartir_kabinka, "Сартир");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) sartir_kabinka);
		  
  		  
		  // GameRegistry prefixes each name with the active mod's id, so a generic name like table
		  // cannot clash with another mod's block of the same name. It must still be unique among
		  // the names registered in this method.
		  table = new HudrantBlock(Material.field_151576_e, "table", "table", 1).func_149663_c("table");
  		  GameRegistry.registerBlock(table, "table");
  		  LanguageRegistry.addName(table, "Стол");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) table);
		  
  		  
		  table_benches = new HudrantBlock(Material.field_151576_e, "table_benches", "table_benches", 1).func_149663_c("table_benches");
  		  GameRegistry.registerBlock(table_benches, "table_benches");
  		  LanguageRegistry.addName(table_benches, "Стол из досок");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) table_benches);
		  
  		  
		  table_cafe_tkan = new HudrantBlock(Material.field_151576_e, "table_cafe_tkan", "table_cafe_tkan", 1).func_149663_c("table_cafe_tkan");
  		  GameRegistry.registerBlock(table_cafe_tkan, "table_cafe_tkan");
  		  LanguageRegistry.addName(table_cafe_tkan, "Стол накрытый красной скатертью");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) table_cafe_tkan);
		  
  		  
		  table_cafe01 = new HudrantBlock(Material.field_151576_e, "table_cafe01", "table_cafe01", 1).func_149663_c("table_cafe01");
  		  GameRegistry.registerBlock(table_cafe01, "table_cafe01");
  		  LanguageRegistry.addName(table_cafe01, "Стол кафе");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) table_cafe01);
		  
  		  
		  table_nastil_1 = new HudrantBlock(Material.field_151576_e, "table_nastil_1", "table_nastil_1", 1).func_149663_c("table_nastil_1");
  		  GameRegistry.registerBlock(table_nastil_1, "table_nastil_1");
  		  LanguageRegistry.addName(table_nastil_1, "Стол из деревянного настила");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) table_nastil_1);
		  
  		  
		  table_selfmade = new HudrantBlock(Material.field_151576_e, "table_selfmade", "table_selfmade", 1).func_149663_c("table_selfmade");
  		  GameRegistry.registerBlock(table_selfmade, "table_selfmade");
  		  LanguageRegistry.addName(table_selfmade, "Самодельный стол");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) table_selfmade);
		  
  		  
		  televizor_br = new HudrantBlock(Material.field_151576_e, "televizor_br", "televizor_br", 1).func_149663_c("televizor_br");
  		  GameRegistry.registerBlock(televizor_br, "televizor_br");
  		  LanguageRegistry.addName(televizor_br, "Телевизор");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) televizor_br);
		  
  		  
		  temp_regina = new HudrantBlock(Material.field_151576_e, "temp_regina", "temp_regina", 1).func_149663_c("temp_regina");
  		  GameRegistry.registerBlock(temp_regina, "temp_regina");
  		  LanguageRegistry.addName(temp_regina, "Остов Регины");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) temp_regina);
		  
  		  
		  // The cast turns the double literal 0.35 into a float before it is passed. This is the
		  // only non-integer value passed as the last argument by any block in load.
		  tree_kashtan = new HudrantBlock(Material.field_151576_e, "tree_kashtan", "tree_kashtan", (float) 0.35).func_149663_c("tree_kashtan");
  		  GameRegistry.registerBlock(tree_kashtan, "tree_kashtan");
  		  LanguageRegistry.addName(tree_kashtan, "Дерево каштан");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) tree_kashtan);
		  
  		  
		  // trees_03_ passes 2, twice the 1 used by nearly every other decoration. Together with
		  // tree_kashtan's 0.35 above, these are the only two decorations whose last argument
		  // differs.
		  trees_03_ = new HudrantBlock(Material.field_151576_e, "trees_03_", "trees_03_", 2).func_149663_c("trees_03_");
  		  GameRegistry.registerBlock(trees_03_, "trees_03_");
  		  LanguageRegistry.addName(trees_03_, "Дерево");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) trees_03_);
		  
  		  
		  trees_04_ = new HudrantBlock(Material.field_151576_e, "trees_04_", "trees_04_", 1).func_149663_c("trees_04_");
  		  GameRegistry.registerBlock(trees_04_, "trees_04_");
  		  LanguageRegistry.addName(trees_04_, "Дерево крупное");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) trees_04_);
		  
  		  
		  tunnels_props_burn01 = new HudrantBlock(Material.field_151576_e, "tunnels_props_burn01", "tunnels_props_burn01", 1).func_149663_c("tunnels_props_burn01");
  		  GameRegistry.registerBlock(tunnels_props_burn01, "tunnels_props_burn01");
  		  LanguageRegistry.addName(tunnels_props_burn01, "Настройки из бревен");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) tunnels_props_burn01);
		  
  		  
		  tunnels_props_r1_01 = new HudrantBlock(Material.field_151576_e, "tunnels_props_r1_01", "tunnels_props_r1_01", 1).func_149663_c("tunnels_props_r1_01");
  		  GameRegistry.registerBlock(tunnels_props_r1_01, "tunnels_props_r1_01");
  		  LanguageRegistry.addName(tunnels_props_r1_01, "Настройки из досок");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) tunnels_props_r1_01);
		  
  		  
		  tunnels_props_wood_tupik_01 = new HudrantBlock(Material.field_151576_e, "tunnels_props_wood_tupik_01", "tunnels_props_wood_tupik_01", 1).func_149663_c("tunnels_props_wood_tupik_01");
  		  GameRegistry.registerBlock(tunnels_props_wood_tupik_01, "tunnels_props_wood_tupik_01");
  		  LanguageRegistry.addName(tunnels_props_wood_tupik_01, "Конец пути из бревен (тупик)");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) tunnels_props_wood_tupik_01);
		  
  		  
		  umivalnik1 = new HudrantBlock(Material.field_151576_e, "umivalnik1", "umivalnik1", 1).func_149663_c("umivalnik1");
  		  GameRegistry.registerBlock(umivalnik1, "umivalnik1");
  		  LanguageRegistry.addName(umivalnik1, "Умывальник");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) umivalnik1);
		  
  		  
		  vanna = new HudrantBlock(Material.field_151576_e, "vanna", "vanna", 1).func_149663_c("vanna");
  		  GameRegistry.registerBlock(vanna, "vanna");
  		  LanguageRegistry.addName(vanna, "Ванна");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) vanna);
		  
  		  
		  veh_bus = new HudrantBlock(Material.field_151576_e, "veh_bus", "veh_bus", 1).func_149663_c("veh_bus");
  		  GameRegistry.registerBlock(veh_bus, "veh_bus");
  		  LanguageRegistry.addName(veh_bus, "Автобус");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) veh_bus);
		  
  		  
		  veh_trolleybus = new HudrantBlock(Material.field_151576_e, "veh_trolleybus", "veh_trolleybus", 1).func_149663_c("veh_trolleybus");
  		  GameRegistry.registerBlock(veh_trolleybus, "veh_trolleybus");
  		  LanguageRegistry.addName(veh_trolleybus, "Тролейбус");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) veh_trolleybus);
		  
  		  
		  veh_uaz_452 = new HudrantBlock(Material.field_151576_e, "veh_uaz_452", "veh_uaz_452", 1).func_149663_c("veh_uaz_452");
  		  GameRegistry.registerBlock(veh_uaz_452, "veh_uaz_452");
  		  LanguageRegistry.addName(veh_uaz_452, "УАЗ Буханка");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) veh_uaz_452);
		  
  		  
		  washing_mashine_01 = new HudrantBlock(Material.field_151576_e, "washing_mashine_01", "washing_mashine_01", 1).func_149663_c("washing_mashine_01");
  		  GameRegistry.registerBlock(washing_mashine_01, "washing_mashine_01");
  		  LanguageRegistry.addName(washing_mashine_01, "Стиральная машина");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) washing_mashine_01);
		  
  		  
		  // wc_urinal_010 is the last HudrantBlock built in load. Every block after it has a
		  // different class and skips the cast and the blocksdekor step.
		  wc_urinal_010 = new HudrantBlock(Material.field_151576_e, "wc_urinal_010", "wc_urinal_010", 1).func_149663_c("wc_urinal_010");
  		  GameRegistry.registerBlock(wc_urinal_010, "wc_urinal_010");
  		  LanguageRegistry.addName(wc_urinal_010, "Писуар");
  		  if (event.getSide().isClient()) ClientProxy.blocksdekor.add((HudrantBlock) wc_urinal_010);
		  
	
		  // CollisionBlock is constructed from the material alone, with no tile entity class
		  // registered for it. Since it has no client branch, load adds to blocksdekor only the
		  // HudrantBlock decorations built above.
		  collision = new CollisionBlock(Material.field_151576_e).func_149663_c("collision");
  		  GameRegistry.registerBlock(collision, "collision"); 
  		  LanguageRegistry.addName(collision, "Коллизия");
  		  
  		  
  		  // TileEntityRad is registered under its id just before the RadBlock is built, in the
  		  // same order as TileEntityHudrant before the decorations. Its id string is also stored
  		  // in saved tile entity data, so it must stay unchanged for existing worlds to load.
  		  GameRegistry.registerTileEntity(TileEntityRad.class, "TileEntityRad");
  		  
		  // Unlike the decorations, this RadBlock is neither cast nor added to blocksdekor. Its
		  // registry name is rad_block, which matches its field.
		  rad_block = new RadBlock(Material.field_151576_e, "wc_urinal_010", "wc_urinal_010", 1).func_149663_c("rad_block");
  		  GameRegistry.registerBlock(rad_block, "rad_block");
  		  LanguageRegistry.addName(rad_block, "Блок радиации");
  		  
  		  
  		  // TileEntityAir is registered under its own id before the AirBlock is built. Each of the
  		  // three tile entity classes is registered under a distinct id in load.
  		  GameRegistry.registerTileEntity(TileEntityAir.class, "TileEntityAir");
  		  
  		  // Like rad_block, the AirBlock is registered and named but left out of blocksdekor, so
  		  // nothing in load records it for the client.
  		  air_block = new AirBlock(Material.field_151576_e, "wc_urinal_010", "wc_urinal_010", 1).func_149663_c("air_block");
  		  GameRegistry.registerBlock(air_block, "air_block");
  		  LanguageRegistry.addName(air_block, "Блок воздуха");

  		  // reg_block is the final registration in load. Like collision, RegBlock is built from
  		  // the material alone and has no tile entity class registered alongside it, so every
  		  // field declared above is assigned once load returns normally.
  		  reg_block = new RegBlock(Material.field_151576_e).func_149663_c("reg_block");
  		  GameRegistry.registerBlock(reg_block, "reg_block"); 
  		  LanguageRegistry.addName(reg_block, "Блок регистрации");
  		
	    }
}
