/*
 * Callback that DevelopmentPropertiesPanel calls when its edit-properties button is pressed.
 */
package development.gui.guipanel.displayandpropertiespanel.propertiespanel;

public interface DevelopmentPropertiesPanelOwner {

    void developmentPropertiesPanelActionEditProperties();
}
