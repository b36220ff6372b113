/*
 * Builds a column of four check boxes for bounds, grid, animation and transparency, under two
 * header labels. Each box starts from a flag read out of GuiData and reports its changes to the
 * owning popup panel through its own item listener.
 */
package ea.gp.manual.gui.organismpopuppanel;

import ea.gp.manual.gui.GuiData;
import ea.gp.manual.gui.OrganismPopupPanel;
import ea.gp.manual.gui.adapter.JCheckBoxActionListener;

import global.swingutil.layout.OneColumnJPanel;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

public class DisplayPropertiesPanel extends OneColumnJPanel {

    private static final long serialVersionUID = 3977298811100409913L;

    private static final String TEXT_HEADER1 = "Display properties";

    private static final String TEXT_HEADER2 = "******************";

    private static final String TEXT_BOUNDS = "Show organism bounds";

    private static final String TEXT_GRID = "Show grid";

    private static final String TEXT_ANIMATE = "Animate";

    private static final String TEXT_TRANSPARENT = "Transparent";

    /**
     * These action commands reuse the label texts; a JCheckBox with no explicit action command
     * reports its text as the command, so each constant matches the command of its box.
     */
    public final static String AC_BOUNDS = TEXT_BOUNDS;
    public final static String AC_GRID = TEXT_GRID;
    public final static String AC_ANIMATE = TEXT_ANIMATE;
    public final static String AC_TRANSPARENT = TEXT_TRANSPARENT;

    private JCheckBox jcbBounds;
    private JCheckBox jcbGrid;
    private JCheckBox jcbAnimate;
    private JCheckBox jcbTransparent;

    public DisplayPropertiesPanel(OrganismPopupPanel organismPopupPanel,
	    GuiData guiData) {
	super();
	String soBounds = guiData.getValue(GuiData.SHOW_ORGANISM_BOUNDS);
	String sGrid = guiData.getValue(GuiData.SHOW_GRID);
	String anim = guiData.getValue(GuiData.ANIMATE);
	String tran = guiData.getValue(GuiData.TRANSPARENT);

	// Boolean.parseBoolean is true only for "true" in any letter case and false for null or other
	// text, so a missing key leaves its box unchecked.
	boolean bBounds = Boolean.parseBoolean(soBounds);
	boolean bGrid = Boolean.parseBoolean(sGrid);
	boolean bAnimate = Boolean.parseBoolean(anim);
	boolean bTransparent = Boolean.parseBoolean(tran);

	JLabel header1 = new JLabel(TEXT_HEADER1);
	JLabel header2 = new JLabel(TEXT_HEADER2);
	JCheckBox cbBounds = new JCheckBox(TEXT_BOUNDS, bBounds);
	JCheckBox cbGrid = new JCheckBox(TEXT_GRID, bGrid);
	JCheckBox cbAnimate = new JCheckBox(TEXT_ANIMATE, bAnimate);
	JCheckBox cbTransparent = new JCheckBox(TEXT_TRANSPARENT,
		bTransparent);

	// Listeners are attached after the boxes get their initial state, so that state fires no
	// event; later toggles, including setSelected calls, reach the popup panel.
	cbBounds.addItemListener(new JCheckBoxActionListener(organismPopupPanel));
	cbGrid.addItemListener(new JCheckBoxActionListener(organismPopupPanel));
	cbAnimate.addItemListener(new JCheckBoxActionListener(organismPopupPanel));
	cbTransparent.addItemListener(new JCheckBoxActionListener(organismPopupPanel));

	add(header1);
	add(header2);
	add(cbBounds);
	add(cbGrid);
	add(cbAnimate);
	add(cbTransparent);

	jcbBounds = cbBounds;
	jcbGrid = cbGrid;
	jcbAnimate = cbAnimate;
	jcbTransparent = cbTransparent;
    }
}
