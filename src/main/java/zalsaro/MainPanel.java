/*
 * Shows an organism in an OrganismDisplayPanel next to a DisplayPropertiesPanel of view toggles,
 * and accepts files dropped onto it. Each update wraps a GPcompatiblePhenotype in a DeadOrganism
 * and hands it to the display panel. It then sends display settings built from the current toggle
 * fields and the organism's bounds. Toggle changes from the properties panel are stored in the
 * fields and forwarded to the display at once, so later updates keep the same settings. Dropped
 * files are passed by path to the owning Gui, which parses them and calls update; a panel without
 * an owner loads and shows them itself.
 */
package zalsaro;

import development.gui.guipanel.displayandpropertiespanel.displaypanel.organismdisplaypanel.OrganismDisplayData;
import development.gui.guipanel.displayandpropertiespanel.displaypanel.organismdisplaypanel.OrganismDisplayPanel;
import development.gui.guipanel.displayandpropertiespanel.propertiespanel.DisplayPropertiesPanel;
import development.gui.guipanel.displayandpropertiespanel.propertiespanel.DisplayPropertiesPanelData;
import development.gui.guipanel.displayandpropertiespanel.propertiespanel.DisplayPropertiesPanelOwner;
import development.model.framework.organism.OrganismBound;

import global.IO;
import global.swingutil.layout.OneRowJPanel;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.io.File;
import java.io.IOException;
import java.util.List;

public class MainPanel
extends OneRowJPanel
implements DisplayPropertiesPanelOwner, DropTargetListener {
	
	private static final long serialVersionUID = -5770406957034720685L;
	
	/**
	 * Starting view settings; they seed the properties panel at construction and are rewritten by
	 * its callbacks.
	 */
	private boolean showBounds = true;
	private boolean showGrid = false;
	private boolean showAnimated = false;
	private boolean showTransparent = false;
	private boolean showExploded = true;
	
	
	private Gui owner;
	
	private OrganismDisplayPanel organismDP;
	
	// Accepts files dropped onto this panel
	private DropTarget dropTarget = new DropTarget(this, this);
	
	
	
	/**
	 * Builds a panel without a Gui owner and shows the given phenotype at once.
	 */
	public MainPanel(GPcompatiblePhenotype gpPhenotype) {
		this((Gui)null);
		
		update(gpPhenotype);
	}
	
	public MainPanel(Gui owner) {
		OrganismDisplayPanel organismDisplayPanel = new OrganismDisplayPanel();
		add(organismDisplayPanel);
		organismDP = organismDisplayPanel;
		
		// The fields are already initialised at this point, so the properties panel starts with
		// the same settings the display later receives.
		DisplayPropertiesPanelData displayPanelData = createDisplayPropertiesPanelData();
		add(new DisplayPropertiesPanel(this, displayPanelData));
		
		this.owner = owner;
	}
	
	
	
	// ===== Public methods =====
	public void update(GPcompatiblePhenotype gpPhenotype) {
		// A null phenotype gives an empty organism with unit bounds; the display then gets
		// settings sized from those bounds.
		DeadOrganism deadOrganism = new DeadOrganism(gpPhenotype);
		
		organismDP.update(deadOrganism);
		updateOrganismDisplayPanel(deadOrganism);
	}
	
	
	
	
	// ===== DropTarget methods =====
	@Override
	public void dragEnter(DropTargetDragEvent dtde) {
		dtde.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
	}
	@Override
	public void dragExit(DropTargetEvent dte) {
	}
	@Override
	public void dragOver(DropTargetDragEvent dtde) {
	}
	@Override
	public void dropActionChanged(DropTargetDragEvent dtde) {
	}
	@Override
	public synchronized void drop(DropTargetDropEvent dtde) {
		try {
            Transferable transferable = dtde.getTransferable();
            // Only file lists are taken, and the drop must be accepted before getTransferData is
            // read.
            if ( transferable.isDataFlavorSupported( DataFlavor.javaFileListFlavor ) ) {
                dtde.acceptDrop( DnDConstants.ACTION_COPY_OR_MOVE );
                
                List<File> draggedFiles = (List<File>)transferable.getTransferData( DataFlavor.javaFileListFlavor );
                // Each file is loaded in turn through the owner, or straight into this panel when
                // it has none, and every load replaces the display, so with several files the last
                // one that loads stays shown.
                for ( File file : draggedFiles) {
                	if (owner != null) {
                		owner.loadOrganism(file.getAbsolutePath());
                	} else {
                		update(new GPcompatiblePhenotype(IO.loadPhenotype(file.getAbsolutePath())));
                	}
                }
                
                dtde.getDropTargetContext().dropComplete( true );
            } else {
                // Other data is rejected with a message on standard error.
                System.err.println( "Rejected" );
                dtde.rejectDrop();
            }
		} catch ( IOException io ) {
			// A failure while reading the dropped data prints its stack trace and rejects the
			// drop.
			io.printStackTrace();
			dtde.rejectDrop();
		} catch ( UnsupportedFlavorException ufe ) {
			ufe.printStackTrace();
			dtde.rejectDrop();
		}
	}
	
	
	
	// ===== DisplayPropertiesPanel listeners =====
	@Override
	public void displayPropertiesPanelShowBounds(boolean showBounds) {
		this.showBounds = showBounds;
		organismDP.showBounds(showBounds);
	}
	
	@Override
	public void displayPropertiesPanelShowGrid(boolean showGrid) {
		this.showGrid = showGrid;
		organismDP.showGrid(showGrid);
	}
	
	@Override
	public void displayPropertiesPanelShowAnimated(boolean showAnimated) {
		this.showAnimated = showAnimated;
		organismDP.animate(showAnimated);
	}
	
	@Override
	public void displayPropertiesPanelShowTransparent(
			boolean showTransparent) {
		this.showTransparent = showTransparent;
		organismDP.showTransparent(showTransparent);
	}
	
	@Override
	public void displayPropertiesPanelShowExploded(boolean showExploded) {
		this.showExploded = showExploded;
		organismDP.showExplodedView(showExploded);
	}
	
	
	
	// ===== Private methods =====
	private DisplayPropertiesPanelData createDisplayPropertiesPanelData() {
		return new DisplayPropertiesPanelData(showBounds,
				showGrid,
				showAnimated,
				showTransparent,
				showExploded);
	}
	
	
	/**
	 * Sends every toggle plus the organism's bound sizes as one settings object, so a newly loaded
	 * organism is shown with the user's current choices.
	 */
	private void updateOrganismDisplayPanel(DeadOrganism deadOrganism) {
		OrganismBound organismBound = deadOrganism.getBounds();
		int width = organismBound.getWidth();
		int height = organismBound.getHeight();
		int depth = organismBound.getDepth();
		OrganismDisplayData data = new OrganismDisplayData(showGrid,
				showBounds,
				width,
				height,
				depth,
				showAnimated,
				showTransparent,
				showExploded);
		
		organismDP.update(data);
	}
}
