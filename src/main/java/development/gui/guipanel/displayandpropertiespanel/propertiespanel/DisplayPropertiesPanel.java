/*
 * Builds a column of two heading labels and five check boxes whose starting ticks come from a
 * DisplayPropertiesPanelData. Each box passes every change to one owner callback as the box's new
 * selected state. After construction the panel holds no state of its own; the current flags live
 * in the check boxes and in whatever the owner does with the callbacks.
 */
package development.gui.guipanel.displayandpropertiespanel.propertiespanel;

import global.swingutil.layout.OneColumnJPanel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

public class DisplayPropertiesPanel extends OneColumnJPanel {

    // CONTRACTS
    private final static String TEXT_HEADER1 = "Display properties";
    private final static String TEXT_HEADER2 = "******************";
    private final static String TEXT_BOUNDS = "Show organism bounds";
    private final static String TEXT_GRID = "Show grid";
    private final static String TEXT_SHOW_EXPLODED = "Show exploded view";
    private final static String TEXT_ANIMATE = "Animate";
    private final static String TEXT_TRANSPARENT = "Transparent";
    private static final long serialVersionUID = 3256722870721065272L;
    
    
    /**
     * The data is read once here, so later changes to the settings are not shown unless a new
     * panel is built.
     */
    public DisplayPropertiesPanel(final
                                  DisplayPropertiesPanelOwner dppon,
                                  DisplayPropertiesPanelData dppd){

        // Create the components
        boolean showOrganismBounds =
            dppd.getBoolean(DisplayPropertiesPanelData.Key.showOrganismBounds);
        boolean showGrid =
            dppd.getBoolean(DisplayPropertiesPanelData.Key.showGrid);
        boolean showAnimated =
            dppd.getBoolean(DisplayPropertiesPanelData.Key.showAnimatedOrganism);
        boolean showTransparent =
            dppd.getBoolean(DisplayPropertiesPanelData.Key.showTransparentOrganism);
        boolean showExplodedView =
            dppd.getBoolean(DisplayPropertiesPanelData.Key.showExplodedViewOfOrganism);

        JLabel jlHeader1 = new JLabel(TEXT_HEADER1);
        JLabel jlHeader2 = new JLabel(TEXT_HEADER2);
        // The boxes are created with their starting state before any listener is added, so these
        // starting values never reach the owner; the owner must already know them.
        JCheckBox jcbBounds = new JCheckBox(TEXT_BOUNDS, showOrganismBounds);
        JCheckBox jcbGrid = new JCheckBox(TEXT_GRID, showGrid);
        JCheckBox jcbAnimate = new JCheckBox(TEXT_ANIMATE, showAnimated);
        JCheckBox jcbTransparent = new JCheckBox(TEXT_TRANSPARENT, showTransparent);
        JCheckBox jcbExploded = new JCheckBox(TEXT_SHOW_EXPLODED, showExplodedView);

        // Wire up components
        jcbBounds.addItemListener(new ItemListener(){
            @Override
            public void itemStateChanged(ItemEvent ie) {
                dppon.displayPropertiesPanelShowBounds(isSelected(ie));
            }
        });

        jcbGrid.addItemListener(new ItemListener(){
            @Override
            public void itemStateChanged(ItemEvent ie) {
                dppon.displayPropertiesPanelShowGrid(isSelected(ie));
            }
        });

        jcbAnimate.addItemListener(new ItemListener(){
            @Override
            public void itemStateChanged(ItemEvent ie) {
                dppon.displayPropertiesPanelShowAnimated(isSelected(ie));
            }
        });

        jcbTransparent.addItemListener(new ItemListener(){
            @Override
            public void itemStateChanged(ItemEvent ie) {
                dppon.displayPropertiesPanelShowTransparent(isSelected(ie));
            }
        });

        jcbExploded.addItemListener(new ItemListener(){
            @Override
            public void itemStateChanged(ItemEvent ie) {
                dppon.displayPropertiesPanelShowExploded(isSelected(ie));
            }
        });


        // Add the components to this panel
        this.add(jlHeader1);
        // Add order is the top-to-bottom order: headings, bounds, grid, animate, transparent, then
        // exploded view.
        this.add(jlHeader2);
        this.add(jcbBounds);
        this.add(jcbGrid);
        this.add(jcbAnimate);
        this.add(jcbTransparent);
        this.add(jcbExploded);
    }


    /**
     * Only SELECTED maps to true; a DESELECTED event gives false.
     */
    private boolean isSelected(ItemEvent ie){
        return ie.getStateChange() == ItemEvent.SELECTED;
    }
}
