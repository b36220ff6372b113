/*
 * Base for factories that build objects by reflection from a fully qualified class name plus
 * optional constructor arguments. The one-argument create delegates to the two-argument form with
 * no arguments. Every reflection failure is rethrown as an unchecked RuntimeException that carries
 * the original exception as its cause.
 */
package global;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Class to create and manage objects of tree interface hierarchy.
 * This class contains basic methods to create common behaviour
 */
public abstract class Factory {
	
	/**
	 * Creates an object specified by <code>className</code>.
	 * Object creation is done using a classes default constructor.
	 * Constructor is called by reflection to create the object.
	 * Note: This is a wrapper for <code>create(String, Object[])</code>
	 * @param className The fully qualifed class name like "ea.development.Controller"
	 * @throws RuntimeException if there's any problem during object creation.
	 * @return Created object 
	 */
	protected static Object create(String className) {
		return create(className, null);
	}
	
	/**
	 * Creates an object specified by <code>className</code>.
	 * Object creation is done using arguments that are passed to a classes constructor.
	 * Constructor is called by reflection to create the object.
	 * @param args The arguments for the constructor 
	 * @param className The fully qualifed class name like "ea.development.Controller"
	 * @throws RuntimeException if there's any problem during object creation.
	 * @return Created object
	 */
	protected static Object create(String className, Object[] args) {
		Object obj = null;
		
		// No args given: use the constructor without parameters
		if (args == null) {
			// A null argument array is treated as empty, which selects the public no-argument
			// constructor.
			args = new Object[0];
		}
		
		Class[] argTypes = new Class[args.length];
		for (int i=0; i<args.length; i++) {
			// Parameter types are taken from each argument's runtime class, so the constructor
			// must declare exactly those classes; for example, an Integer argument does not find a
			// constructor taking int or Number. Each argument must be non-null, since getClass is
			// called on it.
			argTypes[i] = args[i].getClass();
		}
				 
		try {
			Class classObj = Class.forName(className);
			// getConstructor sees only public constructors, including those a public class
			// inherits no access to otherwise.
			Constructor constructor = classObj.getConstructor(argTypes);
			obj = constructor.newInstance(args);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException("No such class: " + className, e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException("No access to constructor in " + className, e);
		} catch (InstantiationException e) {
			throw new RuntimeException("Exception while constructing: " + className, e);
		} catch (SecurityException e) {
			throw new RuntimeException("Security exception while creating " + className, e);
		} catch (NoSuchMethodException e) {
			throw new RuntimeException("No such method in " + className, e);
		} catch (IllegalArgumentException e) {
			throw new RuntimeException("Illegal argument in " + className, e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException("Invocation target exception while creating " + className, e);
		}
		
		return obj;
	}
	
	/**
	 * Cloning of this object is prevented.
	 * @return Never returns normally
	 * @throws CloneNotSupportedException always
	 */
	@Override
  public Object clone() throws CloneNotSupportedException {
    throw new CloneNotSupportedException();
  }
}
