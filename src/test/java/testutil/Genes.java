/*
 * Test helper: builds DNA from hand-written genes and grows it through DevelopmentProsess, the way
 * the GP and the development viewer grow organisms.
 */
package testutil;

import development.model.DevelopmentProsess;
import development.model.framework.cell.Cell;
import development.model.framework.cell.Celltype;
import development.model.framework.cell.dna.CodingRegion;
import development.model.framework.cell.dna.DNA;
import development.model.framework.cell.dna.Gene;
import development.model.framework.cell.protein.Precondition;
import development.model.framework.cell.protein.ProteinActionParameters;
import development.model.framework.cell.protein.precondition.PreconditionChemicalthresholds;
import development.model.framework.cell.protein.precondition.PreconditionNeigbourhood;
import development.model.framework.organism.Organism;
import development.model.framework.organism.OrganismBound;
import development.model.util.Direction;

import ea.framework.Individual;
import ea.framework.Population;
import ea.gp.GPphenotype;

import java.util.ArrayList;
import java.util.List;

import zalsaro.DeadCell;

public final class Genes {
	public static final String CELL = "development.model.implementation.cell.BasicCell";
	public static final Enum<?> ANY = PreconditionNeigbourhood.neighbour.dontCare;

	/** Precondition on the chemical thresholds alone, any neighbours */
	public static Precondition when(float... thresholds) {
		return new Precondition(new PreconditionNeigbourhood(ANY, ANY, ANY, ANY, ANY, ANY),
				new PreconditionChemicalthresholds(thresholds));
	}

	/** A gene for the protein class of the given simple name, e.g. "DivideCellProtein" */
	public static Gene gene(String promotor, String protein, ProteinActionParameters params, int ttl, Precondition pre) {
		String className = "development.model.implementation.protein." + protein;
		return new Gene(promotor, new CodingRegion(className, params, pre, ttl));
	}

	public static DNA dna(Gene... genes) {
		DNA dna = new DNA();
		for (Gene g : genes) {
			dna.add(g);
		}
		return dna;
	}

	public static Organism grow(DNA dna, int width, int height, int depth, int ticks) {
		return new DevelopmentProsess(dna, new OrganismBound(width, height, depth), ticks, CELL).runDevelopment();
	}

	/** The organism as GPphenotype text: sizes, then "x y z type" per cell, x counted from the bound's minimum */
	public static String layout(Organism o) {
		return new GPphenotype(o).toString();
	}

	/** The organism's cell at (x, y, z), or null */
	public static Cell cellAt(Organism o, int x, int y, int z) {
		return o.findNeighbouringCell(new DeadCell(x - 1, y, z, Celltype.a), Direction.xPluss);
	}

	/** The DNA text of each individual, in the population's order */
	public static List<String> dnaOf(Population population) {
		List<String> dna = new ArrayList<String>();
		for (Individual i : population) {
			dna.add(i.convertToDNA().toString());
		}
		return dna;
	}
}
