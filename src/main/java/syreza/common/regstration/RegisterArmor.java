/*
 * Creates and registers the mod's armor items and their display names. Most items are built in
 * static field initializers when the class is first initialized and are only registered in load;
 * the eighteen fields declared without a value stay null until load builds them through regArmor.
 * Each item is an ItemCustomArmor given condition, a second argument, armorID and protect values
 * (named as in regArmor), then an unlocalized name, a texture path under "metro:" and the armor
 * creative tab.
 */
package syreza.common.regstration;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraft.item.Item;

import syreza.common.ItemCustomArmor;
import syreza.common.Main;

public class RegisterArmor {
    /**
     * Only gasmask passes 0 as the second constructor argument; every other item here and in
     * regArmor passes 1. Main.armorTab is read when this class initializes, so these eager items
     * take the tab value current at that moment.
     */
    public static Item gasmask = new ItemCustomArmor(300, 0, 1, 0).func_77655_b("gasmask").func_111206_d("metro:gasmask").func_77637_a(Main.armorTab);
    public static Item hanza = new ItemCustomArmor(1350, 1, 2, 55).func_77655_b("hanza").func_111206_d("metro:hanzaz").func_77637_a(Main.armorTab);
    public static Item himza = new ItemCustomArmor(1200, 1, 3, 10).func_77655_b("himza").func_111206_d("metro:himza").func_77637_a(Main.armorTab);
    public static Item officer_ozk = new ItemCustomArmor(1500, 1, 4, 22).func_77655_b("officer_ozk").func_111206_d("metro:officer_ozk").func_77637_a(Main.armorTab);
    public static Item ozk = new ItemCustomArmor(1150, 1, 5, 10).func_77655_b("ozk").func_111206_d("metro:ozk").func_77637_a(Main.armorTab);
    public static Item povstanec = new ItemCustomArmor(3500, 1, 6, 50).func_77655_b("povstanec").func_111206_d("metro:povstanec").func_77637_a(Main.armorTab);
    public static Item psh1b = new ItemCustomArmor(2500, 1, 7, 45).func_77655_b("psh1b").func_111206_d("metro:psh1b").func_77637_a(Main.armorTab);
    public static Item Scout_armor = new ItemCustomArmor(2500, 1, 8, 48).func_77655_b("Scout_armor").func_111206_d("metro:Scout_armor").func_77637_a(Main.armorTab);
    public static Item sverchok_mp6 = new ItemCustomArmor(4000, 1, 9, 55).func_77655_b("sverchok_mp6").func_111206_d("metro:sverchok_mp6").func_77637_a(Main.armorTab);
    /**
     * These fields are null until load runs, so code that reads them earlier gets null rather than
     * an item.
     */
    public static Item bandit_armor, banditkurtka, bkz, BTBKZ, ghillie,
    gorka, kitel, kurtka, olkhon, plash, police, sniper, sniper_camo,
    standart_k, sverchok, taiga, vatnik, voen_tactical;
    /**
     * armorID values run from 1 to 33 across the class without repeats: 1-9 above, 10-15 and 17-28
     * from regArmor, 16 here and 29-33 below.
     */
    public static Item juggernaut = new ItemCustomArmor(8000, 1, 16, 75).func_77655_b("juggernaut").func_111206_d("metro:juggernaut").func_77637_a(Main.armorTab);

    public static Item zapal = new ItemCustomArmor(4000, 1, 29, 70).func_77655_b("zapal").func_111206_d("metro:zapal").func_77637_a(Main.armorTab);
    public static Item prorok = new ItemCustomArmor(4000, 1, 30, 50).func_77655_b("prorok").func_111206_d("metro:prorok").func_77637_a(Main.armorTab);
    public static Item cherv = new ItemCustomArmor(4000, 1, 31, 50).func_77655_b("cherv").func_111206_d("metro:cherv").func_77637_a(Main.armorTab);
    public static Item reih = new ItemCustomArmor(4000, 1, 32, 50).func_77655_b("reih").func_111206_d("metro:reih").func_77637_a(Main.armorTab);
    public static Item mgu = new ItemCustomArmor(4000, 1, 33, 50).func_77655_b("mgu").func_111206_d("metro:mgu").func_77637_a(Main.armorTab);

    /**
     * Takes the pre-initialization event, so registration happens during that phase; each item is
     * registered once, under a name no other item here uses.
     */
    public static void load(FMLPreInitializationEvent event) {
        // Registers the item under the given name, then attaches a display name to the same item;
        // each following pair of lines repeats this for one field.
        GameRegistry.registerItem(gasmask , "gasmask");
        LanguageRegistry.addName(gasmask, "Противогаз");
        GameRegistry.registerItem(hanza , "hanza");
        LanguageRegistry.addName(hanza, "Броня Ганзы");
        GameRegistry.registerItem(himza , "himza");
        LanguageRegistry.addName(himza, "Химза");
        GameRegistry.registerItem(officer_ozk , "officer_ozk");
        LanguageRegistry.addName(officer_ozk, "Офицерский ОЗК");
        GameRegistry.registerItem(ozk , "ozk");
        LanguageRegistry.addName(ozk, "ОЗК");
        GameRegistry.registerItem(povstanec , "povstanec");
        LanguageRegistry.addName(povstanec, "Броня Повстанца");
        GameRegistry.registerItem(psh1b , "psh1b");
        LanguageRegistry.addName(psh1b, "ПШ-1Б");
        GameRegistry.registerItem(Scout_armor , "Scout_armor");
        LanguageRegistry.addName(Scout_armor, "Броня разведчика");
        GameRegistry.registerItem(sverchok_mp6 , "sverchok_mp6");
        LanguageRegistry.addName(sverchok_mp6, "Сверчок МП-6");

        // regArmor discards the passed-in item and builds a new one, so the result must be
        // assigned back to the field; for example regArmor(900, bandit_armor, "bandit_armor", ...,
        // 10, 55) creates ItemCustomArmor(900, 1, 10, 55) with unlocalized name "bandit_armor" and
        // texture "metro:bandit_armor".
        bandit_armor = regArmor(900,bandit_armor ,"bandit_armor", "Бандитская броня", 10, 55);
        banditkurtka = regArmor(500 , banditkurtka, "banditkurtka", "Бандитская куртка", 11, 35);
        bkz = regArmor(3000 , bkz, "bkz", "Броня БКЗ", 12, 60);
        BTBKZ = regArmor(3000 , BTBKZ, "BTBKZ", "Броня БТБКЗ", 13, 68);
        ghillie = regArmor(800 , ghillie, "ghillie", "Камуфлированная броня", 14, 27);
        gorka = regArmor(800 , gorka, "gorka", "Горка", 15, 25);
        kitel = regArmor(600 , kitel, "kitel", "Китель", 17, 16);
        kurtka = regArmor(450 , kurtka, "kurtka", "Куртка", 18, 19);
        olkhon = regArmor(4000 , olkhon, "olkhon", "Ольхон", 19, 62);
        plash = regArmor(800 , plash, "plash", "Плащ", 20, 5);
        police = regArmor(600 , police, "police", "Кстюм полицейского", 21, 45);
        sniper = regArmor(1200 , sniper, "sniper", "Снайперский костюм", 22, 53);
        sniper_camo = regArmor(800 , sniper_camo, "sniper_camo", "Снайперский камуфляж", 23, 55);
        standart_k = regArmor(5500 , standart_k, "standart_k", "Стандарт К", 24, 50);
        sverchok = regArmor(4000 , sverchok, "sverchok", "Сверчок", 25, 53);
        taiga = regArmor(3500 , taiga, "taiga", "Костюм Тайга", 26, 50);
        vatnik = regArmor(300 , vatnik, "vatnik", "Ватник", 27, 12);
        voen_tactical = regArmor(4500 , voen_tactical, "voen_tactical", "Военная тактическая броня", 28, 60);

        GameRegistry.registerItem(zapal , "zapal");
        LanguageRegistry.addName(zapal, "Кстюм Запал");
        GameRegistry.registerItem(juggernaut , "juggernaut");
        LanguageRegistry.addName(juggernaut, "Джеггернаут");
        GameRegistry.registerItem(prorok , "prorok");
        LanguageRegistry.addName(prorok, "Комбинезон пророк");
        GameRegistry.registerItem(cherv , "cherv");
        LanguageRegistry.addName(cherv, "Броня червепоклоников");
        GameRegistry.registerItem(reih , "reih");
        LanguageRegistry.addName(reih, "Броня 4ого рейха");
        GameRegistry.registerItem(mgu , "mgu");
        LanguageRegistry.addName(mgu, "Броня МГУ");
    }

    /**
     * Shared builder for the lazily created items: it always uses 1 as the second constructor
     * argument and builds the texture path by prefixing "metro:" to name_id, so the texture name
     * always equals the registry name. The item parameter only receives the new object locally.
     */
    static Item regArmor(int condition, Item item, String name_id, String name, int armorID, int protect)
    {item = new ItemCustomArmor(condition, 1, armorID, protect).func_77655_b(name_id).func_111206_d("metro:" + name_id).func_77637_a(Main.armorTab);
        // Registration and naming both happen here, so callers need no separate registerItem or
        // addName call for these items.
        GameRegistry.registerItem(item , name_id);
        LanguageRegistry.addName(item, name);
        return item;}
}
