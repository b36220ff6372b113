/*
 * Stacks a DevelopmentPropertiesPanel above a DisplayPropertiesPanel, both fed from one GuiData,
 * and acts as the owner of each. Every callback from the two child panels is passed on unchanged
 * to a PropertiesPanelOwner, so the outer component deals with a single interface. update
 * refreshes only the development text; the display check boxes keep their own state.
 */
package development.gui.guipanel.displayandpropertiespanel.propertiespanel;

import development.gui.misc.GuiData;

import global.swingutil.layout.OneColumnJPanel;

import java.awt.Dimension;

public class PropertiesPanel extends OneColumnJPanel
                          implements DisplayPropertiesPanelOwner,
                                     DevelopmentPropertiesPanelOwner {


    /**
     * Assigned after the child panels are built; they only call back from user input listeners, so
     * no callback reaches this field before it is set.
     */
    private final PropertiesPanelOwner owner;

    /////////////////
    // CONTAINMENTS //
    /////////////////
    private final DevelopmentPropertiesPanel pDevelopment;

    private static final long serialVersionUID = 3257284716901447480L;

    ///////////
    // C'TORS
    //////////

    public PropertiesPanel(PropertiesPanelOwner o,
                           GuiData gd){

        // Passing this from the constructor is what makes this panel the receiver of the child's
        // button callback.
        DevelopmentPropertiesPanel pDevelopment =
                new DevelopmentPropertiesPanel(PropertiesPanel.this, gd);

        // Not kept as a field because update does not refresh the check boxes.
        DisplayPropertiesPanel pDisplay = 
            new DisplayPropertiesPanel(PropertiesPanel.this, gd.getDisplayPropertiesPanelData());

        this.add(pDevelopment);
        this.add(pDisplay);

        this.owner = o;
        this.pDevelopment = pDevelopment;
    }


    ///////////////
    // INTERFACE
    //////////////
    public void update(GuiData gd){
        // The display flags in gd are not read again here; only the development text changes.
        this.pDevelopment.update(gd);
    }

    //////////////////////////////////////////////////
    // --- DevelopmentPropertiesPanelOwner ---
    /////////////////////////////////////////////////

    @Override
    public void developmentPropertiesPanelActionEditProperties() {
        this.owner.propertiesPanelActionEditProperties();
    }


    //////////////////////////////////
    // DisplayPropertiesPanelOwner //
    ////////////////////////////////
    @Override
    public void displayPropertiesPanelShowBounds(boolean showBounds) {
        this.owner.propertiesPanelShowBounds(showBounds);
    }

    @Override
    public void displayPropertiesPanelShowExploded(boolean showExploded) {
        this.owner.propertiesPanelShowExploded(showExploded);
    }

    @Override
    public void displayPropertiesPanelShowTransparent(boolean showTransparent) {
        this.owner.propertiesPanelShowTransparent(showTransparent);
    }

    @Override
    public void displayPropertiesPanelShowAnimated(boolean showAnimated) {
        this.owner.propertiesPanelShowAnimated(showAnimated);
    }

    @Override
    public void displayPropertiesPanelShowGrid(boolean showGrid) {
        this.owner.propertiesPanelShowGrid(showGrid);
    }


    //////////////
    // SWING & AWT
    /////////////
    @Override
    public Dimension getPreferredSize(){
        // Fixed at 175 by 500 pixels; the maximum size returns the same value, so layouts that
        // honour it will not stretch the panel.
        return new Dimension(175, 500);
    }

    @Override
    public Dimension getMaximumSize(){
        return new Dimension(175, 500);
    }
}
