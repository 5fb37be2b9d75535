/*
 * Base proxy with empty preInit and init hooks that ClientProxy overrides.
 */
package syreza.common;

public class CommonProxy {
	
	public void preInit() {
		
	}
	
	public void init() {
		
	}
}
