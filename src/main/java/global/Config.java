/*
 * Holds key/value settings read from one properties file and hands them out as strings or parsed
 * to int, float or boolean. A subclass passes a file path to the constructor, which loads it
 * through IO.loadProperties. setProperty can then add or replace entries afterwards.
 */
package global;

import java.util.Properties;

/**
 * Class representing configuration of a part in a program
 */
public abstract class Config {
  /** Storage of the configuration values. <code>String</code> key, <code>String</code> value */
	private Properties properties;

	/**
	 * @param filePath File to be read the configuration values from
	 */
	protected Config(String filePath) {
		// IO.loadProperties throws IllegalStateException when the file cannot be read, so
		// construction fails instead of producing an empty configuration.
		setProperties(IO.loadProperties(filePath));
	}
	
	
	/**
	 * @param key The key in the configuration file without leading/trailing
	 * whitespaces
	 * @return <code>String</code> containing the configuration value or 
	 * <code>null</code> if no such key exists
	 */
	public String getStringValue(String key){
		return properties.getProperty(key);
	}
	
	/**
	 * @param key The key in the configuration file
	 * @return <code>int</code> containing the configuration value
	 * @throws NumberFormatException if the <code>String</code> representing
	 * the configuration value doesn't contain parsable <code>int</code> data
	 * or if <code>key</code> couldn't be found
	 */
	public int getIntValue(String key){
		// A missing key passes null to parseInt, which throws NumberFormatException; decimal
		// values such as "3.5" fail the same way.
		return Integer.parseInt(getStringValue(key));
	}
	
	/**
	 * @param key The key in the configuration file
	 * @return <code>float</code> containing the configuration value,
	 * if <code>key</code> couldn't be found a <code>NullPointerException</code>
	 * will be thrown
	 * @throws NumberFormatException if the <code>String</code> representing
	 * the configuration value doesn't contain parsable <code>float</code> data
	 */
	public float getFloatValue(String key){
		return Float.parseFloat(getStringValue(key));
	}
	
	/**
	 * @param key The key in the configuration file
	 * @return <code>boolean</code> containing the configuration value,
	 * <code>false</code> if <code>key</code> couldn't be found
	 */
	public boolean getBooleanValue(String key){
		// Boolean.valueOf yields true only for "true" in any letter case; "yes", "1" and a missing
		// key all give false.
		return Boolean.valueOf(getStringValue(key));
	}
	
	/**
	 * Sets the given <code>key</code> to the given <code>value</code>
	 * in the stored properties. This overrides the given value in the 
	 * configuration file. 
	 * @param key The key to be set
	 * @param value The new value
	 */
	public void setProperty(String key, String value) {
		// The change lives only in this object; the file on disk is not rewritten.
		properties.put(key, value);
	}

	protected void setProperties(Properties properties) {
		this.properties = properties;
	}
}
