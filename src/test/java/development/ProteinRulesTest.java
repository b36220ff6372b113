/*
 * Checks the rules of cell development through the helpers of Genes, first on preconditions alone
 * and then on organisms grown from hand-written DNA: division, choice of cell type, chemical
 * change, transcription, protein lifetime and copying. Each growth test builds DNA, grows it in a
 * bound for a number of ticks, and reads either the layout text or the chemical a level of the
 * cell at (0, 0, 0).
 */
package development;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testutil.Genes.ANY;
import static testutil.Genes.cellAt;
import static testutil.Genes.dna;
import static testutil.Genes.gene;
import static testutil.Genes.grow;
import static testutil.Genes.layout;
import static testutil.Genes.when;

import development.model.framework.cell.Cell;
import development.model.framework.cell.Celltype;
import development.model.framework.cell.Chemicalconcentrations;
import development.model.framework.cell.Chemicaltype;
import development.model.framework.cell.Neighbourhood;
import development.model.framework.cell.dna.DNA;
import development.model.framework.cell.dna.Gene;
import development.model.framework.cell.protein.ProteinCollection;
import development.model.framework.cell.protein.precondition.PreconditionChemicalthresholds;
import development.model.framework.cell.protein.precondition.PreconditionNeigbourhood;
import development.model.framework.organism.Organism;
import development.model.framework.organism.OrganismCoord;
import development.model.implementation.cell.BasicCell;
import development.model.implementation.protein.actionparams.ChangeChemicalConcentrationInCellProteinActionParameters;
import development.model.implementation.protein.actionparams.ChangeTypeOfCellProteinActionParameters;
import development.model.implementation.protein.actionparams.DivideCellProteinActionParameters;
import development.model.implementation.protein.actionparams.TranscribeGeneProteinActionParameters;
import development.model.util.Direction;

import org.junit.Test;

public class ProteinRulesTest {

	/**
	 * A division gene with promotor "d", a lifetime of 100 ticks and no chemical thresholds; the
	 * six direction values go through as given.
	 */
	private static Gene divide(float... directions) {
		return gene("d", "DivideCellProtein", new DivideCellProteinActionParameters(directions), 100, when());
	}

	/**
	 * A gene whose protein adds amount to chemical a on each tick it acts, for ttl ticks; the
	 * amount array has a single element, and the tests read the change back on Chemicaltype.a.
	 */
	private static Gene addChemicalA(String promotor, float amount, int ttl) {
		return gene(promotor, "ChangeChemicalConcentrationInCellProtein",
				new ChangeChemicalConcentrationInCellProteinActionParameters(new float[] {amount}), ttl, when());
	}

	private static float chemicalA(DNA dna, int ticks) {
		return cellAt(grow(dna, 3, 3, 3, ticks), 0, 0, 0).getChemicalconcentrations().getConcentration(Chemicaltype.a);
	}

	@Test
	public void neighbourhoodPatternOfDontcaresFilledAndEmptyPositions() {
		Neighbourhood hood = new Neighbourhood();
		// The only neighbour sits at xPluss, and a pattern below expects Celltype.a in its slot,
		// so this cell reads as type a.
		hood.setCell(Direction.xPluss, new BasicCell(null, new DNA(), new ProteinCollection(), new OrganismCoord(1, 0, 0), 1));
		Enum<?> empty = PreconditionNeigbourhood.neighbour.noCell;

		assertTrue(new PreconditionNeigbourhood(ANY, ANY, ANY, ANY, ANY, ANY).matches(hood));
		// Empty slots match noCell as well as dontCare, and the filled slot matches its own type,
		// which shows that the second argument is the xPluss slot.
		assertTrue(new PreconditionNeigbourhood(empty, Celltype.a, empty, empty, ANY, empty).matches(hood));
		// A wrong type, noCell on the filled slot or a type on an empty slot each make the pattern
		// fail.
		assertFalse(new PreconditionNeigbourhood(ANY, Celltype.b, ANY, ANY, ANY, ANY).matches(hood));
		assertFalse(new PreconditionNeigbourhood(ANY, empty, ANY, ANY, ANY, ANY).matches(hood));
		assertFalse(new PreconditionNeigbourhood(Celltype.a, ANY, ANY, ANY, ANY, ANY).matches(hood));
	}

	@Test
	public void chemicalThresholdsAreMetFromTheThresholdUp() {
		PreconditionChemicalthresholds half = new PreconditionChemicalthresholds(new float[] {0f, 0.5f});
		Chemicalconcentrations c = new Chemicalconcentrations();
		c.changeConcentration(Chemicaltype.b, 0.4f);
		// changeConcentration adds to the level: 0.4 is below 0.5, and the 0.1 added next brings b
		// to exactly 0.5, which counts as met.
		assertFalse(half.allAbove(c));
		c.changeConcentration(Chemicaltype.b, 0.1f);
		assertTrue(half.allAbove(c));
		// Adding 5 more leaves b at 1 rather than 5.5, so the level is capped at 1.
		c.changeConcentration(Chemicaltype.b, 5f);
		assertEquals(1f, c.getConcentration(Chemicaltype.b), 0f);
	}

	@Test
	public void divisionStaysInsideTheBoundsAndOffFilledPositions() {
		// Both direction values that are set lead along x, so in a 3x3x3 bound five ticks give a
		// row of three cells from x 0 to 2 at y 1, z 1, and no more.
		assertEquals("sizeX=3\nsizeY=3\nsizeZ=3\n0 1 1 0\n1 1 1 0\n2 1 1 0\n", layout(grow(dna(divide(1, 1, 0, 0, 0, 0)), 3, 3, 3, 5)));
		// A 1x1x1 bound leaves no room, so the single cell stays alone.
		assertEquals("sizeX=1\nsizeY=1\nsizeZ=1\n0 0 0 0\n", layout(grow(dna(divide(1, 1, 1, 1, 1, 1)), 1, 1, 1, 3)));
	}

	@Test
	public void cellTakesTheTypeWithTheStrongestSummedSignal() {
		// Summed per type, b gets 0.3 + 0.4 = 0.7 against 0.5 for c, so b wins although c sends
		// the largest single signal.
		DNA dna = dna(
				gene("b1", "ChangeTypeOfCellProtein", new ChangeTypeOfCellProteinActionParameters(Celltype.b, 0.3f), 5, when()),
				gene("b2", "ChangeTypeOfCellProtein", new ChangeTypeOfCellProteinActionParameters(Celltype.b, 0.4f), 5, when()),
				gene("c", "ChangeTypeOfCellProtein", new ChangeTypeOfCellProteinActionParameters(Celltype.c, 0.5f), 5, when()));
		Organism o = grow(dna, 3, 3, 3, 1);
		assertEquals(Celltype.b, cellAt(o, 0, 0, 0).getType());
	}

	@Test
	public void chemicalChangeOpensAThresholdOnTheNextTick() {
		Gene divideWhenA = gene("d", "DivideCellProtein", new DivideCellProteinActionParameters(new float[] {0, 1, 0, 0, 0, 0}), 100, when(0.5f));
		// After one tick chemical a is 0.6, above the 0.5 threshold, yet there is still one cell;
		// the second cell appears only on the second tick.
		DNA dna = dna(addChemicalA("a", 0.6f, 100), divideWhenA);
		// Subtracting the three size lines from the split text leaves the number of cells.
		assertEquals(1, layout(grow(dna, 3, 3, 3, 1)).split("\n").length - 3);
		assertEquals(2, layout(grow(dna, 3, 3, 3, 2)).split("\n").length - 3);
	}

	@Test
	public void transcriptionMakesProteinsOfTheMatchingGenesOnly() {
		Gene transcribeX = gene("t", "TranscribeGeneProtein", new TranscribeGeneProteinActionParameters("x"), 100, when());
		Gene transcribeY = gene("t", "TranscribeGeneProtein", new TranscribeGeneProteinActionParameters("y"), 100, when());
		// the x protein lives one tick; only fresh transcriptions keep adding
		assertEquals(0.3f, chemicalA(dna(transcribeX, addChemicalA("x", 0.1f, 1)), 3), 1e-6f);
		// With transcribeY nothing makes the x protein again, so only one 0.1 reaches chemical a
		// in three ticks.
		assertEquals(0.1f, chemicalA(dna(transcribeY, addChemicalA("x", 0.1f, 1)), 3), 1e-6f);
	}

	@Test
	public void proteinActsWhileItsTimeToLiveLasts() {
		// With a lifetime of two ticks the protein adds 0.1 twice, so a stays at 0.2 through ticks
		// three to five.
		assertEquals(0.2f, chemicalA(dna(addChemicalA("a", 0.1f, 2)), 5), 1e-6f);
	}

	@Test
	public void cellCopiesDoNotShareTheirState() {
		Organism o = grow(dna(addChemicalA("a", 0.1f, 2)), 3, 3, 3, 1);
		// Ticking only the copy adds the second 0.1 of the two-tick protein there, while the
		// original keeps 0.1, so each holds its own concentrations.
		Organism copy = new Organism(o);
		copy.tickEvent();
		Cell original = cellAt(o, 0, 0, 0);
		assertEquals(0.1f, original.getChemicalconcentrations().getConcentration(Chemicaltype.a), 1e-6f);
		assertEquals(0.2f, cellAt(copy, 0, 0, 0).getChemicalconcentrations().getConcentration(Chemicaltype.a), 1e-6f);
	}
}
