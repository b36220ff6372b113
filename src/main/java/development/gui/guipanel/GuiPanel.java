/*
 * Top-level content panel that stacks the load-button row above the display-and-properties panel
 * and relays between those children and the window. Each display, playback and view-toggle
 * callback from below, and the load button, is forwarded one to one to the GuiPanelOwner. Updates
 * flow the other way, from the owner down to the display-and-properties panel. The panel also
 * registers itself as a drag-and-drop target, so dropped files are loaded the same way as a file
 * chosen through the button.
 */
package development.gui.guipanel;

import development.gui.guipanel.displayandpropertiespanel.DisplayAndPropertiesPanel;
import development.gui.guipanel.displayandpropertiespanel.DisplayAndPropertiesPanelOwner;
import development.gui.misc.GuiData;
import development.model.framework.organism.Organism;

import global.swingutil.layout.OneColumnJPanel;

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

public class GuiPanel
	extends OneColumnJPanel
	implements DisplayAndPropertiesPanelOwner, ButtonPanelOwner, DropTargetListener
{
	private final GuiPanelOwner owner;

	private final DisplayAndPropertiesPanel dpp;

	private DropTarget dropTarget;

	private static final long serialVersionUID = 388654061319497895L;

	public GuiPanel(GuiPanelOwner guiPanelOwner, GuiData guiData) {

		// Makes this panel both the drop component and its own listener, so the drag and drop
		// methods below receive file drags over it.
		this.dropTarget = new DropTarget(this, this);

		// Both children get this panel as their owner, so their events reach the window only
		// through the forwarding methods below.
		ButtonPanel buttonPanel = new ButtonPanel(this);
		DisplayAndPropertiesPanel displayAndPropertiesPanel = new DisplayAndPropertiesPanel(this, guiData);

		this.add(buttonPanel);
		this.add(displayAndPropertiesPanel);

		this.dpp = displayAndPropertiesPanel;

		this.owner = guiPanelOwner;
	}

	public void update(Organism organism) {
		this.dpp.update(organism);
	}

	/**
	 * A snapshot reaches both the display and the properties side through dpp, while an organism
	 * reaches only the display.
	 */
	public void update(GuiData guiData) {
		this.dpp.update(guiData);
	}

	@Override
	public void displayAndPropertiesPanelActionStart() {
		this.owner.guiPanelActionStart();
	}

	@Override
	public void displayAndPropertiesPanelActionPause() {
		this.owner.guiPanelActionPause();
	}

	@Override
	public void displayAndPropertiesPanelActionResume() {
		this.owner.guiPanelActionResume();
	}

	@Override
	public void displayAndPropertiesPanelActionStepBW() {
		this.owner.guiPanelActionStepBW();
	}

	@Override
	public void displayAndPropertiesPanelActionStepFW() {
		this.owner.guiPanelActionStepFW();
	}

	@Override
	public void displayAndPropertiesPanelActionStop() {
		this.owner.guiPanelActionStop();
	}

	@Override
	public void displayAndPropertiesPanelUpdateSpeed(int speed) {
		this.owner.guiPanelUpdateSpeed(speed);
	}

	@Override
	public void displayAndPropertiesPanelActionEditProperties() {
		this.owner.guiPanelActionEditProperties();
	}

	@Override
	public void displayAndPropertiesPanelShowBounds(boolean visible) {
		this.owner.guiPanelShowBounds(visible);
	}

	@Override
	public void displayAndPropertiesPanelShowExploded(boolean visible) {
		this.owner.guiPanelShowExploded(visible);
	}

	@Override
	public void displayAndPropertiesPanelShowTransparent(boolean visible) {
		this.owner.guiPanelShowTransparent(visible);
	}

	@Override
	public void displayAndPropertiesPanelShowAnimated(boolean visible) {
		this.owner.guiPanelShowAnimated(visible);
	}

	@Override
	public void displayAndPropertiesPanelShowGrid(boolean visible) {
		this.owner.guiPanelShowGrid(visible);
	}

	@Override
	public void buttonPanelActionLoad() {
		this.owner.guiPanelActionLoad();
	}

	@Override
	public void dragEnter(DropTargetDragEvent dtde) {
		// Every drag is accepted on entry; the data flavor is checked only when the drop happens.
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

	/**
	 * Accepts only file lists. Each dropped file's absolute path is handed to the owner in list
	 * order, so with several files each one is loaded and the last becomes the current process in
	 * Gui. Any other content, or an error reading the transfer data, rejects the drop.
	 */
	@Override
	public synchronized void drop(DropTargetDropEvent dtde) {
		try {
			Transferable transferable = dtde.getTransferable();
			if (transferable.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
				dtde.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE);
				@SuppressWarnings("unchecked")
				List<File> droppedFiles = (List<File>) transferable.getTransferData(DataFlavor.javaFileListFlavor);
				for (File file : droppedFiles) {
					owner.guiPanelDropTargetLoad(file.getAbsolutePath());
				}
				// Reports success once every path has been passed on, including files in which the
				// owner found no DNA.
				dtde.getDropTargetContext().dropComplete(true);
			} else {
				System.err.println("Rejected");
				dtde.rejectDrop();
			}
		} catch (IOException io) {
			io.printStackTrace();
			dtde.rejectDrop();
		} catch (UnsupportedFlavorException ufe) {
			ufe.printStackTrace();
			dtde.rejectDrop();
		}
	}
}
