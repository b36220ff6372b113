/*
 * Models a cell in a grid-based organism that, on each tick, runs its proteins and then carries
 * out the actions they requested. tickEvent first brings the chemical concentrations into range
 * and clears the requests left from the previous tick. It then lets the protein collection tick,
 * and doAction reads the requests grouped by action type. It applies gene transcription, chemical
 * changes, division into neighbouring grid positions and a change of cell type, in that order.
 * Divisions and neighbour lookups go through the host organism, so it must be set before a tick,
 * and display draws the cell as a coloured cube at its location.
 */
package development.model.framework.cell;

import development.misc.GLUtil;
import development.model.framework.cell.dna.DNA;
import development.model.framework.cell.protein.Protein;
import development.model.framework.cell.protein.ProteinAction;
import development.model.framework.cell.protein.ProteinCollection;
import development.model.framework.organism.Organism;
import development.model.framework.organism.OrganismCoord;
import development.model.implementation.protein.ChangeChemicalConcentrationInCellProtein;
import development.model.implementation.protein.ChangeTypeOfCellProtein;
import development.model.implementation.protein.DivideCellProtein;
import development.model.implementation.protein.TranscribeGeneProtein;
import development.model.implementation.protein.actionparams.ChangeChemicalConcentrationInCellProteinActionParameters;
import development.model.implementation.protein.actionparams.ChangeTypeOfCellProteinActionParameters;
import development.model.implementation.protein.actionparams.DivideCellProteinActionParameters;
import development.model.implementation.protein.actionparams.TranscribeGeneProteinActionParameters;
import development.model.util.Direction;
import development.model.util.factory.CellFactory;

import global.Verbose;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Hashtable;

import net.java.games.jogl.GL;

public class Cell implements Cloneable {
	
	private Celltype type = Celltype.getDefault();

	private OrganismCoord location;

	private Organism hostOrganism;
	
	private final DNA dna;
	private final ProteinCollection proteinsInCell;
	private final Chemicalconcentrations chemicalconcentrations;
	private final int id;
	
	/**
	 * Requests from proteins, grouped by the type that ProteinAction.getType returns;
	 * requestAction fills it and it is emptied at the start of each tick.
	 */
	private final Hashtable<Enum, ArrayList<ProteinAction>> requestedActions = new Hashtable<Enum, ArrayList<ProteinAction>>();

	/**
	 * Signals must be strictly greater than this to trigger a type change or a division, so a
	 * total of exactly 0 does nothing.
	 */
	private static final float STIMULILEVEL_THRESHOLD = 0;
	/**
	 * Transcription is allowed while the cell holds at most this many proteins; transcribeGene
	 * shows how the count can still pass it.
	 */
	private static final int MAX_NO_PROTEINS = 99;

	public Cell(Organism hostOrganism, DNA newDna, ProteinCollection proteinCollection, OrganismCoord coord, Integer id) {
		// The collection is told its host cell before any field of this cell is set.
		proteinCollection.setHostCell(this);
		this.hostOrganism = hostOrganism;
		this.dna = newDna;
		this.location = coord;
		this.proteinsInCell = proteinCollection;
		this.chemicalconcentrations = new Chemicalconcentrations();
		this.id = id;
	}
	
	protected Cell() {
		this.dna = null;
		this.proteinsInCell = null;
		this.chemicalconcentrations = null;
		this.id = 0;
		this.hostOrganism = null;
	}
	
	/**
	 * Copies DNA, proteins and concentrations through their copy constructors and takes over the
	 * type, the id and the same location object. The copy has no host organism, so setHostOrganism
	 * must be called before getNeighbourhood or before a tick that divides.
	 */
	protected Cell(Cell cellToClone) {
		ProteinCollection newProteins = new ProteinCollection(cellToClone.proteinsInCell);
		newProteins.setHostCell(this);
		this.dna = new DNA(cellToClone.dna);
		this.proteinsInCell = newProteins;
		this.chemicalconcentrations = new Chemicalconcentrations(cellToClone.chemicalconcentrations);
		
		this.type = cellToClone.type;
		this.id = cellToClone.id;
		this.location = cellToClone.location;
		
		this.hostOrganism = null;
	}
	
	/**
	 * An empty sub-promotor is passed to the DNA; which genes it selects depends on
	 * DNA.transcribeGene.
	 */
	public void createAsZygote() {
		transcribeGene("");
	}
	
	public void display(GL gl, boolean smallSize, boolean dead) {
		OrganismCoord organismCoord = getLocation();
		int x = organismCoord.getX();
		int y = organismCoord.getY();
		int z = organismCoord.getZ();
		
		Color color = getColor();
		
		// The translation is undone after drawing, so the next cell is drawn from the same origin;
		// smallSize draws a cube half as wide.
		gl.glTranslatef(x, y, z);

		if (smallSize == true) {
			GLUtil.drawCube(gl, 0.5f, 0.5f, 0.5f, color, dead);
		} else {
			GLUtil.drawCube(gl, 1f, 1f, 1f, color, dead);
		}
		gl.glTranslatef(-x, -y, -z);	
	}

	public OrganismCoord getLocation() {
		return location;
	}
	
	public Celltype getType() {
		return type;
	}

	public final Chemicalconcentrations getChemicalconcentrations() {
		return chemicalconcentrations;
	}
	
	/**
	 * Holds one entry per Direction, each set to whatever the host organism returns for that
	 * direction, so a host organism must be set.
	 */
	public final Neighbourhood getNeighbourhood() {
		final Neighbourhood result = new Neighbourhood();
		final Organism hostOrganism = this.hostOrganism;
		
		// Cycle through all the directions
		for (Direction direction : Direction.values()) {
			// Check if a cell exists in that direction
			Cell neighbouringCell = hostOrganism.findNeighbouringCell(this, direction);
			result.setCell(direction, neighbouringCell);
		}
		return result;
	}
	
	public final void setHostOrganism(Organism hostOrganism) {
		this.hostOrganism = hostOrganism;
	}

	public final boolean isType(Celltype typeToBeComparedTo) {
		return typeToBeComparedTo == this.type;
	}
	
	public final void removeProtein(Protein protein) {
		proteinsInCell.remove(protein);
	}
	
	/**
	 * getRequestedActions hands out a fresh list for a type seen for the first time, so the put is
	 * what stores it; for a known type it stores the same list again.
	 */
	public final void requestAction(ProteinAction action) {
		Enum actionType = action.getType();

		ArrayList<ProteinAction> actions = getRequestedActions(actionType);
		actions.add(action);
		this.requestedActions.put(actionType, actions);
	}
	
	/**
	 * Order matters here. The reset comes after normalize and before the proteins tick, so only
	 * requests made from then until doAction are acted on, and any made before this call are
	 * dropped.
	 */
	public final void tickEvent() {
		ProteinCollection localProteinsInCell = this.proteinsInCell;
		Chemicalconcentrations localChemicalconcentrations = this.chemicalconcentrations;
		
		Verbose.println("Tick detected in cell " + getName());
		
		localChemicalconcentrations.normalize();
		resetRequestedActions();
		localProteinsInCell.tickEvent();
		doAction();
	}
	
	@Override
	public Cell clone() {
		return new Cell(this);
	}

	@Override
	public String toString() {
		OrganismCoord organismCoord = getLocation();
		int x = organismCoord.getX();
		int y = organismCoord.getY();
		int z = organismCoord.getZ();
		Celltype type = this.type;
		int id = this.id;
		
		String result = "Cell " + id + ": [x=" + x + ", y=" + y + ", z=" + z + ", type=" + type + "]\n";
		return result;
	}
	
	/**
	 * All four lists are read before any is acted on. A type with no requests gets an empty list,
	 * and its do method then does nothing; for a type change, the current type is kept.
	 */
	protected void doAction() {
		ArrayList<ProteinAction> transcribeGenesActions = getRequestedActions(TranscribeGeneProtein.getType());
		ArrayList<ProteinAction> chemicalChangeActions = getRequestedActions(ChangeChemicalConcentrationInCellProtein.getType());
		ArrayList<ProteinAction> cellDivisionActions = getRequestedActions(DivideCellProtein.getType());
		ArrayList<ProteinAction> cellTypeChangeActions = getRequestedActions(ChangeTypeOfCellProtein.getType());
		
		// Do action
		doGeneTranscription(transcribeGenesActions);
		doChemicalChange(chemicalChangeActions);
		doCellDivision(cellDivisionActions);		
		doCelltypeChange(cellTypeChangeActions);		
	}

	/**
	 * Value index i is added to the chemical Chemicaltype.valueOf(i). The sums are not bounded
	 * here; they are only read back through the range check and normalized at the start of the
	 * next tick.
	 */
	protected final void doChemicalChange(ArrayList<ProteinAction> actions) {
		final Chemicalconcentrations chemicalconcentrations = this.chemicalconcentrations;

		for (ProteinAction proteinAction : actions) {
			ChangeChemicalConcentrationInCellProteinActionParameters actionParams = (ChangeChemicalConcentrationInCellProteinActionParameters)proteinAction.getParameters();
			float[] value = actionParams.getValues();
			
			for (int i = 0; i < value.length; i++) {
				Chemicaltype type = Chemicaltype.valueOf(i);
				float delta = value[i];
				chemicalconcentrations.changeConcentration(type, delta);
				
				Verbose.println(getName() + " : Changing chemicalconcentration for " + type + " with " + delta + ". New value " + chemicalconcentrations.getConcentration(type));
			}
		}
	}
	
	/**
	 * Example: requests (b, 0.3), (b, 0.4) and (c, 0.5) give b a total of 0.7 and c 0.5, so the
	 * cell becomes b. If no total is above 0, the type stays as it is. Equal totals go to
	 * whichever comes first in the Hashtable's iteration order.
	 */
	protected final void doCelltypeChange(ArrayList<ProteinAction> actions) {
		// Sum signals for each celltype
		Hashtable<Celltype, Float> strengthForCelltype = new Hashtable<Celltype, Float>();
		for (ProteinAction proteinAction : actions) {
			ChangeTypeOfCellProteinActionParameters actionParams = (ChangeTypeOfCellProteinActionParameters)proteinAction.getParameters();
			Celltype celltypeMainSignal = actionParams.getTypeOfCell();
			float signalStrength = actionParams.getStimuliStrength();
			
			Float oldSignalStrength = strengthForCelltype.get(celltypeMainSignal);
			float totalSignalStrength = (oldSignalStrength != null) ? oldSignalStrength.floatValue() + signalStrength :  0 + signalStrength; 
			
			strengthForCelltype.put(celltypeMainSignal, new Float(totalSignalStrength));
		}

		// Select celltype with the highest signal strength
		Float strongestSignalLevel = new Float(0);
		Celltype celltypeWithMostSignals = Celltype.getDefault();
		for (Celltype celltypeMainSignal : strengthForCelltype.keySet()) {
			Float signalStrength = strengthForCelltype.get(celltypeMainSignal);

			if (signalStrength > strongestSignalLevel) {
				strongestSignalLevel = signalStrength;
				celltypeWithMostSignals = celltypeMainSignal;
			}
		}
		
		// Change type if signal is greater than threshold
		if (strongestSignalLevel > STIMULILEVEL_THRESHOLD) {
			type = celltypeWithMostSignals;
			
			Verbose.println(getName() + " : Changing celltype to " + celltypeWithMostSignals);
		}
	}
	
	/**
	 * Each request carries one strength per direction, and every levels array must have at least
	 * six entries. Indexes 0 to 5 stand for xMinus, xPluss, yMinus, yPluss, zMinus and zPluss.
	 * Example: levels (0.2, -0.5, ...) and (0.1, 0.3, ...) sum to 0.3 and -0.2, so the cell
	 * divides towards xMinus but not xPluss. Several directions can divide in one tick.
	 */
	protected final void doCellDivision(ArrayList<ProteinAction> actions) {

		// Sum signals for each level
		float[] signalLevel = new float[6];

		for (ProteinAction proteinAction : actions) {
			DivideCellProteinActionParameters actionParams = (DivideCellProteinActionParameters)proteinAction.getParameters();
			float[] levels = actionParams.getStimuliStrength();
			
			for (int i = 0; i < signalLevel.length; i++) {
				signalLevel[i] += levels[i];
			}
		}
		
		boolean[] divideInDirection = new boolean[signalLevel.length];
		for (int i = 0; i < divideInDirection.length; i++) {
			divideInDirection[i] = (signalLevel[i] > STIMULILEVEL_THRESHOLD ? true : false);
		}
		
		// Check if cells can be added in a certain direction 
		if (divideInDirection[0] == true) {
			divideCell(Direction.xMinus);
		}
		if (divideInDirection[1] == true) {
			divideCell(Direction.xPluss);
		}
		if (divideInDirection[2] == true) {
			divideCell(Direction.yMinus);
		}
		if (divideInDirection[3] == true) {
			divideCell(Direction.yPluss);
		}
		
		if (divideInDirection[4] == true) {
			divideCell(Direction.zMinus);
		}
		if (divideInDirection[5] == true) {
			divideCell(Direction.zPluss);
		}
	}
	
	/**
	 * Each request transcribes the genes matching its sub-promotor, one request after another, so
	 * the protein limit in transcribeGene is checked again before each one.
	 */
	protected final void doGeneTranscription(ArrayList<ProteinAction> actions) {
		for (ProteinAction proteinAction : actions) {
			TranscribeGeneProteinActionParameters actionParams = (TranscribeGeneProteinActionParameters)proteinAction.getParameters();
			String subPromotor = actionParams.getSubPromotor();
			transcribeGene(subPromotor);
			Verbose.println(getName() + " : Transcribing genes matching " + subPromotor);
		}
	}

	private void divideCell(Direction direction) {
		Organism hostOrganism = this.hostOrganism;

		// A daughter cell is made only when the neighbouring grid position is vacant. It gets
		// copies of this cell's DNA and proteins and is created by CellFactory, with no type or
		// chemical concentrations passed on.
		OrganismCoord newCoord = getLocation().findNeighbourLocation(direction);
		
		if (hostOrganism.isVacant(newCoord) == true) {
			ProteinCollection newProteins = new ProteinCollection(proteinsInCell);
			Cell newCell = CellFactory.createCell(hostOrganism, new DNA(this.dna), newProteins, newCoord);
			hostOrganism.addCell(newCell);
			
			Verbose.println(getName() + " : Dividing cell. New cell to " + direction);
		}
	}
	
	/**
	 * The limit is checked only before transcription, and every resulting protein is added, so the
	 * count can exceed it. At 99 proteins, a transcription of 5 gives 104, after which no further
	 * genes are transcribed.
	 */
	private void transcribeGene(String subPromotor) {
		if (this.proteinsInCell.getNumberOfProteins() <= MAX_NO_PROTEINS) {
			ArrayList<Protein> result = dna.transcribeGene(subPromotor);
			
			for (Protein protein : result) {
				addProtein(protein);
			}
		}
	}
	
	/**
	 * The protein is bound to this cell before it joins the collection.
	 */
	private void addProtein(Protein protein) {
		protein.setHostCell(this);
		proteinsInCell.add(protein);
	}

	private void resetRequestedActions() {
		requestedActions.clear();
	}

	/**
	 * The empty list returned for an unknown type is not stored, so adding to it has no effect
	 * unless it is put back, as requestAction does.
	 */
	private ArrayList<ProteinAction> getRequestedActions(Enum actionType) {
		ArrayList<ProteinAction> actionsList = requestedActions.get(actionType);
		return (actionsList != null) ? actionsList : new ArrayList<ProteinAction>(); 
	}
	
	private Color getColor() {
		return Celltype.getColor(getType());
	}

	/**
	 * Used only in log messages; it relies on the location's toString.
	 */
	private String getName() {
		return "Cell #" + id + " " + location;
	}
}
