/*
 * Writes batch job scripts for a cluster. For each regular file in ./experiments/, or only the
 * file named by the second argument, it writes one job file per run number, from 1 up to the first
 * argument, into ./experiments/jobs/. Each script sets scheduler directives and then launches
 * runGA.sh with the experiment's path as -cfg and the run number as -run.
 */
package main;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

public class ClustISHelper {

	public static void main(String args[]) {

		// Input
		int runs = (args != null && args.length > 0) ? Integer.parseInt(args[0]) : 1;
		String saveDir = "./experiments/";
		String saveTo = saveDir + "jobs/";
		// The jobs folder lies inside ./experiments/ itself, but the isFile check below skips it
		// along with any other directory.
		File filesToRunAsExperiments[] = new File(saveDir).listFiles();
		File outputFile = new File(saveTo);

		// Special case if we should only run one experiment
		if (args != null && args.length > 1) {
			filesToRunAsExperiments = new File[1];
			filesToRunAsExperiments[0] = new File(saveDir + args[1]);
		}

		// Create jobs folder
		outputFile.mkdirs();

		// Loop through experiments
		for (File expFile : filesToRunAsExperiments) {
			if (expFile.isFile()) {

				// Set up variables
				String name = expFile.getName();
				String description = expFile.getPath();

				// Loop for runs
				for (int i = 1; i <= runs; i++) {
					String data = buildJobFileData(name, description, i);
					String fileName = saveTo + name + "(" + i + ").job";
					save(data, fileName);
				}
			}
		}
	}

	private static String buildJobFileData(String name, String description, int run) {
		StringBuilder data = new StringBuilder();
		// Job name keeps at most the first 11 characters of the file name
		data.append("#PBS -N " + name.substring(0, Math.min(11, name.length())) + "(" + run + ")\n");
		data.append("#PBS -l walltime=24:00:00,nodes=1\n");
		data.append("#PBS -q default\n");
		data.append("#PBS -u jobuser\n");
		data.append("#PBS -j oe\n");
		data.append("#PBS -V\n");
		data.append("cd ~/projects/biodev\n");
		// description is the experiment file's path as built from ./experiments/, so the script
		// must run from a directory where that relative path resolves, which the preceding cd
		// provides.
		data.append("./runGA.sh -cfg " + description + " -run " + run);
		return data.toString();
	}

	public static void save(String data, String fileName) {
		// Each row is written back with println, so the lines end in the platform line separator
		// and the last line also gets one.
		String rows[] = data.split("\n");
		try {
			FileOutputStream fos = new FileOutputStream(fileName);
			PrintWriter out = new PrintWriter(fos);
			for (int i = 0; i < rows.length; i++) {
				out.println(rows[i]);
			}
			out.close();
			System.out.println("Job file '" + new File(fileName).getCanonicalPath() + "' created");

		} catch (FileNotFoundException fnf) {
			System.err.println("ClustISHelper.save> File not found: "
					+ fileName);
			fnf.printStackTrace();
		} catch (IOException e) {
			System.err
					.println("ClustISHelper.save> IOException while trying to save file: "
							+ fileName);
			e.printStackTrace();
		}
	}
}
