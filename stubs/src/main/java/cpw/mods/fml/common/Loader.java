/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Loads one @Mod class as a client would: its instance and proxy fields, then preInit and init. */
public class Loader {
    public static Object loadMod(String className) throws Exception {
        Class<?> modClass = Class.forName(className);
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null) throw new IllegalArgumentException(className + " is not a @Mod");
        Object instance = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            field.setAccessible(true);
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, instance);
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            // Always the clientSide class here, unlike FML, which injects serverSide on a
            // dedicated server.
            if (proxy != null) field.set(null, Class.forName(proxy.clientSide()).newInstance());
        }
        call(modClass, instance, new FMLPreInitializationEvent(Side.CLIENT));
        // No postInit follows, unlike FML, which fires FMLPostInitializationEvent after init.
        call(modClass, instance, new FMLInitializationEvent(Side.CLIENT));
        System.out.println("[fml] loaded " + mod.modid() + " (" + mod.name() + " " + mod.version() + ")");
        return instance;
    }

    private static void call(Class<?> modClass, Object instance, Object event) throws Exception {
        for (Method method : modClass.getDeclaredMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes().length == 1
                    && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(instance, event);
            }
        }
    }
}
