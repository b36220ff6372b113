/*
 * Carries the organism view settings from the GUI as a fixed set of strings, one slot per Key,
 * indexed by the key's ordinal. The constructor turns numbers and flags into text, and the
 * package-private getters parse them back for OrganismDisplayPanel.update.
 */
package development.gui.guipanel.displayandpropertiespanel.displaypanel.organismdisplaypanel;

public class OrganismDisplayData 
{
	//attributes
	private final String[] properties;
	
	public OrganismDisplayData(	boolean showGrid, 
								boolean showOrganismBounds, 
								int 	xDim, 
								int 	yDim, 
								int 	zDim,
								boolean showAnimated, 
								boolean showTransparent, 
								boolean showExplodedView)
	{
		// The array is sized from the enum, so each Key has a slot. A Key that the constructor
		// never sets stays null.
		properties = new String[Key.values().length];
		
		//store properties
		setProperty(Key.ORGANISM_WIDTH, 		String.valueOf(xDim));
		setProperty(Key.ORGANISM_HEIGHT, 		String.valueOf(yDim));
		setProperty(Key.ORGANISM_DEPTH, 		String.valueOf(zDim));
		
		setProperty(Key.SHOW_ORGANISM_BOUNDS, 	String.valueOf(showOrganismBounds));
		setProperty(Key.SHOW_GRID, 				String.valueOf(showGrid));
		setProperty(Key.SHOW_ANIMATED, 			String.valueOf(showAnimated));
		setProperty(Key.SHOW_TRANSPARENT, 		String.valueOf(showTransparent));
		setProperty(Key.SHOW_EXPLODED_VIEW, 	String.valueOf(showExplodedView));
	}
	
	boolean getBooleanValue(Key key)
	{
		String stringValue 	= getValue(key);
		// Boolean.valueOf yields true only for the text "true", ignoring case, so a null or unset
		// slot reads as false.
		boolean bValue 		= Boolean.valueOf(stringValue);
		
		return bValue;
	}
	
	int getIntValue(Key intKey)
	{
		String 	stringValue = getValue(intKey);
		// A width of 12 is stored as "12" and read back as 12. A null slot makes Integer.valueOf
		// throw NumberFormatException.
		int 	intValue 	= Integer.valueOf(stringValue);
		
		return intValue;
	}
	
	private String getValue(Key key)
	{
		final int index = key.ordinal();
		return properties[index];
	}
	
	private void setProperty(Key key, String value)
	{
		final int index = key.ordinal();
		properties[index] 	= value;
	}
	
	// /////////////////////////////////////////////////////////////////////////
	// INNER CLASS
	// /////////////////////////////////////////////////////////////////////////

	enum Key
	{
		ORGANISM_WIDTH,
		ORGANISM_HEIGHT,
		ORGANISM_DEPTH,
		SHOW_ORGANISM_BOUNDS,
		SHOW_GRID,
		SHOW_ANIMATED,
		SHOW_TRANSPARENT,
		SHOW_EXPLODED_VIEW;
	}
}
