package syreza.common;

/**
 * Флаг компиляции: true — серверная вариация.
 */
public class CompilationFlag
{
    /**
     * This is a static final compile-time constant, so it is inlined into the classes that read
     * it. Changing it means recompiling those classes.
     */
    public static final boolean SERVER = true;
}
