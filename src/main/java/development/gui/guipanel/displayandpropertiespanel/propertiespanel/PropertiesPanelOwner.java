/*
 * Callbacks through which PropertiesPanel passes its child panels' edit request and five
 * display-flag changes on to the enclosing component.
 */
package development.gui.guipanel.displayandpropertiespanel.propertiespanel;

public interface PropertiesPanelOwner {

    void propertiesPanelActionEditProperties();
    void propertiesPanelShowBounds(boolean showBounds);
    void propertiesPanelShowExploded(boolean showExploded);
    void propertiesPanelShowTransparent(boolean showTransparent);
    void propertiesPanelShowAnimated(boolean showAnimated);
    void propertiesPanelShowGrid(boolean showGrid);
}
