/*
 * Process-wide switch for diagnostic output: a single static flag, off by default, decides whether
 * println writes to standard output. IO.parseParams sets the flag from the "-v" command-line
 * option.
 */
package global;

/**
 * Helper class for simplified verbosity support.
 * Enabling or disabling text output (along with an indicator that is a Verbose object)
 * can be done on one place - this class. The preferred method for 
 * outputting is
 * <code>
 * // Enable the verbosity output for this run, e.g. depending on run parameters
 * // Only needed once in the initialization process 
 * Verbose.enable();
 * 
 * // Substitute "print" by "Verbose.println"
 * Verbose.println("Print this");
 * </code>
 *
 */
public class Verbose {

	
	/** True: Enables Verbose output to stdout. */
	private static boolean print = false;
	
	/**
	 * Prints information to stdout if {@link #enable()} was called previously.
	 * @param message The message to print
	 */
	public static void println(String message) {
		// When output is disabled the message is dropped, but any string concatenation in the
		// argument has already been evaluated by the caller.
		if (print) {
			System.out.println(message);
		}
	}
	
	/**
	 * Enables the outputting of messages in the future by {@link #println(String)} calls.
	 */
	public static void enable() {
		print = true;
	}
	
	/**
	 * Dis-able the outputting of messages in the future by {@link #println(String)} calls.
	 */
	public static void disable() {
		print = false;
	}
}
