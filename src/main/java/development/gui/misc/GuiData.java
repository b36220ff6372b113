/*
 * Holds the GUI settings as strings in a Hashtable keyed by the key enum, filled once in the
 * constructor from ints and booleans. getValue hands back the raw strings. getOrganismDisplayData
 * and getDisplayPropertiesPanelData parse a subset of them into typed objects for the display and
 * the properties panel. There is no setter, so changing any value means building a new GuiData and
 * passing it to the panels' update methods.
 */
package development.gui.misc;

import development.gui.guipanel.displayandpropertiespanel.displaypanel.organismdisplaypanel.OrganismDisplayData;
import development.gui.guipanel.displayandpropertiespanel.propertiespanel.DisplayPropertiesPanelData;

import java.util.Hashtable;

public class GuiData {

    /**
     * The constructor puts a value for all eleven key constants, so getValue never returns null
     * for any key.
     */
    private final Hashtable<key, String> properties = new Hashtable<key, String>();


     public GuiData(int organismWidth,
                   int organismHeight,
                   int organismDepth,
                   int startTime,
                   int endTime,
                   boolean showOrganismBounds,
                   boolean showGrid,
                   boolean showAnimatedOrganism,
                   boolean showTransparentOrganism,
                   boolean showExplodedViewOfOrganism,
                   int animationSpeed){

        Hashtable<key, String> ht = this.properties;
        ht.put(key.organismWidth, String.valueOf(organismWidth));
        ht.put(key.orgainsmHeight, String.valueOf(organismHeight));
        ht.put(key.organismDepth, String.valueOf(organismDepth));
        // startTime is stored under timeCurrent and endTime under timeMax; the panels show timeMax
        // as the development time.
        ht.put(key.timeCurrent, String.valueOf(startTime));
        ht.put(key.timeMax, String.valueOf(endTime));
        ht.put(key.showOrganismBounds, String.valueOf(showOrganismBounds));
        ht.put(key.showGrid, String.valueOf(showGrid));
        ht.put(key.showAnimetedOrganism, String.valueOf(showAnimatedOrganism));
        ht.put(key.showTransparentOrganism, String.valueOf(showTransparentOrganism));
        ht.put(key.showExplodedViewOfOrganism, String.valueOf(showExplodedViewOfOrganism));
        ht.put(key.speed, String.valueOf(animationSpeed));
    }

     /**
      * Returns the stored text, for example "20" for a width of 20 or "true" for a flag that is
      * set.
      */
     public String getValue(key k){
        return this.properties.get(k);
     }


    public OrganismDisplayData getOrganismDisplayData(){

        String showAnimated =
            getValue(GuiData.key.showAnimetedOrganism);
        String showTransparent =
            getValue(GuiData.key.showTransparentOrganism);
        String showGrid =
            getValue(GuiData.key.showGrid);
        String showOrganismBounds =
            getValue(GuiData.key.showOrganismBounds);
        String width =
            getValue(GuiData.key.organismWidth);
        String height =
            getValue(GuiData.key.orgainsmHeight);
        String depth =
            getValue(GuiData.key.organismDepth);
        String showExploded =
            getValue(GuiData.key.showExplodedViewOfOrganism);

        // Boolean.valueOf and Integer.valueOf return objects that are unboxed here; the integers
        // always parse because the constructor stored them with String.valueOf(int), so width 20
        // goes to "20" and back to 20.
        boolean isShowGrid = Boolean.valueOf(showGrid);
        boolean isShowOrganismBounds = Boolean.valueOf(showOrganismBounds);
        boolean isAnimated = Boolean.valueOf(showAnimated);
        boolean isTransparent= Boolean.valueOf(showTransparent);
        boolean isExploded = Boolean.valueOf(showExploded);
        int organismWidth = Integer.valueOf(width);
        int organismHeight = Integer.valueOf(height);
        int organismDepth = Integer.valueOf(depth);

        // These booleans are positional, and grid comes before bounds here, the reverse of the
        // DisplayPropertiesPanelData constructor, so swapping arguments would not be caught by the
        // compiler.
        return new OrganismDisplayData(isShowGrid,
                                        isShowOrganismBounds,
                                        organismWidth,
                                        organismHeight,
                                        organismDepth,
                                        isAnimated,
                                        isTransparent,
                                        isExploded);
    }

    /**
     * Copies only the five display flags; sizes, times and speed are left out.
     */
    public DisplayPropertiesPanelData getDisplayPropertiesPanelData(){

        String showAnimated =
            getValue(GuiData.key.showAnimetedOrganism);
        String showTransparent =
            getValue(GuiData.key.showTransparentOrganism);
        String showGrid =
            getValue(GuiData.key.showGrid);
        String showOrganismBounds =
            getValue(GuiData.key.showOrganismBounds);
        String showExploded =
            getValue(GuiData.key.showExplodedViewOfOrganism);

        boolean isShowGrid = Boolean.parseBoolean(showGrid);
        boolean isShowOrganismBounds = Boolean.parseBoolean(showOrganismBounds);
        boolean isAnimated = Boolean.parseBoolean(showAnimated);
        boolean isTransparent= Boolean.parseBoolean(showTransparent);
        boolean isExploded = Boolean.parseBoolean(showExploded);

        // Argument order is bounds, grid, animated, transparent, exploded, matching the
        // DisplayPropertiesPanelData constructor.
        return new DisplayPropertiesPanelData(isShowOrganismBounds,
                                              isShowGrid,
                                              isAnimated,
                                              isTransparent,
                                              isExploded);
    }


    /**
     * The constants are used as spelled here in the other files, so a rename must change every
     * getValue call that uses them.
     */
    public enum key{ organismWidth,
                    orgainsmHeight,
                    organismDepth,
                    timeCurrent,
                    timeMax,
                    showOrganismBounds,
                    showGrid,
                    showAnimetedOrganism,
                    showTransparentOrganism,
                    showExplodedViewOfOrganism,
                    speed }
}
