/*
 * Holds five display flags as "true" or "false" strings in a Hashtable keyed by Key, and reads
 * them back as booleans. The values are set only in the constructor and there is no setter.
 */
package development.gui.guipanel.displayandpropertiespanel.propertiespanel;

import java.util.Hashtable;

public class DisplayPropertiesPanelData {

    /**
     * The constructor puts an entry for every Key constant, so each lookup here finds a value.
     */
    private final Hashtable<Key, String> properties = new Hashtable<Key, String>();

    ////////
    // C'TOR
    ////////
    public DisplayPropertiesPanelData(boolean showOrganismBounds,
                                      boolean showGrid,
                                      boolean showAnimatedOrganism,
                                      boolean showTransparentOrganism,
                                      boolean showExplodedViewOfOrganism){

        // Initialize properties
        Hashtable<Key, String> ht = this.properties;

        ht.put(Key.showOrganismBounds, String.valueOf(showOrganismBounds));
        ht.put(Key.showGrid, String.valueOf(showGrid));
        ht.put(Key.showAnimatedOrganism, String.valueOf(showAnimatedOrganism));
        ht.put(Key.showTransparentOrganism, String.valueOf(showTransparentOrganism));
        ht.put(Key.showExplodedViewOfOrganism, String.valueOf(showExplodedViewOfOrganism));
    }

    //////////
    // LOOKUP
    //////////
    public boolean getBoolean(Key k){
        // Boolean.parseBoolean gives true only for "true" ignoring case, and false for null or
        // anything else, so a missing entry would read as false.
        String s = this.properties.get(k);
        return Boolean.parseBoolean(s);
    }


    /////////////
    // INTERNALS
    /////////////
    public enum Key{
        showOrganismBounds, showGrid,
        showAnimatedOrganism, showTransparentOrganism,
        showExplodedViewOfOrganism
    }
}
